/*
 * Manages one app-wide rewarded video ad. init stores the listener and activity and builds the ad
 * object through initAdLoader, initPreloading requests a load, and showRewardAd plays the ad once
 * isReady confirms it. The SDK callbacks forward load, reward and close events to the listener and
 * send reports through GetHttpDataUtil.reportAdReport: code 2 when a load is requested, 0 at play
 * start and 1 on a click. Every step is skipped when AppConst.is_show_ad() is false.
 */
package com.valsazo.robot.topon

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.valsazo.robot.logreport.LogAdType
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.util.GetHttpDataUtil

@SuppressLint("StaticFieldLeak", "LongLogTag")
object GMRVAdUtils {

    const val TAG = "GMRVAdUtils"

    /**
     * init replaces this only with a non-empty id, and the id must be final before initAdLoader
     * runs, because the ad object is built with it.
     */
    var placementId = "b664d961baeafd"

    private var mContext: Activity? = null
    private var mListener: AdStateListener? = null
    var mRewardVideoAd: ATRewardVideoAd? = null
    /**
     * showNum counts show attempts, and clickNum holds the showNum of the last reported click.
     */
    var showNum = 0
    var clickNum = 0

    /**
     * These are filled from the ATAdInfo at play start or click and reused by later reports, so a
     * callback that gets null info sends the previous ad's values.
     */
    var adNetworkPlatformName: String = ""
    var adNetworkRitId: String = ""
    var preEcpm: String = ""
    val adType: String = LogAdType.REWARD_VIDEO.adtype
    var mAdType = 0

    interface AdStateListener {
        fun onLoadSuccess()
        fun onLoadError()
        fun onShowAD()
        fun onShowError()
        fun onEarnRewards()
        fun showVideoClosed()
    }

    fun init(listener: AdStateListener, activity: Activity, placementIdInit: String = "") {
        if (AppConst.is_show_ad()) {
            if (!TextUtils.isEmpty(placementIdInit)) {
                placementId = placementIdInit
            }
            mContext = activity
            mListener = listener
            initAdLoader(listener,activity)
        }
    }
    /**
     * Each call replaces the earlier ad object. These callbacks use the listener argument, while
     * showRewardAd sends its errors to mListener, and init passes the same listener to both.
     */
    fun initAdLoader(listener: AdStateListener?,activity: Activity?) {
        mRewardVideoAd = ATRewardVideoAd(activity, placementId)
        mRewardVideoAd!!.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                listener?.onLoadSuccess()
            }
            override fun onRewardedVideoAdFailed(ader: AdError?) {
                listener?.onLoadError()
            }
            override fun onRewardedVideoAdPlayStart(aInfo: ATAdInfo?) {
                if(aInfo!=null){
                    adNetworkPlatformName = aInfo.networkFirmId.toString()
                    adNetworkRitId = aInfo.networkPlacementId
                    preEcpm = aInfo.ecpm.toString()
                }
                GetHttpDataUtil.reportAdReport(0, adNetworkPlatformName, adNetworkRitId, placementId, adType, preEcpm,"iapp")
            }
            override fun onRewardedVideoAdPlayEnd(aInfo: ATAdInfo?) {
            }
            // A failed playback reaches the caller exactly like a normal close.
            override fun onRewardedVideoAdPlayFailed(ader: AdError?, aInfo: ATAdInfo?) {
                listener?.showVideoClosed()
            }
            override fun onRewardedVideoAdClosed(aInfo: ATAdInfo?) {
                listener?.showVideoClosed()
            }
            override fun onRewardedVideoAdPlayClicked(aInfo: ATAdInfo?) {
                if(aInfo!=null){
                    adNetworkPlatformName = aInfo.networkFirmId.toString()
                    adNetworkRitId = aInfo.networkPlacementId
                    preEcpm = aInfo.ecpm.toString()
                }
                // 每次展示只上报一次点击
                if (clickNum != showNum) {
                    // For example, after the third show showNum is 3 and clickNum is 2, so the
                    // first click reports and sets clickNum to 3, and any further clicks in that
                    // show are skipped.
                    GetHttpDataUtil.reportAdReport(1, adNetworkPlatformName, adNetworkRitId, placementId, adType, preEcpm,"iapp")
                    clickNum = showNum
                }
            }
            override fun onReward(aInfo: ATAdInfo?) {
                listener?.onEarnRewards()
            }
        })
    }

    fun onDestroy() {
        //移除广告类型
        ATRewardVideoAutoAd.removePlacementId(placementId)
        // The ad object is kept after its listeners are detached, so isReady still queries it.
        if (mRewardVideoAd != null) {
            mRewardVideoAd?.setAdSourceStatusListener(null)
            mRewardVideoAd?.setAdDownloadListener(null)
            mRewardVideoAd?.setAdListener(null)
        }
    }

    /**
     * 加载激励视频广告并上报
     */
    fun initPreloading() {
        if (AppConst.is_show_ad()){
            if (mRewardVideoAd != null) {
                mRewardVideoAd!!.load()
                // The request is reported right after load() is called, before the SDK says
                // whether the load succeeded.
                GetHttpDataUtil.reportAdReport(2, "TopOn", "", placementId, adType, "","iapp")
            }
        }
    }

    fun isReady(): Boolean {
        return if (mRewardVideoAd == null) {
            false
        } else mRewardVideoAd!!.isAdReady()
    }

    fun showRewardAd(activity: Activity,myAdType: Int) {
        if (AppConst.is_show_ad()) {
            mAdType = myAdType
            // showNum rises on every call, even when nothing is shown, and this opens a new
            // click-report window.
            showNum++
            if (mRewardVideoAd != null) {
                // A missing ad object and an ad that is not yet loaded both end in onShowError.
                if (isReady()) {
                    mRewardVideoAd?.show(activity)
                } else {
                    mListener?.onShowError()
                }
            } else {
                mListener?.onShowError()
            }
        }
    }

}
