/*
 * Stores and reads app settings as strings in one private SharedPreferences file, through a single
 * lazily created instance. Values under the keys in encryKeyList are Base64-encoded on save and
 * decoded on read. The login token is handled separately: it is kept unencoded under a suffixed
 * key. Reading the token moves any encoded value left under the plain token key to the suffixed
 * key and then clears the plain key. Every write uses commit, so it finishes before the method
 * returns.
 */
package com.valsazo.robot.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennora.basic.base.BaseApplication;
import com.fennora.basic.encrypt.Base64Encoder;
import com.fennora.basic.encrypt.base64.Base64;
import com.fennora.basic.util.LgUtil;
import com.fennora.basic.util.StringUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 偏好设置存储key-value  管理类
 * 
 */
public class SharedPreferenceManager {
	/**
	 * Set once by getInstance and reused after that, so every caller shares the same preferences
	 * object and encryKeyList.
	 */
	public static SharedPreferenceManager instance;
	public static final String TAG = "SharedPreferenceManager";
	public final static String PREFRES_NAME = "WZPrefes";
	public static final String KEY_XCX_SHARE_RULE = "xcxShareRule";
	public static final String KEY_XCX_SHARE_RULE_TYPE = "xcxShareRuleType";
	public static final String KEY_SHARE_APPID_RULE_TYPE = "sharePackageRuleType";
	public static final String KEY_SHARE_APPID_RULE_TYPE_FOR_CIRCLE = "sharePackageRuleTypeCircle";
	public static final String KEY_LM_PORTAL_SHARE_PKG_RULE = "portalSharePkgRule";
	public static final String KEY_LM_PORTAL_SHARE_PKG_RULE_FOR_CIRCLE = "portalSharePkgRuleCircle";
	public static final String KEY_CONFIG_APP_DOWN_OPTION = "APP_DOWN_OPTION";
	public static final String KEY_CONFIG_APP_DOWN_PACKAGE = "APP_DOWN_PACKAGE";
	public static final String KEY_CONFIG_APP_MARKET_LIST = "APP_MARKET_LIST";
	public static final String KEY_LM_UPGRADE_CANCEL_TIME = "wzCancelTime";
	public static final String KEY_LM_UPGRADE_CANCEL_COUNT = "wzCancelCount";
	public static final String KEY_CUR_USED_DOMAIN_URL = "usedDomainUrl";
	public static final String KEY_CONFIG_DOMAIN_URL = "configDomainUrl";
	public static final String KEY_CONFIG_SHARE_PLUGIN_VERSION = "configSharePluginVersion";
	public static final String KEY_CONFIG_SHARE_PLUGIN_URL = "configSharePluginUrl";
	public static final String KEY_SHARE_PLUGIN_LOCAL_VERSION = "sharePluginLocalVersion";
	public static final String KEY_WX_LOGIN_CODE = "wxLoginCode";
	public static final String KEY_LM_LOGIN_UID = "wzLoginUid";
	public static final String KEY_LM_LOGIN_TOKEN = "wzLoginToken";
	public static final String KEY_CONFIG_SHARE_PLUGIN_PKG = "XCX_CJ_PACKAGE";
	public static final String KEY_CONFIG_SHARE_PLUGIN_DOWN_OPTION = "XCX_APP_DOWN_OPTION";
	public static final String KEY_CONFIG_SHARE_PLUGIN_LOW_VERSION_INFO = "XCX_LOW_INSTALL_INFO";
	public static final String KEY_CONFIG_SHARE_PLUGIN_NO_INSTALL_INFO = "XCX_NO_INSTALL_INFO";
	public static final String KEY_SHORT_URL_API = "shortUrlApi";
	public static final String KEY_USE_SHORT_URL = "ifUseShortUrl";
	public static final String KEY_HAD_SHOW_GUIDE = "hadShowGuide";
	public static final String KEY_CONFIG_MINI_PROGRAM_TYPE = "configMiniProgramType";//远程配置小程序类型
	/**
	 * Appended to KEY_LM_LOGIN_TOKEN to build "wzLoginTokenNoEncrypt", the key that holds the
	 * token unencoded.
	 */
	public static final String KEY_LM_TOKEN_NO_ENCRYPT = "NoEncrypt";//轻抹token不加密存储
	public static final String KEY_LM_SHARE_H5_SID = "shareH5Sid";//壁纸小程序分享h5的sid规则
	public static final String KEY_LM_SHARE_H5_AID = "shareH5Aid";//壁纸小程序分享h5的aid规则
	public static final String KEY_UMENG_DEVICE_TOKEN = "umengDeviceToken";
	public static final String KEY_FIRST_OPEN_TIME = "FIRST_OPEN_TIME";
	public static final String KEY_CONFIG_MINI_PROGRAM_ID = "configMiniProgramId";//远程配置小程序id
	public static final String KEY_CONFIG_UPGRADE_TIP_MAX_COUNT = "UPGRADE_TIP_MAX_COUNT";//升级提示显示最大次数
	public static final String KEY_CONFIG_UPGRADE_TIP_INTERVAL = "UPGRADE_TIP_INTERVAL";//升级提示时间间隔
	public static final String KEY_APK_COMMENT_TUID = "wzCommentTuid";
	public static final String KEY_APK_COMMENT_CHANNEL = "wzCommentChannel";
	public static final String KEY_SELECT_PHOTO_FROM_ALBUM = "selectAlubmCallId";
	public static final String KEY_DN_VIDEO_ADV_CALLID = "dvVideoAdvCallId";
	public static final String KEY_APP_LOGO_TYPE = "wzAppLogoType";
	public static final String KEY_APP_UC_SITE = "appUCDownSite";
	public static final String KEY_OPEN_WALLPAPER_LIVE = "OPEN_WALLPAPER_LIVE";
	public static final String KEY_APP_LOCK_POP_CONFIG = "APP_LOCK_POP_CONFIG";
	public static final String KEY_WELCOME_SHCEME_TYPE = "welcomeSchemeType";//开屏页的跳转类型
	public static final String KEY_WELCOME_SHCEME_PARAMS = "welcomeSchemeParams";//开屏页跳转的参数
	public static final String KEY_WELCOME_IMG_INFO = "welcomeImgInfo";//开屏页信息等
	public static final String HAD_AGREE_POP_PRIVACY = "HAD_AGREE_POP_PRIVACY";//之前是否同意过隐私协议


