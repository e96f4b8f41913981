/*
 * Reads a text file from the app's assets into one string, decoding it as UTF-8 one line at a
 * time.
 */
package com.obriza.yueding.common.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 目录下的 JSON 文件。
 */
public class GetJsonDataUtil {

    /**
     * 返回文件的全部文字（UTF-8）；文件不存在或读取失败时返回已读到的部分，可能是空串。
     */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips the line breaks and nothing is put back, so the lines are joined
                // directly: "{\n}" becomes "{}".
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // reader is still null when open() threw, so there is nothing to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }
}
