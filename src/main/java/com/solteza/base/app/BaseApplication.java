package com.solteza.base.app;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Keeps the signed-in user's token and user name across starts (SPUtils keys "token" and
 * "username").
 */
public class BaseApplication extends Application {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USERNAME = "username";

    private static BaseApplication instance;

    public String token;
    public String username;
    /**
     * Key appended to the signed payload by EncryptUtil.
     */
    public String randomKey = "";

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // SPUtils needs the application before the stored user can be read.
        Utils.init(this);
        initUserData();
    }

    /**
     * Restores the user stored by login().
     */
    protected void initUserData() {
        token = SPUtils.getInstance().getString(KEY_TOKEN, null);
        username = SPUtils.getInstance().getString(KEY_USERNAME, null);
    }

    /**
     * Keeps the token for later requests; a null mobile keeps the user name stored before.
     */
    public void login(String token, String mobile) {
        this.token = token;
        SPUtils.getInstance().put(KEY_TOKEN, token);
        if (mobile != null) {
            this.username = mobile;
            SPUtils.getInstance().put(KEY_USERNAME, mobile);
        }
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * Forgets the token; the user name stays so the login screen can fill it in.
     */
    public void logout() {
        token = null;
        SPUtils.getInstance().remove(KEY_TOKEN);
    }

    /**
     * The server refused the token: the user is signed out. The app sends them to sign in.
     */
    public void tokenVerificationFailed() {
        logout();
    }

    /**
     * Screen adaptation is applied per screen by AutoSizeActivity; nothing is set up globally.
     */
    protected void initAutoSize() {
    }

    protected void initCommonUtil() {
        Utils.init(this);
    }

    /**
     * No crash reporting service is used: an uncaught exception is written to the log before the
     * default handler ends the process.
     */
    protected void initCrashReport() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("crash", "uncaught exception in " + t.getName(), e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
