package com.lzx.zwfh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.event.PaySuccessEvent;
import com.solteza.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the result of a WeChat payment started by PayPresenter.wechatPay. errCode 0 posts
 * PaySuccessEvent; a cancelled or failed payment is only told. The screen closes in every case.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIWXAPI = WXAPIFactory.createWXAPI(this, MainApplication.getInstance().wechatAppid);
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.show(this, "支付成功");
                    EventBus.getDefault().post(new PaySuccessEvent());
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.show(this, "支付已取消");
                    break;
                default:
                    ToastUtils.show(this, "支付失败");
                    break;
            }
        }
        finish();
    }
}
