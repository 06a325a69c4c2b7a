// Stand-in for the JPush SDK (an outside service, no push server here): keeps the alias and tags it is given and reports each operation's result to the app's JPushMessageReceiver, as the service would.
package cn.jpush.android.api;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The alias and tags are kept in the app's "jpush" preferences (alias: "alias", tags: "tags").
 * Each alias or tag operation answers with a broadcast (action ACTION_RECEIVE_MESSAGE, sent to
 * this app's package) that JPushMessageReceiver turns into onAliasOperatorResult or
 * onTagOperatorResult, carrying the sequence asked with, error code 0 and the alias or tags
 * held afterwards; an empty alias or tag set answers ERROR_EMPTY_ARGUMENT and changes nothing.
 */
public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_TAGS = "tags";
    public static final int KIND_ALIAS = 1;
    public static final int KIND_TAG = 2;
    public static final int ERROR_EMPTY_ARGUMENT = 6001;

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push server; alias and tags are kept locally");
        }
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** 1 when the app's notifications are on, 0 when they are off. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (TextUtils.isEmpty(alias)) {
            reply(context, KIND_ALIAS, sequence, ERROR_EMPTY_ARGUMENT, null, null);
            return;
        }
        prefs(context).edit().putString("alias", alias).apply();
        reply(context, KIND_ALIAS, sequence, 0, alias, null);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        reply(context, KIND_ALIAS, sequence, 0, null, null);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        if (tags == null || tags.isEmpty()) {
            reply(context, KIND_TAG, sequence, ERROR_EMPTY_ARGUMENT, null, null);
            return;
        }
        storeTags(context, new LinkedHashSet<>(tags));
        reply(context, KIND_TAG, sequence, 0, null, tags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        if (tags == null || tags.isEmpty()) {
            reply(context, KIND_TAG, sequence, ERROR_EMPTY_ARGUMENT, null, null);
            return;
        }
        Set<String> held = tags(context);
        held.removeAll(tags);
        storeTags(context, held);
        reply(context, KIND_TAG, sequence, 0, null, held);
    }

    public static void cleanTags(Context context, int sequence) {
        Set<String> none = new LinkedHashSet<>();
        storeTags(context, none);
        reply(context, KIND_TAG, sequence, 0, null, none);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Set<String> tags(Context context) {
        return new LinkedHashSet<>(prefs(context).getStringSet("tags", new LinkedHashSet<String>()));
    }

    private static void storeTags(Context context, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", tags).apply();
    }

    private static void reply(Context context, int kind, int sequence, int errorCode, String alias,
                              Set<String> tags) {
        if (debugMode) {
            Log.d(TAG, "kind " + kind + " sequence " + sequence + " errorCode " + errorCode + " alias " + alias + " tags " + tags);
        }
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        intent.putExtra(EXTRA_ALIAS, alias);
        if (tags != null) {
            intent.putExtra(EXTRA_TAGS, tags.toArray(new String[0]));
        }
        context.sendBroadcast(intent);
    }
}
