/*
 * Drives WXPayEntryActivity under Robolectric, delivering payment and other responses through the
 * WeChat SDK's own send path, and records each PayResultMsg posted to the default EventBus. The
 * test object subscribes before each test and unsubscribes after, and events reach posted
 * synchronously on the posting thread. The tests cover how success, failure and cancel are mapped.
 * They also check that other responses are ignored while the activity stays open, and that page
 * time is logged on pause.
 */
package com.caldanix.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Filled by onPayResult and emptied by assertPosted, so each check sees only the events since
     * the previous check.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Before
    public void register() {
        // Must run before any activity is built, because results are posted while the activity is
        // being set up.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    // Plays WeChat: sends the response to the app the way WeChat does and returns the started intent.
    private static Intent wechatSends(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the started activity instead of launching it, so the intent is taken
        // from the application's shadow and later handed to buildActivity.
        return shadowOf(app).getNextStartedActivity();
    }

    private static PayResp pay(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    private WXPayEntryActivity open(BaseResp resp) {
        // setup runs create, start and resume, so the incoming response is already handled when
        // the activity is returned.
        return Robolectric.buildActivity(WXPayEntryActivity.class, wechatSends(resp)).setup().get();
    }

    private void assertPosted(int payResult, String msg) {
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(msg, posted.get(0).getMsg());
        posted.clear();
    }

    @Test
    public void paySuccessPostsResultAndFinishes() {
        // errCode 0 maps to result 1 with a fixed success message, and the activity finishes.
        assertTrue(open(pay(0, null)).isFinishing());
        assertPosted(1, "支付成功");
    }

    @Test
    public void payFailureAndCancelPostTheirResults() {
        // -1 maps to 0 and passes errStr through as the message; -2 maps to -1 with a fixed cancel
        // text.
        assertTrue(open(pay(-1, "签名错误")).isFinishing());
        assertPosted(0, "签名错误");
        assertTrue(open(pay(-2, null)).isFinishing());
        assertPosted(-1, "支付取消");
    }

    @Test
    public void otherResponsesPostNothingUntilALaterPayCallback() {
        // A payment errCode of -3 and an auth response post nothing and leave the activity open. A
        // later payment intent delivered through newIntent is still handled, posting success and
        // finishing.
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, wechatSends(pay(-3, null))).setup();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = 0;
        controller.newIntent(wechatSends(auth));
        assertTrue(posted.isEmpty());
        assertFalse(controller.get().isFinishing());

        controller.newIntent(wechatSends(pay(0, null)));
        assertPosted(1, "支付成功");
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pauseReportsPageAndTimeShown() {
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class).create().start().resume();
        // Idling the paused main looper for 3 seconds advances SystemClock, so elapsedRealtime
        // grows by exactly 3000 ms between resume and pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause();
        // The expected text follows StatisticsManager's format, with the page name equal to the
        // activity's simple class name.
        assertTrue(ShadowLog.getLogsForTag(LogUtils.TAG).stream()
                .anyMatch(log -> log.msg.equals("onPageEnd==WXPayEntryActivity,,3000ms")));
    }
}
