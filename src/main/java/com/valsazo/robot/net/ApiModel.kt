package com.valsazo.robot.net

import com.valsazo.robot.bean.ChatMessagesBean
import com.valsazo.robot.bean.ChatUserInfoBean
import com.valsazo.robot.bean.CreatorListBean
import com.valsazo.robot.bean.CustomAdBean
import com.valsazo.robot.bean.EncryptBean
import com.valsazo.robot.bean.InnerConfigBean
import com.valsazo.robot.bean.KnowAllListBean
import com.valsazo.robot.bean.NaturalStatusBean
import com.valsazo.robot.bean.PayCodeBean
import com.valsazo.robot.bean.PrivateSecretaryListBean
import com.valsazo.robot.bean.ResponseBase
import com.valsazo.robot.bean.SubscriptionCenterListBean
import com.valsazo.robot.bean.ToolConfigBean
import com.valsazo.robot.bean.WechatCodeBean
import com.valsazo.robot.bean.WxLoginBean
import com.fennora.basic.bean.BaseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's API, relative to the base URL that RetrofitManager reads (the "url" setting, else
 * ApiDefine.BaseUrl). A reply's code 0 is success.
 */
interface ApiModel {

    /** The Q&A screen's suggested questions. */
    @GET("app/knowAll/list")
    fun getKnowAllList(): Observable<KnowAllListBean>

    /** Forgets the conversation the server keeps for this user. */
    @POST("ai/clearContext")
    fun clearContext(): Observable<BaseBean>

    /** Asks for an answer; it arrives over the WebSocket under the message id. */
    @POST("ai/questionsAndAnswers")
    fun aiQuestionsAndAnswers(
        @Query("msgId") id: String,
        @Query("type") type: Int,
        @Query("number") number: String,
        @Query("question") question: String
    ): Observable<BaseBean>

    /** Answers the conversation at once: data is the answer text, code 200 is success. */
    @POST("ai/moonshotChat")
    fun moonshotChat(@Body messages: List<ChatMessagesBean>): Observable<ResponseBase<String>>

    /**
     * The private secretary screen's list.
     */
    @GET("app/assistant/list")
    fun getPrivateSecretaryList(): Observable<PrivateSecretaryListBean>

    /**
     * The creator screen's list.
     */
    @GET("app/creator/list")
    fun getCreatorList(): Observable<CreatorListBean>

    @GET("user/info")
    fun getUserInfo(): Observable<ChatUserInfoBean>

    /**
     * Ends the account's session on the server.
     */
    @POST("user/logout")
    fun logOut(): Observable<BaseBean>

    /**
     * The member plans that the subscription center offers.
     */
    @GET("vip/subscriptionCenter")
    fun getSubscriptionCenterList(): Observable<SubscriptionCenterListBean>

    /** An Alipay order string for the member type. */
    @POST("pay/alipay/order")
    fun getSignAndPayCode(@Query("memberType") memberType: Int, @Query("amount") amount: Double?): Observable<PayCodeBean>

    /** A WeChat pay order for the member type. */
    @POST("pay/wechat/order")
    fun wxTransactionsApp(@Query("memberType") memberType: Int, @Query("amount") amount: Double?): Observable<WechatCodeBean>

    /**
     * A null changeBind is left out of the query by Retrofit. code is the one WeChat grants in
     * SendAuth.Resp, and appId is WXLoginUtil.WX_APP_ID.
     */
    @POST("user/wxlogin")
    fun wxlogin(
        @Query("changeBind") changeBind: String?,
        @Query("appId") wxAppId: String,
        @Query("code") code: String
    ): Observable<WxLoginBean>

    /** Moves this device's service to the account just logged in. */
    @POST("user/changeService")
    fun changeService(): Observable<BaseBean>

    /** The requests that must be sent encrypted. */
    @get:GET("app/encList")
    val appEncList: Observable<EncryptBean>

    /**
     * The tool config; its switches are read as strings, with "1" meaning on.
     */
    @GET("app/toolConfig")
    fun getToolConfig(): Observable<ToolConfigBean>

    /**
     * The app's inner config.
     */
    @GET("app/innerConfig")
    fun getInnerConfig(): Observable<InnerConfigBean>

    /**
     * Its naturalStatus is what DataCollectManager keeps as "native_user_status".
     */
    @GET("app/naturalStatus")
    fun getNaturalStatus(): Observable<NaturalStatusBean>

    /** The address this device reaches the server from: data. */
    @GET("app/outNetIp")
    fun getOutNetIP(): Observable<ResponseBase<String>>

    /**
     * Custom ads, and below them the supplementary ones; both use CustomAdBean.
     */
    @GET("ad/custom")
    fun getCustomAd(): Observable<CustomAdBean>

    @GET("ad/customSupplement")
    fun getCustomSupplementAd(): Observable<CustomAdBean>

    /** Feedback: what is wrong and how to reach the user. */
    @POST("app/proposal/save")
    fun getProposalSave(@Query("describe") describe: String, @Query("contact") contact: String): Observable<BaseBean>

    /**
     * Each map entry is sent as one form field of the inner event log. The reply may be null.
     */
    @FormUrlEncoded
    @POST("log/inner")
    fun innerLog(@FieldMap map: Map<String, String>): Observable<BaseBean?>

    /**
     * The ad event log, sent as form fields like innerLog.
     */
    @FormUrlEncoded
    @POST("log/ad")
    fun adLog(@FieldMap map: Map<String, String>): Observable<BaseBean?>

    /**
     * A new service is created on every read of instance, so don't cache it across URL changes.
     */
    companion object {
        /** The service on the current base URL; RetrofitManager rebuilds it when the URL changes. */
        val instance: ApiModel
            get() = RetrofitManager.instance.create(ApiModel::class.java)!!

        // Java sees this as service(). The getter of instance already takes the JVM name
        // getInstance().
        @JvmName("service")
        fun getInstance(): ApiModel = instance
    }
}
