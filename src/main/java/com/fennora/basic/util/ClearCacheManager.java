/*
 * A singleton that clears app caches on one background thread. getClearCacheManager creates the
 * instance once with double-checked locking on the volatile field. Each clearCache call queues a
 * task on the single-thread executor, so clears run one after another: delete the external cache
 * dir, delete the cache path, then recreate it.
 */
package com.fennora.basic.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 类名：ClearCacheManager
 ***/

public class ClearCacheManager {
    //单例模式
    public static volatile ClearCacheManager instance;
    /*清除缓存的状态*/
    public final static int CLEAR_CACHE_STATE_PROGRESS = 0;
    public final static int CLEAR_CACHE_STATE_FINISH = 1;
    public Executor mExecutor;

    public ClearCacheManager() {
        mExecutor = Executors.newSingleThreadExecutor();
    }

    public static ClearCacheManager getClearCacheManager() {
        if (instance == null) {
            synchronized (ClearCacheManager.class) {
                if (instance == null) instance = new ClearCacheManager();
            }
        }
        return instance;
    }


    public void clearCache() {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.deleteFile(FileUtils.getExternalCacheDir());
                FileUtil.deleteFile(FileUtils.getCachePath());
                // Recreated after deletion so that the cache path exists again once the task ends.
                FileUtil.makeDirs(FileUtils.getCachePath());
            }
        });
    }
}
