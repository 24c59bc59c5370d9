/*
 * Collects in-app behaviour events and ad events as JSON records, queues them in shared
 * preferences and uploads them in batches through ApiModel. The public send methods set the shared
 * canSkipOaid flag and build a record with toInnerJson or toAdJson, each of which stamps a
 * persisted, rising seq number. The record is appended to the JSON string list stored under
 * log_crash_inner or log_crash_ad, and then either the repeating 10-second timer is started or,
 * for ad show events, the queue is uploaded at once. Uploads run only when the gate passes:
 * canSkipOaid, getUserOaidFinish or a stored user_oaid. The timer upload takes the whole stored
 * list, clears the key, sends it, and writes the batch back on failure. The ...New variants store
 * records as a string set on the sService executor and go through startTimer, whose upload path
 * upAdData also requires showAgreement to be stored as false.
 */
package com.valsazo.robot.logreport

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.bean.BaseBean
import com.fennora.basic.constants.Constants
import com.fennora.basic.net.ScheTransFormer
import com.fennora.basic.util.JsonUtil
import com.fennora.basic.util.LgUtil
import com.fennora.basic.util.OutAppHandlerUtil
import com.fennora.basic.util.SPUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.JvmStatic

object LogReportManager {
    /**
     * Part of the upload gate checked in reportAdLog, the crash timer and startTimer; when true,
     * queued logs upload even if no user_oaid is stored.
     */
    var getUserOaidFinish = false
    /**
     * Shared by all callers and overwritten by every send method: sendOutInnerEvent sets it true
     * and every other send sets it false, so the gate sees whichever send ran last.
     */
    var canSkipOaid = false
    /**
     * Event codes for the ad log type string; only adShow is compared in this object, in
     * reportAdLog, where it triggers an immediate upload instead of the timer.
     */
    const val adLoad = "B0106"
    const val adShow = "B0102"
    const val adFail = "B0105"
    const val adClick = "B0103"
    const val adTrigger = "B0101"
    private var mTimer: CountDownTimer? = null
    /**
     * Created once by startCrashTimer and restarted from its own onFinish, so after the first log
     * it keeps firing every 10 seconds for the life of the process.
     */
    private var mCrashTimer: CountDownTimer? = null
    /**
     * Holds every upload subscription made in this object.
     */
    val mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Serializes and parses the stored queues, which are JSON arrays of record strings.
     */
    private val mGson = Gson()
    /**
     * Executor used only by the ...New save methods; when it is null, the safe call means their
     * queued writes are never run.
     */
    private val sService = SingleLineUtil.instance?.getSingle()
    private val isCrash = true
    private val isAdCrash = true
    /**
     * Cycles 1,2,3,4,5,0 across calls, because the sixth increment exceeds 5 and resets to 0. The
     * ...New savers multiply it by 10 ms (inner) or 30 ms (ad) to stagger background writes, e.g.
     * the third call sleeps 30 ms or 90 ms.
     */
    private var logNum = 0//避免同一时间落库

    /**
     * 获取网络oaid后调用
     */
    @JvmStatic
    fun sendInnerEvent(logInnerType: LogInnerType?) {
        // A null type is ignored entirely, so the flag is not touched either; the same holds for
        // every send overload.
        logInnerType?.apply {
            canSkipOaid = false
            // Passing null data means toInnerJson adds a data object only when Constants.notFirst
            // is false.
            reportInnerLog(this, null)
        }
    }

    /**
     * 可以提前跳过获取oaid后调用
     */
    @JvmStatic
    fun sendOutInnerEvent(logInnerType: LogInnerType?) {
        logInnerType?.apply {
            // Setting the flag true lets queued records pass the gate on the next timer cycle
            // without an oaid, until another send resets it.
            canSkipOaid = true
            reportInnerLog(this, null)
        }
    }

    /**
     * data为json格式数据
     */
    fun sendInnerEvent(logInnerType: LogInnerType?, data: String?) {
        logInnerType?.apply {
            canSkipOaid = false
            reportInnerLog(this, data)
        }
    }

    /**
     * Adds the video fields as top-level keys of the record; data stays null, so the no-data
     * first-flag rule applies.
     */
    fun sendInnerEvent(logInnerType: LogInnerType?, videogroupid: String, videotime: Int, videopaytime: Int) {
        logInnerType?.apply {
            canSkipOaid = false
            reportInnerLog(this, videogroupid, videotime, videopaytime)
        }
    }

