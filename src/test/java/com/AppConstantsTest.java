/*
 * Checks under Robolectric, without a device, how AppConstants formats its device-info report and
 * which numeric strings it treats as non-zero.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void deviceInfoReportsAppDeviceAndNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        AppConstants.CommonConstant.deviceId = "main";
        AppConstants.CommonConstant.subDeviceId = "sub";
        AppConstants.CommonConstant.extraDeviceId = "extra";
        // The domain line is the only part that depends on the boolean flag; the second assertion
        // removes it and expects everything else unchanged.
        String domain = "线上域名：https://api.app.example\n";
        // The three device ids are joined by commas on one line, and the network line expects the
        // emulated environment to report a connected network that is not WiFi.
        String expected = "应用名称：Caldanix\n后台版本：v2.2.2.20200721\n版本名称：1.1.0\n手机品牌：" + Build.BRAND
                + "\n手机型号：" + Build.MODEL + "\n设备编号：main,sub,extra\n系统版本：" + Build.VERSION.RELEASE
                + "\n" + domain + "包名：com.caldanix.app\n网络状态：移动网络\nQQ分享Key：已配置\n微信Key：已配置";
        assertEquals(expected, AppConstants.buildDeviceInfo(context, true));
        assertEquals(expected.replace(domain, ""), AppConstants.buildDeviceInfo(context, false));
    }

    @Test
    public void isNonZeroRejectsEmptyAndExactZeros() {
        // Empty input and zero texts such as " 0 " and 0.00 are rejected, yet 0.0 is accepted, so
        // the expected check compares text rather than numeric value.
        assertFalse(AppConstants.isNonZero(null));
        assertFalse(AppConstants.isNonZero(""));
        assertFalse(AppConstants.isNonZero(" 0 "));
        assertFalse(AppConstants.isNonZero("0.00"));
        assertTrue(AppConstants.isNonZero("0.0"));
        assertTrue(AppConstants.isNonZero("12.5"));
    }
}