	public static final String KEY_H5_LAST_VERSION = "H5_LAST_VERSION";//H5文件当前版本号
	public static final String KEY_LAST_USED_XCX_ID = "lastUsedXcxId";
	public static final String KEY_AD_REWARD_VIDEO_SHOW_TIME = "AD_REWARD_VIDEO_SHOW_TIME";

	public static final String KEY_ECPM_LTV0_VALUE = "ECPM_LTV0_VALUE"; //ltv0的ecpm配置
	public static final String KEY_ECPM_LTV24_VALUE = "ECPM_LTV24_VALUE_1"; //ltv24的ecpm配置
	public static final String KEY_ECPM_LTV0_LIMIT = "ECPM_LTV0_LIMIT"; //ltv0的ecpm 广告次数上限配置
	public static final String KEY_ECPM_LTV24_LIMIT = "ECPM_LTV24_LIMIT_1"; //ltv24的 ecpm广告次数上限配置
	public static final String KEY_ECPM_LTV0_START_TIME = "ECPM_LTV0_START_TIME"; //ltv0的 ecpm启用期
	public static final String KEY_ECPM_LTV24_START_TIME = "ECPM_LTV24_START_TIME"; //ltv24的 ecpm启用期

	public static final String KEY_LOGIN_TYPE = "loginType";//登录类型
	public static final String KEY_FIRST_TIME_USE = "firstTimeUse";// 是否是第一次使用
	public SharedPreferences preferences;// 系统偏好设置的文件
	public Context context;
	public List<String> encryKeyList = new CopyOnWriteArrayList<>();// 需要加密的字符串key

	public SharedPreferenceManager() {
		// BaseApplication.context must already be set before the first getInstance call, or the
		// next statement throws.
		context = BaseApplication.context;
		// 获得系统偏好设置文件的对象
		preferences = context.getSharedPreferences(PREFRES_NAME,
				context.MODE_PRIVATE);

		// Only these two keys are Base64-encoded by checkIfNeedEncrypt and decoded by
		// checkIfNeedDecrypt; all other keys are stored as given.
		encryKeyList.clear();
		encryKeyList.add(KEY_WX_LOGIN_CODE);
		encryKeyList.add(KEY_LM_LOGIN_TOKEN);
	}

	/**
	 * Synchronized so two threads calling at once cannot build two instances.
	 */
	public synchronized static SharedPreferenceManager getInstance() {
		if (null == instance) {
			instance = new SharedPreferenceManager();
		}
		return instance;
	}


