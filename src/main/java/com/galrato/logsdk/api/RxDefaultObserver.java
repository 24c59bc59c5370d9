/*
 * Adapts an RxJava Observer into success and failure callbacks for upload requests. Each item from
 * onNext goes straight to onSuccess. On an error, the raw message goes to onFailure first; the
 * throwable is then sorted into an ExceptionReason and handed to onException, which by default
 * only logs one line. Subscription and completion are ignored, so subclasses implement just
 * onSuccess and onFailure.
 */
package com.galrato.logsdk.api;

import com.google.gson.JsonParseException;
import com.galrato.logsdk.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxDefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Called once per emitted item, so a stream that emits several items calls onSuccess
        // several times.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        //失败
        onFailure(e.getMessage());
        // onFailure has already run with getMessage(), which can be null for an exception built
        // without a message; the classification below only feeds onException.
        ExceptionReason reason;
        // SocketTimeoutException is an InterruptedIOException, so it lands on CONNECT_TIMEOUT.
        if (e instanceof HttpException) {
            //   HTTP错误
            reason = ExceptionReason.BAD_NETWORK;
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   连接错误
            reason = ExceptionReason.CONNECT_ERROR;
        } else if (e instanceof InterruptedIOException) {
            //   连接超时
            reason = ExceptionReason.CONNECT_TIMEOUT;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误
            reason = ExceptionReason.PARSE_ERROR;
        } else {
            //未知错误
            reason = ExceptionReason.UNKNOWN_ERROR;
        }
        // Runs after onFailure, so one error reaches both callbacks; an HTTP error response, for
        // example, yields its message and then BAD_NETWORK.
        onException(reason);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 成功后的回调方法
     */
    public abstract void onSuccess(T json);

    /**
     * 失败后的方法
     *
     * @param msg
     */
    public abstract void onFailure(String msg);

    /**
     * 异常的回调
     *
     * @param reason
     */
    public void onException(ExceptionReason reason) {
        // By default this only writes one log line per reason, and subclasses may override it.
        // onError never passes null, but a direct call with null would throw in this switch.
        switch (reason) {
            case CONNECT_ERROR:
                LogUtil.e("The network connection failed. Please check the network!");
                break;
            case CONNECT_TIMEOUT:
                LogUtil.e("Connection timed out. Please try again later!");
                break;
            case BAD_NETWORK:
                LogUtil.e("Server Exception!");
                break;
            case PARSE_ERROR:
                LogUtil.e("Failed to parse server response data!");
                break;
            case UNKNOWN_ERROR:
            default:
                LogUtil.e("An unknown error!");
                break;
        }
    }


    /**
     * 自定义异常
     */
    public enum ExceptionReason {
        /**
         * 解析数据错误
         */
        PARSE_ERROR,
        /**
         * 网络错误
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }
}
