/*
 * Builds analytics events from stored identifiers and device data and uploads them, queuing them
 * in preferences when they cannot go out at once. Each public setter builds a JSON event through
 * toJSONObject, and isCrashData then picks a path. One path sends ad shows and non-queued events
 * directly; other events are appended to the "yrys_log_crash" list, and a repeating timer uploads
 * that list and prunes it. The other path sends each event at once, stores it in a set if the send
 * fails, and runs an 8-second timer that re-sends the stored set. Shared state lives in the
 * singleton, the static fields and the preference keys, and each timer is created once and then
 * restarts itself.
 */
package com.galrato.logsdk.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrato.logsdk.api.Api;
import com.galrato.logsdk.api.RxDefaultObserver;
import com.galrato.logsdk.util.DeviceUtil;
import com.galrato.logsdk.util.LogUtil;
import com.galrato.logsdk.util.MainHandlerUtil;
import com.galrato.logsdk.util.SPUtil;
import com.galrato.logsdk.util.SingleLineUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class LogReportManager {
    /**
     * Set lazily by getInstance, which is synchronized so that concurrent first calls share one
     * manager.
     */
    public static LogReportManager instance;
    /**
     * Reads and writes the queued list under "yrys_log_crash" as a JSON array of event strings.
     */
    public Gson mGson = new Gson();

    /**
     * Repeating upload timer for the queued path; only startTimer assigns it, so it is built once
     * and then reused.
     */
    public CountDownTimer mTimer;
    /**
     * Repeating 8-second timer for the direct path; only startCrashTimer assigns it.
     */
    public CountDownTimer mCrashTimer;
    /**
     * Upload timer period in ms: 5 * 1000 = 5000. It is read only when the timer is first
     * created, so changing it later does not affect a running timer.
     */
    public static long downTime = 5 * 1000; //落盘数据上传定时，默认5秒
    /**
     * Window after the stored start time during which events are queued instead of sent, as long
     * as no oaid is stored: 60 * 1000 = 60000 ms.
     */
    public static long crashTime = 60 * 1000; //启动检测定时，默认1分钟
    /**
     * Read on every report: true selects the queue-and-timer path, and false selects reportLogNew.
     */
    public static boolean isCrashData = true; //是否走读写，默认读写
    /**
     * It cycles 1, 2, 3, 4, 5, 0 across calls, so the delays run from 0 ms up to 30 * 5 = 150 ms.
     */
    public static int logNum; //落盘写入的错开序号，每次等待 30 毫秒乘以该值

    /**
     * Runs the delayed writes of saveCrashLogNew; when it is null, those writes are skipped.
     */
    public static ExecutorService sService = SingleLineUtil.getInstance().getSingle();

    public static long mStartPageTime;
    public static String mPageCode;

    /**
     * Synchronized, so concurrent first calls cannot build two instances.
     */
    public static synchronized LogReportManager getInstance() {
        if (instance == null) {
            instance = new LogReportManager();
        }
        return instance;
    }

    //启动
    public void setStart(Context context) {
        // Start and register pass isCrash false, so once the start window has passed they are sent
        // at once rather than queued.
        reportLog(context, LogType.START, false);
    }

    //注册
    public void setRegister(Context context) {
        reportLog(context, LogType.REGISTER, false);
    }

    //登录
    public void setLogin(Context context) {
        // Login and every setter below pass true, so on the queued path they are stored and then
        // uploaded by the timer.
        reportLog(context, LogType.LOGIN, true);
    }

    //激活
    public void setActive(Context context) {
        reportLog(context, LogType.ACTIVE, true);
    }

    //广告展示
    public void setAdShow(Context context, String adFormat, String adSourceId, String adLocationId, String ecpm, String showId) {
        // On the queued path ADSHOW is always sent directly, whatever isCrash says; ecpm and
        // showId become fields only when they are non-empty.
        reportLog(context, LogType.ADSHOW, adFormat, adSourceId, adLocationId, ecpm, showId, true);
    }

    //广告点击
    public void setAdClick(Context context, String adFormat, String adSourceId, String adLocationId, String showId) {
        // ecpm is passed as null, so click events carry no ecpm field.
        reportLog(context, LogType.ADCLICK, adFormat, adSourceId, adLocationId, null, showId, true);
    }

    //充值
    public void setRecharge(Context context, double price) {
        // amount is written only when price is above zero, so a price of 0 or less yields an event
        // without it.
        reportLog(context, LogType.RECHARGE, price, true);
    }

    //支付
    public void setPay(Context context, double price) {
        reportLog(context, LogType.PAY, price, true);
    }

    //APP切出
    public void setExitApp(Context context) {
        reportLog(context, LogType.EXITAPP, true);
    }

    //页面切出
    public void setExitPage(Context context, String pageCode) {
        // Only pageCode is set, so the event gets pagecode plus a duration read from the
        // page-duration key.
        reportLog(context, LogType.EXITPAGE, pageCode, null, true);
    }

    //APP切入
    public void setTimeLeave(Context context) {
        reportLog(context, LogType.TIMELEAVE, true);
    }

    //事件
    public void setEvent(Context context, String eventCode) {
        // Only evtCode is set, so the event gets evtcode and no pagecode.
        reportLog(context, LogType.EVENT, null, eventCode, true);
    }

    //心跳
    public void setHeartBeat(Context context) {
        reportLog(context, LogType.HEARTBEAT, true);
    }

    /**
     * Refreshes the cached IMEI before building, so the imei field can pick up a permission that
     * was just granted. The overloads below follow the same steps and differ only in the fields
     * passed to toJSONObject.
     */
    public final void reportLog(Context context, LogType type, boolean isCrash) {
        checkPermission(context);
        JSONObject jsonObject = toJSONObject(context, type, null, null, null, null, null, null, 0, null);
        if (isCrashData) {
            reportLog(context, jsonObject, type, isCrash);
        } else {
            //页面存储数据方式
            reportLogNew(context, jsonObject);
        }
    }

    public final void reportLog(Context context, LogType type, double price, boolean isCrash) {
        checkPermission(context);
        JSONObject jsonObject = toJSONObject(context, type, null, null, null, null, null, null, price, null);
        if (isCrashData) {
            reportLog(context, jsonObject, type, isCrash);
        } else {
            //页面存储数据方式
            reportLogNew(context, jsonObject);
        }
    }

    /**
     * pageCode and evtCode are both optional: setExitPage passes only the first, and setEvent only
     * the second.
     */
    public final void reportLog(Context context, LogType type, String pageCode, String evtCode, boolean isCrash) {
        checkPermission(context);
        JSONObject jsonObject = toJSONObject(context, type, pageCode, null, null, null, null, null, 0, evtCode);
        if (isCrashData) {
            reportLog(context, jsonObject, type, isCrash);
        } else {
            //页面存储数据方式
            reportLogNew(context, jsonObject);
        }
    }

    /**
     * ecpm may be null, as it is for clicks; toJSONObject drops any empty value.
     */
    public final void reportLog(Context context, LogType type, String adFormat, String adSourceId, String adLocationId, String ecpm, String showId, boolean isCrash) {
        checkPermission(context);
        JSONObject jsonObject = toJSONObject(context, type, null, adFormat, adSourceId, adLocationId, ecpm, showId, 0, null);
        if (isCrashData) {
            reportLog(context, jsonObject, type, isCrash);
        } else {
            //页面存储数据方式
            reportLogNew(context, jsonObject);
        }
    }

    //上报日志，启动后一段时间内无oaid数据时直接存储，绕过上传接口
    public final void reportLog(Context context, JSONObject jsonObject, LogType type, boolean isCrash) {
        // ADSHOW skips the start window and the queue; if its upload fails, sendRequest's failure
        // branch prepends it to the queue.
        if (type == LogType.ADSHOW) {//广告展示请求方式走直传
            if (jsonObject != null) {
                List<String> logStrList = new ArrayList<>();
                logStrList.add(jsonObject.toString());
                sendRequest(context, type, logStrList, false);
            }
        } else {
            // A missing start time reads as 0, which puts now far past the window.
            long startTime = SPUtil.getLong(context, "yrys_log_start_time", 0);
            // Example: start stored at 1,000,000 and now 1,030,000 gives 30,000 < 60,000, so with
            // no oaid the event is queued and no timer is started here.
            if (System.currentTimeMillis() - startTime < crashTime && TextUtils.isEmpty(SPUtil.getString(context, "yrys_log_oaid", ""))) {
                saveCrashLog(context, jsonObject);
                return;
            }
            // A queued event is appended and the timer started; if the timer already exists,
            // startTimer does nothing.
            if (isCrash) {
                saveCrashLog(context, jsonObject);
                //定时，进行上传
                startTimer(context, type);
            } else {
                // Direct send; if it fails, sendRequest prepends the event to the queue.
                if (jsonObject != null) {
                    List<String> logStrList = new ArrayList<>();
                    logStrList.add(jsonObject.toString());
                    sendRequest(context, type, logStrList, false);
                }
            }
        }
    }

    //页面存储数据方式
    public final void reportLogNew(Context context, JSONObject jsonObject) {
        // jsonObject must be non-null. uuid and userchannel, already set by toJSONObject, are
        // overwritten with current values, and this same object is what saveCrashLogNew stores on
        // failure.
        JSONArray jsonArray = new JSONArray();
        jsonObject.put("uuid", SPUtil.getString(context, "yrys_log_uuid", ""));
        jsonObject.put("userchannel", SPUtil.getString(context, "yrys_log_user_channel", ""));
        jsonArray.add(jsonObject);
        sendRequestNew(context, jsonArray.toString(), jsonObject);
        // Called on every report, but the timer is built only the first time.
        startCrashTimer(context);
    }

    //启动的计时器（8秒监测一次）
    public final void startCrashTimer(Context context) {
        LogUtil.e("startCrashTimer--------->" + mCrashTimer);
        // Posted to the main looper because CountDownTimer delivers its callbacks through a Looper
        // thread; the null check also runs there, so two posts cannot build two timers.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCrashTimer == null) {
                    // 8 * 1000 = 8000 ms until onFinish; the 1000 ms ticks are ignored.
                    mCrashTimer = new CountDownTimer(8 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            LogUtil.e("startCrashTimer--------->onFinish");
                            // Restarting here keeps the 8-second cycle going for good, and each
                            // pass re-sends whatever set is stored.
                            mCrashTimer.start();
                            upCrashData(context);
                        }
                    };
                    mCrashTimer.start();
                }
            }
        });
    }

    //定时上传崩溃到本地的数据
    public final void upCrashData(Context context) {
        JSONArray crashJsonArray = new JSONArray();
        // Each stored entry is a whole event JSON string; it is parsed and refreshed with the
        // current uuid and userchannel before sending.
        Set<String> crashList = SPUtil.getList(context, "yrys_log_crash", null);
        if (crashList != null && crashList.size() > 0) {
            for (String str : crashList) {
                JSONObject crashJsonObject = JSON.parseObject(str);
                crashJsonObject.put("uuid", SPUtil.getString(context, "yrys_log_uuid", ""));
                crashJsonObject.put("userchannel", SPUtil.getString(context, "yrys_log_user_channel", ""));
                crashJsonArray.add(crashJsonObject);
            }
            LogUtil.e("crashJsonArray--------->" + crashJsonArray.toString());
            // Sent as a plain map of json and locateTime, while the queued path wraps its map with
            // Api.getRequestBody.
            Map<String, String> map = new HashMap<>();
            map.put("json", crashJsonArray.toString());
            map.put("locateTime", System.currentTimeMillis() + "");
            LogUtil.e("locateTimeCrash--------->" + System.currentTimeMillis());
            // 上传请求
            LogReportModel.reportLog(map)
                    .subscribe(new RxDefaultObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.e("reportLog: reportLogCrash is Success!");
                            // Shares the manager lock with saveCrashLogNew, so the set re-read
                            // here includes events saved during the upload. Only strings in the
                            // uploaded snapshot crashList are removed: with {A, B} sent and C
                            // saved meanwhile, {A, B, C} becomes {C}. An emptied set deletes the
                            // key.
                            synchronized (LogReportManager.this) {
                                Set<String> crashData = SPUtil.getList(context, "yrys_log_crash", null);
                                if (crashData != null && crashData.size() > 0) {
                                    Set<String> resultSet = new HashSet<>(crashData);
                                    for (String str : crashList) {
                                        resultSet.remove(str);
                                    }
                                    if (resultSet.size() > 0) {
                                        SPUtil.setList(context, "yrys_log_crash", resultSet);
                                    } else {
                                        SPUtil.remove(context, "yrys_log_crash");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            // The stored set is left as it was, so the next 8-second pass sends it
                            // again.
                            LogUtil.e("reportLog: reportLogCrash is Failure!" + msg);
                        }
                    });

        }
    }

    //开始定时器，定时上传本地存储的数据
    public final void startTimer(Context context, LogType logType) {
        LogUtil.e("startTimer--------->" + mTimer);
        // The outer check avoids posting once the timer exists; the inner check on the main thread
        // settles posts queued before it was set.
        if (mTimer == null) {
            MainHandlerUtil.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mTimer == null) {
                        // context and logType are captured from the first call; sendRequest
                        // ignores logType when isCrash is true.
                        mTimer = new CountDownTimer(downTime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                LogUtil.e("startTimer--------->onFinish");
                                // Upload comes first and the timer restarts at once, so a new tick
                                // may begin while a request is still pending.
                                upData(context, logType);
                                mTimer.start();
                            }
                        };
                        mTimer.start();
                    }
                }
            });
        }
    }

    public final void upData(Context context, LogType logType) {
        // The queue is a Gson JSON string; the empty string left by a drained queue is skipped by
        // the isEmpty check.
        String crashData = SPUtil.getString(context, "yrys_log_crash", null);
        if (!TextUtils.isEmpty(crashData)) {
            Type listStrType = new TypeToken<List<String>>() {
            }.getType();
            List<String> crashList = mGson.fromJson(crashData, listStrType);
            if (crashList != null && crashList.size() > 0) {
                // The whole queue goes out in one request with isCrash true, so a failure leaves
                // it stored for the next tick.
                sendRequest(context, logType, crashList, true);
            }
        }
    }

    public final void sendRequest(Context context, LogType logType, List<String> logStrList, boolean isCrash) {
        // logStrList must be non-null; empty strings are skipped, and each other string must parse
        // as a JSON object.
        LogUtil.e("upData--------->" + logStrList.size());
        JSONArray jsonArray = new JSONArray();
        for (String str : logStrList) {
            if (!TextUtils.isEmpty(str)) {
                JSONObject logJson = JSON.parseObject(str);
                // uuid and userchannel are overwritten with the current stored values, so events
                // queued before those were set go out with them.
                logJson.put("uuid", SPUtil.getString(context, "yrys_log_uuid", ""));
                logJson.put("userchannel", SPUtil.getString(context, "yrys_log_user_channel", ""));
                jsonArray.add(logJson);
            }
        }
        String jsonStr = jsonArray.toString();
        LogUtil.e("jsonStr--------->" + jsonStr);
        if (!TextUtils.isEmpty(jsonStr)) {
            Map<String, String> map = new HashMap<>();
            map.put("json", jsonStr);
            // locateTime is the send time in milliseconds, separate from each event's own time
            // field.
            map.put("locateTime", System.currentTimeMillis() + "");
            LogUtil.e("locateTime--------->" + System.currentTimeMillis());
            // Register markers are written only for direct sends; queued re-sends never touch
            // them.
            if (!isCrash) {
                if (logType == LogType.REGISTER) {
                    //注册时记录开始发送请求
                    SPUtil.setString(context, "yrys_log_send_request_start", "send_request_start");
                }
            }
            // 上传请求
            LogReportModel.reportLog(Api.getRequestBody(map))
                    .subscribe(new RxDefaultObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.e("reportLog: reportLog is Success!");
                            // Each string sent is removed from the queue, wherever it now stands,
                            // so events queued meanwhile stay. An emptied queue is stored as ""
                            // rather than removed.
                            if (isCrash) {
                                String str = SPUtil.getString(context, "yrys_log_crash", null);
                                Type listType = new TypeToken<List<String>>() {
                                }.getType();
                                List<String> objectList = mGson.fromJson(str, listType);
                                if (objectList != null) {
                                    // List.remove drops only the first equal string, so one sent
                                    // copy removes one queued copy: [A, A, B] after sending [A]
                                    // becomes [A, B].
                                    for (String logStr : logStrList) {
                                        if (objectList.size() > 0) {
                                            objectList.remove(logStr);
                                        }
                                    }
                                    if (objectList.size() > 0) {
                                        String listStr = mGson.toJson(objectList);
                                        SPUtil.setString(context, "yrys_log_crash", listStr);
                                    } else {
                                        SPUtil.setString(context, "yrys_log_crash", "");
                                    }
                                }
                            } else {
                                if (logType == LogType.REGISTER) {
                                    //注册时记录请求成功
                                    SPUtil.setString(context, "sdk_send_request_suc", "send_request_suc");
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            LogUtil.e("reportLog: reportLog is Failure!" + msg);
                            // Only direct sends are saved on failure, and they are prepended:
                            // queue [C] plus failed [A] becomes [A, C]. A failed queued upload
                            // stays where it is.
                            if (!isCrash) {
                                if (logType == LogType.REGISTER) {
                                    //注册时记录请求失败
                                    SPUtil.setString(context, "yrys_log_send_request_fail", "send_request_fail");
                                }
                                saveCrashLog(context, logStrList);
                            }
                        }
                    });

        }
    }

    /**
     * jsonStr is the one-element array built by reportLogNew; on failure, the same jsonObject,
     * already carrying uuid and userchannel, goes to saveCrashLogNew.
     */
    public final void sendRequestNew(Context context, String jsonStr, JSONObject jsonObject) {
        LogUtil.e("jsonStr--------->" + jsonStr);
        if (!TextUtils.isEmpty(jsonStr)) {
            Map<String, String> map = new HashMap<>();
            map.put("json", jsonStr);
            map.put("locateTime", System.currentTimeMillis() + "");
            LogUtil.e("locateTime--------->" + System.currentTimeMillis());
            // 上传请求
            LogReportModel.reportLog(map)
                    .subscribe(new RxDefaultObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.e("reportLog: reportLog is Success!");
                        }

                        @Override
                        public void onFailure(String msg) {
                            LogUtil.e("reportLog: reportLog is Failure!" + msg);
                            saveCrashLogNew(context, jsonObject);
                        }
                    });

        }
    }

    public final void saveCrashLogNew(Context context, JSONObject jsonObject) {
        // After five calls logNum is 5; the sixth call pushes it to 6, which resets it to 0.
        logNum++;
        if (logNum > 5) {
            logNum = 0;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads logNum when the task runs rather than when it is queued, so a later
                    // call may have changed it; a value of 3 gives a 90 ms sleep.
                    Thread.sleep(30 * logNum);
                    // Same lock as upCrashData's success handler, so this read-modify-write of the
                    // set does not interleave with its pruning.
                    synchronized (LogReportManager.this) {
                        Set<String> crashList = SPUtil.getList(context, "yrys_log_crash", null);
                        if (crashList != null) {
                            Set<String> crashSet = new HashSet<>(crashList);
                            // Stored as a set, so an identical event string saved twice is kept
                            // only once.
                            crashSet.add(jsonObject.toString());
                            SPUtil.setList(context, "yrys_log_crash", crashSet);
                        } else {
                            Set<String> crashSet = new HashSet<>();
                            crashSet.add(jsonObject.toString());
                            SPUtil.setList(context, "yrys_log_crash", crashSet);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        if (sService != null) {
            sService.execute(runnable);
        }
    }

    //本地保存待上传的数据
    public final void saveCrashLog(Context context, JSONObject jsonObject) {
        // A null event is ignored. A missing or empty value starts a new list; otherwise the event
        // is appended at the end, so [A] becomes [A, B].
        if (jsonObject != null) {
            String currentJson = SPUtil.getString(context, "yrys_log_crash", null);
            if (TextUtils.isEmpty(currentJson)) {
                List<String> logList = new ArrayList<>();
                logList.add(jsonObject.toString());
                SPUtil.setString(context, "yrys_log_crash", mGson.toJson(logList));
            } else {
                Type jsonReportType = new TypeToken<List<String>>() {
                }.getType();
                List<String> logList = mGson.fromJson(currentJson, jsonReportType);
                logList.add(jsonObject.toString());
                SPUtil.setString(context, "yrys_log_crash", mGson.toJson(logList));
            }
        }
    }

    /**
     * logList must be non-null, and its entries are placed before the existing ones: [C] with [A,
     * B] gives [A, B, C].
     */
    public final void saveCrashLog(Context context, List<String> logList) {
        String currentJson = SPUtil.getString(context, "yrys_log_crash", null);
        if (TextUtils.isEmpty(currentJson)) {
            List<String> datas = new ArrayList<>();
            datas.addAll(0, logList);
            SPUtil.setString(context, "yrys_log_crash", mGson.toJson(datas));
        } else {
            Type jsonReportType = new TypeToken<List<String>>() {
            }.getType();
            List<String> datas = mGson.fromJson(currentJson, jsonReportType);
            datas.addAll(0, logList);
            SPUtil.setString(context, "yrys_log_crash", mGson.toJson(datas));
        }
    }

    public final JSONObject toJSONObject(Context context, LogType type, String pageCode, String adFormat, String adSourceId, String adLocationId, String ecpm, String showId, double price, String evtCode) {
        JSONObject logJson = new JSONObject();
        // The sequence number is stored and incremented for each built event: a stored 41 gives
        // seq 42, 42 is saved, and the first event gets 1.
        int seq = SPUtil.getInt(context, "yrys_log_seq_num", 0) + 1;
        SPUtil.setInt(context, "yrys_log_seq_num", seq);
        logJson.put("seq", seq);
        logJson.put("mac", DeviceUtil.getMAC(context));
        logJson.put("mac1", DeviceUtil.getMacWithWlanAddress());
        logJson.put("type", type.getCode());
        logJson.put("appkey", SPUtil.getString(context, "yrys_log_app_key", ""));
        logJson.put("brand", DeviceUtil.getDeviceBrand());
        logJson.put("appversion", DeviceUtil.getVersionName(context));
        logJson.put("apppkg", DeviceUtil.getPackageName(context));
        logJson.put("model", DeviceUtil.getDeviceModel());
        logJson.put("osversion", DeviceUtil.getDeviceVersion());
        logJson.put("imei", SPUtil.getString(context, "yrys_log_imei", ""));
        logJson.put("oaid", SPUtil.getString(context, "yrys_log_oaid", ""));
        logJson.put("androidid", SPUtil.getString(context, "yrys_log_android_id", ""));
        logJson.put("uuid", SPUtil.getString(context, "yrys_log_uuid", ""));
        logJson.put("userchannel", SPUtil.getString(context, "yrys_log_user_channel", ""));
        logJson.put("uid", SPUtil.getString(context, "yrys_log_user_uid", ""));
        logJson.put("registertime", SPUtil.getString(context, "yrys_log_user_register_date", ""));
        logJson.put("planmedia", SPUtil.getString(context, "yrys_log_plan_media", ""));
        logJson.put("planid", SPUtil.getString(context, "yrys_log_plan_id", ""));
        // Defaults to "sdk" when no source is stored.
        logJson.put("source", SPUtil.getString(context, "yrys_log_source", "sdk"));
        // The build time in milliseconds, as a string; the value is kept even if the event is
        // queued and sent later.
        logJson.put("time", System.currentTimeMillis() + "");
        logJson.put("first", SPUtil.getString(context, "yrys_log_first_start", ""));
        // Only EXITAPP and EXITPAGE carry duration, each read from its own key with a default of
        // 0.
        if (type == LogType.EXITAPP) {
            logJson.put("duration", SPUtil.getLong(context, "yrys_log_duration_time", 0));
        }
        if (type == LogType.EXITPAGE) {
            logJson.put("duration", SPUtil.getLong(context, "yrys_log_page_duration_time", 0));
        }
        // Each optional field is added only when it is non-empty, so null and "" give the same
        // result.
        if (!TextUtils.isEmpty(adFormat)) {
            logJson.put("adformat", adFormat);
        }
        if (!TextUtils.isEmpty(pageCode)) {
            logJson.put("pagecode", pageCode);
        }
        if (!TextUtils.isEmpty(adSourceId)) {
            logJson.put("adsourceid", adSourceId);
        }
        if (!TextUtils.isEmpty(adLocationId)) {
            logJson.put("adlocationid", adLocationId);
        }
        if (!TextUtils.isEmpty(ecpm)) {
            logJson.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(showId)) {
            logJson.put("showid", showId);
        }
        if (price > 0) {
            logJson.put("amount", price);
        }
        if (!TextUtils.isEmpty(evtCode)) {
            logJson.put("evtcode", evtCode);
        }
        return logJson;
    }

    public final void checkPermission(Context context) {
        // The IMEI is fetched only when READ_PHONE_STATE is granted and none is cached; once
        // stored, this class does not refresh it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (TextUtils.isEmpty(SPUtil.getString(context, "yrys_log_imei", ""))) {
                SPUtil.setString(context, "yrys_log_imei", DeviceUtil.getPhoneImei(context));
            }
        }
    }

    /**
     * Caches the Android ID once; toJSONObject reads only the cached value, so events built before
     * this call have an empty androidid.
     */
    public void getID(Context context) {
        String androidId = SPUtil.getString(context, "yrys_log_android_id", "");
        if (TextUtils.isEmpty(androidId)) {
            SPUtil.setString(context, "yrys_log_android_id", DeviceUtil.getAndroidId(context));
        }
    }
}
