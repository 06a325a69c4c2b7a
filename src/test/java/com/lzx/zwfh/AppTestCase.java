package com.lzx.zwfh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.BasePopupView;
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

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * Runs the step with the app's background work (RxJava's io scheduler) done in line, then the
     * main looper: every answer the step asked for has been handled when it returns, also one that
     * changes nothing on screen.
     */
    protected <T> T inLine(Supplier<T> step) {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            T result = step.get();
            shadowOf(Looper.getMainLooper()).idle();
            return result;
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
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

    /** Hands the finished callee's result to its caller, as Android would. */
    protected void returnResult(Activity caller, Activity callee) {
        waitUntil(callee.getClass().getSimpleName() + " to finish", callee::isFinishing);
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with this id in the popup over the activity, once a popup shows it. */
    protected View inPopup(Activity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View[] found = {null};
        waitUntil("a popup showing " + activity.getResources().getResourceEntryName(id), () -> {
            for (int i = decor.getChildCount() - 1; i >= 0 && found[0] == null; i--) {
                View view = decor.getChildAt(i) instanceof BasePopupView ? decor.getChildAt(i).findViewById(id) : null;
                if (view != null && view.isShown()) found[0] = view;
            }
            return found[0] != null;
        });
        return found[0];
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

    /**
     * One request to the stand-in server as a member's own app sends it (token may be null): a
     * JSON body when it starts with "{", else a form. Answers the envelope.
     */
    protected JSONObject request(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("token", token);
            if (!method.equals("GET")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", body.startsWith("{")
                        ? "application/json;charset=UTF-8" : "application/x-www-form-urlencoded");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A POST that must succeed (code 0). */
    protected JSONObject post(String path, String token, String body) {
        JSONObject answer = request("POST", path, token, body);
        assertEquals(answer.getString("message"), 0, answer.getIntValue("code"));
        return answer;
    }

    /** Form fields (name, value, ...) URL-encoded, or the one JSON body given. */
    protected static String form(String... fields) {
        if (fields.length == 1) return fields[0];
        StringBuilder body = new StringBuilder();
        try {
            for (int i = 0; i < fields.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return body.toString();
    }

    /** Signs the member in over HTTP, as the member's other device does; returns the token. */
    protected String tokenOf(String phone) {
        post("app/common/sendSms", null, "mobile=" + phone);
        return post("app/member/smsLogin", null, "mobile=" + phone + "&code=" + server.lastSmsCode(phone)).getString("data");
    }

    /** The list's rows holding a view with this id (the list is laid out tall enough for all). */
    protected static List<View> rowViews(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(id) != null) out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The texts of the given view in the list's rows, in order. */
    protected static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(rv, id)) out.add(((TextView) row.findViewById(id)).getText().toString());
        return out;
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
