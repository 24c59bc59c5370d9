/*
 * Provides a lazily created singleton that gathers app-wide helpers: version-string comparison,
 * package installation and permission prompts, launching other apps or settings screens,
 * per-endpoint encryption flags, cache-file cleanup, size formatting and image picking. Most UI
 * actions run on the activity returned by BaseActivity.Companion.getLastActivity(), and their
 * results return to that activity's onActivityResult under the request codes used here (3, 1001,
 * 100121, 100133, 100135). Encryption flags are written by saveEnclistToCacheMap and read by
 * isReqNeedEncrypt through the shared concurrent maps. Cache cleanup pairs clearCacheFiles with
 * getAllFileWithPath and the volatile isLastClearFinish flag, so at most one delete pass runs at a
 * time.
 */
package com.valsazo.robot.manager;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.valsazo.robot.App;
import com.valsazo.robot.R;
import com.valsazo.robot.bean.EncryptBean;
import com.valsazo.robot.util.CommonConstant;
import com.valsazo.robot.util.SharedPreferenceManager;
import com.fennora.basic.base.BaseActivity;
import com.fennora.basic.base.BaseApplication;
import com.fennora.basic.permission.EasyPermissions;
import com.fennora.basic.util.LgUtil;
import com.fennora.basic.util.ManufacturermCheck;
import com.fennora.basic.util.PermissionUtils;
import com.fennora.basic.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public class WZManager {

    public static final String TAG = "WZManager";

    /**
     * Set once by getInstance; the constructor is public, so other instances with their own maps
     * can still be created.
     */
    public static WZManager instance;
    public IWXAPI wxapi;
    public int sinaWeiboErrorCount = 0;
    public int sinaWeiboOverrideCount = 0;
    /**
     * Concurrent maps are used because some of these entries can be read and written from worker
     * threads as well as the UI thread.
     */
    public Map<String, String> shareIncomeImgUrlMap = new ConcurrentHashMap<>();
    public Map<String, String> shareIncomeImgStatusMap = new ConcurrentHashMap<>();
    public String inputTcode;
    /**
     * Endpoint suffix to "1" (needs encryption) or another flag value, filled by
     * saveEnclistToCacheMap from a server list.
     */
    public Map<String, String> enclistCacheMap = new ConcurrentHashMap<>();
    /**
     * Fallback endpoint flags checked alongside enclistCacheMap; initDefaultEnclist, the only
     * filler shown, has an empty body.
     */
    public Map<String, String> defaultEnclistCacheMap = new ConcurrentHashMap<>();
    public boolean hadCallEnList = false;
    public static String changeBindTag;

    public String[] defaultShareAppIds = {"WX_APP_ID_PLACEHOLDER_1", "WX_APP_ID_PLACEHOLDER_2", "WX_APP_ID_PLACEHOLDER_3", "WX_APP_ID_PLACEHOLDER_4",
            "WX_APP_ID_PLACEHOLDER_5", "WX_APP_ID_PLACEHOLDER_6", "WX_APP_ID_PLACEHOLDER_7", "WX_APP_ID_PLACEHOLDER_8", "WX_APP_ID_PLACEHOLDER_9",
            "WX_APP_ID_PLACEHOLDER_10", "WX_APP_ID_PLACEHOLDER_11", "WX_APP_ID_PLACEHOLDER_12", "WX_APP_ID_PLACEHOLDER_13", "WX_APP_ID_PLACEHOLDER_14",
            "WX_APP_ID_PLACEHOLDER_15"};

    public String[] defaultSharePackages = {"com.UCMobile", "com.baidu.searchbox", "com.baidu.browser.apps", "com.baidu.browser.apps",
            "com.sina.weibo", "com.ss.android.article.news", "com.baidu.input", "com.cubic.autohome", "com.baidu.netdisk", "com.iflytek.inputmethod",
            "com.netease.cloudmusic", "com.sankuai.meituan", "com.autonavi.minimap", "com.ximalaya.ting.android", "com.meitu.meiyancamera"};

    /**
     * Volatile because the delete thread in clearCacheFiles resets it while callers on other
     * threads read it.
     */
    public volatile boolean isLastClearFinish = true;
    public Map<String, String> preImgDownStatusMap = new ConcurrentHashMap<>();
    public Map<String, Long> preImgDownTimeMap = new ConcurrentHashMap<>();

    /**
     * Synchronized so two threads calling at once cannot both see null and create two instances.
     */
    public static synchronized WZManager getInstance() {
        if (instance == null) {
            instance = new WZManager();
        }
        return instance;
    }

    public WZManager() {
        initDefaultEnclist();
    }

    /**
     * 比较版本号：v1显示版本号(如1.0.0)，v2显示版本号(如1.1.1)，对比两个版本号
     * 通过对版本号进行拆分，逐位进行比较
     * @param v1 显示版本号(如1.0.0)
     * @param v2 显示版本号(如1.1.1)
     * @return 结果[大于0表示v2大，等于0表示相等，小于0表示v1大]
     */
    public int compareVersionName(String v1,String v2) {
        // -1 is also what the method returns for null, empty or unparsable input, so those cases
        // look the same as "v1 is newer".
        int ret = -1;
        try{
            if (StringUtil.isEmpty(v1) || StringUtil.isEmpty(v2)) {
                return -1;
            }
            String[] verArr1 = v1.split("\\.");
            String[] verArr2 = v2.split("\\.");
            if (verArr1 != null && verArr2 != null) {
                // Segments are compared in turn, and with different segment counts a missing one
                // counts as 0, e.g. "1.2" vs "1.2.1" compares as 1.2.0 vs 1.2.1 and returns 1.
                for (int i = 0; i < Math.max(verArr1.length, verArr2.length); i++) {
                    // A segment such as "0-beta" makes Integer.valueOf throw; the catch below
                    // then returns -1.
                    int num1 = i < verArr1.length ? Integer.valueOf(verArr1[i]) : 0;
                    int num2 = i < verArr2.length ? Integer.valueOf(verArr2[i]) : 0;
                    // The first differing segment decides, e.g. "2.0" vs "1.9.9" returns -1 at
                    // segment 0 without looking further.
                    if (num2 > num1) {
                        return 1;
                    } else if (num2 != num1) {
                        return -1;
                    }
                    // Reached only while segments are equal, so when every segment matches the
                    // loop ends with 0.
                    ret = 0;
                }
                return ret;
            } else {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret = -1;
        }
        return ret;
    }

    public String getAppExternalFilesPath(){
        // getExternalFilesDir(null) can return null when shared storage is unavailable, and then
        // getPath throws; clearCacheFiles checks for that before calling this.
        return BaseApplication.instance.getExternalFilesDir(null).getPath();
    }

    public final void showPremission(final String filePath) {
        // Only shown while the last activity is alive, since the dialog and the settings intent
        // both need it as host.
        if(!BaseActivity.Companion.isLastActivityFinish()){
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.Companion.getLastActivity());
            builder.setTitle(BaseActivity.Companion.getLastActivity().getString(R.string.download_permission));
            builder.setMessage(R.string.download_permission);
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Declining ends the whole process, so the app cannot continue without
                    // all-files access.
                    System.exit(0);
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + BaseActivity.Companion.getLastActivity().getPackageName()));
                    intent.putExtra("filePath",filePath);
                    // Request code 3 lets the host activity recognise the return from the
                    // all-files access screen; the extra carries filePath along with the intent.
                    BaseActivity.Companion.getLastActivity().startActivityForResult(intent,3);
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    public String lastReqInstallPath = null;
    public void startInstall(String path){
        LgUtil.e(TAG, "startInstall: "+ ManufacturermCheck.isOppo() + "===="+ (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R));
        try{
            // Kept so a later callback, for instance after the install permission is granted, can
            // retry with the same file.
            lastReqInstallPath = path;

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //读取
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//读写
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);//持久化权限(系统重启不消失)
            Uri uri = FileProvider.getUriForFile(BaseActivity.Companion.getLastActivity(), "cn.lianta.writer.ai.fileprovider", new File(path));
            // From Android 8.0 installing from another app needs REQUEST_INSTALL_PACKAGES granted
            // at runtime; the request is started but the install intent is still sent straight
            // after it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !BaseApplication.instance.getPackageManager().canRequestPackageInstalls()){
                checkInstallPremission(path);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The intent is only fired while the host activity is alive; otherwise the method just
            // logs and returns.
            if (!BaseActivity.Companion.isLastActivityFinish()) {
                BaseActivity.Companion.getLastActivity().startActivity(intent);
            }
            LgUtil.i(TAG,"permission send install intent finish....");
        }catch (Exception e){
            LgUtil.e(TAG, "startInstall: " + e.getMessage() );
            e.printStackTrace();
        }

    }

    public final void checkInstallPremission(String path){
        String[] perms = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
        // Request code 19 identifies this prompt in the permission callback; the path argument is
        // not passed on.
        EasyPermissions.requestPermissions(BaseActivity.Companion.getLastActivity(), "请打开安装未知应用的许可！", 19, perms);
    }

    @TargetApi(26)
    public final void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + BaseActivity.Companion.getLastActivity().getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Request code 100121 is the same one gotoSystemSetting uses for the unknown-sources
        // screen, so both return through one handler.
        BaseActivity.Companion.getLastActivity().startActivityForResult(intent, 100121);
    }

    //传包名去应用市场下载；商店为null就会弹出应用市场列表提示选择下载
    public boolean toMarket(Context context, String packageName, String className) {

        Uri uri = Uri.parse("market://details?id="+packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Despite its name, className is used as the package of the store app that should open the
        // link.
        if(className!=null)intent.setPackage(className);

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setInputTcode(String inputTcode){
        this.inputTcode = inputTcode;
    }

    public String getClipboardContent() {
        String ret = null;
        try {
            // A code set through setInputTcode takes precedence; the clipboard is read only when
            // none was entered.
            if(StringUtil.isEmpty(inputTcode)) {
                ClipboardManager clipboardManager = (ClipboardManager) App.getInstance().getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {

                    ClipData clipdata = clipboardManager.getPrimaryClip();
                    if (clipdata != null) {
                        // Only the first clip item is used; text from other items, or a non-text
                        // first item, gives null.
                        ClipData.Item clipitem = clipdata.getItemAt(0);
                        if (clipitem != null && clipitem.getText() != null){
                            ret = clipitem.getText().toString();
                        }
                    }
                }
            }else{
                ret = inputTcode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LgUtil.i(TAG,"getClipboardContent ret:" + ret);
        return ret;
    }

    public boolean isHadCallEnList() {
        return hadCallEnList;
    }

    public void setHadCallEnList(boolean hadCallEnList) {
        this.hadCallEnList = hadCallEnList;
    }

    /**
     * Returns true when either the server-provided list or the default list flags the suffix with
     * exactly "1"; a missing, empty or other value counts as not needed, and a null or empty
     * suffix returns false.
     */
    public boolean isReqNeedEncrypt(String suffix){
        boolean ret = false;

        if(!StringUtil.isEmpty(suffix)){
            String isPortalNeedEncrypt = enclistCacheMap.get(suffix);
            boolean isPortalNeedEn = false;
            if(!StringUtil.isEmpty(isPortalNeedEncrypt) && "1".equals(isPortalNeedEncrypt)) isPortalNeedEn = true;
            LgUtil.i(TAG,"isReqNeedEncrypt reqUrl:" + suffix + " isPortalNeedEn:" + isPortalNeedEn);

            String isDefaultNeedEncrypt = defaultEnclistCacheMap.get(suffix);
            boolean isDefaultNeedEn = false;
            if(!StringUtil.isEmpty(isDefaultNeedEncrypt) && "1".equals(isDefaultNeedEncrypt)) isDefaultNeedEn = true;
            LgUtil.i(TAG,"isReqNeedEncrypt reqUrl:" + suffix + " isDefaultNeedEn:" + isDefaultNeedEn);

            if(isPortalNeedEn || isDefaultNeedEn){
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Adds or overwrites entries keyed by URL; entries with no URL or no flag are skipped, and
     * nothing already cached is removed, so an old flag stays until the same URL arrives again.
     */
    public void saveEnclistToCacheMap(List<EncryptBean.Data> encList){
        if(encList!=null && !encList.isEmpty()){
            for(EncryptBean.Data data:encList){
                if(data!=null && !StringUtil.isEmpty(data.getUrl()) && !StringUtil.isEmpty(data.getNeedsign())){
                    enclistCacheMap.put(data.getUrl(),data.getNeedsign());
                }
            }
        }
    }

    /**
     * Returns the stored login uid joined to the current millis, e.g. "u1" becomes "u1_<millis>";
     * without a stored uid the null or empty value comes back unchanged.
     */
    public String getOriginalTimestamp(){

        String ret = SharedPreferenceManager.getInstance().getStringValue("wzLoginUid",null);
        if(!StringUtil.isEmpty(ret)){
            ret += "_" + System.currentTimeMillis();
        }
        return ret;
    }

    /**
     * Every request may switch IP except those whose suffix contains "/app/appConfig"; a null or
     * empty suffix also gets true.
     */
    public synchronized boolean isReqNeedSwitchIp(String suffix){
        boolean ret = true;
        if(!StringUtil.isEmpty(suffix)){
            ret = !suffix.contains("/app/appConfig");
            LgUtil.i(TAG,"isReqNeedSwitchIp reqUrl:" + suffix + "  ,ret:" + ret);
        }
        return ret;
    }

    /**
     * startType picks how the intent is built: 0 uses the package's launcher intent, 1 and 2
     * target an explicit component with ACTION_MAIN, 3 and 4 open params as a URI with
     * ACTION_VIEW, optionally pinned to a class. The result is false only when an exception is
     * thrown; when no intent could be built it is still true.
     */
    public boolean startApp(int startType, String packageName, String className, String params){
        boolean ret = true;
        try{
            Intent intent = null;
            switch (startType){
                case 0:
                    if(!StringUtil.isEmpty(packageName)){
                        // getLaunchIntentForPackage returns null for an app that is not installed
                        // or has no launcher entry, which lands in the "intent is null" branch.
                        intent = BaseActivity.Companion.getLastActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                    }
                    break;
                case 1:
                case 2:
                    if(!StringUtil.isEmpty(packageName) && !StringUtil.isEmpty(className)){
                        intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cn = new ComponentName(packageName, className);
                        intent.setComponent(cn);
                    }
                    break;
                case 3:
                case 4:
                    if(!StringUtil.isEmpty(params)){
                        Uri uri = Uri.parse(params);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        if(!StringUtil.isEmpty(packageName) && !StringUtil.isEmpty(className)){
                            intent.setClassName(packageName, className);
                        }
                    }
                    break;
                default:
                    break;
            }

            if(intent!=null){
                // setFlags replaces any flags already on the intent, including those from the
                // launcher intent, with NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // For types 3 and 4 params is already the URI, so it is only turned into extras
                // for types 0 to 2.
                if(!StringUtil.isEmpty(params) && (startType==0 || startType==1 || startType==2)){
                    setStartAppIntentParams(intent,params);
                }
                BaseActivity.Companion.getLastActivity().startActivity(intent);
            }else{
                LgUtil.i(TAG,"startApp failed,intent is null.....");
            }
        }catch (Exception e){
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * Parses a query-like string into string extras, e.g. "a=1&b=2" gives extras a="1" and b="2".
     * A pair without "=" is skipped, and "a=1=2" keeps only "1" as the value. A string with no "="
     * at all adds nothing.
     */
    public final void setStartAppIntentParams(Intent intent, String params){
        try{
            if(params.indexOf("=")!=-1){
                String[] keyVals = params.split("&");
                if(keyVals!=null && keyVals.length > 0){
                    for(String keyVal:keyVals){
                        String[] keyValEntity = keyVal.split("=");
                        if(keyValEntity!=null && keyValEntity.length > 1){
                            intent.putExtra(keyValEntity[0], keyValEntity[1]);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean checkPermission(String permStr){
        boolean ret = false;
        // The install permission is not a normal runtime permission, so it is checked through
        // PackageManager; before Android 8.0 there was no per-app check and it counts as granted.
        if(Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permStr)){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                 ret = BaseApplication.instance.getPackageManager().canRequestPackageInstalls();
            }else{
                ret = true;
            }
        }else{
            ret = PermissionUtils.getInstance().chekIfHadPermission(permStr);
        }
        LgUtil.i(TAG,"checkPermission ret：" +ret + " ,permission:" + permStr);
        return ret;
    }

    /**
     * The uri argument is parsed as the intent data for every action; the unknown-sources screen
     * answers with request code 100121 and every other action with 1001.
     */
    public void gotoSystemSetting(final String action, final String uri) {
        try{
            if(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action)){
                Uri packageURI = Uri.parse(uri);
                final Intent intent = new Intent(action, packageURI);
                BaseActivity.Companion.getLastActivity().startActivityForResult(intent, 100121);
            }else if(Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(action)){
                Uri packageURI = Uri.parse(uri);
                final Intent intent = new Intent(action, packageURI);
                BaseActivity.Companion.getLastActivity().startActivityForResult(intent, 1001);
            }else{
                Uri packageURI = Uri.parse(uri);
                final Intent intent = new Intent(action, packageURI);
                BaseActivity.Companion.getLastActivity().startActivityForResult(intent, 1001);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a display list of localized names joined by "、", e.g. [WRITE_EXTERNAL_STORAGE,
     * READ_PHONE_STATE] gives "存储、设备信息". Permissions not listed here are ignored, and a null or
     * empty list gives "".
     */
    public String getPermissionTipName(List<String> permList){
        String ret = "";
        try{
            if(permList!=null && !permList.isEmpty()){
                for(String perm:permList){
                    if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(perm)){
                        ret = ret + "存储、";
                    } else if(Manifest.permission.READ_PHONE_STATE.equals(perm)){
                        ret = ret + "设备信息、";
                    } else if(Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(perm)){
                        ret = ret + "未知来源、";
                    }
                }
            }

            // Drops the separator appended after the last name.
            if(!StringUtil.isEmpty(ret) && ret.endsWith("、")){
                ret = ret.substring(0,ret.length()-1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    public void initDefaultEnclist(){
    }

    public synchronized void clearCacheFiles(){
        // A stored value equal to RESERVED_CONFIG_USE turns automatic cleanup off entirely.
        String autoClearClose = SharedPreferenceManager.getInstance().getStringValue(CommonConstant.CONFIG_CLOSE_CLEAR_CACHE,null);
        if(CommonConstant.RESERVED_CONFIG_USE.equals(autoClearClose)){
            LgUtil.i(TAG,"clearCacheFiles config close this function...return");
            return;
        }

        // Skips the call while an earlier delete thread is still running; with the method
        // synchronized, the check and the reset below cannot interleave between callers.
        if(!isLastClearFinish){
            LgUtil.i(TAG,"clearCacheFiles last clear unfinish....return");
            return;
        }
        // Without shared storage there is no cache folder to clear.
        if(BaseApplication.instance.getExternalFilesDir(null) == null){
            return;
        }
        // Set before listing files, so every return from here on must set it back to true or
        // cleanup would stay blocked.
        isLastClearFinish = false;

        List<File> needClearFiles = new ArrayList<>();

        // Each folder is capped at 100 files, so one pass deletes at most about 200 and larger
        // caches shrink over several calls.
        List<File> shareFiles = getAllFileWithPath(getAppExternalFilesPath() + CommonConstant.APP_SHARE_FILE_SAVE_DIR, 100);
        List<File> shareIncomeFiles = getAllFileWithPath(getAppExternalFilesPath() + CommonConstant.APP_SHARE_INCOME_FILE_SAVE_DIR, 100);
        if(shareFiles!=null && !shareFiles.isEmpty()){
            needClearFiles.addAll(shareFiles);
        }
        if(shareIncomeFiles!=null && !shareIncomeFiles.isEmpty()){
            needClearFiles.addAll(shareIncomeFiles);
        }
        LgUtil.i(TAG,"clearCacheFiles need clear size：" + needClearFiles.size());
        if(needClearFiles.isEmpty()) {
            // Nothing to delete, so the flag is reset here because no thread will run to do it.
            isLastClearFinish = true;
            return;
        }
        // Deletion runs off the calling thread; folders are never in the list, so emptied
        // subfolders stay behind.
        new Thread(()->{
            for(File needClearFile:needClearFiles){
                if(needClearFile.exists()){
                    try{
                        boolean ret = needClearFile.delete();
                        LgUtil.i(TAG,"clearCacheFiles del cache file：" + needClearFile.getAbsolutePath() + " ,ret:" + ret );
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            // Only after the last file is handled can a new clearCacheFiles call start another
            // pass.
            isLastClearFinish = true;
        }).start();
    }

    /**
     * Collects plain files depth-first under path; a negative maxCount means no limit. Folders are
     * walked but never added, and a missing or non-folder path gives an empty list.
     */
    public final List<File> getAllFileWithPath(String path, int maxCount){
        List<File> files = new ArrayList<>();
        if(StringUtil.isEmpty(path)) return files;
        File directory = new File(path);
        if(directory.exists() && directory.isDirectory()){
            File[] fileArr = directory.listFiles();
            if(fileArr!=null && fileArr.length>0){
                for(int i=0;i<fileArr.length;i++){
                    File file = fileArr[i];
                    if(file.isDirectory()){
                        List<File> subFiles = null;
                        int subMaxCount = -1;
                        if(maxCount>=0){
                            // The subfolder gets only the remaining allowance, e.g. with maxCount
                            // 100 and 98 files already found it is searched with a limit of 2.
                            subMaxCount = maxCount - files.size();
                            // The allowance is used up, so the walk stops before entering this
                            // folder.
                            if(subMaxCount <= 0){
                                return files;
                            }
                        }
                        // The recursive call always returns a non-null list; the null check is
                        // only defensive.
                        subFiles = getAllFileWithPath(file.getAbsolutePath(),subMaxCount);
                        if(subFiles!=null && !subFiles.isEmpty()){
                            files.addAll(subFiles);
                        }
                    }else{
                        files.add(file);
                        if(maxCount>=0) {
                            // Stops as soon as the cap is reached, leaving later entries in this
                            // folder unlisted.
                            if (files.size() >= maxCount) {
                                LgUtil.i(TAG, "getAllFileWithPath size over max：" + maxCount);
                                return files;
                            }
                        }
                    }
                }
            }
        }
        return files;
    }

    /**
     * Returns the given name when set, otherwise the built-in default package; despite the
     * parameter name, the value is treated as a package name.
     */
    synchronized public String getCurSharePluginPkg(String className){

        String packageName = className;
        if(StringUtil.isEmpty(packageName)){
            packageName = "com.youguo.wz.shareplugin";
            LgUtil.i(TAG,"getCurSharePluginPkg config is null....get from default...");
        }
        LgUtil.i(TAG,"getCurSharePluginPkg pkg:" + packageName);
        return packageName;
    }

    public void openPopDetailActivity(String title, final String hrefUrl, final String showTitleBack, final String showUploadBtn, String extraJsonData){
        // The activity is needed to post onto its UI thread, so nothing happens once it has
        // finished.
        if(BaseActivity.Companion.isLastActivityFinish()){
            return;
        }
        BaseActivity.Companion.getLastActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    // The posted task only logs the URL and both flags; title and extraJsonData
                    // are not read.
                    LgUtil.i(TAG,"openPopDetailActivity hrefUrl:"+ hrefUrl +" ,showTitleBack:" + showTitleBack + " ,showUploadBtn:" + showUploadBtn);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * @param downloadTime byte
     * @return [0] 0.86 [1] KB
     */
    public String[] formatSpaceSize(long downloadTime) {
        String otherPart;
        String sizeUnit;
        // "#.00" always prints two decimals but no leading zero for values under 1, e.g. 0 gives
        // ".00" and 880 bytes would print "880.00"; 1536 bytes gives "1.50" with "KB".
        NumberFormat decimalFormat = new DecimalFormat("#.00");
        if (downloadTime < 1024) {
            otherPart = decimalFormat.format((double) downloadTime);
            sizeUnit = "B";
        } else if (downloadTime < 1024 * 1024) {
            otherPart = decimalFormat.format((double) downloadTime / 1024);
            sizeUnit = "KB";
        } else if (downloadTime < 1024 * 1024 * 1024) {
            // The unit limits are int products; 1024 * 1024 * 1024 is 1073741824, still inside int
            // range.
            otherPart = decimalFormat.format((double) downloadTime / (1024 * 1024));
            sizeUnit = "MB";
        } else {
            otherPart = decimalFormat.format((double) downloadTime / (1024 * 1024 * 1024));
            sizeUnit = "GB";
        }

        return new String[]{otherPart, sizeUnit};
    }

    public boolean checkStorageBeforeOpenAlbum() {
        boolean ret = false;
        // The prompt appears only when neither storage permission is held; having either one is
        // enough to return true.
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // The result comes back asynchronously, so this call still returns false; request code
            // 20 marks the prompt and only a grant acts, by calling openPhotoAlbum again.
            EasyPermissions.requestPermissions(new EasyPermissions.PermissionCallbacks() {
                @Override
                public void onPermissionsAllGranted() {

                }

                @Override
                public void onPermissionsGranted(int requestCode, List<String> perms) {
                    openPhotoAlbum();
                }

                @Override
                public void onPermissionsDenied(int requestCode, List<String> perms) {

                }

                @Override
                public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {

                }
            }, "您需要开启 存储 权限才能正常获取相册图片！", 20, perms);
        } else {
            ret = true;
        }
        LgUtil.i(TAG,"checkStorageBeforeOpenAlbum ret:" + ret);
        return ret;
    }


    public void openPhotoAlbum() {
        try {
            // Calling this again from the grant callback re-checks storage, and this time the
            // check passes so the picker opens.
            if(checkStorageBeforeOpenAlbum() ){
                if(BaseActivity.Companion.isLastActivityFinish()){
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The picked image returns to the last activity under request code 100133.
                BaseActivity.Companion.getLastActivity().startActivityForResult(intent, 100133);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTcodeUrlEncode(String tcode){
        // Null or empty input is returned as is, without encoding.
        if(StringUtil.isEmpty(tcode)) return tcode;
        String ret = tcode;
        try{
            // Encodes for use as a URL form parameter, e.g. "a b&c" becomes "a+b%26c"; on failure
            // the raw value is returned unchanged.
            ret = URLEncoder.encode(tcode,"utf-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        LgUtil.i(TAG,"getTcodeUrlEncode before:" + tcode + " ,after:" + ret);
        return ret;
    }

    /**
     * Nothing shown here sets this to true, so isLoadWithNoCache returns false unless other code
     * changes the field.
     */
    public boolean loadWithNoCache = false;
    public boolean isLoadWithNoCache(){
        return loadWithNoCache;
    }

    /**
     * Opens the system chooser over image pickers that can return openable content; the result
     * returns under request code 100135, and false means the launch threw.
     */
    public boolean inputOpenFileChooserActivity()
    {
        boolean ret = true;
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            BaseActivity.Companion.getLastActivity().startActivityForResult(Intent.createChooser(intent, "文件选择"), 100135);
        }
        catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    public int getSysDefaultTextZoom(){
        // Stored as a string, so a missing key gives "100" and an empty or non-numeric value falls
        // back to 100 as well.
        String zoom = SharedPreferenceManager.getInstance().getStringValue("sysDefaultTextZoom","100");
        if(StringUtil.isEmpty(zoom)) return 100;
        try{
            return Integer.valueOf(zoom);
        }catch (Exception e){
            e.printStackTrace();
            return 100;
        }
    }

}
