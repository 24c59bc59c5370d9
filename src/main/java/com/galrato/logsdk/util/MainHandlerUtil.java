package com.galrato.logsdk.util;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerUtil {

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainHandlerUtil() {
    }

    /**
     * Runs at once on the main thread, else posts there.
     */
    public static void runInMainThread(Runnable runnable) {
        // A caller already on the main thread runs the runnable at once and in order; a thread
        // with no looper fails this test and posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
