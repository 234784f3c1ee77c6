/*
 * Parses a JSON string into a CollectContent with Gson.
 */
package com.lx.longxin2.main.main.utils;

import com.google.gson.Gson;
import com.lx.longxin2.main.main.entity.CollectContent;

public class ToCollectContent {
    /**
     * 源数据
     *
     * @param content 需要转换的对象
     */

    public static CollectContent getCollecConten(String content) {
        try {
            Gson gson = new Gson();
            CollectContent collectContent = gson.fromJson(content, CollectContent.class);
            return collectContent;
        } catch (Exception e) {
            // Any parse failure, such as malformed JSON, yields an empty CollectContent instead of
            // throwing.
            return new CollectContent();
        }
    }
}
