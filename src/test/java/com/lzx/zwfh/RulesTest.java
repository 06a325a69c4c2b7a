/*
 * Checks two sign-in rules on LoginActivity against the test server. A wrong SMS code is refused
 * with the server's message, the code field is emptied and the screen stays open. A malformed
 * phone number is refused before any code is requested.
 */
package com.lzx.zwfh;

import android.view.View;
import android.widget.CheckBox;

import com.lzx.zwfh.view.activity.LoginActivity;
import com.solteza.base.widget.EditTextLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The rules the sign-in rests on. */
public class RulesTest extends AppTestCase {

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStaysOnLogin() {
        server.setMemberType("13500000001", 2);
        startApp();
        LoginActivity login = next(LoginActivity.class);
        ((EditTextLayout) login.findViewById(R.id.edit_account)).setText("13500000001");
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(login, R.id.tv_get_sms_code);
        waitUntil("the code boxes", () -> login.findViewById(R.id.enter_sms_code_layout).getVisibility() == View.VISIBLE);
        // Picks a code sure to differ from the one sent: 1111 when the server sent 0000, otherwise
        // 0000.
        String wrong = server.lastSmsCode("13500000001").equals("0000") ? "1111" : "0000";
        type(login, R.id.edit_sms_code, wrong);
        waitUntil("the error", () -> "验证码错误".equals(lastToast()));
        assertEquals("", text(login, R.id.edit_sms_code));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anInvalidPhoneIsRefusedBeforeAnyCodeIsSent() {
        startApp();
        LoginActivity login = next(LoginActivity.class);
        ((EditTextLayout) login.findViewById(R.id.edit_account)).setText("12800000000");
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(login, R.id.tv_get_sms_code);
        assertEquals(login.getString(R.string.enter_correct_phone_num_hint), lastToast());
        // No code recorded for this number shows the refusal happened in the app, before any
        // request reached the server.
        assertNull(server.lastSmsCode("12800000000"));
    }
}
