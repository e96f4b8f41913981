/*
 * Turns a JSONObject into a request body of its toString text, sent with the UTF-8 JSON media
 * type.
 */
package com.obriza.yueding.common.httprequestbody;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 把 JSONObject 变成 application/json 的请求体。
 */
public class HttpRequestBody {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody getRequestBody(JSONObject json) {
        return RequestBody.create(JSON, json.toString());
    }
}
