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
        String code1 = "";
        if (!TextUtils.isEmpty(AppUtil.getPhoneCode(context))) {
            code1 = AppUtil.getPhoneCode(context);
            return code1;
        } else {
            // Fall back to the stored uuid when no phone code is available
            code1 = (String) SPUtils.get(context, "user_uuid", "");
            return code1;
        }
    }
}
