package com.galrato.logsdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One worker thread, so the log writes run one after another.
 */
public final class SingleLineUtil {

    private static final SingleLineUtil INSTANCE = new SingleLineUtil();

    /**
     * Nothing in this class shuts it down. Tasks from any thread run one at a time, in the order
     * they were submitted.
     */
    private final ExecutorService single = Executors.newSingleThreadExecutor();

    private SingleLineUtil() {
    }

    public static SingleLineUtil getInstance() {
        return INSTANCE;
    }

    public ExecutorService getSingle() {
        return single;
    }
}
