/*
 * Reports whether a string is null or has length zero, by way of TextUtils.
 */
package com.bytedance.ttgame.framework.module.util;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
