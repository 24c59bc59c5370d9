/*
 * Runs Android runtime-permission requests through a shared singleton. chekPermissions stores the
 * callback, then either reports success at once or asks the system. The host activity must forward
 * its onRequestPermissionsResult here so the stored callback hears the outcome. Because
 * mPermissionsResult is a single field, a second chekPermissions call made before the first result
 * arrives replaces the first callback. Denials become a guide request or a plain refusal depending
 * on the static showSystemSetting flag, and gotoAppPermissionSettings opens the app's system
 * settings page.
 */
package com.fennora.basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fennora.basic.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static final String TAG = "PermissionUtils";

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    public static PermissionUtils permissionUtils;
    /**
     * Sent with every request from chekPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    public final int mRequestCode = 100;//权限请求码
    //权限被拒绝时是否展示权限引导
    public static boolean showSystemSetting = true;

    /**
     * Request code for the settings screen opened by gotoAppPermissionSettings; its result reaches
     * the activity's onActivityResult, not onRequestPermissionsResult.
     */
    public static final int requestSetCode = 1001;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PermissionUtils getInstance() {
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils();
        }
        return permissionUtils;
    }

    public IPermissionsResult mPermissionsResult;

    public void chekPermissions(Activity activity, String[] permissions, IPermissionsResult permissionsResult) {

        // The callback is stored before the version check, so it is set on every path, including
        // those that answer synchronously.
        mPermissionsResult = permissionsResult;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //版本小于23，则不需要校验权限是否需要开启
            if (permissionsResult != null) {
                permissionsResult.passPermissions(permissions);
            }
            return;
        }

        List<String> needRequestPermissonList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(permissions[i]);
            }
        }
        if (needRequestPermissonList.size() > 0) {
            // The full permissions array is requested, not just the missing ones, so the later
            // result covers every permission passed in.
            ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
        } else {
            if (permissionsResult != null) {
                permissionsResult.passPermissions(permissions);
            }
        }


    }

    public boolean chekIfHadPermission(String permisson) {
        // Delegates using the activity returned by BaseActivity.Companion.getLastActivity().
        return chekIfHadPermission(BaseActivity.Companion.getLastActivity(), permisson);
    }

    public boolean chekIfHadPermission(Context activity, String permisson) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //版本小于23，则不需要校验权限是否需要开启
            return true;
        }
        // ret starts true, so if checkSelfPermission throws, the exception is only printed and the
        // permission is reported as held.
        boolean ret = true;
        try {
            if (ContextCompat.checkSelfPermission(activity, permisson) != PackageManager.PERMISSION_GRANTED) {
                ret = false;
            } else {
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder buf = new StringBuilder();
        buf.append("chekIfHadPermission permission:").append(permisson).append(" ,ret:").append(ret);
        return ret;
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                // -1 is the value of PackageManager.PERMISSION_DENIED; a single such entry marks
                // the whole request as denied.
                if (grantResults[i] == -1) {
                    hasPermissionDismiss = true;
                    // Handles a permissions array shorter than grantResults: that denial still
                    // counts but is not added to the list.
                    if (null != permissions && i < permissions.length) {
                        deniedPermissions.add(permissions[i]);
                    }
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {

                // Denied names go to showPermissionGuide or to forbitPermissions; either way
                // passPermissions is not called, not even for the granted entries.
                if (showSystemSetting) {
                    if (mPermissionsResult != null)
                        mPermissionsResult.showPermissionGuide(deniedPermissions);
                } else {
                    if (mPermissionsResult != null)
                        mPermissionsResult.forbitPermissions(deniedPermissions);
                }


            } else {
                // Reached only when no entry was denied; an empty grantResults also lands here and
                // reports the given permissions as passed.
                if (mPermissionsResult != null)
                    mPermissionsResult.passPermissions(permissions);
            }
        }
    }

    //跳转到当前应用的设置界面
    public void gotoAppPermissionSettings(Activity act) {
        try {
            // Builds a package: URI for this app's details screen; any exception from starting it
            // is only printed.
            Uri packageURI = Uri.parse("package:" + act.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            act.startActivityForResult(intent, requestSetCode);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * passPermissions receives the permission array that was passed in or returned by the system;
     * the other two receive only the denied names.
     */
    public interface IPermissionsResult {
        void passPermissions(String[] permissions);

        void forbitPermissions(List<String> permissions);

        void showPermissionGuide(List<String> permissions);
    }


}
