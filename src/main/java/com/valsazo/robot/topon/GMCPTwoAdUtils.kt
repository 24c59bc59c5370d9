/*
 * Wraps one TopOn interstitial ad unit as a process-wide singleton. init stores the activity and
 * builds an ATInterstitial whose listener passes load, close and video-error events to an
 * AdStateListener, and sends show and click reports through GetHttpDataUtil. Callers must run init
 * before initPreloading, isReady or showInterFullAd, because those do nothing or return false
 * while mInterstitialAd is null. The network name, placement and eCPM read from ad info are shared
 * state that later reports reuse. showNum and clickNum together allow one click report per show
 * call.
 */
package com.valsazo.robot.topon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.valsazo.robot.logreport.LogAdType
import com.valsazo.robot.util.GetHttpDataUtil

/**
 * The object keeps an Activity in a static field, which this suppression covers; onDestroy does
 * not clear mContext.
 */
@SuppressLint("StaticFieldLeak")
object GMCPTwoAdUtils {
    const val TAG = "GMCPTwoAdUtils"
    /**
     * Set by init and replaced on each showInterFullAd call; it is the context used to build and
     * show the ad.
     */
    private var mContext: Activity? = null
    var mInterstitialAd: ATInterstitial? = null

    /**
     * 广告位ID
     */
   private var mAdUnitId = "b664d961886865"
    /**
     * These three fields keep the values from the last event whose ad info was non-null, so a null
     * entity reuses the previous ad's values.
     */
    private var adNetworkPlatformName = ""
    private var adNetworkRitId = ""
    private var preEcpm = ""
    private val adType = LogAdType.INTERSTITIAL.adtype

    private var mListener: AdStateListener? = null


    /**
     * 初始化
     */
    fun init(context: Activity?, listener: AdStateListener) {
        mContext = context
        initAdLoader(listener)
    }

    /**
     * 初始化广告请求
     */
    fun initAdLoader(mlistener: AdStateListener) {

        mListener = mlistener
        // Each call creates a new ATInterstitial and replaces the previous instance and its
        // listener in this field.
        mInterstitialAd = ATInterstitial(mContext, mAdUnitId)
        mInterstitialAd?.setAdListener(object : ATInterstitialExListener {
            override fun onInterstitialAdLoaded() {
                mlistener.onSuccess()
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                "onInterstitialAdLoadFail:${adError!!.fullErrorInfo}"
                mlistener.onError()
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                if (entity != null) {
                    adNetworkPlatformName = entity.networkFirmId.toString()
                    adNetworkRitId = entity.networkPlacementId
                    preEcpm = entity.ecpm.toString()
                }
                // 每次展示只上报一次点击
                if (clickNum != showNum) {
                    GetHttpDataUtil.reportAdReport(1,
                        adNetworkPlatformName,
                        adNetworkRitId,
                        mAdUnitId,
                        adType,
                        preEcpm,
                        "iapp")
                    // Setting clickNum to showNum blocks further click reports until the next
                    // show. For example, with showNum 2 the first click reports and sets clickNum
                    // to 2, and a second click is skipped.
                    clickNum = showNum
                }
            }

            override fun onInterstitialAdShow(entity: ATAdInfo?) {

                if (entity != null) {
                    adNetworkPlatformName = entity.networkFirmId.toString()
                    adNetworkRitId = entity.networkPlacementId
                    preEcpm = entity.ecpm.toString()
                }

                // The first argument is the report kind: 0 for a show, 1 for a click and 2 for a
                // load request.
                GetHttpDataUtil.reportAdReport(0,
                    adNetworkPlatformName,
                    adNetworkRitId,
                    mAdUnitId,
                    adType,
                    preEcpm,
                    "iapp")
            }

            override fun onInterstitialAdClose(entity: ATAdInfo?) {
                mlistener.showVideoClosed()
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {

            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {

            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                mlistener.onShowError()
            }

            override fun onDeeplinkCallback(atAdInfo: ATAdInfo?, b: Boolean) {

            }

            override fun onDownloadConfirm(
                activity: Context?, atAdInfo: ATAdInfo?, atNetworkConfirmInfo: ATNetworkConfirmInfo?
            ) {
            }

        })
    }

    /**
     * 广告销毁
     */
    fun onDestroy() {
        // Only the listeners are detached; the instance stays in mInterstitialAd, so isReady and
        // showInterFullAd still reach it.
        if (mInterstitialAd != null) {
            mInterstitialAd?.setAdSourceStatusListener(null)
            mInterstitialAd?.setAdDownloadListener(null)
            mInterstitialAd?.setAdListener(null)
        }
    }

    /**
     * 判断广告是否已加载
     */
    fun isReady(): Boolean {
        if (null != mInterstitialAd) {
            val checkAdStatus = mInterstitialAd?.checkAdStatus()
            val caches: List<ATAdInfo>? =
                mInterstitialAd?.checkValidAdCaches() //get all the ad caches which can be shown.
            val n = caches?.size ?: 0
            val showCaheStr = StringBuilder("Valid Cahce size:$n")
            caches?.forEach {
                showCaheStr.append("\nCahce detail:$it")
            }

            // The result depends only on checkAdStatus; the cache list above only feeds a text
            // summary.
            return checkAdStatus?.isReady!!
        }
        return false
    }

    /**
     * 在需要显示广告的地方调用下面的方法显示广告
     */
    var showNum = 0
    var clickNum = 0
    fun showInterFullAd(activity: Activity?) {
        mContext = activity
        // showNum rises on every call, even when no ad is ready, so a click after a skipped show
        // is still reported.
        showNum++
        if (null != mInterstitialAd && mInterstitialAd!!.isAdReady) {
            mInterstitialAd?.show(mContext)
        }
    }

    /**
     * 广告事件回调
     */
    interface AdStateListener {
        fun onSuccess()
        fun onError()
        fun showVideoClosed()
        fun onShowError()
    }

    fun initPreloading() {
        // load interstitial
        if (mInterstitialAd != null) {
            // Loading is asynchronous; the listener later calls onSuccess or onError. The report
            // is sent right away, so it names "TopOn" as the platform because no ad info exists
            // yet.
            mInterstitialAd?.load()
            GetHttpDataUtil.reportAdReport(2,
                "TopOn",
                "",
                mAdUnitId,
                adType,
                "",
                "iapp")
        }

    }

}
