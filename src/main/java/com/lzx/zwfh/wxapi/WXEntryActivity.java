package com.lzx.zwfh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.event.WxCodeEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answers to authorization and share requests. A granted authorization is
 * posted as WxCodeEvent(state, code): the state tells the requester ("wx_login", "wx_bind") apart.
 * Share answers need nothing; the screen closes in every case.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            EventBus.getDefault().post(new WxCodeEvent(authResp.state, authResp.code));
        }
        finish();
    }
}
