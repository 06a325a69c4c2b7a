package com.solteza.base.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, the newest on top; BaseActivity adds and removes itself.
 */
public class ActivityManager {
    private static final Stack<Activity> activityStack = new Stack<>();

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public static void addActivity(Activity activity) {
        activityStack.push(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
