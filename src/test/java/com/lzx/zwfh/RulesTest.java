package com.lzx.zwfh;

import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.view.activity.LoginActivity;
import com.solteza.base.entity.BaseResponse;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.utils.StringUtil;
import com.solteza.base.widget.EditTextLayout;

import org.junit.Test;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the sign-in and request paths rest on. */
public class RulesTest extends AppTestCase {

    private static <T> TestObserver<T> unwrap(int code, String message, T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(code);
        response.setMessage(message);
        response.setData(data);
        return Observable.just(response).compose(ResponseTransformer.<T>handleResult()).test();
    }

    @Test
    public void responseTransformerUnwrapsSuccessAndTurnsOtherCodesIntoApiExceptions() {
        unwrap(0, "操作成功", "token-1").assertValue("token-1");
        // A success without data still emits (RxJava 2 can't emit null).
        TestObserver<Object> empty = unwrap(0, "操作成功", null);
        empty.assertValueCount(1);
        assertEquals("", empty.values().get(0));

        JSONObject data = new JSONObject();
        data.put("unionid", "u-1");
        List<Throwable> errors = unwrap(1000, "微信未绑定手机号，请先绑定", (Object) data).errors();
        ApiException e = (ApiException) errors.get(0);
        assertEquals(1000, e.getCode());
        assertEquals("微信未绑定手机号，请先绑定", e.getMessage());
        assertEquals("u-1", JSONObject.parseObject(e.getResult()).getString("unionid"));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStaysOnLogin() {
        server.setMemberType("13500000001", 2);
        startApp();
        LoginActivity login = next(LoginActivity.class);
        ((EditTextLayout) login.findViewById(R.id.edit_account)).setText("13500000001");
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(login, R.id.tv_get_sms_code);
        waitUntil("the code boxes", () -> login.findViewById(R.id.enter_sms_code_layout).getVisibility() == View.VISIBLE);
        String wrong = server.lastSmsCode("13500000001").equals("0000") ? "1111" : "0000";
        type(login, R.id.edit_sms_code, wrong);
        waitUntil("the error", () -> "验证码错误".equals(lastToast()));
        assertEquals("", text(login, R.id.edit_sms_code));
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneNumberChecks() {
        assertTrue(StringUtil.isChinaPhoneLegal("13800000000"));
        assertTrue(StringUtil.isChinaPhoneLegal("19912345678"));
        assertFalse(StringUtil.isChinaPhoneLegal("12800000000"));
        assertFalse(StringUtil.isChinaPhoneLegal("1380000000"));
        assertFalse(StringUtil.isChinaPhoneLegal("138000000001"));
        assertFalse(StringUtil.isChinaPhoneLegal("1380000000a"));
        assertFalse(StringUtil.isChinaPhoneLegal(null));
        assertTrue(StringUtil.isChinaTelephoneLegal("010-12345678"));
        assertTrue(StringUtil.isChinaTelephoneLegal("07551234567"));
        assertFalse(StringUtil.isChinaTelephoneLegal("13800000000"));
    }

    @Test
    public void anInvalidPhoneIsRefusedBeforeAnyCodeIsSent() {
        startApp();
        LoginActivity login = next(LoginActivity.class);
        ((EditTextLayout) login.findViewById(R.id.edit_account)).setText("12800000000");
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(login, R.id.tv_get_sms_code);
        settle(300);
        assertEquals(login.getString(R.string.enter_correct_phone_num_hint), lastToast());
        assertNull(server.lastSmsCode("12800000000"));
    }
}
