/*
 * Drives a 60-second countdown on a TextView, one step per second. While it runs, the view is
 * disabled and shows a formatted seconds string; at the end it is re-enabled with a fixed label.
 * The constructors choose the two string resources and put the view into its starting state.
 * onTick records the remaining milliseconds so that setTextView can later move the display onto
 * another view in the same state. Counting begins only when the inherited start() is called.
 */
package com.solteza.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.solteza.base.R;

/**
 * 实现文本框倒计时效果
 * 点击按钮倒计时60秒
 * 重写两个方法
 * onTick :显示倒计时数值
 * onFinish :计时完成显示 重新获取
 */
public final  class CountDownTimerUtils extends CountDownTimer {
    private TextView mBtnGetCheckCode;
    /**
     * Holds the last remaining time seen by onTick. It stays 0 until the first tick and is reset
     * to 0 by onFinish, and setTextView reads 0 as the finished state.
     */
    public long mMillisUntilFinished = 0;

    private int btnTextRes;
    private int counterTextRes;

    public CountDownTimerUtils(TextView btnGetCheckCode){
        super(60000,1000);
        // With a null view, the resources and the view stay unset and init is skipped; the timer
        // still exists, but onTick and onFinish then do nothing.
        if(btnGetCheckCode == null){
            return;
        }
        btnTextRes = R.string.get_sms_code_text;
        counterTextRes = R.string.sms_code_counter_text;

        mBtnGetCheckCode = btnGetCheckCode;

        init();
    }


    /**
     * 总时长60秒，每隔1秒回调一次onTick方法
     * @param btnGetCheckCode 显示倒计时的按钮
     * @param strRes1 倒计时结束后按钮显示的文字资源
     * @param strRes2 倒计时中按钮显示的格式化文字资源
     */
    public CountDownTimerUtils(TextView btnGetCheckCode, int strRes1, int strRes2){
        super(60000,1000);
        if(btnGetCheckCode == null){
            return;
        }
        btnTextRes = strRes1;
        counterTextRes = strRes2;

        mBtnGetCheckCode = btnGetCheckCode;

        init();
    }

    /**
     * 初始化按钮
     */
    public void init(){
        mBtnGetCheckCode.setEnabled(false);
        mBtnGetCheckCode.setClickable(false);
        // Uses a literal rather than the counter resource, matching the 60000 ms total passed to
        // super.
        mBtnGetCheckCode.setText("60s");
    }


    public void setTextView(TextView textView){
        if(textView == null){
            return;
        }

        mBtnGetCheckCode = textView;

        // Integer division, so 45300 ms gives 45, while any value under 1000 ms gives 0 and the
        // view is shown as enabled with the button text.
        long seconds = mMillisUntilFinished / 1000;
        if(seconds == 0){
            mBtnGetCheckCode.setEnabled(true);
            mBtnGetCheckCode.setClickable(true);
            mBtnGetCheckCode.setText(btnTextRes);
        }else{
            mBtnGetCheckCode.setEnabled(false);
            mBtnGetCheckCode.setClickable(false);

            // The counter resource must accept one format argument, which receives the seconds
            // value.
            String counterText = mBtnGetCheckCode.getResources().getString(counterTextRes, seconds);
            mBtnGetCheckCode.setText(counterText);
        }
    }


    /**
     * 倒计时完毕
     */
    @Override
    public void onFinish() {
        // Cleared before the null check so that a later setTextView shows the finished state even
        // when no view was bound.
        mMillisUntilFinished = 0;
        if(mBtnGetCheckCode == null){
            return;
        }

        mBtnGetCheckCode.setEnabled(true);
        mBtnGetCheckCode.setClickable(true);
        mBtnGetCheckCode.setText(btnTextRes);
    }

    /**
     * 倒计时中
     * @param millisUntilFinished  剩余时间(单位：毫秒)
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if(mBtnGetCheckCode == null){
            return;
        }

        mMillisUntilFinished = millisUntilFinished;

        //设置按钮显示为不可用状态
        mBtnGetCheckCode.setEnabled(false);
        mBtnGetCheckCode.setClickable(false);
        //设置按钮显示计时时间
        long seconds = mMillisUntilFinished / 1000;
        String counterText = mBtnGetCheckCode.getResources().getString(counterTextRes,seconds);
        mBtnGetCheckCode.setText(counterText);
    }


}
