/*
 * Extracts a file extension from the last '/'-separated segment of a URL, dropping anything after
 * '?' and then taking the text after the last dot.
 */
package com.fennora.basic.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {
    public static final Pattern pattern = Pattern.compile("\\S*[?]\\S*");

    public static String parseSuffix(String url) {
        Matcher m = pattern.matcher(url);
        String[] arr = url.toString().split("/");
        String file = arr[arr.length - 1];
        if (m.find()) {
            String[] filearr = file.split("\\?");
            String[] names = filearr[0].split("\\.");

            return names[names.length - 1];
        } else {
            String[] names = file.split("\\.");
            return names[names.length - 1];
        }
    }
}
