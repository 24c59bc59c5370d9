package com.galrato.logsdk.manager;

/**
 * Kinds of log event: the name used in the SDK's records and the code sent as "type".
 */
public enum LogType {
    /**
     * Codes are explicit, so reordering the constants keeps them. Changing a number changes what
     * is sent.
     */
    START("start", 1),
    REGISTER("register", 2),
    LOGIN("login", 3),
    ACTIVE("active", 4),
    ADSHOW("adshow", 5),
    ADCLICK("adclick", 6),
    RECHARGE("recharge", 7),
    PAY("pay", 8),
    EXITAPP("exitapp", 9),
    EXITPAGE("exitpage", 10),
    TIMELEAVE("timeleave", 11),
    EVENT("event", 12),
    HEARTBEAT("heartbeat", 13);

    private final String type;
    private final int code;

    LogType(String type, int code) {
        this.type = type;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
