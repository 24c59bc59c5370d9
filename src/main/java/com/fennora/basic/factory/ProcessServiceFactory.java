package com.fennora.basic.factory;

import com.fennora.basic.process.IProcessService;
import com.fennora.basic.process.ProcessServiceImpl;

/**
 * Hands out the one process service of the app, made and initialised on first use.
 */
public final class ProcessServiceFactory {

    private static IProcessService processService;

    private ProcessServiceFactory() {
    }

    /**
     * Synchronized so that concurrent first calls build one instance and run init once, under the
     * lock.
     */
    public static synchronized IProcessService getProcessService() {
        if (processService == null) {
            processService = new ProcessServiceImpl();
            processService.init();
        }
        return processService;
    }
}