    /**
     * All sendAdEvent overloads funnel into reportAdLog and fill the positions they lack with
     * null; none passes an ad error, ecpm info or show id.
     */
    fun sendAdEvent(logAdType: LogAdType?, type: String?, adType: String?, adId: String?) {
        logAdType?.apply {
            canSkipOaid = false
            reportAdLog(this, type, null, null, adType, adId, null, null, null, null)
        }
    }

    /**
     * taskId ends up inside the record's data object, merged as described in toAdJson.
     */
    fun sendAdEvent(logAdType: LogAdType?, type: String?, adType: String?, adId: String?, data: String?, taskId: String?) {
        logAdType?.apply {
            canSkipOaid = false
            reportAdLog(this, type, null, null, adType, adId, data, taskId, null, null)
        }
    }

    fun sendAdEvent(logAdType: LogAdType?, type: String?, adType: String?, adId: String?, data: String?) {
        logAdType?.apply {
            canSkipOaid = false
            reportAdLog(this, type, null, null, adType, adId, data, null, null, null)
        }
    }

    /**
     * A non-null adInfo makes toAdJson skip the toponadformat and toponplacementid block, so
     * adType is then not written at all.
     */
    fun sendAdEvent(logAdType: LogAdType?, type: String?, adInfo: Any?, adType: String?, taskId: String?) {
        logAdType?.apply {
            canSkipOaid = false
            reportAdLog(this, type, adInfo, null, adType, null, null, taskId, null, null)
        }
    }

    fun sendAdEvent(logAdType: LogAdType?, type: String?, adInfo: Any?, adType: String?) {
        logAdType?.apply {
            canSkipOaid = false
            reportAdLog(this, type, adInfo, null, adType, null, null, null, null, null)
        }
    }

    /**
     * Saves the record synchronously on the caller's thread, then makes sure the repeating upload
     * timer is running; inner events never upload immediately. BaseApplication.context must be set
     * before any send, or the !! throws.
     */
    private fun reportInnerLog(logAdType: LogInnerType, videogroupid: String, videotime: Int, videopaytime: Int) {
        saveInnerCrashLog(BaseApplication.context!!, toInnerJson(logAdType, null, videogroupid, videotime, videopaytime))
        startCrashTimer(BaseApplication.context!!)
    }

    private fun reportInnerLog(logAdType: LogInnerType, data: String?) {
        saveInnerCrashLog(BaseApplication.context!!, toInnerJson(logAdType, data, null, null, null))
        startCrashTimer(BaseApplication.context!!)
    }

    /**
     * Builds the record as an object, queues it as a string set on the executor, then calls
     * startTimer, which uploads the ad queue through upAdData rather than the inner queue.
     */
    private fun reportInnerLogNew(logInnerType: LogInnerType, data: String?) {
        val json = toInnerJsonObject(logInnerType, data)
        saveInnerCrashLogNew(BaseApplication.context!!, json.toString())
        startTimer(BaseApplication.context!!)
    }

    /**
     * Same flow as reportInnerLogNew for ad records; toAdJsonObject takes no data argument, and
     * the record is saved with saveAdCrashLog, the string-list store.
     */
    private fun reportAdLogNew(
            logAdType: LogAdType,
            type: String?,
            adInfo: Any?,
            adError: String?,
            adType: String?,
            adId: String?,
            taskId: String?,
            showEcpmInfo: Any?,
            showId: String?
                              ) {
        val json = toAdJsonObject(logAdType, type, adInfo, adError, adType, adId, taskId, showEcpmInfo, showId)
        saveAdCrashLog(BaseApplication.context!!, json.toString())
        startTimer(BaseApplication.context!!)
    }

    /**
     * 上报广告日志
     */
    private fun reportAdLog(
            logAdType: LogAdType,
            type: String?,
            adInfo: Any?,
            adError: String?,
            adType: String?,
            adId: String?,
            data: String?,
            taskId: String?,
            showEcpmInfo: Any?,
            showId: String?
                           ) {
        // The record is always stored first, so an immediate upload below includes it.
        saveAdCrashLog(BaseApplication.context!!, toAdJson(logAdType, type, adInfo, adError, adType, adId, data, taskId, showEcpmInfo, showId))
        // Example: type B0102 with a stored user_oaid uploads the whole ad queue now; with no oaid
        // and both flags false the record just waits, and this branch starts no timer.
        if (adShow == type) {
            if (canSkipOaid || getUserOaidFinish || SPUtils.get(BaseApplication.context!!, "user_oaid", "").isNotEmpty()) {
                upAdCrashData(BaseApplication.context!!)
            }
        } else {
            // Every other type relies on the timer to send the ad queue later.
            startCrashTimer(BaseApplication.context!!)
        }
    }

