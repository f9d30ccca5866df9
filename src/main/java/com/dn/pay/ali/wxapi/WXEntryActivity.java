/*
 * Receives results that the WeChat SDK delivers to this activity, and closes the activity once a
 * response of type 5 arrives. onCreate and onNewIntent each pass the current intent to the SDK
 * handler, which calls back onReq or onResp. The api field is set in onCreate and reused by
 * onNewIntent.
 */
package com.dn.pay.ali.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("MicroMsg","WXEntryActivity onCreate");

        String appId = "YOUR_WECHAT_APP_ID";

        // The handler is created here and reused by onNewIntent, which uses it without a null
        // check.
        api = WXAPIFactory.createWXAPI(this, appId);
        try {
            Intent intent = getIntent();
            // A failure while handling the launch intent is only printed; no callback runs, so
            // nothing finishes the activity.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("MicroMsg", "onNewIntent");
        // setIntent makes later getIntent calls return this intent rather than the launch one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {

        Log.d("MicroMsg", "onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type are ignored and leave the activity open.
        if(resp.getType() == 5){
            // Each code is only logged: 0 as success, -1 as error and -2 as user cancel, while
            // other codes fall to default silently.
            switch (resp.errCode){
                case 0:
                    Log.d("MicroMsg", "onResp: resp.errCode = 0   支付成功");
                    //支付成功

                    break;
                case -1:
                    Log.d("MicroMsg", "onResp: resp.errCode = -1  支付错误");
                    break;
                case -2:
                    Log.d("MicroMsg", "onResp: resp.errCode = -2  用户取消");
                    break;
                default:
                    break;
            }
          finish();
        }
    }

}
