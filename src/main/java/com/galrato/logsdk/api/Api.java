package com.galrato.logsdk.api;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies of the log upload.
 */
public final class Api {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=UTF-8");

    private Api() {
    }

    /**
     * The fields as one JSON object.
     */
    public static RequestBody getRequestBody(Map<String, String> map) {
        // Each map entry becomes one field of the object, with a JSON string as its value.
        return RequestBody.create(JSON.toJSONString(map), JSON_TYPE);
    }
}
