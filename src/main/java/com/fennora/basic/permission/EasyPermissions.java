package com.fennora.basic.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fennora.basic.factory.ProcessServiceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests. The rationale is shown when the system says the user should see
 * one. A request with callbacks is made from the app's last activity, whose PermissionActivity
 * hands the answer back here.
 */
public final class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsAllGranted();

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    private static final SparseArray<PermissionCallbacks> PENDING = new SparseArray<>();

    private EasyPermissions() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        for (String perm : perms) {
            // At most one rationale toast per request, however many permissions call for one.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
                break;
            }
        }
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /**
     * When everything is already held, the callbacks fire at once, without
     * onRequestPermissionsResult.
     */
    public static void requestPermissions(PermissionCallbacks callbacks, String rationale, int requestCode, String... perms) {
        Activity host = ProcessServiceFactory.getProcessService().getLastActivity();
        if (hasPermissions(host, perms)) {
            callbacks.onPermissionsGranted(requestCode, Arrays.asList(perms));
            callbacks.onPermissionsAllGranted();
            return;
        }
        // One pending request per code, so a new request with the same code replaces the earlier
        // callbacks.
        PENDING.put(requestCode, callbacks);
        requestPermissions(host, rationale, requestCode, perms);
    }

    /**
     * Called by PermissionActivity with every answer; answers nobody waits for here are ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallbacks callbacks = PENDING.get(requestCode);
        if (callbacks == null) {
            return;
        }
        // Removed before the callbacks run, so one of them can issue a new request with the same
        // code.
        PENDING.remove(requestCode);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Order of calls: the raw result first, then the granted permissions if any, then either
        // all granted or the denied ones.
        callbacks.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
        if (denied.isEmpty()) {
            callbacks.onPermissionsAllGranted();
        } else {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }
}
