/*
 * Wraps one TopOn native feed ad placement in a process-wide singleton. init builds the ATNative
 * loader and forwards load success or failure to an AdStateListener, initPreloading sizes and
 * requests an ad, and showAd renders the ready ad into a container the caller supplies. init must
 * run first, since the other calls read mContext and atNative; when AppConst disables ads,
 * atNative stays null and the load and show calls do nothing. Impressions and clicks are reported
 * through GetHttpDataUtil with network details taken from the SDK callbacks, while onPause,
 * onResume and destroyAd pass lifecycle events to the current NativeAd.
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
import java.util.HashMap

/**
 * The object keeps mContext in a static field for the life of the process, and this annotation
 * silences the lint warning about that.
 */
@SuppressLint("StaticFieldLeak")
object GMFeedSimpleAdOneUtils {
    private val adType = LogAdType.FEED.adtype
    const val TAG = "GMFeedSimpleAdOneUtils"
    var atNative: ATNative? = null;
    var mNativeAd: NativeAd? = null
    private var mAdUnitId = "YOUR_TOPON_PLACEMENT_ID"


    /**
     * showNum counts showAd calls that pass the readiness check; clickNum is set to showNum after
     * a reported click, so each show reports at most one click.
     */
    var showNum = 0
    var clickNum = 0

    /**
     * Network firm id, placement id and eCPM from the last impression or click callback; a later
     * callback with a null entity reports these earlier values.
     */
    private var adNetworkPlatformName = ""
    private var adNetworkRitId = ""
    private var preEcpm = ""
    private lateinit var mContext: Context
    var mNativePrepareInfo: ATNativePrepareInfo? = null

    lateinit var mListener: AdStateListener


