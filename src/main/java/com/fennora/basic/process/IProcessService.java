package com.fennora.basic.process;

import android.app.ActivityManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * The app's processes, tasks and open activities.
 */
public interface IProcessService {

    /**
     * ProcessServiceFactory calls this once, right after construction.
     */
    void init();

    ActivityManager getActivityManager();

    int getPid(String processName);

    boolean isRunningTasks(String processName);

    boolean moveTaskToFront(String processName);

    long getMemorySize();

    ActivityManager.RunningServiceInfo getRunningServiceInfo(String serviceName);

    List<Integer> getPidListByProcessName(String processName);

    void addActivity(AppCompatActivity activity);

    void removeActivity(AppCompatActivity activity);

    List<AppCompatActivity> getActivityList();

    /**
     * EasyPermissions makes its callback requests from this activity and checks permissions
     * against it.
     */
    AppCompatActivity getLastActivity();

    void realExitProcess();

    String getAppName();

    String getPackageName();

    String getVersionName();

    int getVersionCode();
}
