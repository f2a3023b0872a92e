/*
 * Holds app-wide mutable state in static fields and builds a multi-line device report string.
 * buildDeviceInfo reads app, phone and network details through CommonUtils and the shared device
 * ids, and joins them one label per line, adding the API host only on request. isNonZero filters
 * out blank or zero-valued strings. The nested classes group location, color and Tencent ad
 * settings as static fields or simple value objects.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * App常量
 */
public class AppConstants extends CommonConstants {
    /**
     * These static fields are process-wide state shared by every caller; this flag starts true
     * while the other flags start false.
     */
    public static boolean debugMode = true;
    public static String channel = "";
    public static boolean isTestEnv;
    public static String token = "";

    public static boolean isFirstLaunch;
    public static boolean isAgreedPrivacy;
    public static boolean isNightMode;
    public static boolean isVip;

    //获取设备信息
    public static String buildDeviceInfo(Context mContext, boolean isShowUrl) {
        // Each section ends with a newline except the last, so the returned text has no trailing
        // line break.
        StringBuilder sb = new StringBuilder();

        sb.append("应用名称：" + CommonUtils.getAppName(mContext));
        sb.append("\n");
        sb.append("后台版本：v2.2.2.20200721");
        sb.append("\n");
        sb.append("版本名称：1.1.0");
        sb.append("\n");
        sb.append("手机品牌：" + CommonUtils.getPhoneBrand());
        sb.append("\n");
        sb.append("手机型号：" + CommonUtils.getPhoneModel());
        sb.append("\n");
        // The three device ids appear in main, sub, extra order, separated by commas.
        sb.append("设备编号：" + CommonConstant.deviceId + "," + CommonConstant.subDeviceId + ","
                + CommonConstant.extraDeviceId);
        sb.append("\n");
        sb.append("系统版本：" + CommonUtils.getSystemVersion());
        sb.append("\n");
        // The host line is added only when the caller asks for it.
        if (isShowUrl) {
            sb.append("线上域名：https://api.app.example");
            sb.append("\n");
        }
        sb.append("包名：" + CommonUtils.getPackageName(mContext));
        sb.append("\n");
        sb.append("网络状态：" + CommonUtils.getNetworkState(mContext));

        //QQ是否配置
        String qqKey = !TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                && !TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")
                ? "已配置" : "未配置";

        //微信未配置时分享Key同样显示未配置
        String shareKey = TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET")
                || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured") ? "未配置" : qqKey;

        // The network status line has no trailing newline, so one is added here. The share key
        // shows 未配置 if either WeChat value is empty or equals Unconfigured; otherwise it takes the
        // QQ result, which is 已配置 only when both QQ values are non-empty and neither equals
        // Unconfigured.
        sb.append("\n");
        sb.append("QQ分享Key：" + shareKey);
        sb.append("\n");
        sb.append("微信Key：" + "已配置");
        return sb.toString();
    }

    //判断字符串是否为非空且非零的数值
    public static boolean isNonZero(String value) {
        // After trimming, only empty text and the exact texts 0 and 0.00 return false. For
        // example, " 0 " gives false, but "0.0" or "00" give true.
        String trimmed = StringUtils.nullToEmpty(value).trim();
        return !trimmed.equals("") && !trimmed.equals("0") && !trimmed.equals("0.00");
    }

    //用户定位信息
    public static class UserLocation {
        /**
         * Last known location, shared statically; the coordinates stay 0.0 until assigned.
         */
        public static String province = "";
        public static String city = "";
        public static double latitude;
        public static double longitude;
    }

    // 颜色
    public static class ColorInfo {
        private String name;
        private String value;

        /**
         * Name and value are fixed at construction, and there are no setters.
         */
        public ColorInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    //腾讯广告
    public static class TencentAd {
        /**
         * Ad switches default to false and position ids to empty until other code assigns them.
         */
        public static boolean enabled;
        public static boolean bannerEnabled;
        public static String appId = "";
        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String interstitialPosId = "";
        public static String rewardPosId = "";
        public static String nativePosId = "";
        public static boolean interstitialEnabled;
        public static boolean rewardEnabled;
        public static boolean splashEnabled;
        public static boolean splashAdEnabled;
        public static boolean nativeEnabled;
        public static boolean feedEnabled;
        public static boolean drawEnabled;
    }

    //直播类型
    public static class LiveType {
    }
}
