/*
 * Application singleton that holds the signed-in user and wires them to JPush push delivery.
 * onCreate stores the instance and calls initThird, which starts the SDKs only once the
 * "hasAgreed1" preference is true. The user bean lives both in memory and as JSON under "userInfo"
 * in SPUtils: setUserCache writes both, initUserData reads the JSON back, and logout clears both.
 * setJPushAlias and logout register and remove the mobile-number alias and a role tag. A failed
 * token check logs out and restarts at the login screen.
 */
package com.lzx.zwfh.app;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.utils.ActivityManager;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.jpush.TagAliasOperatorHelper;
import com.lzx.zwfh.view.activity.LoginActivity;
import com.lzx.zwfh.view.activity.MainActivity;

import java.util.HashSet;
import java.util.Set;

public class MainApplication extends BaseApplication {

    private int aliasSequence;
    private int tagSequence;
    private Handler mHandler;

    public boolean clickCancelUpdate;
    public String language;
    public String token;
    public String username;
    public String wechatAppid = "WECHAT_APP_ID_PLACEHOLDER";

    //用户信息
    public UserBean mUserBean;
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static MainApplication mainApplication;
    @Override
    public void onCreate() {
        super.onCreate();
        mainApplication = this;

        float density=getResources().getDisplayMetrics().xdpi;
        float densityDpi=getResources().getDisplayMetrics().ydpi;
        Log.i("lzx","xdpi:"+density);
        Log.i("lzx","ydpi:"+densityDpi);
        initThird();
    }


    /**
     * 初始化三方sdk等
     */
    public void initThird(){
        // Until the flag is true nothing below runs; the method is public so it can be called
        // again once the flag is set.
        if (!SPUtils.getInstance().getBoolean("hasAgreed1")) {
            return;
        }
        initAutoSize();
        initCommonUtil();
        //crash
        initCrashReport();
        //jpush
        initJPush();
    }


    private void initJPush(){
        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(getApplicationContext());     		// 初始化 JPush
        initChannel();
    }

    private void initChannel(){
        // Notification channels exist only from API 26, so older devices skip this and use no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel channel = new NotificationChannel("104636","极光订单提醒", NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("新的同线路订单提醒");
                // Android keeps the sound of a channel id that already exists, so changing this
                // sound has no effect on installs that already have channel "104636".
                channel.setSound(Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.order_remind), null);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }


    public void setJPushAlias(){
        // With no signed-in user, neither the alias nor the tags are sent.
        if (mUserBean!=null) {
            if (mHandler == null) {
                mHandler = new Handler();
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 2000);


            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            // 2: set
            tagAliasBean.action = 2;
            // The mobile number becomes the push alias, so pushes can target this one user.
            tagAliasBean.alias = mUserBean.getMobile();
            tagAliasBean.isAliasAction = true;
            TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.aliasSequence, tagAliasBean);


            TagAliasOperatorHelper.TagAliasBean tagBean = new TagAliasOperatorHelper.TagAliasBean();
            tagBean.action = 2;
            Set<String> tagSet = new HashSet<>();

            //0平台 1货主 2司机 3货运部
            switch (mUserBean.getMemberType().getCode()){
                case 2:
                case 3:
                    //货主 1
                    tagSet.add("1");
                    break;
                case 4:
                    //货运部 3
                    tagSet.add("3");
                    break;
                case 1:
                    //司机 2
                    tagSet.add("2");
                    break;
            }
            tagBean.tags = tagSet;
            tagBean.isAliasAction = false;

            TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.tagSequence, tagBean);
        }
    }


    public static MainApplication getInstance() {
        return mainApplication;
    }




    @Override
    public void logout() {
        // Runs the base logout first, then removes push targeting so this device stops getting
        // pushes for the old user.
        super.logout();

        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // 3: delete alias
        tagAliasBean.action = 3;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.aliasSequence, tagAliasBean);
        JPushInterface.clearAllNotifications(this);
        TagAliasOperatorHelper.TagAliasBean tagBean = new TagAliasOperatorHelper.TagAliasBean();
        // 4: clean tags
        tagBean.action = 4;
        tagBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.tagSequence, tagBean);


        // Removing the cached JSON as well as the field keeps initUserData from restoring the user
        // on the next start.
        SPUtils.getInstance().remove("userInfo");
        mUserBean=null;
    }


    @Override
    protected void initUserData() {
        super.initUserData();
        String userInfo = SPUtils.getInstance().getString("userInfo");
        // An empty or missing string leaves mUserBean as it was, null for a fresh install.
        if (!TextUtils.isEmpty(userInfo)){
            mUserBean = JSON.parseObject(userInfo, UserBean.class);
        }
    }

    public void setUserCache(UserBean userBean) {
        mUserBean = userBean;
        // Writes the same bean to memory and to preferences so the two copies stay in step.
        SPUtils.getInstance().put("userInfo", JSON.toJSONString(userBean));
    }

    @Override
    public void tokenVerificationFailed() {
        // Clears the session before the login screen opens, so login does not start with a stale
        // user.
        logout();
        Intent intent = new Intent(MainApplication.this, LoginActivity.class);
        // peek on an empty stack would throw, so an empty stack gives null instead.
        Activity topActivity = ActivityManager.getActivityStack().isEmpty() ? null : ActivityManager.getActivityStack().peek();
        if (topActivity instanceof MainActivity) {
            // Passes MainActivity's last tab along so that tab can be shown again after login.
            intent.putExtra("defaultPosition",((MainActivity) topActivity).lastPosition);
        }

        // NEW_TASK is needed to start from the application context; CLEAR_TASK drops the whole
        // back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (topActivity != null) {
            topActivity.overridePendingTransition(R.anim.open_right_in, R.anim.open_left_out);
        }
    }
}
