/*
 * Receives WeChat Pay results from the WeChat SDK and forwards them to the app over the event bus.
 * onCreate creates the API handle with PayManager.wxAppId and passes it the launching intent.
 * onNewIntent does the same for an intent delivered to a reused instance, and the SDK then calls
 * onResp. onResp turns success, failure and cancel into a PayResultMsg and finishes the activity.
 * onResume and onPause report page start and end to statistics.
 */
package com.caldanix.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

/**
 * 描述：微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent. The api field must already
        // exist from onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // errStr is kept here for the failure message posted below.
        String msg = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + msg + ",," + resp.transaction + ",," + resp.errCode);

        // Only pay responses are handled; other response types leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Posted status codes are 1 for success, 0 for failure and -1 for cancel. Any other
            // errCode posts nothing and does not finish.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //支付成功
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    //支付失败
                    EventBusManager.getInstance().post(new PayResultMsg(0, msg));
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //支付取消
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking uses the class name as the page label, and onPause ends the same label.
        StatisticsManager.onPageStart(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPageEnd(this, "WXPayEntryActivity");
    }

}
