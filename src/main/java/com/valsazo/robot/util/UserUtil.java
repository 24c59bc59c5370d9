package com.valsazo.robot.util;

import android.content.Context;
import android.text.TextUtils;

import com.fennora.basic.util.AppUtil;
import com.fennora.basic.util.SPUtils;

public class UserUtil {
    /**
     * Prefers the phone code; returns an empty string when neither the phone code nor a stored
     * uuid exists.
     */
    public static String getHardWareInfo(Context context) {
        if (!TextUtils.isEmpty(AppUtil.getPhoneCode(context))) {
            return AppUtil.getPhoneCode(context);
        } else {
            // Fall back to the stored uuid when no phone code is available
            return SPUtils.get(context, "user_uuid", "");
        }
    }
}