    /**
     * The listener and context are stored before the ad switch is checked, so they are set even
     * when no loader is built.
     */
    fun init(context: Context, listener: AdStateListener) {
        mListener = listener
        mContext = context
        if (!AppConst.is_show_ad()) {
            return
        }
        atNative = ATNative(mContext, mAdUnitId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                mListener.onSuccess()
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                mListener.onError()
            }
        })
    }

    /**
     * 加载信息流1广告
     */
    fun initPreloading() {
        if (!AppConst.is_show_ad()) {
            return
        }
        if (atNative != null) {
            // Leaves a 20 px margin on each side with a 4:3 box, e.g. a 1080 px wide screen gives
            // width 1040 and height 780.
            val width = mContext.resources.displayMetrics.widthPixels - 20 * 2
            val height = width * 3 / 4
            val map = HashMap<String, Any>()
            map["key_width"] = width
            map["key_height"] = height

            /**
             * 穿山甲模板广告view大小
             */
            map["tt_image_height"] = 0//设置为0，则使用后网盟后台配置的宽高

            /**
             * 广点通模板广告view高度
             */
            map["gdtad_height"] = ViewGroup.LayoutParams.WRAP_CONTENT


            // The size extras are attached before makeAdRequest so this request carries them.
            atNative?.setLocalExtra(map)

            atNative?.makeAdRequest()
            //广告请求上报
            GetHttpDataUtil.reportAdReport(2, "TopOn", "", mAdUnitId, adType, "", "iapp")
        }
    }


    fun isReady(): Boolean {
        if (atNative != null) {
            // Readiness comes straight from the loader's checkAdStatus, so it reflects whether a
            // loaded ad is cached.
            return atNative!!.checkAdStatus().isReady
        }
        return false
    }

    fun showAd(
        mATNativeView: ATNativeAdView, mSelfRenderView: View,
        activity: Activity
    ) {
        if (atNative == null) {
            return
        }
        if (!isReady()) {
            return
        }

        // The show counter is raised before the ad is fetched, so it still counts when nativeAd
        // turns out null.
        showNum++;
        val nativeAd = atNative?.nativeAd
        if (nativeAd != null) {
            // The previously shown ad is destroyed before its reference is replaced.
            if (mNativeAd != null) {
                mNativeAd!!.destory()
            }
            mNativeAd = nativeAd
            mNativeAd!!.setNativeEventListener(object : ATNativeEventExListener {
                override fun onAdImpressed(view: ATNativeAdView?, entity: ATAdInfo?) {
                    if (entity != null) {
                        adNetworkPlatformName = entity.networkFirmId.toString()
                        adNetworkRitId = entity.networkPlacementId
                        preEcpm = entity.ecpm.toString()
                    }
                    //广告展示上报
                    GetHttpDataUtil.reportAdReport(
                        0, adNetworkPlatformName,
                        adNetworkRitId, mAdUnitId, adType, preEcpm, "iapp"
                    )
                }

                override fun onAdVideoStart(view: ATNativeAdView?) {

                }

                override fun onAdVideoEnd(view: ATNativeAdView?) {

                }

                override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {

                }

                override fun onAdClicked(view: ATNativeAdView?, entity: ATAdInfo?) {
                    if (entity != null) {
                        adNetworkPlatformName = entity.networkFirmId.toString()
                        adNetworkRitId = entity.networkPlacementId
                        preEcpm = entity.ecpm.toString()
                    }
                    // 每次展示只上报一次点击
                    if (clickNum != showNum) {
                        GetHttpDataUtil.reportAdReport(
                            1, adNetworkPlatformName,
                            adNetworkRitId, mAdUnitId, adType, preEcpm, "iapp"
                        )
                        clickNum = showNum
                    }

                }

                override fun onDeeplinkCallback(
                    view: ATNativeAdView?,
                    entity: ATAdInfo?,
                    isSuccess: Boolean
                ) {
                }
            })
            mNativeAd!!.setDislikeCallbackListener(object : ATNativeDislikeListener() {

                override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                    //点击不喜欢，关闭广告
                    mATNativeView.setVisibility(View.GONE)
                }
            })

            mATNativeView.removeAllViews()
            // Prepare info is rebuilt on each show; if its constructor throws, it stays null and
            // prepare receives null.
            mNativePrepareInfo = null
            try {
                mNativePrepareInfo = ATNativePrepareExInfo()
                if (mNativeAd!!.isNativeExpress) {
                    //模板广告
                    mNativeAd!!.renderAdContainer(mATNativeView, null)
                } else {
                    //自渲染Native广告，建议开发者使用addNativePrepareInfo(ATNativePrepareInfo) 声明视图能力
                    SelfRenderViewUtil.bindSelfRenderView(
                        mContext,
                        mNativeAd!!.adMaterial,
                        mSelfRenderView,
                        mNativePrepareInfo
                    )
                    mNativeAd!!.renderAdContainer(mATNativeView, mSelfRenderView)
                }
            } catch (e: Exception) {
                // 渲染失败时忽略，继续 prepare
            }
            // prepare uses the same container and prepare info that rendering used.
            mNativeAd!!.prepare(mATNativeView, mNativePrepareInfo)
            mATNativeView.setVisibility(View.VISIBLE)

        }
    }

    /**
     * Destroys the current ad and clears the loader's listeners, but keeps the atNative and
     * mNativeAd references, so isReady and the lifecycle calls still reach those objects.
     */
    fun destroyAd() {
        if (mNativeAd != null) mNativeAd!!.destory()
        if (atNative != null) {
            if (atNative != null) {
                atNative!!.setAdListener(null)
            }
            if (atNative != null) {
                atNative!!.setAdSourceStatusListener(null)
            }
        }
    }

    fun onPause() {
        if (mNativeAd != null) {
            mNativeAd!!.onPause()
        }
    }

    fun onResume() {
        if (mNativeAd != null) {
            mNativeAd!!.onResume()
        }
    }

    /**
     * Receives only the load outcome from the loader; display and click events go to the report
     * calls instead.
     */
    interface AdStateListener {
        fun onSuccess()
        fun onError()
    }
}
