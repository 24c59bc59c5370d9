package com.galrato.logsdk.manager;

import com.talvetra.basemodel.apublic.base.ApiDefine;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Uploads log events to the API's log endpoint; the reply text reaches the main thread.
 */
public final class LogReportModel {

    interface LogService {
        @FormUrlEncoded
        @POST("log/report")
        Observable<String> reportLog(@FieldMap Map<String, String> fields);

        /**
         * Variant taking a raw body, such as the JSON from Api.getRequestBody.
         */
        @POST("log/report")
        Observable<String> reportLog(@Body RequestBody body);
    }

    private LogReportModel() {
    }

    private static LogService service() {
        // A new Retrofit on every call, so a changed ApiDefine.getBaseUrl() applies to the next
        // upload. Retrofit requires that URL to end with "/".
        return new Retrofit.Builder()
                .baseUrl(ApiDefine.getBaseUrl())
                .addConverterFactory(new retrofit2.Converter.Factory() {
                    @Override
                    public retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(
                            java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
                        // Every reply is read whole as text, whatever type is declared, and
                        // string() closes the body.
                        return okhttp3.ResponseBody::string;
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LogService.class);
    }

    public static Observable<String> reportLog(Map<String, String> fields) {
        // Nothing is sent until subscribed, and the request runs on the io scheduler.
        return service().reportLog(fields).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> reportLog(RequestBody body) {
        return service().reportLog(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
