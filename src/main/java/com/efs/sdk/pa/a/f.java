package com.efs.sdk.pa.a;

import com.efs.sdk.pa.PAMsgListener;

import java.io.BufferedOutputStream;

/**
 * Turns one text line into a com.efs.sdk.pa.b and passes it to listener a. When c is set, the line
 * is also appended to stream d.
 */
final class f
implements d {
    PAMsgListener a;
    boolean b;
    String c;
    BufferedOutputStream d;

    public f() {
    }

    @Override
    public final void a(String line, long startTime, long endTime) {
        com.efs.sdk.pa.b message = f.b(line, startTime, endTime);
        if (null != message) {
            if (this.b) {
                message.toString();
            }
            if (null != this.c) {
                try {
                    // Write failures, including a null d, are swallowed, so the listener below is
                    // still called.
                    this.d.write((message.toString() + "\n").getBytes());
                }
                catch (Exception exception) {
                }
            }
            // Not guarded: a null listener throws out of this method.
            this.a.msg(message);
        }
    }

    private static com.efs.sdk.pa.b b(String line, long startTime, long endTime) {
        if (null == line) {
            return null;
        }
        com.efs.sdk.pa.b message = new com.efs.sdk.pa.b();
        try {
            int end;
            int start;
            String inner;
            // text after ": "
            int colonIndex = line.indexOf(":");
            String tail = "";
            // Skips the colon and the one character after it, so "t: abc" gives "abc". A colon in
            // the last two positions leaves "".
            if (-1 != colonIndex && (start = colonIndex + 1 + 1) < line.length()) {
                tail = line.substring(start, line.length());
            }
            message.a = tail;
            // text inside the first parentheses, or else inside the first braces
            if (line.contains("(") && line.contains(")")) {
                start = line.indexOf("(");
                end = line.indexOf(")");
                inner = "";
                // Both indexes are first occurrences, so "a(bc)d" gives "bc", while "()" and ")("
                // give "".
                if (-1 != start && -1 != end && (start += 1) < line.length() && end > start) {
                    inner = line.substring(start, end);
                }
                message.b = inner;
            } else if (line.contains("{") && line.contains("}")) {
                start = line.indexOf("{");
                end = line.indexOf("}");
                inner = "";
                if (-1 != start && -1 != end && (start += 1) < line.length() && end > start) {
                    inner = line.substring(start, end);
                }
                message.b = inner;
            } else {
                message.b = "";
            }
            // text after the last closing brace
            if (line.contains("null") || !line.contains("}")) {
                message.c = "";
            } else {
                start = line.lastIndexOf("}");
                // For "{x} rest" this gives " rest". A line ending in "}" gives "".
                message.c = -1 != start && (start += 1) < line.length() ? line.substring(start, line.length()) : "";
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        message.d = startTime;
        message.e = endTime;
        return message;
    }
}
