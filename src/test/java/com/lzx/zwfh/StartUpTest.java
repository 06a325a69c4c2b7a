package com.lzx.zwfh;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.view.activity.BindPhoneActivity;
import com.lzx.zwfh.view.activity.DriverAuthenticationActivity;
import com.lzx.zwfh.view.activity.IdentityAuthenticationActivity;
import com.lzx.zwfh.view.activity.LoginActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.ShipperAuthenticationActivity;
import com.lzx.zwfh.view.fragment.ShipperMineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.widget.EditTextLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartUpTest extends AppTestCase {

    @Test
    public void firstRunAgreesAndReportsTheDeviceThenOpensLogin() {
        startApp();
        next(LoginActivity.class);
        // The device report arrives asynchronously, so the test polls the server's "terminal"
        // records instead of checking once login opens; any count above zero passes, so a repeated
        // report is accepted.
        waitUntil("the device reported", () -> server.records("terminal").size() > 0);
        // The order reminder channel plays the app's own reminder sound.
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The expected sound URI is built from the package name and the raw resource id, so
        // renaming the package or the order_remind resource changes what the channel must carry.
        assertEquals(Uri.parse("android.resource://com.lzx.zwfh/" + R.raw.order_remind),
                notifications.getNotificationChannel("104636").getSound());
    }

    @Test
    public void smsLoginOfAShipperOpensMain() {
        MainActivity main = loginAs("13800000001", 2, MainActivity.class);
        assertEquals("13800000001", MainApplication.getInstance().mUserBean.getMobile());
        // Both singletons must agree after the login: the mobile sits on MainApplication's user
        // bean while the login flag is read from BaseApplication.
        assertTrue(BaseApplication.getInstance().isLogin());
    }

    @Test
    public void aSavedTokenOpensMainWithoutTheLoginScreen() {
        // The first login leaves a stored token; finishing Main and starting again checks that
        // start-up goes straight to MainActivity without a LoginActivity in between.
        loginAs("13800000001", 3, MainActivity.class).finish();
        startApp();
        next(MainActivity.class);
    }

    @Test
    public void wechatLoginOfAnUnboundAccountBindsAPhoneAndOpensMain() {
        server.setMemberType("13800000002", 1);
        // The member and the WeChat user are set up on the server first; wxcode1 is the code
        // WeChat.answers returns below, which ties this login to that WeChat user.
        server.addWechatUser("wxcode1", "union-1", "微信用户", server.baseUrl() + "wx/head1.png");
        startApp();
        LoginActivity login = next(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(login, R.id.btn_wechat_login);
        // The WeChat answer is given only after the login button has been clicked, when the app
        // has asked for a code.
        WeChat.answers("wx_login", "wxcode1");

        BindPhoneActivity bind = next(BindPhoneActivity.class);
        ((EditTextLayout) bind.findViewById(R.id.edit_account)).setText("13800000002");
        click(bind, R.id.tv_get_sms_code);
        // The code is read from the server only once it exists; the same lastSmsCode call then
        // fills the field.
        waitUntil("the SMS code", () -> server.lastSmsCode("13800000002") != null);
        ((EditTextLayout) bind.findViewById(R.id.edit_sms_code)).setText(server.lastSmsCode("13800000002"));
        ((CheckBox) bind.findViewById(R.id.check_agree)).setChecked(true);
        click(bind, R.id.btn_bind);

        next(MainActivity.class);
        // The binding copies the WeChat avatar URL onto the member, so it is checked on the
        // server's member record rather than in the app.
        assertEquals(server.baseUrl() + "wx/head1.png", server.member("13800000002").getString("avatar"));
        assertEquals("13800000002", MainApplication.getInstance().mUserBean.getMobile());
    }

    /** Member type 0 goes to the authentication screen its audit type names; others to Main. */
    @Test
    public void routingByMemberAndAuditType() {
        startApp();
        LoginActivity login = next(LoginActivity.class);
        // Each row pairs a user JSON with the activity login must start; member type 0 without an
        // audit type routes like audit type 0.
        Object[][] cases = {
                {"{memberType:{code:2}}", MainActivity.class},
                {"{memberType:{code:4}}", MainActivity.class},
                {"{memberType:{code:0}}", IdentityAuthenticationActivity.class},
                {"{memberType:{code:0},auditType:{code:0}}", IdentityAuthenticationActivity.class},
                {"{memberType:{code:0},auditType:{code:1}}", DriverAuthenticationActivity.class},
                {"{memberType:{code:0},auditType:{code:3}}", ShipperAuthenticationActivity.class},
        };
        for (Object[] c : cases) {
            // completed is called directly, with no network step, and each call's started intent
            // is taken at once, so every case consumes exactly one intent and cases cannot mix.
            login.completed(JSON.parseObject((String) c[0], UserBean.class));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The JSON text is the failure message, so a failing assertion names its case.
            assertEquals((String) c[0], ((Class<?>) c[1]).getName(), started.getComponent().getClassName());
        }
    }

    /** An expired token signs the user out; signing in again returns to the tab they were on. */
    @Test
    public void anExpiredTokenOpensLoginAndTheNextLoginReturnsToTheSameTab() throws Exception {
        MainActivity main = loginAs("13800000003", 2, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(2);
        // The session ends on the server while the app still holds the token; refreshing the Mine
        // tab below is the request that meets the ended session.
        expireToken(BaseApplication.getInstance().token);
        ShipperMineFragment mine = (ShipperMineFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ShipperMineFragment.class.getSimpleName());
        ((SmartRefreshLayout) mine.getView().findViewById(R.id.smart_refresh)).autoRefresh();

        LoginActivity login = next(LoginActivity.class);
        // Meeting the ended session must clear both the login flag and the user bean before login
        // is shown.
        assertFalse(BaseApplication.getInstance().isLogin());
        assertNull(MainApplication.getInstance().mUserBean);
        ((EditTextLayout) login.findViewById(R.id.edit_account)).setText("13800000003");
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(login, R.id.tv_get_sms_code);
        // The code boxes appear only after the SMS request succeeds, so typing waits for them to
        // become visible.
        waitUntil("the code boxes", () -> login.findViewById(R.id.enter_sms_code_layout).getVisibility() == View.VISIBLE);
        type(login, R.id.edit_sms_code, server.lastSmsCode("13800000003"));
        main = next(MainActivity.class);
        // lastPosition must still be 2, the tab selected before the session ended, so the new
        // login returns to it.
        assertEquals(2, main.lastPosition);
    }

    /** The user's session ends on the server (as after a sign-out elsewhere). */
    private void expireToken(String token) {
        // Posts the token with an empty body to the logout path, ending that session on the
        // server.
        post("app/member/logout", token, "");
    }
}
