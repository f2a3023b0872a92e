/*
 * Holds device identifiers as mutable static strings, empty until the application assigns them.
 */
package com.commonlib.config;

/**
 * 公共常量
 */
public class CommonConstants {

    //设备编号，由应用设置
    public static class CommonConstant {
        public static String deviceId = "";
        public static String subDeviceId = "";
        public static String extraDeviceId = "";
    }
}
