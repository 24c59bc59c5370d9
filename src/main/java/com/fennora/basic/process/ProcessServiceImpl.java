/*
 * Wraps the system ActivityManager and this app's own PackageInfo, and keeps an ordered list of
 * live activities, so callers can look up processes, tasks and services, read app metadata and
 * shut the app down. init() must run first: it fills activityManager and packageInfo, and the
 * query methods call activityManager without a null check. addActivity and removeActivity keep
 * lastActivity pointing at the tail of activityList, and realExitProcess walks that list from
 * newest to oldest before killing the process.
 */
package com.fennora.basic.process;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.fennora.basic.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessServiceImpl implements IProcessService {

    public static final String TAG = "ProcessServiceImpl";

    public ActivityManager activityManager;
    /**
     * Caps how many entries are requested from getRunningTasks and getRunningServices.
     */
    public int MAX_NUM = 1000;
    /**
     * 生命周期的管理
     */
    public List<AppCompatActivity> activityList = null;
    public AppCompatActivity lastActivity;
    public PackageInfo packageInfo;


    public ProcessServiceImpl() {
        // A copy-on-write list can be iterated while activities are added or removed, because each
        // write copies the backing array.
        activityList = new CopyOnWriteArrayList<>();
    }

    @Override
    public void init() {
        // Each lookup has its own try, so a failure in one still lets the other field be set; a
        // field whose lookup fails stays null.
        try {
            activityManager = (ActivityManager) BaseApplication.instance
                    .getSystemService(Context.ACTIVITY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            packageInfo = BaseApplication.context
                    .getPackageManager().getPackageInfo(BaseApplication.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ActivityManager getActivityManager() {
        return activityManager;
    }

    @Override
    public int getPid(String processName) {
        // Stays -1 when the name is null, no process list is returned, or no process name matches
        // exactly.
        int tempPid = -1;
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        if (processName != null && processInfos != null
                && !processInfos.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo itemProcessInfo :
                    processInfos
                    ) {
                // Exact name match; the first match in the returned list wins.
                if (processName.equals(itemProcessInfo.processName)) {
                    tempPid = itemProcessInfo.pid;
                    break;
                }
            }
        }
        return tempPid;
    }

    @Override
    public boolean isRunningTasks(String processName) {
        boolean result = false;
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList
                = activityManager.getRunningTasks(MAX_NUM);
        if (processName != null
                && runningTaskInfoList != null
                && !runningTaskInfoList.isEmpty()) {
            for (ActivityManager.RunningTaskInfo itemTaskInfo :
                    runningTaskInfoList
                    ) {
                // Needs an exact package match, unlike the prefix match in moveTaskToFront.
                if (itemTaskInfo.topActivity.getPackageName().equals(processName)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean moveTaskToFront(String processName) {
        boolean result = false;
        try {
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList
                    = activityManager.getRunningTasks(MAX_NUM);
            if (processName != null && runningTaskInfoList != null
                    && !runningTaskInfoList.isEmpty()) {
                for (ActivityManager.RunningTaskInfo itemTaskInfo :
                        runningTaskInfoList
                        ) {
                    // Prefix match, so "com.app" also matches "com.app.debug"; only the first
                    // matching task in the returned order is moved forward, and any exception from
                    // the system calls makes the method return false.
                    if (itemTaskInfo.topActivity.getPackageName().startsWith(processName)) {
                        activityManager.moveTaskToFront(itemTaskInfo.id, 0);
                        result = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public long getMemorySize() {
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        // availMem is the memory the system reports as available, in bytes, not this app's own
        // usage.
        long size = outInfo.availMem;
        return size;
    }

    @Override
    public ActivityManager.RunningServiceInfo getRunningServiceInfo(String serviceName) {
        List<ActivityManager.RunningServiceInfo> runServices = activityManager
                .getRunningServices(MAX_NUM);
        for (ActivityManager.RunningServiceInfo runInfo
                :
                runServices
                ) {
            // Compares the short class name, e.g. ".sync.SyncService" for a service inside the app
            // package, so serviceName must be given in that form; the method returns null when
            // nothing matches.
            String itemSeriviceName = runInfo.service.getShortClassName();
            if (itemSeriviceName.equals(serviceName)) {
                return runInfo;
            }
        }
        return null;
    }

    @Override
    public List<Integer> getPidListByProcessName(String processName) {
        List<Integer> pidList = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        if (processInfos != null && !processInfos.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo item : processInfos
                    ) {
                // Prefix match collects a main process and its suffixed processes, e.g. "com.app"
                // yields the pids of "com.app" and "com.app:push"; an empty list means no match.
                if (item.processName.startsWith(processName)) {
                    pidList.add(item.pid);
                }
            }
        }
        return pidList;
    }

    @Override
    public void addActivity(AppCompatActivity activity) {
        if (activityList != null) {
            // Removing and re-adding moves an existing entry to the end, so the list holds no
            // duplicates and stays ordered by most recent add.
            if (activityList.contains(activity)) {
                activityList.remove(activity);
                activityList.add(activity);
            } else {
                activityList.add(activity);
            }
            lastActivity = activity;
        }
    }

    @Override
    public void removeActivity(AppCompatActivity activity) {
        if (activityList != null) {
            activityList.remove(activity);
            int size = activityList.size();
            if (size > 0) {
                // The newest remaining entry becomes lastActivity; once the list is empty it
                // becomes null.
                lastActivity = activityList.get(size - 1);
            } else {
                lastActivity = null;
            }
        }
    }

    @Override
    public List<AppCompatActivity> getActivityList() {
        // Returns the live list, so changes made by the caller change this registry.
        return activityList;
    }

    @Override
    public synchronized AppCompatActivity getLastActivity() {
        return lastActivity;
    }

    @Override
    public void realExitProcess() {
        if (activityList != null && !activityList.isEmpty()) {
            // Walks from the end so the most recently added activities finish first; each item has
            // its own catch, so one failure does not stop the rest.
            for (int i = activityList.size() - 1; i >= 0; i--) {
                try {
                    Object item = activityList.get(i);
                    if (item != null) {
                        if (item instanceof Activity) {
                            if (!((Activity) item).isFinishing()) {
                                ((Activity) item).finish();
                            }
                        } else if (item instanceof Dialog) {
                            if (!((Dialog) item).isShowing()) {
                                ((Dialog) item).dismiss();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // Runs after the activities are told to finish; System.exit(0) only runs if
            // killProcess returns.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAppName() {
        String result = null;
        // Returns null when init could not load packageInfo.
        if ((packageInfo != null) && (packageInfo.applicationInfo != null)
                && (BaseApplication.context.getPackageManager() != null)) {
            result = packageInfo.applicationInfo
                    .loadLabel(BaseApplication.context.getPackageManager()).toString();
        }
        return result;
    }
    
    @Override
    public String getPackageName() {
        String result = BaseApplication.context.getPackageName();
        // packageInfo is only used when the context gives no package name.
        if (result == null && packageInfo != null) {
            result = packageInfo.packageName;
        }
        return result;
    }

    @Override
    public String getVersionName() {
        String result = null;
        if (packageInfo != null) {
            result = packageInfo.versionName;
        }
        return result;
    }

    @Override
    public int getVersionCode() {
        // Stays -1 when packageInfo was not loaded; the value is read from the int versionCode
        // field.
        int result = -1;
        if (packageInfo != null) {
            result = packageInfo.versionCode;
        }
        return result;
    }
}
