/*
 * Singleton that loads and shows one TopOn native feed ad at a time and reports its lifecycle
 * through GetHttpDataUtil. init builds the ATNative loader, which forwards load success or failure
 * to the AdStateListener. initPreloading then sizes and requests an ad, and showAd swaps in the
 * ready ad, hooks its impression, click and close events, and renders it into the given container.
 * init must run first, since every later step works through atNative and mContext. destroyAd,
 * onPause and onResume pass lifecycle calls to the current ad.
 */
package com.valsazo.robot.topon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.valsazo.robot.logreport.LogAdType
import com.valsazo.robot.topon.utils.SelfRenderViewUtil
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.util.GetHttpDataUtil

/**
 * The object keeps a Context in a static field, so its lifetime follows whatever context the
 * caller passes to init.
 */
@SuppressLint("StaticFieldLeak")
object GMFeedSimpleAdTwoUtils {
    const val TAG = "GMFeedSimpleAdTwoUtils"

    //信息流id
    private var mAdUnitId = "b664d961a0dcf3"

    /**
     * Set only by init when AppConst.is_show_ad is true; while it is null, preloading and showing
     * do nothing.
     */
    var atNative: ATNative? = null

    /**
     * The ad currently on screen; each successful showAd destroys the previous one and replaces
     * it.
     */
    var mNativeAd: NativeAd? = null

    /**
     * Read only inside atNative?.let, and init assigns it before creating atNative, so it is set
     * whenever it is used.
     */
    private lateinit var mContext: Context

    lateinit var mListener: AdStateListener

    var mNativePrepareInfo: ATNativePrepareInfo? = null

    /**
     * These keep the last values taken from ATAdInfo; a callback with null info reports the
     * previous ad's values.
     */
    private var adNetworkPlatformName = "" // 广告平台名称
    private var adNetworkRitId = ""        // 广告渠道id
    private var preEcpm = ""               // 广告ecpm
    private val adType = LogAdType.FEED.adtype        // 广告来源页面
    /**
     * A click is reported only while clickNum differs from showNum. Example: showNum 3, clickNum
     * 2, so the first click reports and sets clickNum to 3, and a second click on the same show is
     * skipped.
     */
    var clickNum = 0                       // 记录当前广告点击数量
    var showNum = 0                        // 记录当前广告曝光数量

    /**
     * 请使用此方法初始化
     */
    fun init(context: Context, listener: AdStateListener) {
        this.mListener = listener
        this.mContext = context
        if (AppConst.is_show_ad) {
            // The listener passes only the outcome; the ad itself is fetched later in showAd.
            atNative = ATNative(mContext, mAdUnitId, object : ATNativeNetworkListener {
                override fun onNativeAdLoaded() {
                    mListener.onSuccess()
                }

                override fun onNativeAdLoadFail(adError: AdError) {
                    mListener.onError()
                }
            })
        }
    }

    /**
     * 预加载
     */
    fun initPreloading() {
        if (!AppConst.is_show_ad) {
            return
        }
        atNative?.let {
            val windowWidth = mContext.resources.displayMetrics.widthPixels // 屏幕宽度
            // Leaves a 20 px margin on each side and uses a 4:3 box, so a 1080 px screen gives
            // 1040 by 780.
            val width = windowWidth - 20 * 2
            val height = width * 3 / 4
            val localExtra = HashMap<String, Any>()
            localExtra["key_width"] = width
            localExtra["key_height"] = height
            localExtra["tt_image_height"] = 0
            localExtra["gdtad_height"] = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setLocalExtra(localExtra)
            it.makeAdRequest()
            // Request report (type 2), sent before any network, placement or eCPM is known, so
            // those fields are empty.
            GetHttpDataUtil.reportAdReport(2, "TopOn", "", mAdUnitId, adType, "", "iapp")
        }
    }

    /**
     * 广告就绪状态
     */
    fun isReady() = atNative?.checkAdStatus()?.isReady == true

