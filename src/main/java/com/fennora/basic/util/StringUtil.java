/*
 * Holds unrelated static, stateless string helpers: escaping punctuation, reading a stream into
 * text or lines, emptiness and equality checks, coloured spans, readable sizes, a letter-and-digit
 * password rule and key=value joining.
 */
package com.fennora.basic.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    public static final String UTF_8 = "utf-8";

    public static String htmlToText(String inputString) {
        String htmlStr = inputString;
        String regEx_html = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（)——+|{}【】‘；：”“’。，、？ ]";

        //替换文本中的特殊字符
        Pattern p_script = Pattern.compile(regEx_html);
        Matcher m_script = p_script.matcher(htmlStr);
        // find() runs before replaceAll resets the matcher, so every character in the class, space
        // included, becomes a backslash plus the first such character found, and the result is
        // then trimmed. For example, "a.b,c" finds "." first and becomes "a\.b\.c"; text with none
        // of these characters is only trimmed.
        return m_script.replaceAll("\\\\\\" + (m_script.find() ? m_script.group() : "")).trim();
    }


    public static String streamToString(InputStream is) {
        // Uses the platform default charset; each line gets a trailing "\n", so the result ends
        // with a newline even if the stream did not, and "\r\n" endings become "\n".
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed on every path; after a read error, the lines read so far
                // are still returned.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static List<String> streamToList(InputStream is) {

        List<String> list = new ArrayList<>();
        // Same reading and closing rules as streamToString, but line breaks are dropped and each
        // line becomes one list entry.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        try {
            String line = null;
            while ((line = reader.readLine()) != null) {
                list.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    public static boolean isEmpty(String str) {
        // Whitespace-only text and the word null in any case also count as empty; for example, "
        // NULL " gives true.
        return str == null || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str
                .trim());
    }

    /**
     * True when every string passes isEmpty's test as non-empty and all of them match ignoring
     * case; a call with no arguments returns true.
     */
    public static boolean isEquals(String... strings) {
        String strpre = null;
        for (String str : strings) {
            if (isEmpty(str)) {// -- 为空，直接返回false
                return false;
            }
            if (strpre != null && !str.equalsIgnoreCase(strpre)) {
                return false;
            }
            strpre = str;
        }
        return true;
    }


    /**
     * 文字高亮及变色
     *
     * @param str
     * @param color
     * @param strat
     * @param last
     * @return
     */
    public static CharSequence getHighLightText(String str, int color, int strat, int last) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // start is raised to 0 and last is capped at the length; other bad ranges, such as start
        // after last, still make setSpan throw.
        if (strat < 0) {
            strat = 0;
        }
        if (last > str.length()) {
            last = str.length();
        }
        SpannableString info = new SpannableString(str);
        info.setSpan(new ForegroundColorSpan(color), strat, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return info;
    }

    public static String formatFileSize(long size) {
        return formatFileSize(size, false);
    }

    /**
     * fsyu only affects the 1 MB to 100 MB bands, where DecimalFormat keeps fixed decimals
     * ("1.50MB"), whereas String.valueOf of a float gives "1.5MB". Every band truncates with
     * integer division before the float divide: 1536 B gives 1536 * 100 / 1024 = 150, then 1.5, so
     * "1.5KB". Negative sizes fall into the first band, as in "-5B".
     */
    public static String formatFileSize(long size, boolean fsyu) {

        DecimalFormat df = new DecimalFormat("#.00");
        DecimalFormat df1 = new DecimalFormat("#.0");
        String fileSizeString = "";
        /**小于1KB*/
        if (size < 1024) {
            fileSizeString = String.valueOf(size) + "B";
        }
        /**大于1K，小于10K*/
        else if (size < 10240) {
            fileSizeString = String.valueOf((float) (size * 100 / 1024) / 100) + "KB";
        }
        /**大于10K，小于100K*/
        else if (size < 102400) {
            fileSizeString = String.valueOf((float) (size * 10 / 1024) / 10) + "KB";
        }
        /**大于100K，小于1M*/
        else if (size < 1048576) {
            fileSizeString = String.valueOf(size / 1024) + "KB";
        }
        /**大于1M，小于10M*/
        else if (size < 10485760) {
            if (fsyu)
                fileSizeString = df.format((float) (size * 100 / 1024 / 1024) / 100) + "MB";
            else
                fileSizeString = String.valueOf((float) (size * 100 / 1024 / 1024) / 100) + "MB";
        }
        /**大于10M，小于100M*/
        else if (size < 104857600) {
            if (fsyu)
                fileSizeString = df1.format((float) (size * 10 / 1024 / 1024) / 10) + "MB";
            else
                fileSizeString = String.valueOf((float) (size * 10 / 1024 / 1024) / 10) + "MB";
        }
        /**大于100M，小于1G*/
        else if (size < 1073741824L) {
            fileSizeString = String.valueOf((size / 1024 / 1024)) + "MB";
        }
        /**大于1G*/
        else {
            fileSizeString = String.valueOf((float) (size * 100 / 1024 / 1024 / 1024) / 100) + "GB";
        }
        return fileSizeString;
    }

    public static String getDotTwo(float averageSpeed) {
        if (averageSpeed == 0) {
            // Zero gets the fixed "0.00"; other values use the default-locale format with at most
            // two decimals, so 1.5 prints as "1.5", and grouping separators may appear, as in
            // "1,234.57" for 1234.567 in an English locale.
            return "0.00";
        } else {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            return nf.format(averageSpeed);
        }
    }


    public static String formatSize(Float size) {
        // "#.0" keeps one decimal and no leading zero, so 0.5f gives ".5MB".
        DecimalFormat df = new DecimalFormat("#.0");
        return df.format(size) + "MB";
    }


    /**
     * 检查密码 字母+数字
     */
    public static boolean checkPwd(String pwd) {

        // Only requires at least one digit and one letter; length and other characters are not
        // checked, Character.isLetter also accepts non-Latin letters, and a null pwd throws.
        boolean flagNum = false;
        boolean flagAlpha = false;

        for (int i = 0; i < pwd.length(); i++) {
            if (Character.isDigit(pwd.charAt(i))) {
                flagNum = true;
            }
            if (Character.isLetter(pwd.charAt(i))) {
                flagAlpha = true;
            }
        }

        return flagAlpha && flagNum;
    }


    /**
     * 英语url拼接
     *
     * @param key
     * @param values
     * @return
     */
    public static String splicingEnParams(String key, Object values) {

        // No URL encoding is applied: ("id", 5) gives "id=5", and a null value prints as the text
        // null.
        return key + "=" + values;
    }


}
