// Stand-in for the JPush SDK (an outside service): the receiver an app subclasses (and declares in its manifest with action cn.jpush.android.intent.RECEIVE_MESSAGE) to hear alias and tag results.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String[] tagArray = intent.getStringArrayExtra(JPushInterface.EXTRA_TAGS);
        Set<String> tags = tagArray == null ? null : new LinkedHashSet<>(Arrays.asList(tagArray));
        JPushMessage message = new JPushMessage(
                intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0),
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                tags);
        switch (intent.getIntExtra(JPushInterface.EXTRA_KIND, 0)) {
            case JPushInterface.KIND_ALIAS:
                onAliasOperatorResult(context, message);
                break;
            case JPushInterface.KIND_TAG:
                onTagOperatorResult(context, message);
                break;
            default:
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }
}