    /**
     * 展示的view
     * 获取/填充view
     */
    fun showAd(mATNativeView: ATNativeAdView, mSelfRenderView: View, activity: Activity) {
        val mILRDView: View = mSelfRenderView
        atNative ?: return
        if (!isReady()) {
            return
        }
        // This is incremented before the ad is fetched, so a call that then returns on a null ad
        // still counts.
        showNum++
        val nativeAd = atNative?.nativeAd ?: return
        // The old ad is destroyed before the reference moves, so only one ad is held.
        mNativeAd?.destory()
        mNativeAd = nativeAd
        nativeAd.setNativeEventListener(object : ATNativeEventExListener {
            override fun onDeeplinkCallback(
                p0: ATNativeAdView?,
                p1: ATAdInfo?,
                p2: Boolean
            ) {
            }

            override fun onAdImpressed(atNativeAdView: ATNativeAdView?, adInfo: ATAdInfo?) {
                if (adInfo != null) {
                    adNetworkPlatformName = adInfo.networkFirmId.toString()
                    adNetworkRitId = adInfo.networkPlacementId
                    preEcpm = adInfo.ecpm.toString()
                }
                GetHttpDataUtil.reportAdReport(
                    0,
                    adNetworkPlatformName,
                    adNetworkRitId,
                    mAdUnitId,
                    adType,
                    preEcpm,
                    "iapp"
                )
            }

            override fun onAdClicked(atNativeAdView: ATNativeAdView?, adInfo: ATAdInfo?) {
                if (adInfo != null) {
                    adNetworkPlatformName = adInfo.networkFirmId.toString()
                    adNetworkRitId = adInfo.networkPlacementId
                    preEcpm = adInfo.ecpm.toString()
                }
                if (clickNum != showNum) {
                    GetHttpDataUtil.reportAdReport(
                        1,
                        adNetworkPlatformName,
                        adNetworkRitId,
                        mAdUnitId,
                        adType,
                        preEcpm,
                        "iapp"
                    )

                    clickNum = showNum
                }
            }

            override fun onAdVideoStart(p0: ATNativeAdView?) {
            }

            override fun onAdVideoEnd(p0: ATNativeAdView?) {
            }

            override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) {
            }
        })
        //部分广告带有关闭按钮，需要开发者处理关闭事件，否则关闭不生效
        mNativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            // Closing only hides the container; the ad stays in mNativeAd until the next showAd or
            // destroyAd.
            override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                mATNativeView.visibility = View.GONE
            }
        })
        // This clears the previous ad's views so the two renders do not stack.
        mATNativeView.removeAllViews()
        mNativePrepareInfo = null
        try {
            mNativePrepareInfo = ATNativePrepareExInfo()
            // Express ads draw their own view; self-rendered ads bind their material into
            // mILRDView, which SelfRenderViewUtil also uses to fill mNativePrepareInfo.
            if (mNativeAd?.isNativeExpress == true) {
                mNativeAd?.renderAdContainer(mATNativeView, null)
            } else {
                //对于自渲染广告，开发者需要自定义布局绑定广告视图
                //此处为开发者传入自定义布局的示例，非sdk提供布局
                SelfRenderViewUtil.bindSelfRenderView(
                    mContext,
                    mNativeAd?.adMaterial,
                    mILRDView,
                    mNativePrepareInfo
                )
                //绑定自定义布局
                mNativeAd?.renderAdContainer(mATNativeView, mILRDView)
            }
        } catch (e: Exception) {
        }

        // This runs even when rendering threw, using whatever prepare info was built by then.
        mNativeAd?.prepare(mATNativeView, mNativePrepareInfo)
        mATNativeView.visibility = View.VISIBLE
    }


    /**
     * 销毁广告二合一 ad 和 nativead
     */
    fun destroyAd() {
        // References are kept after this, so showAd or onResume afterwards still act on the
        // destroyed ad.
        mNativeAd?.destory()
        atNative?.apply {
            atNative?.setAdListener(null)
            atNative?.setAdSourceStatusListener(null)
        }
    }

    /**
     * 信息流监听状态
     */
    interface AdStateListener {
        fun onSuccess()
        fun onError()
    }

    fun onPause() {
        mNativeAd?.onPause()
    }

    fun onResume() {
        mNativeAd?.onResume()
    }
}
