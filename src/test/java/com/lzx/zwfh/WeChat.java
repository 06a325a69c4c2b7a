package com.lzx.zwfh;

import android.content.Intent;
import android.os.Bundle;

import com.lzx.zwfh.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the WeChat app (an outside app) hands back to the app's WXEntryActivity. */
final class WeChat {
    private WeChat() {
    }

    /** Answers an authorisation request made with this state by granting this code. */
    static void answers(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.state = state;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        String sender = "com.tencent.mm";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", sender);
        // The SDK's own checksum of what it received, as WeChat signs its answers.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, sender));
        intent.putExtra("_wxapi_command_type", resp.getType());
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }
}
