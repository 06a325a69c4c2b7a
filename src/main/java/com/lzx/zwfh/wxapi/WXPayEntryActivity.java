package com.lzx.zwfh.wxapi;

import com.lzx.zwfh.event.PaySuccessEvent;
import com.solteza.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the result of a WeChat payment started by PayPresenter.wechatPay; WeChat's intent is
 * handled as in WXEntryActivity. errCode 0 posts PaySuccessEvent; a cancelled or failed payment is
 * only told. The screen closes in every case.
 */
public class WXPayEntryActivity extends WXEntryActivity {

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
