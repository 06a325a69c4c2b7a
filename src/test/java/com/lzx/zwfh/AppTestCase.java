package com.lzx.zwfh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lzx.zwfh.view.activity.LoginActivity;
import com.lzx.zwfh.view.activity.SplashActivity;
import com.lzx.zwfh.view.dialog.PrivacyAgreementConfirmDialog;
import com.solteza.base.widget.EditTextLayout;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its user does: started from SplashActivity against a fresh stand-in server whose
 * address is the "host" setting, following each screen the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start();
        SPUtils.getInstance().put("host", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // utilcodex and EventBus keep static state across the tests of one JVM.
        SPUtils.getInstance().clear();
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        // ButterKnife turns clicks off until a posted task turns them on again; a test that ends
        // before that task runs would leave every later click ignored.
        field = DebouncingOnClickListener.class.getDeclaredField("enabled");
        field.setAccessible(true);
        field.set(null, true);
    }

    /** Runs the main looper, advancing its clock, until the condition holds (15 s at most). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the pending requests answer and the main looper run for the given time. */
    protected void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app from its launcher activity, agreeing to the privacy dialog on a first run. */
    protected SplashActivity startApp() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof PrivacyAgreementConfirmDialog && dialog.isShowing()) {
            click(dialog.findViewById(R.id.btn_confirm));
        }
        return splash;
    }

    /**
     * Signs in from the start as the user does, by SMS code, as a member of the given type (0 is a
     * new member, made on first login), and opens the screen the login leads to.
     */
    protected <T extends Activity> T loginAs(String phone, int memberType, Class<T> landing) {
        if (memberType > 0) {
            server.setMemberType(phone, memberType);
        }
        startApp();
        LoginActivity login = next(LoginActivity.class);
        ((EditTextLayout) login.findViewById(R.id.edit_account)).setText(phone);
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(login, R.id.tv_get_sms_code);
        // The code boxes take input once the app has the server's answer (not only once it is sent).
        waitUntil("the SMS code", () -> server.lastSmsCode(phone) != null
                && login.findViewById(R.id.enter_sms_code_layout).getVisibility() == View.VISIBLE);
        type(login, R.id.edit_sms_code, server.lastSmsCode(phone));
        return next(landing);
    }

    /** Opens the activity the app started next, as Android would, and checks its class. */
    protected <T extends Activity> T next(Class<T> type) {
        waitUntil("an activity to start", () ->
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