    /**
     * 每10秒循环一次，满足oaid条件时上传缓存的日志
     */
    private fun startCrashTimer(context: Context) {
        // The timer is built on the main thread because CountDownTimer delivers its callbacks
        // through a Handler on the thread that creates it; the null check makes repeated calls
        // no-ops.
        OutAppHandlerUtil.runInMainTheard(Runnable {
            if (mCrashTimer == null) {
                // 10 000 ms in total with 1 000 ms ticks; the ticks do nothing and only onFinish
                // matters.
                mCrashTimer = object : CountDownTimer(10 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        // Restarting before the upload keeps the cycle going even if the upload
                        // below throws.
                        mCrashTimer!!.start()
                        // The context from the first call is captured here and reused for every
                        // later cycle.
                        if (canSkipOaid || getUserOaidFinish || SPUtils.get(context, "user_oaid", "").isNotEmpty()) {
                            upInnerCrashData(context)
                            upAdCrashData(context)
                        }
                    }

                }
                mCrashTimer!!.start()
            }
        })
    }

    /**
     * Uploads both queues at once without checking the oaid gate.
     */
    fun refreshCrashData(context: Context) {
        LgUtil.e("LogReportManager", "refreshCrashData")
        upInnerCrashData(context)
        upAdCrashData(context)
    }

    private fun upAdCrashData(context: Context) {
        val jsonArray = JSONArray()
        val oldStr = SPUtils.get(BaseApplication.context, "log_crash_ad", "")
        // An absent or empty queue ends here with no request.
        if (oldStr == null || oldStr.isEmpty()) {
            return
        }
        val oldList = JsonUtil.parseJsonToList(oldStr, object : TypeToken<List<String>>() {}.type) as List<String>
        // The key is removed before the request, so records saved while it is in flight start a
        // new list and are not sent twice.
        SPUtils.remove(context, "log_crash_ad")
        if (oldList.isNotEmpty()) {
            for (str in oldList) {
                // Each stored string is parsed into an object, so the payload is one JSON array of
                // objects rather than an array of strings.
                jsonArray.add(JSON.parseObject(str))
            }
            LgUtil.i("wuht", "upAdCrashData-------------->$jsonArray")
            val params: MutableMap<String, String> = HashMap()
            params["json"] = jsonArray.toString()
            // The token is read at send time, and an empty string is sent when none is stored.
            params["token"] = SPUtils.get(BaseApplication.context, "user_token", "")
            reportAdLog(params)?.apply {
                // Success needs no handling because the batch was already removed from storage.
                mCompositeDisposable?.add(this.subscribe({
                },{
                    // On failure the batch is merged back: records saved during the request come
                    // first and the failed batch is appended after them, e.g. stored [c] plus
                    // failed [a,b] becomes [c,a,b].
                    val oldStrNew = SPUtils.get(BaseApplication.context, "log_crash_ad", "")
                    val oldListNew = JsonUtil.parseJsonToList(oldStrNew, object : TypeToken<List<String>>() {}.type) as ArrayList<String>?
                    if (oldListNew != null) {
                        oldListNew.addAll(oldList)
                        val json = mGson.toJson(oldListNew)
                        SPUtils.put(context, "log_crash_ad", json)
                    } else {
                        // When nothing new was stored, the failed batch is written back as it was.
                        val setNew: ArrayList<String> = ArrayList()
                        setNew.addAll(oldList)
                        val json = mGson.toJson(setNew)
                        SPUtils.put(context, "log_crash_ad", json)
                    }
                }
                                                   ))
            }
        }
    }

    /**
     * Same take, clear, send and restore cycle as upAdCrashData, applied to the inner queue and
     * the inner-log endpoint.
     */
    fun upInnerCrashData(context: Context) {
        val jsonArray = JSONArray()
        val oldStr = SPUtils.get(BaseApplication.context, "log_crash_inner", "")
        if (oldStr == null || oldStr.isEmpty()) {
            return
        }
        val oldList = JsonUtil.parseJsonToList(oldStr, object : TypeToken<List<String>>() {}.type) as List<String>
        SPUtils.remove(context, "log_crash_inner")
        if (oldList.isNotEmpty()) {
            for (str in oldList) {
                jsonArray.add(JSON.parseObject(str))
            }
            LgUtil.i("wuht", "upInnerCrashData-------------->$jsonArray")
            val params: MutableMap<String, String> = HashMap()
            params["json"] = jsonArray.toString()
            params["token"] = SPUtils.get(BaseApplication.context, "user_token", "")
            reportInnerLog(params)?.apply {
                mCompositeDisposable?.add(this.subscribe({
                },{
                    // Failure restores the batch after any newer records, as in upAdCrashData.
                    val oldStrNew = SPUtils.get(BaseApplication.context, "log_crash_inner", "")
                    val oldListNew = JsonUtil.parseJsonToList(oldStrNew, object : TypeToken<List<String>>() {}.type) as ArrayList<String>?
                    if (oldListNew != null) {
                        oldListNew.addAll(oldList)
                        val json = mGson.toJson(oldListNew)
                        SPUtils.put(context, "log_crash_inner", json)
                    } else {
                        val setNew: ArrayList<String> = ArrayList()
                        setNew.addAll(oldList)
                        val json = mGson.toJson(setNew)
                        SPUtils.put(context, "log_crash_inner", json)
                    }
                }
                                                   ))
            }
        }
    }

    /**
     * Starts no timer: it uploads the ad queue once, and only when the oaid gate passes.
     */
    private fun startTimer(context: Context) {
        if (canSkipOaid || getUserOaidFinish || SPUtils.get(context, "user_oaid", "").isNotEmpty()) {
            upAdData(context)
        }
    }

    /**
     * Stores into the same key as saveInnerCrashLog but as a string set, so duplicate record
     * strings collapse and insertion order is not kept.
     */
    private fun saveInnerCrashLogNew(context: Context, event: String) {
        logNum++
        if (logNum > 5) {
            logNum = 0
        }
        // The read-modify-write runs on sService after sleeping 10 ms times logNum; logNum is read
        // when the runnable runs, not when it is built.
        val runnable = Runnable {
            try {
                Thread.sleep(10 * logNum.toLong())
                // Both the null and non-null branches end with the event added to a fresh set that
                // replaces the stored one.
                val oldSet = SPUtils.get(context, "log_crash_inner", setOf<String>())
                if (oldSet != null) {
                    val newList: MutableSet<String> = HashSet(oldSet)
                    newList.add(event)
                    SPUtils.put(context, "log_crash_inner", newList)
                } else {
                    val newList: MutableSet<String> = HashSet()
                    newList.add(event)
                    SPUtils.put(context, "log_crash_inner", newList)
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        sService?.execute(runnable)
    }

    /**
     * Appends one record to the JSON string list under log_crash_inner; an empty or absent value
     * starts a new list, e.g. nothing becomes [r] and [a] becomes [a,r].
     */
    private fun saveInnerCrashLog(context: Context, event: String) {
        val oldStr = SPUtils.get(context, "log_crash_inner", "")
        if (TextUtils.isEmpty(oldStr)) {
            val newList: MutableList<String> = ArrayList()
            newList.add(event)
            val json = mGson.toJson(newList)
            SPUtils.put(context, "log_crash_inner", json)
        } else {
            val oldList: MutableList<String> = mGson.fromJson(oldStr, object : TypeToken<List<String>>() {}.type)
            oldList.add(event)
            val json = mGson.toJson(oldList)
            SPUtils.put(context, "log_crash_inner", json)
        }
    }

    /**
     * Overload used by sendRequest on failure: it puts the given records in front of whatever is
     * stored, so restoring [a,b] onto stored [c] gives [a,b,c].
     */
    private fun saveInnerCrashLog(context: Context, oldList: List<String>) {
        val oldStr = SPUtils.get(context, "log_crash_inner", "")
        if (TextUtils.isEmpty(oldStr)) {
            val newList: MutableList<String> = ArrayList()
            newList.addAll(0, oldList)
            val json = mGson.toJson(newList)
            SPUtils.put(context, "log_crash_inner", json)
        } else {
            val newList: MutableList<String> = mGson.fromJson(oldStr, object : TypeToken<List<String>>() {}.type)
            newList.addAll(0, oldList)
            val json = mGson.toJson(newList)
            SPUtils.put(context, "log_crash_inner", json)
        }
    }


    /**
     * Ad counterpart of saveInnerCrashLogNew with a 30 ms step, so the delays run from 0 to 150
     * ms.
     */
    private fun saveAdCrashLogNew(context: Context, event: String) {
        logNum++
        if (logNum > 5) {
            logNum = 0
        }
        val runnable = Runnable {
            try {
                Thread.sleep(30 * logNum.toLong())
                val oldSet = SPUtils.get(context, "log_crash_ad", setOf<String>())
                if (oldSet != null) {
                    val newList: MutableSet<String> = HashSet(oldSet)
                    newList.add(event)
                    SPUtils.put(context, "log_crash_ad", newList)
                } else {
                    val newList: MutableSet<String> = HashSet()
                    newList.add(event)
                    SPUtils.put(context, "log_crash_ad", newList)
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        sService?.execute(runnable)
    }

    /**
     * Ad counterpart of saveInnerCrashLog; records are appended in arrival order.
     */
    private fun saveAdCrashLog(context: Context, event: String) {
        val oldStr = SPUtils.get(context, "log_crash_ad", "")
        if (TextUtils.isEmpty(oldStr)) {
            val newList: MutableList<String> = ArrayList()
            newList.add(event)
            val json = mGson.toJson(newList)
            SPUtils.put(context, "log_crash_ad", json)
        } else {
            val oldList: MutableList<String> = mGson.fromJson(oldStr, object : TypeToken<List<String>>() {}.type)
            oldList.add(event)
            val json = mGson.toJson(oldList)
            SPUtils.put(context, "log_crash_ad", json)
        }
    }

    /**
     * Returns while showAgreement is true, and its default is true, so nothing is sent until false
     * has been stored. It uploads the inner queue without clearing it and leaves removal to the
     * success handler in sendRequest.
     */
    private fun upInnerData(context: Context) {
        val oldStr = SPUtils.get(context, "log_crash_inner", "")
        val showAgreement: Boolean = SPUtils.get(context, "showAgreement", true)
        if (TextUtils.isEmpty(oldStr) || showAgreement) {
            return
        }
        val oldList: List<String?>? = mGson.fromJson(oldStr, object : TypeToken<List<String?>?>() {}.type)
        if (oldList == null || oldList.isEmpty()) {
            return
        }
        sendRequest(context, oldList, true)
    }

    /**
     * Blank entries are left out of the payload but still counted during removal below, which
     * matches how they sit in the stored list.
     */
    private fun sendRequest(context: Context, upList: List<String?>, isCrash: Boolean) {
        val jsonArray = JSONArray()
        for (json in upList) {
            if (!TextUtils.isEmpty(json)) {
                jsonArray.add(JSON.parseObject(json))
            }
        }
        val jsonStr = jsonArray.toString()
        LgUtil.i("wuht", "应用内日志上报jsonStr---------------->$jsonStr")
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["json"] = jsonStr
        params["token"] = SPUtils.get(BaseApplication.context, "user_token", "")
        reportInnerLog(params)?.apply {
            mCompositeDisposable?.add(this.subscribe({
                // On success, the first upList.size entries are dropped from the current stored
                // list, on the basis that the sent records are still its head with newer ones
                // appended after; e.g. sending 2 from stored [a,b,c] leaves [c].
                if (isCrash) {
                    val oldStr = SPUtils.get(context, "log_crash_inner", "")
                    val oldList: ArrayList<String?>? = mGson.fromJson(oldStr, object : TypeToken<List<String?>?>() {}.type)
                    if (oldList != null) {
                        for (json in upList) {
                            if (oldList.isNotEmpty()) {
                                oldList.removeAt(0)
                            }
                        }
                        if (oldList.size > 0) {
                            val json = mGson.toJson(oldList)
                            SPUtils.put(context, "log_crash_inner", json)
                        } else {
                            // An emptied queue is stored as an empty string, which the readers
                            // treat as absent.
                            SPUtils.put(context, "log_crash_inner", "")
                        }
                    }
                }
            },
                                           {
                // With isCrash true, a failure leaves storage untouched because the records were
                // never removed; with false, they are put back in front.
                if (!isCrash) {
                    saveInnerCrashLog(context, upList as List<String>)
                }
            }
                                          ))
        }
    }

    /**
     * Sends a prebuilt array string; on failure only the single jsonObject is queued through the
     * set-based store, not the whole array.
     */
    private fun sendRequestNew(context: Context, jsonArrayStr: String?, jsonObject: JSONObject, logInnerType: LogInnerType) {
        if (TextUtils.isEmpty(jsonArrayStr)) {
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["json"] = jsonArrayStr!!
        params["token"] = SPUtils.get(BaseApplication.context, "user_token", "")
        reportInnerLog(params)?.apply {
            mCompositeDisposable?.add(this.subscribe({
            },
                                           {
                saveInnerCrashLogNew(context, jsonObject.toString())
            }
                                          ))
        }
    }

    /**
     * Ad counterpart of sendRequestNew; on failure jsonObject is queued with saveAdCrashLogNew.
     */
    private fun upAdDataNew(context: Context, jsonArrayStr: String?, jsonObject: JSONObject) {
        if (TextUtils.isEmpty(jsonArrayStr)) {
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["json"] = jsonArrayStr!!
        params["token"] = SPUtils.get(BaseApplication.context, "user_token", "")
        reportAdLog(params)?.apply {
            mCompositeDisposable?.add(this.subscribe({
            },
                                           {
                saveAdCrashLogNew(context, jsonObject.toString())
            }
                                          ))
        }
    }

    /**
     * The ad queue stays stored during the request and is trimmed only on success; a failure
     * changes nothing, so the same records are sent again on the next upload.
     */
    private fun upAdData(context: Context) {
        val oldStr = SPUtils.get(context, "log_crash_ad", "")
        val showAgreement: Boolean = SPUtils.get(context, "showAgreement", true)
        if (TextUtils.isEmpty(oldStr) || showAgreement) {
            return
        }
        val oldList: List<String?>? = mGson.fromJson(oldStr, object : TypeToken<List<String?>?>() {}.type)
        if (oldList == null || oldList.size <= 0) {
            return
        }
        val params: MutableMap<String, String> = HashMap()
        val jsonArray = JSONArray()
        for (json in oldList) {
            if (!TextUtils.isEmpty(json)) {
                jsonArray.add(JSON.parseObject(json))
            }
        }
        val jsonStr = jsonArray.toString()
        LgUtil.i("wuht", "广告日志上报jsonStr---------------->$jsonStr")
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        params["json"] = jsonStr
        params["token"] = SPUtils.get(BaseApplication.context, "user_token", "")
        reportAdLog(params)?.apply {
            mCompositeDisposable?.add(this.subscribe({ bean: BaseBean? ->
                                                          LgUtil.i("wuht", "广告日志上报成功---------------->")
                                                          val savedStr = SPUtils.get(context, "log_crash_ad", "")
                                                          val savedList: ArrayList<String?>? = mGson.fromJson(savedStr, object : TypeToken<List<String?>?>() {}.type)
                                                          if (savedList != null) {
                                                              // Removes as many head entries as were read before
                                                              // sending, so records appended during the request
                                                              // survive; e.g. read [a,b], now stored [a,b,c],
                                                              // result [c].
                                                              for (json in oldList) {
                                                                  if (savedList.size > 0) {
                                                                      savedList.removeAt(0)
                                                                  }
                                                              }
                                                              if (savedList.size > 0) {
                                                                  val json = mGson.toJson(savedList)
                                                                  SPUtils.put(context, "log_crash_ad", json)
                                                              } else {
                                                                  // Here an emptied queue removes the key, unlike
                                                                  // sendRequest, which stores an empty string.
                                                                  SPUtils.remove(context, "log_crash_ad")
                                                              }
                                                          }
                                                      },

                { throwable: Throwable? -> }
                                           ))
        }
    }

    /**
     * Each call bumps the persisted seq_num_inner counter before building, so seq keeps rising
     * across restarts, e.g. a stored 41 gives seq 42.
     */
    private fun toInnerJson(type: LogInnerType, data: String?, videogroupid: String?, videotime: Int?, videopaytime: Int?): String {
        val seq_num = SPUtils.get(BaseApplication.context, "seq_num_inner", 0) + 1
        SPUtils.put(BaseApplication.context, "seq_num_inner", seq_num)
        val jsonObj = JSONObject()
        jsonObj["type"] = type.type
        jsonObj["ocode"] = type.ocode
        jsonObj["otype"] = type.otype
        jsonObj["time"] = System.currentTimeMillis()
        jsonObj["seq"] = seq_num
        // When data parses to a map and Constants.notFirst is false, first=1 is merged in, e.g.
        // {"a":2} becomes {"a":2,"first":1}; otherwise the raw string is kept unchanged.
        if (data != null && !TextUtils.isEmpty(data)) {
            val dataJson: MutableMap<String, Any>? = JsonUtil.parseJsonToMap(data) as MutableMap<String, Any>?
            if (dataJson != null && !Constants.notFirst) {
                dataJson["first"] = 1
                jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
            } else {
                jsonObj["data"] = data
            }
        } else if (!Constants.notFirst) {
            val dataJson: MutableMap<String, Any> = HashMap()
            dataJson["first"] = 1
            jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
        }
        // The video fields are present only for the video overload, which always passes all three.
        videogroupid?.let {
            jsonObj["videogroupid"] = videogroupid
        }
        videotime?.let {
            jsonObj["videotime"] = videotime
        }
        videopaytime?.let {
            jsonObj["videopaytime"] = videopaytime
        }
        return jsonObj.toString()
    }

    /**
     * Builds the same record as toInnerJson without the video fields and returns it as an object
     * for the ...New paths.
     */
    private fun toInnerJsonObject(type: LogInnerType, data: String?): JSONObject {
        val seq_num = SPUtils.get(BaseApplication.context, "seq_num_inner", 0) + 1
        SPUtils.put(BaseApplication.context, "seq_num_inner", seq_num)
        val jsonObj = JSONObject()
        jsonObj["type"] = type.type
        jsonObj["ocode"] = type.ocode
        jsonObj["otype"] = type.otype
        jsonObj["time"] = System.currentTimeMillis()
        jsonObj["seq"] = seq_num
        if (data != null && !TextUtils.isEmpty(data)) {
            val dataJson: MutableMap<String, Any>? = JsonUtil.parseJsonToMap(data) as MutableMap<String, Any>?
            if (dataJson != null && !Constants.notFirst) {
                dataJson["first"] = 1
                jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
            } else {
                jsonObj["data"] = data
            }
        } else if (!Constants.notFirst) {
            val dataJson: MutableMap<String, Any> = HashMap()
            dataJson["first"] = 1
            jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
        }
        return jsonObj
    }

    /**
     * The record's type key comes from the type argument, not from logAdType, which supplies only
     * adcode and adtype.
     */
    private fun toAdJson(
            logAdType: LogAdType,
            type: String?,
            adInfo: Any?,
            adError: String?,
            adType: String?,
            adId: String?,
            data: String?,
            taskId: String?,
            showEcpmInfo: Any?,
            showId: String?
                        ): String {
        val jsonObj = JSONObject()
        jsonObj["type"] = type
        jsonObj["adcode"] = logAdType.adcode
        jsonObj["adtype"] = logAdType.adtype
        jsonObj["time"] = System.currentTimeMillis()
        // Placement fields are written only when adInfo is null; when showEcpmInfo is present, the
        // record carries showid instead of ecpm 0.
        if (adInfo == null) {
            // apply returns its non-null receiver, so the elvis branch runs only when showEcpmInfo
            // is null.
            showEcpmInfo?.apply {
                jsonObj["showid"] = showId
                jsonObj["toponadformat"] = adType
                jsonObj["toponplacementid"] = adId
            } ?: let {
                jsonObj["ecpm"] = 0
                jsonObj["toponadformat"] = adType
                jsonObj["toponplacementid"] = adId
            }
        }
        adError?.apply {
            jsonObj["aderror"] = adError
        }
        // userkey is added only when a non-empty user_uid is stored.
        val uid = SPUtils.get(BaseApplication.context, "user_uid", "")
        if (!TextUtils.isEmpty(uid)) {
            jsonObj["userkey"] = uid
        }
        // With data present, a parsed map with notFirst false gains first=1 plus any taskId, a
        // parsed map with a taskId gains just taskId, and otherwise the raw data string is kept.
        // With data null, a new data object is made only when first or taskId has to be carried.
        data?.apply {
            val dataJson: MutableMap<String, Any>? = JsonUtil.parseJsonToMap(data) as MutableMap<String, Any>?
            if (dataJson != null && !Constants.notFirst) {
                dataJson["first"] = 1
                taskId?.apply {
                    dataJson["taskId"] = taskId
                }
                jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
            } else if (dataJson != null && taskId != null) {
                dataJson["taskId"] = taskId
                jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
            } else {
                jsonObj["data"] = data
            }
        } ?: let {
            if (!Constants.notFirst) {
                val dataJson: MutableMap<String, Any> = HashMap()
                dataJson["first"] = 1
                taskId?.apply {
                    dataJson["taskId"] = taskId
                }
                jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
            } else if (taskId != null) {
                val dataJson: MutableMap<String, Any> = HashMap()
                dataJson["taskId"] = taskId
                jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
            }
        }
        // The ad sequence is separate from the inner one; it is assigned after the body is built
        // but before the record is saved.
        val seq_num = SPUtils.get(BaseApplication.context, "seq_num_ad", 0) + 1
        SPUtils.put(BaseApplication.context, "seq_num_ad", seq_num)
        jsonObj["seq"] = seq_num
        return jsonObj.toString()
    }

    /**
     * Object form of toAdJson used by reportAdLogNew: it takes no data argument, and its no-ecpm
     * branch omits the ecpm 0 key.
     */
    private fun toAdJsonObject(
            logAdType: LogAdType,
            type: String?,
            adInfo: Any?,
            adError: String?,
            adType: String?,
            adId: String?,
            taskId: String?,
            showEcpmInfo: Any?,
            showId: String?
                              ): JSONObject {
        val jsonObj = JSONObject()
        jsonObj["type"] = type
        jsonObj["adcode"] = logAdType.adcode
        jsonObj["adtype"] = logAdType.adtype
        jsonObj["time"] = System.currentTimeMillis()
        if (adInfo == null) {
            showEcpmInfo?.apply {
                jsonObj["showid"] = showId
                jsonObj["toponadformat"] = adType
                jsonObj["toponplacementid"] = adId
            } ?: let {
                jsonObj["toponadformat"] = adType
                jsonObj["toponplacementid"] = adId
            }
        }
        adError?.apply {
            jsonObj["aderror"] = adError
        }
        val uid = SPUtils.get(BaseApplication.context, "user_uid", "")
        if (!TextUtils.isEmpty(uid)) {
            jsonObj["userkey"] = uid
        }
        if (!Constants.notFirst) {
            val dataJson: MutableMap<String, Any> = HashMap()
            dataJson["first"] = 1
            taskId?.apply {
                dataJson["taskId"] = taskId
            }
            jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
        } else if (taskId != null) {
            val dataJson: MutableMap<String, Any> = HashMap()
            dataJson["taskId"] = taskId
            jsonObj["data"] = JsonUtil.parseMapToJson(dataJson)
        }
        val seq_num = SPUtils.get(BaseApplication.context, "seq_num_ad", 0) + 1
        SPUtils.put(BaseApplication.context, "seq_num_ad", seq_num)
        jsonObj["seq"] = seq_num
        return jsonObj
    }

    /**
     * Kept only in memory, so it starts at 0 in each process and the first upAlive call always
     * sends.
     */
    private var lastUpTime: Long = 0
    fun upAlive(context: Context?) {
        // alive_time is in seconds; with the default 60, heartbeats are sent at most once per 60
        // 000 ms, e.g. a call 45 s after the last send is skipped.
        val aliveTime: Int = SPUtils.get(context, "alive_time", 60)
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastUpTime >= aliveTime * 1000) {
            lastUpTime = System.currentTimeMillis()
            val aliveData = JSONObject()
            aliveData["interval"] = aliveTime
            // Goes through sendInnerEvent, so it also sets canSkipOaid false and starts the timer;
            // with the default, data is {"interval":60}.
            sendInnerEvent(LogInnerType.K_ALIVE, aliveData.toString())
        }
    }

    /**
     * Returns the inner-log request with the shared ScheTransFormer applied, or null when ApiModel
     * gives none, in which case callers skip sending. Nothing is sent until a caller subscribes.
     */
    fun reportInnerLog(map: Map<String, String>): Observable<BaseBean?>? {
        return ApiModel.instance.innerLog(map)?.compose(ScheTransFormer())
    }

    /**
     * Ad-log counterpart of reportInnerLog(map), used by every ad upload path.
     */
    fun reportAdLog(map: Map<String, String>): Observable<BaseBean?>? {
        return ApiModel.instance.adLog(map)?.compose(ScheTransFormer())
    }
}