	public boolean saveStringValue(String key, String value) {
		try {
			if (preferences != null && !StringUtil.isEmpty(key)) {
				// Both the plain token key and the suffixed key go to saveTokenValue, so a token
				// is never Base64-encoded here.
				if(KEY_LM_LOGIN_TOKEN.equals(key)||(KEY_LM_LOGIN_TOKEN+KEY_LM_TOKEN_NO_ENCRYPT).equals(key)){
					saveTokenValue(key,value);
					return true;
				}
				value=checkIfNeedEncrypt(key,value);
				// commit writes synchronously, and the method reports success without checking
				// commit's boolean result.
				preferences.edit().putString(key, value).commit();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean removeValue(String key) {
		try {
			if (preferences != null && !StringUtil.isEmpty(key)) {
				// On Android, putting a null string works the same as removing the key.
				preferences.edit().putString(key, null).commit();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public String getStringValue(String key, String defValue) {
		try {
			if (preferences != null && !StringUtil.isEmpty(key)) {
				// Only the plain token key triggers the migration path; reading the suffixed key
				// directly falls through to the normal read, which never decodes because that key
				// is not in encryKeyList.
				if(KEY_LM_LOGIN_TOKEN.equals(key)){
					return getTokenValue(key,defValue);
				}
				// A stored value under an encoded key is decoded, while defValue is passed through
				// checkIfNeedDecrypt too when the key is absent.
				String ret=preferences.getString(key, defValue);
				ret=checkIfNeedDecrypt(key,ret);
				return ret;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defValue;
	}

	/**
	 * save token
	 */
	public final boolean saveTokenValue(String key,String value){
		try {
			if (preferences != null && !StringUtil.isEmpty(key)) {
				// Example: saveStringValue("wzLoginToken", "t1") reaches the else branch, writes
				// "t1" unencoded under "wzLoginTokenNoEncrypt", then clears "wzLoginToken".
				String newkey=KEY_LM_LOGIN_TOKEN+KEY_LM_TOKEN_NO_ENCRYPT;
				if(newkey.equals(key)){
					// A null value here removes the suffixed key.
					preferences.edit().putString(key, value).commit();//save no encry
					LgUtil.i(TAG, "saveTokenValue newkey 1111111.....success");
				}else{//老结构
					// With the plain key and an empty value, the suffixed key is left as it is and
					// only the plain key is cleared below.
					if(!StringUtil.isEmpty(value)){
						preferences.edit().putString(newkey, value).commit();//save no encry
						LgUtil.i(TAG, "saveTokenValue newkey 2222222.....success");
					}
				}
				// The plain key is cleared on every successful call, whichever branch ran.
				preferences.edit().putString(KEY_LM_LOGIN_TOKEN, null).commit();//remove old encry key
				LgUtil.i(TAG, "saveTokenValue clear oldkey...success");
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	public final String getTokenValue(String key,String defValue){
		String ret=defValue;
		try {//使用时判断新老结构，并删除老结构
			if (preferences != null && !StringUtil.isEmpty(key)&&KEY_LM_LOGIN_TOKEN.equals(key)) {
				String newkey=key+KEY_LM_TOKEN_NO_ENCRYPT;
				// The suffixed key is read first; the plain key is consulted only when this read
				// is empty.
				String newValue=preferences.getString(newkey, defValue);//新结构
				if(StringUtil.isEmpty(newValue)){//判断老结构
					String tmp=preferences.getString(key, defValue);//老结构
					if(!StringUtil.isEmpty(tmp)){
						LgUtil.i(TAG, "getTokenValue newValue not exit,but oldValue exit.decrypt old .then save to new,clear old,return new.....");
						// Values under the plain key were Base64-encoded by the old save path, so
						// they are decoded before being re-saved unencoded.
						ret=checkIfNeedDecrypt(key,tmp);
						saveTokenValue(newkey,ret);
						// Passing null with the plain key leaves the value just saved under the
						// suffixed key and clears the plain key.
						saveTokenValue(key,null);
					}else{
						LgUtil.i(TAG, "getTokenValue newValue and oldValue are not exit.....");
					}
				}else{//新结构已存在，进行清理老结构
					LgUtil.i(TAG, "getTokenValue newValue had exit,clear old,then return new...");
					ret=newValue;
					// Any leftover value under the plain key is cleared even though the suffixed
					// value wins.
					saveTokenValue(key,null);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		// The token value itself is written to the log.
		LgUtil.i(TAG, "getTokenValue ret:"+ret);
		return ret;
	}

	public final String checkIfNeedEncrypt(String key,String origin){
		String ret=origin;
		if(!StringUtil.isEmpty(origin)&&!StringUtil.isEmpty(key)){
			if(encryKeyList.contains(key)){
				// Encodes the bytes of origin in the platform default charset; checkIfNeedDecrypt
				// rebuilds the string the same way, so a value round-trips on one device.
				ret=Base64Encoder.encode(origin.getBytes());
			}
		}
		return ret;
	}

	public final String checkIfNeedDecrypt(String key,String origin){
		String ret=origin;
		if(!StringUtil.isEmpty(origin)&&!StringUtil.isEmpty(key)){
			if(encryKeyList.contains(key)){
			 	// Empty or null input skips decoding and is returned unchanged, just as in
			 	// checkIfNeedEncrypt.
			 	ret=new String(Base64.decode(origin, 0));
			}
		}
		return ret;
	}


}
