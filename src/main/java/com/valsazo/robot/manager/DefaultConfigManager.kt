/*
 * Runs four server requests from ApiModel and hands each result to a caller-supplied callback.
 * Each request applies ScheTransFormer to the observable, subscribes with a success consumer and
 * an error consumer, and adds the subscription to the one CompositeDisposable that this singleton
 * holds. The three ad and config requests call back only when the response code is 0. On exact
 * error messages they refresh the encryption list through EncryptionManager and then repeat
 * themselves. The feedback submission forwards every response and only logs its errors.
 */
package com.valsazo.robot.manager

import com.valsazo.robot.bean.CustomAdBean
import com.valsazo.robot.bean.ToolConfigBean
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.net.ScheTransFormer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * A singleton, so every call from anywhere in the app adds to the same disposable container.
 */
object DefaultConfigManager {
    /**
     * Set once in init and only ever added to here; nothing in this object disposes or clears it.
     */
    val mCompositeDisposable: CompositeDisposable?


    init {
        mCompositeDisposable = CompositeDisposable()
    }
    /**
     * 工具配置
     * */
    fun getToolConfig(retry801: Boolean = true, success: (result: ToolConfigBean) -> Unit) {
        // When ApiModel returns null, no request is made and the callback never runs, so callers
        // get no signal either way.
        val tool = ApiModel.instance.getToolConfig()
        if (tool != null) {
            val subscribeOn = tool.compose(ScheTransFormer())
                .subscribe(Consumer<ToolConfigBean> {
                    // A response with any code other than 0 is dropped silently, and the caller is
                    // not told.
                    if (it?.code == 0) {
                        success.invoke(it)
                    }
                }, Consumer {
                    "getInnerAliveLog: ${it.message}".logE()
                    //当接口api加密了会走具体的error里，再请求接口
                    try {
                        // A null message makes the !! throw, and the catch below takes it and only
                        // logs. An empty message skips both retry and logging.
                        if (it?.message?.length!! > 0) {
                            // Exact match, including the trailing space. The encryption list is
                            // refreshed first, and then the same request is sent again with the
                            // same callback. An 801 (token refreshed) is sent again once.
                            if (it?.message == "HTTP 800 " || it?.message == "HTTP 600 ") {
                                // The repeat call runs inside the list callback, so it happens
                                // only after the refresh completes. It keeps the current retry801
                                // value, so the one allowed 801 repeat is still available
                                // afterwards.
                                EncryptionManager.getAppEncList {
                                    getToolConfig(retry801, success)
                                }
                            } else if(retry801 && it?.message?.contains("801") == true) {
                                // Passing false is what limits this to one repeat. For example,
                                // the first 801 repeats with false, and a second 801 then reaches
                                // only the log line.
                                getToolConfig(false, success)
                            }
                            "onError: ${it.message}".logE("OkHttpTAG")
                        }
                    } catch (e: Exception) {
                        "".logE()
                    }
                })
            // Storing the subscription keeps it reachable from the shared container for as long as
            // the object lives.
            mCompositeDisposable?.add(subscribeOn)
        }
    }

    /**
     * 获取自定义bd广告
     * */
    fun getCustomAd(retry801: Boolean = true, success: (result: CustomAdBean) -> Unit) {
        // Same request pattern as getToolConfig, but it returns a CustomAdBean from the custom-ad
        // endpoint.
        val tool = ApiModel.instance.getCustomAd()
        if (tool != null) {
            val subscribeOn = tool.compose(ScheTransFormer())
                .subscribe(Consumer<CustomAdBean> {
                    if (it?.code == 0) {
                        success.invoke(it)
                    }
                }, Consumer {
                    "getInnerAliveLog: ${it.message}".logE()
                    //当接口api加密了会走具体的error里，再请求接口
                    try {
                        // Same retry rules as the tool config: refresh and retry on 800/600,
                        // re-send once on 801.
                        if (it?.message?.length!! > 0) {
                            // Both comparisons are exact equality, so a message that differs in
                            // spacing or wording falls through to the 801 check instead.
                            if (it?.message == "HTTP 800 " || it?.message == "HTTP 600 ") {
                                EncryptionManager.getAppEncList {
                                    getCustomAd(retry801, success)
                                }
                            } else if(retry801 && it?.message?.contains("801") == true) {
                                getCustomAd(false, success)
                            }
                            "onError: ${it.message}".logE("OkHttpTAG")
                        }
                    } catch (e: Exception) {
                        "".logE()
                    }
                })
            mCompositeDisposable?.add(subscribeOn)
        }
    }
    /**
     * 获取自定义bd、百度广告
     * */
    fun getCustomSupplementAd(retry801: Boolean = true, success: (result: CustomAdBean) -> Unit) {
        // This follows the same flow as getCustomAd, including the callback type, but uses the
        // supplement-ad endpoint.
        val tool = ApiModel.instance.getCustomSupplementAd()
        if (tool != null) {
            val subscribeOn = tool.compose(ScheTransFormer())
                .subscribe(Consumer<CustomAdBean> {
                    if (it?.code == 0) {
                        success.invoke(it)
                    }
                }, Consumer {
                    "getInnerAliveLog: ${it.message}".logE()
                    //当接口api加密了会走具体的error里，再请求接口
                    try {
                        if (it?.message?.length!! > 0) {
                            if (it?.message == "HTTP 800 " || it?.message == "HTTP 600 ") {
                                EncryptionManager.getAppEncList {
                                    // Calling the method itself again sends a new request and adds
                                    // a second subscription to the shared container.
                                    getCustomSupplementAd(retry801, success)
                                }
                            } else if(retry801 && it?.message?.contains("801") == true) {
                                getCustomSupplementAd(false, success)
                            }
                            "onError: ${it.message}".logE("OkHttpTAG")
                        }
                    } catch (e: Exception) {
                        "".logE()
                    }
                })
            mCompositeDisposable?.add(subscribeOn)
        }
    }

    /**
     * 意见反馈信息提交
     * */
    fun getProposalSave(describe: String, contactinformation: String, success: (result: com.fennora.basic.bean.BaseBean) -> Unit) {
        // The description and contact text are passed to ApiModel unchanged, with no checks on
        // length or emptiness.
        val tool = ApiModel.instance.getProposalSave(describe, contactinformation)
        if (tool != null) {
            val subscribeOn = tool.compose(ScheTransFormer())
                .subscribe(Consumer<com.fennora.basic.bean.BaseBean> {
                    // There is no code check here, unlike the other requests, so the callback also
                    // receives responses that report failure.
                    success.invoke(it)
                }, Consumer {
                    // Errors on this request are never repeated, even for 800, 600 or 801; they
                    // are only logged.
                    try {
                        if (it?.message?.length!! > 0) {
                            "onError: ${it?.message}".logE("OkHttpTAG")
                        }
                    } catch (e: Exception) {
                        "".logE()
                    }
                })
            mCompositeDisposable?.add(subscribeOn)
        }
    }
}
