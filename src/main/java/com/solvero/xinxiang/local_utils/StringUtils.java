package com.solvero.xinxiang.local_utils;

import android.text.TextUtils;

public class StringUtils {

    /**
     * The city followed by the district, e.g. "新乡市" and "红旗区" give "新乡市红旗区".
     */
    public static String extractLocation(String city, String district) {
        String location = TextUtils.isEmpty(city) ? "" : city;
        return TextUtils.isEmpty(district) || location.contains(district) ? location : location + district;
    }
}
