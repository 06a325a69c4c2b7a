/*
 * Routes one alias or tag request to JPushInterface. getInstance lazily creates the single helper.
 * The caller builds a TagAliasBean and passes it to handleAction with a sequence number that
 * identifies the request. A missing context or bean, an empty alias or tag set, or an action that
 * does not fit the target is dropped without calling JPush.
 */
package com.lzx.zwfh.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * Sets and removes this device's JPush alias (the user's phone) and tags (the member type). An
 * action is described by a TagAliasBean: ACTION_SET or ACTION_DELETE on the alias when
 * isAliasAction is true, ACTION_SET or ACTION_CLEAN on the tags otherwise. The sequence numbers
 * tell the answers of alias and tag operations apart.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    /**
     * Alias requests accept SET and DELETE, and tag requests accept SET and CLEAN; any other
     * pairing is only logged.
     */
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;

    /**
     * These are separate default sequence values for alias and tag requests. They are public and
     * mutable, so any code may change them.
     */
    public static int aliasSequence = 1;
    public static int tagSequence = 2;

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null context or bean returns silently, without even a log entry.
        if (context == null || tagAliasBean == null) {
            return;
        }
        if (tagAliasBean.isAliasAction) {
            switch (tagAliasBean.action) {
                case ACTION_SET:
                    // TextUtils.isEmpty rejects both null and "", so no set request goes out
                    // without an alias.
                    if (TextUtils.isEmpty(tagAliasBean.alias)) {
                        Log.w(TAG, "set alias: no alias");
                        return;
                    }
                    JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                    break;
                case ACTION_DELETE:
                    // Deleting needs no alias value, so tagAliasBean.alias is ignored here.
                    JPushInterface.deleteAlias(context, sequence);
                    break;
                default:
                    Log.w(TAG, "unsupported alias action " + tagAliasBean.action);
                    break;
            }
        } else {
            switch (tagAliasBean.action) {
                case ACTION_SET:
                    // A null or empty set is refused here; removing all tags goes through
                    // ACTION_CLEAN instead.
                    if (tagAliasBean.tags == null || tagAliasBean.tags.isEmpty()) {
                        Log.w(TAG, "set tags: no tags");
                        return;
                    }
                    JPushInterface.setTags(context, sequence, tagAliasBean.tags);
                    break;
                case ACTION_CLEAN:
                    JPushInterface.cleanTags(context, sequence);
                    break;
                default:
                    Log.w(TAG, "unsupported tag action " + tagAliasBean.action);
                    break;
            }
        }
    }

    /**
     * Fields are public and unchecked until handleAction runs. The alias is read only for alias
     * actions and the tags only for tag actions.
     */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
