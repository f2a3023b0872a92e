/*
 * Keeps page start times in one static map keyed by page name, so onPageStart must precede
 * onPageEnd for that page to log anything.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：记下页面开始的时间，页面结束时报告页面与展示时长
 */
public class StatisticsManager {
    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static void onPageStart(Context context, String pageName) {
        // Starting a page again overwrites its earlier start time.
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPageEnd(Context context, String pageName) {
        // remove clears the entry, so a second end without a new start logs nothing; a start at
        // 1000 ms and an end at 4000 ms logs 3000ms.
        Long start = pageStarts.remove(pageName);
        if (start != null) {
            LogUtils.d("onPageEnd==" + pageName + ",," + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
