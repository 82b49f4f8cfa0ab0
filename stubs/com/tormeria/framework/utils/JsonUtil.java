// Stand-in for the framework's JSON helper.
package com.tormeria.framework.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    public static String convertObject(Object object) {
        return JSON.toJSONString(object);
    }
}
