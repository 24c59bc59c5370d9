/*
 * Manages one app-wide splash ad. init or initPreloading stores the listener and activity and
 * builds a new ATSplashAd in initAdLoader, and showSplash or showSplashWithListener puts the ad
 * into a container once it is ready. The SDK callbacks forward load success, failure, timeout and
 * dismissal to mListener, and send reports through GetHttpDataUtil.reportAdReport: code 2 when the
 * ad object is built, 0 on show and 1 on a click. mListener must be set before any callback fires,
 * because each callback dereferences it with !!.
 */
package com.valsazo.robot.topon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.valsazo.robot.logreport.LogAdType
import com.valsazo.robot.util.GetHttpDataUtil

@SuppressLint("StaticFieldLeak", "LongLogTag")
object GMSPAdUtils {

    const val TAG = "GMSPAdUtils"
    var splashAd: ATSplashAd? = null
    private var mListener: GmSplashAdListener? = null
    private var mContext: Activity? = null
    var mAdUnitId = "b664d961a8d6c1"
    var defaultConfig: String = ""
    var clickNum = 0
    var showNum = 0
    var adNetworkPlatformName: String = ""
    var adNetworkRitId: String = ""
    var preEcpm: String = ""
    val adType: String = LogAdType.SPLASH.adtype

    fun init(listener: GmSplashAdListener, activity: Activity) {
        mContext = activity
        mListener = listener
        initListener()
        initAdLoader(activity,defaultConfig)
        // If the freshly built ad already reports ready, onLoadFinish is called at once. Otherwise
        // loadAd starts a load, and onAdLoaded calls onLoadFinish later.
        if (splashAd!!.isAdReady) {
            mListener!!.onLoadFinish()
        } else {
            splashAd!!.loadAd()
        }
    }

    interface GmSplashAdListener {
        fun onLoadFinish()
        fun onLoadFail()
        fun onClose()
    }

    /**
     * 预加载
     */
    fun initPreloading(listener: GmSplashAdListener, activity: Activity) {
        // This only stores the listener and activity and builds the ad object. Unlike init, it
        // calls neither loadAd nor onLoadFinish.
        mContext = activity
        mListener = listener
        initAdLoader(activity,defaultConfig)
    }

    fun initAdLoader(activity: Activity?, traceId: String?) {
        // The value 5000 is the load timeout handed to the SDK, after which onAdLoadTimeout
        // reports failure. defaultConfig is passed as the last argument.
        splashAd = ATSplashAd(activity, mAdUnitId, object : ATSplashExListener {
            override fun onAdLoaded(p0: Boolean) {
                mListener!!.onLoadFinish()
            }
            override fun onAdLoadTimeout() {
                mListener!!.onLoadFail()
            }
            override fun onNoAdError(adError: AdError?) {
                mListener!!.onLoadFail()
            }
            override fun onAdShow(entity: ATAdInfo?) {
                // These details are stored so that the click callback can reuse them when its own
                // info is null.
                if(entity!=null){
                    adNetworkPlatformName = entity.networkFirmId.toString()
                    adNetworkRitId = entity.networkPlacementId
                    preEcpm = entity.ecpm.toString()
                }
                GetHttpDataUtil.reportAdReport(0, adNetworkPlatformName, adNetworkRitId, mAdUnitId, adType, preEcpm,"iapp")
            }
            override fun onAdClick(entity: ATAdInfo?) {
                if(entity!=null){
                    adNetworkPlatformName = entity.networkFirmId.toString()
                    adNetworkRitId = entity.networkPlacementId
                    preEcpm = entity.ecpm.toString()
                }
                // 每次展示只上报一次点击
                if (clickNum != showNum) {
                    // For example, with showNum at 1 and clickNum at 0, the first click of that
                    // show reports and sets clickNum to 1.
                    GetHttpDataUtil.reportAdReport(1, adNetworkPlatformName, adNetworkRitId, mAdUnitId, adType, preEcpm,"iapp")
                    clickNum = showNum
                }
            }
            override fun onAdDismiss(entity: ATAdInfo?, adExtra: ATSplashAdExtraInfo?) {
                mListener!!.onClose()
            }
            override fun onDeeplinkCallback(entity: ATAdInfo?, success: Boolean) {

            }
            override fun onDownloadConfirm(p0: Context?, p1: ATAdInfo?, p2: ATNetworkConfirmInfo?) {

            }
        }, 5000, traceId)
        // This report is sent each time an ad object is built, whether or not a load follows.
        GetHttpDataUtil.reportAdReport(2, "TopOn", "", mAdUnitId, adType, "","iapp")
    }

    fun initListener() {

    }

    fun isReady(): Boolean {
        return if (splashAd != null) {
            splashAd!!.isAdReady
        } else false
    }

    fun showSplash(mSplashContainer: FrameLayout,activity: Activity) {
        // When the ad is not ready this does nothing, and no callback tells the caller.
        if (isReady()) {
            showNum++
            mSplashContainer.visibility = View.VISIBLE
            splashAd!!.show(activity, mSplashContainer)
        }
    }


    /**
     * 使用新的回调显示开屏广告
     */
    fun showSplashWithListener(listener: GmSplashAdListener, mSplashContainer: FrameLayout) {
        // Replacing mListener sends later callbacks, such as onClose on dismissal, to this
        // listener.
        mListener = listener
        // Like showSplash, each show opens one click report.
        if (isReady()) {
            showNum++
            mSplashContainer.visibility = View.VISIBLE
            // mContext is the activity that init or initPreloading was given.
            splashAd!!.show(mContext, mSplashContainer)
        }
    }

    fun onDestroy() {
        // The listeners are detached but splashAd stays set, so isReady still asks it.
        if (splashAd!=null){
            splashAd!!.setAdListener(null)
            splashAd!!.setAdDownloadListener(null)
            splashAd!!.setAdSourceStatusListener(null)
        }
    }
}
