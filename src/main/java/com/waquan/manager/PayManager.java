/*
 * Exposes the WeChat app id as a public mutable static field.
 */
package com.waquan.manager;

/**
 * 支付
 */
public class PayManager {
    public static String wxAppId = "YOUR_WX_APP_ID";
}
