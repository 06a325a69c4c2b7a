/*
 * Drives the Settings and account-security screens end to end: avatar upload, push alias and tags
 * at login and logout, closing the account, WeChat and Alipay binding, the hidden server switch,
 * the About pages and cache clearing. Each test signs in through settings(...), which calls
 * loginAs and opens Settings from the bottom tab that holds it. Dialogs are reached through the
 * latest shown dialog, so a confirmation must come right after the tap that opened it. Server
 * effects are read back from the stub server, and app state from MainApplication, SPUtils and the
 * "jpush" preferences.
 */
package com.lzx.zwfh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebView;

import com.alipay.sdk.app.AuthTask;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.view.activity.AboutActivity;
import com.lzx.zwfh.view.activity.AccountSecurityActivity;
import com.lzx.zwfh.view.activity.LoginActivity;
import com.lzx.zwfh.view.activity.LogoffAccountActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.SettingActivity;
import com.lzx.zwfh.view.activity.SwitchServerUrlActivity;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.constants.Constants;
import com.solteza.base.view.activity.WebViewActivity;
import com.wildma.pictureselector.PictureBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestCase {

    /** Signs in and opens Settings from the mine page, as the user does. */
    private SettingActivity settings(String phone, int memberType) {
        // A driver (type 1) has the mine page on tab 3, and other member types have it on tab 2,
        // so the tab picked depends on memberType.
        MainActivity main = loginAs(phone, memberType, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(memberType == 1 ? 3 : 2);
        click(main, R.id.btn_setting);
        return next(SettingActivity.class);
    }

    private void confirmDialog() {
        // Only the most recent dialog is taken, so this must run before anything else opens a
        // dialog. It fails if that dialog is already closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_confirm));
    }

    /**
     * The push alias and tags are read back from this private preferences file, which the app
     * keeps in step with login and logout.
     */
    private static SharedPreferences jpush() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    @Test
    public void theAvatarPickedIsUploadedAndSaved() throws Exception {
        SettingActivity setting = settings("13700000001", 2);
        click(setting, R.id.btn_user_avatar);
        // The pick request's intent is kept so the result can be handed back to that same request.
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;

        // A real 8x8 PNG is written so that the upload has bytes to compare with what the server
        // stored.
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer travels in the "picture_result" extra as a PictureBean pointing at
        // the file.
        Intent picked = new Intent().putExtra("picture_result", new PictureBean(null, Uri.fromFile(image), false));
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, picked);

        // The user bean gets the avatar only after the upload and the profile save have both
        // finished.
        waitUntil("the new avatar", () -> MainApplication.getInstance().mUserBean.getAvatar() != null);
        String avatar = server.member("13700000001").getString("avatar");
        // The bucket's address, then the object key.
        assertTrue(avatar, avatar.startsWith("https://stub-bucket."));
        String key = avatar.substring(avatar.indexOf('/', "https://".length()) + 1);
        assertArrayEquals(Files.readAllBytes(image.toPath()), server.uploaded(key));
        assertEquals(avatar, MainApplication.getInstance().mUserBean.getAvatar());

        // An hour later the first upload's token has expired; the next avatar goes up with a new one.
        server.expireUploadTokens();
        click(setting, R.id.btn_user_avatar);
        // The same picked file is sent again. The wait below still ends, because the second upload
        // gets a new address under the new token.
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitUntil("the second avatar", () -> !avatar.equals(MainApplication.getInstance().mUserBean.getAvatar()));
        assertEquals(MainApplication.getInstance().mUserBean.getAvatar(), server.member("13700000001").getString("avatar"));
    }

    /** The push alias and tag are set at login and cleared with the user at logout. */
    @Test
    public void loginSetsThePushAliasAndTagAndLogoutClearsThemAndOpensLogin() {
        SettingActivity setting = settings("13700000002", 1);
        // The alias set at login is the member's phone number.
        assertEquals("13700000002", jpush().getString("alias", null));
        // member code 1 is a driver: tag 2
        assertEquals(new HashSet<>(Arrays.asList("2")), jpush().getStringSet("tags", null));

        click(setting, R.id.btn_logout);
        confirmDialog();
        next(LoginActivity.class);
        assertNull(jpush().getString("alias", null));
        // After logout the tags are an empty set, not null, so this call on the stored value does
        // not throw.
        assertTrue(jpush().getStringSet("tags", null).isEmpty());
        assertFalse(BaseApplication.getInstance().isLogin());
        assertNull(MainApplication.getInstance().mUserBean);
        assertEquals("", SPUtils.getInstance().getString("userInfo"));
    }

    @Test
    public void closingTheAccountDeletesItOnTheServerAndOpensLogin() {
        SettingActivity setting = settings("13700000003", 2);
        // Member type 2 is given push tag "1", while a driver gets tag "2".
        assertEquals(new HashSet<>(Arrays.asList("1")), jpush().getStringSet("tags", null));
        click(setting, R.id.btn_account_security);
        AccountSecurityActivity security = next(AccountSecurityActivity.class);
        click(security, R.id.btn_logoff);
        LogoffAccountActivity logoff = next(LogoffAccountActivity.class);
        click(logoff, R.id.btn_logoff);
        confirmDialog();
        next(LoginActivity.class);
        // A null member on the server means the account was deleted there, not just signed out.
        assertNull(server.member("13700000003"));
        assertNull(jpush().getString("alias", null));
        assertNull(MainApplication.getInstance().mUserBean);
    }

    @Test
    public void wechatBindsAndUnbinds() {
        // The stub registers the WeChat user that a later WeChat.answers(..., "wxbind1") resolves
        // to, with its union id, nickname and picture.
        server.addWechatUser("wxbind1", "union-b", "小明", server.baseUrl() + "wx/b.png");
        SettingActivity setting = settings("13700000004", 2);
        click(setting, R.id.btn_account_security);
        AccountSecurityActivity security = next(AccountSecurityActivity.class);
        // Waiting for the unbound label first makes sure the binding state has loaded before the
        // tap.
        waitUntil("the binding state", () -> "去绑定".equals(text(security, R.id.tv_wx_binding)));

        click(security, R.id.btn_wechat_account);
        // The WeChat answer is given after the tap, once the app has asked for it.
        WeChat.answers("wx_bind", "wxbind1");
        waitUntil("the WeChat nickname", () -> "小明".equals(text(security, R.id.tv_wx_binding)));
        assertEquals("微信绑定成功", lastToast());

        // A second tap on a bound account asks to unbind, which confirmDialog accepts.
        click(security, R.id.btn_wechat_account);
        confirmDialog();
        waitUntil("the unbinding", () -> "去绑定".equals(text(security, R.id.tv_wx_binding)));
        assertEquals("微信解绑成功", lastToast());
    }

    @Test
    public void aWechatBoundToAnotherAccountIsTakenOverOnConfirm() throws Exception {
        server.addWechatUser("wxbind2", "union-c", "小红", server.baseUrl() + "wx/c.png");
        // Another member signed in with this WeChat on their own phone.
        post("app/common/sendSms", null, "mobile=13700000005");
        post("app/wx/wxLogin", null, "mobile=13700000005&code=" + server.lastSmsCode("13700000005") + "&unionid=union-c");
        SettingActivity setting = settings("13700000006", 2);
        click(setting, R.id.btn_account_security);
        AccountSecurityActivity security = next(AccountSecurityActivity.class);
        click(security, R.id.btn_wechat_account);
        WeChat.answers("wx_bind", "wxbind2");
        // All three checks are needed: there may be no dialog yet, or an earlier one without a
        // confirm button.
        waitUntil("the rebind question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        confirmDialog();
        waitUntil("the WeChat nickname", () -> "小红".equals(text(security, R.id.tv_wx_binding)));
    }

    @Test
    public void alipayBindsOnlyWhenAlipayAuthorises() {
        SettingActivity setting = settings("13700000007", 2);
        click(setting, R.id.btn_account_security);
        AccountSecurityActivity security = next(AccountSecurityActivity.class);
        waitUntil("the binding state", () -> "去绑定".equals(text(security, R.id.tv_ali_binding)));
        // Alipay's refusal changes nothing on screen: it is handled in line.
        inLine(() -> security.findViewById(R.id.btn_ali_account).performClick());
        assertEquals("去绑定", text(security, R.id.tv_ali_binding));
        // the refusal closes the load dialog
        assertFalse(security.isLoadDialogShowing());

        // Alipay authorisation is switched on only for this block, and the finally switches it off
        // again so later tests still see a refusal.
        AuthTask.setAuthorizedForTest("auth-1", "2088000000001234");
        try {
            click(security, R.id.btn_ali_account);
            // The expected nickname ends in the same four digits as the user id given to AuthTask.
            waitUntil("the Alipay nickname", () -> "支付宝用户1234".equals(text(security, R.id.tv_ali_binding)));
            assertEquals("支付宝绑定成功", lastToast());
        } finally {
            AuthTask.setAuthorizedForTest(null, null);
        }
        click(security, R.id.btn_ali_account);
        confirmDialog();
        waitUntil("the unbinding", () -> "去绑定".equals(text(security, R.id.tv_ali_binding)));
    }

    @Test
    public void sixQuickTapsOnTheVersionSwitchTheServer() throws Exception {
        SettingActivity setting = settings("13700000008", 2);
        // click only drains tasks that are already due and never advances the clock, so all six
        // taps land at the same moment and count as quick.
        for (int i = 0; i < 6; i++) {
            click(setting, R.id.btn_version);
        }
        SwitchServerUrlActivity switcher = next(SwitchServerUrlActivity.class);
        click(switcher, R.id.tab_test);
        // This confirm opens a second dialog, whose confirm button saves the choice below.
        click(switcher, R.id.btn_confirm);
        // Confirmed without running the looper: the app's exit (System.exit, posted for 1 s later)
        // must not run in the test. The saved choice is checked before it, then the exit dropped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(Constants.TEST_BASE, SPUtils.getInstance().getString("host"));
        // mHandler is private, so reflection is the only way to reach it. Clearing all its
        // callbacks drops the pending exit before the looper runs.
        Field handler = SwitchServerUrlActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(switcher)).removeCallbacksAndMessages(null);
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementPages() {
        SettingActivity setting = settings("13700000009", 2);
        String version = text(setting, R.id.tv_version);
        // The version label is compared with a fixed string, so it has to be updated with each app
        // version.
        assertEquals("2.0.2", version);
        click(setting, R.id.btn_about);
        AboutActivity about = next(AboutActivity.class);
        assertEquals(version, text(about, R.id.tv_version));

        click(about, R.id.btn_user_agreement);
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("用户协议", text(page, R.id.tv_title));
        assertEquals("https://www.freight-app.example/fwxy.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // About is still the activity in hand, so its second button can be tapped without going
        // back.
        click(about, R.id.btn_privacy_policy);
        assertEquals("隐私政策", text(next(WebViewActivity.class), R.id.tv_title));
    }

    @Test
    public void clearCacheEmptiesTheCacheDirectory() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        // The cache file is written before login, so clearing has something to remove.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity setting = settings("13700000010", 2);
        click(setting, R.id.btn_clear_cache);
        confirmDialog();
        // The toast shows only after clearing ends, so the file check is safe to run after it.
        waitUntil("the cache cleared", () -> "清除成功".equals(lastToast()));
        assertFalse(cached.exists());
    }
}
