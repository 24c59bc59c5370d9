/*
 * Drives one TopOn interstitial ad unit from a process-wide singleton. init builds the
 * ATInterstitial and attaches a listener that forwards load success, load failure, playback error
 * and close to the caller's AdStateListener. initPreloading then requests an ad, and
 * showInterFullAd displays it once the SDK reports it ready. The show and click callbacks copy
 * network details from ATAdInfo into shared fields and send them through
 * GetHttpDataUtil.reportAdReport. Until init has run, every other method returns false or does
 * nothing.
 */
package com.valsazo.robot.topon

import android.annotation.SuppressLint
import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.valsazo.robot.logreport.LogAdType
import com.valsazo.robot.util.GetHttpDataUtil
import android.content.Context

@SuppressLint("StaticFieldLeak")
object GMCPAdUtils {
    //声明TAG标签
    private const val TAG = "GMCPAdUtils"

    private var mContext: Activity? = null
    /**
     * Null until init runs; each other method checks it and skips its work while it is null.
     */
    var mInterstitialAd: ATInterstitial? = null
    private var mAdUnitId = "YOUR_TOPON_INTERSTITIAL_ID" //推荐位ID,传自己的真实ID
    /**
     * Together with showNum, this limits click reports to one per showInterFullAd call: showNum
     * rises on each call, and clickNum catches up to it when a click is reported.
     */
    var clickNum = 0
    var showNum = 0

    //声明回调监听器（内部接口）
    private var mListener: AdStateListener? = null
    interface AdStateListener {
        fun onSuccess()
        fun onError()
        fun onShowError()   //展示错误通知业务方按钮可用 回调
        fun showVideoClosed()
    }

    /**
     * Calling this again replaces both the Activity and the ad object, dropping the earlier
     * listener; no load starts here.
     */
    fun init(context: Activity?, listener: AdStateListener) {
        mContext = context
        initAdLoader(listener)
    }
    //初始化加载器
    private fun initAdLoader(mlistener: AdStateListener) {
        mListener = mlistener
        //加载插屏广告
        mInterstitialAd = ATInterstitial(mContext, mAdUnitId)
        //设置广告监听器
        mInterstitialAd!!.setAdListener(object : ATInterstitialExListener {
            //广告加载成功回调
            override fun onInterstitialAdLoaded() {
                mlistener.onSuccess()
            }
            //广告加载失败回调，展示按钮可用
            override fun onInterstitialAdLoadFail(adError: AdError?) {
                Logger.e(msg = "onInterstitialAdLoadFail:${adError!!.fullErrorInfo}",tag =TAG)
                mlistener.onError()
            }
            //广告展示成功回调(实际展示时，且计费行为)
            override fun onInterstitialAdShow(entity: ATAdInfo?) {
                // When the SDK passes no info, the report reuses the values from the last show or
                // click, or empty strings if none has come yet.
                if (entity != null) {
                    adNetworkPlatformName = entity.networkFirmId.toString()
                    adNetworkRitId = entity.networkPlacementId
                    preEcpm = entity.ecpm.toString()
                }
                GetHttpDataUtil.reportAdReport(0,adNetworkPlatformName,adNetworkRitId, mAdUnitId, adType, preEcpm, "iapp")
            }
            //广告点击回调
            override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                if (entity != null) {
                    adNetworkPlatformName = entity.networkFirmId.toString()
                    adNetworkRitId = entity.networkPlacementId
                    preEcpm = entity.ecpm.toString()
                }
                // Example: after two show calls showNum is 2 and clickNum is 1, so the first click
                // reports and sets clickNum to 2; later clicks on that ad are skipped.
                if (clickNum !=showNum) {
                    GetHttpDataUtil.reportAdReport(1,adNetworkPlatformName, adNetworkRitId, mAdUnitId, adType, preEcpm, "iapp")
                    clickNum = showNum
                }
            }
            //广告关闭回调
            override fun onInterstitialAdClose(p0: ATAdInfo?) {
                mlistener.showVideoClosed()
            }
            override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
                Logger.e(msg = "SDK广告 onInterstitialAdVideoStart,",tag = TAG)
            }
            override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
                Logger.e(msg = "SDK广告 onInterstitialAdVideoEnd,",tag = TAG)
            }
            //广告播放错误回调，展示按钮可用
            override fun onInterstitialAdVideoError(adError: AdError?) {
                Logger.e(msg = "SDK广告 onInterstitialAdVideoError,",tag = TAG)
                mlistener.onShowError()
            }
            //广告下载弹窗回调
            override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {}
            override fun onDeeplinkCallback(adInfo: ATAdInfo?, isDeeplinkSuccess: Boolean) {}
        })
    }

    /**
     * Only detaches listeners; the ad object stays set, so later calls still use it.
     */
    fun onDestroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.setAdSourceStatusListener(null)
            mInterstitialAd!!.setAdDownloadListener(null)
            mInterstitialAd!!.setAdListener(null)
        }
    }

    fun isReady(): Boolean {
        return if (mInterstitialAd != null) {
            // The result comes from checkAdStatus; the cache list is read only for logging.
            val adStatus: ATAdStatusInfo = mInterstitialAd!!.checkAdStatus()
            val validAdCaches = mInterstitialAd!!.checkValidAdCaches()
            Logger.w("Valid Cahce size:" + (validAdCaches?.size ?: 0))
            if (validAdCaches != null) {
                for (at in validAdCaches) {
                    Logger.w("\nCahce detail:$at")
                }
            }
            adStatus.isReady
        } else false
    }

    //展示部分
    fun showInterFullAd(activity: Activity?) {
        mContext = activity
        // Counted even when no ad is ready, which still opens a new click-report window.
        showNum++
        //如果加载成功了，就直接展示
        if (mInterstitialAd != null && mInterstitialAd!!.isAdReady) {
            mInterstitialAd!!.show(mContext)
        }
    }

    //广告平台信息
    private var adNetworkPlatformName: String = ""
    private var adNetworkRitId: String = ""
    private var preEcpm: String = ""
    private val adType: String = LogAdType.INTERSTITIAL.adtype

    /**
     * Each call sends a type 2 report with empty network details when the request is made; the
     * outcome arrives later through the load callbacks set in init.
     */
    fun initPreloading() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.load()
            GetHttpDataUtil.reportAdReport(2,"TopOn","", mAdUnitId,adType, "", "iapp")
        }
    }
}
