/*
 * Stand-in for the Toaster library's ToastUtils (no registry here serves it): shows a short
 * Android Toast. Before init it uses the application that the activity thread runs, so a toast
 * still shows where App skipped init.
 */
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Context context;

    private ToastUtils() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static void show(CharSequence text) {
        Context target = context != null ? context : currentApplication();
        Runnable toast = () -> Toast.makeText(target, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ToastUtils has no context", e);
        }
    }
}
