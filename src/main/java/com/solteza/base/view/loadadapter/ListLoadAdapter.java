/*
 * Turns a Gloading loading status into one reusable overlay that shows a spinner, a failure
 * message with a retry button, an empty-data hint with an optional icon and button, or hides
 * itself once content has loaded. The fields set by the constructors and setters are read on every
 * getView call, so changes reach a reused view the next time a status is shown. The retry button
 * calls whatever retry task the holder has at the time of the click.
 */
package com.solteza.base.view.loadadapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solteza.base.R;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.widget.Gloading;

public class ListLoadAdapter implements Gloading.Adapter {

    private int emptyDrawableRes = R.drawable.empty_data_icon;
    private int emptyHintRes = R.string.empty_data_text;
    private boolean emptyShowRetryBtn;
    /**
     * When null or empty, the empty status falls back to emptyHintRes; a non-empty string always
     * takes priority over the resource.
     */
    private String emptyHint;
    /**
     * Zero means no override, so getView keeps the layout's own background and fully transparent
     * black cannot be requested this way.
     */
    private int backgroundColor;

    /**
     * Lifts the content by 80dp, rounded and then cast toward zero: at density 2.0, 160px plus 0.5
     * negated is -160.5, which becomes -160. The application instance must already exist when an
     * adapter is constructed.
     */
    private int topMargin = (int) -(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
            BaseApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);

    public ListLoadAdapter() {
        emptyHintRes = R.string.empty_data_text;
        emptyShowRetryBtn = true;
    }

    public ListLoadAdapter(int backgroundColor) {
        emptyHintRes = R.string.empty_data_text;
        emptyShowRetryBtn = true;
        this.backgroundColor = backgroundColor;
    }

    public ListLoadAdapter(int emptyDrawableRes, int emptyHintRes, boolean emptyShowRetryBtn) {
        this.emptyDrawableRes = emptyDrawableRes;
        this.emptyHintRes = emptyHintRes;
        this.emptyShowRetryBtn = emptyShowRetryBtn;
    }

    public ListLoadAdapter(int emptyDrawableRes, int emptyHintRes, boolean emptyShowRetryBtn, int backgroundColor) {
        this.emptyDrawableRes = emptyDrawableRes;
        this.emptyHintRes = emptyHintRes;
        this.emptyShowRetryBtn = emptyShowRetryBtn;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Leaves emptyHintRes and emptyDrawableRes at their field defaults, which are used whenever
     * the given hint is empty.
     */
    public ListLoadAdapter(int backgroundColor, String emptyHint) {
        this.emptyHint = emptyHint;
        emptyShowRetryBtn = true;
        this.backgroundColor = backgroundColor;
    }

    public ListLoadAdapter(int emptyDrawableRes, String emptyHint, boolean emptyShowRetryBtn) {
        this.emptyDrawableRes = emptyDrawableRes;
        this.emptyHint = emptyHint;
        this.emptyShowRetryBtn = emptyShowRetryBtn;
    }

    public ListLoadAdapter(int emptyDrawableRes, String emptyHint, boolean emptyShowRetryBtn, int backgroundColor) {
        this.emptyDrawableRes = emptyDrawableRes;
        this.emptyHint = emptyHint;
        this.emptyShowRetryBtn = emptyShowRetryBtn;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public View getView(final Gloading.Holder holder, View convertView, int status) {
        Context context = holder.getContext();
        // A non-null convertView is reused as is, so every visibility below must be set again for
        // each status.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_load_layout, null);
        }
        if (backgroundColor != 0) {
            convertView.setBackgroundColor(backgroundColor);
        }
        // Both the spinner and the hint block get topMargin on every call, so a value changed
        // through setTopMargin also reaches a reused view.
        View loadView = convertView.findViewById(R.id.load_view);
        ImageView hintIcon = convertView.findViewById(R.id.hint_icon);
        TextView hintView = convertView.findViewById(R.id.hint_view);
        TextView retryButton = convertView.findViewById(R.id.btn_retry);
        View hintLayout = convertView.findViewById(R.id.hint_layout);
        ((FrameLayout.LayoutParams) loadView.getLayoutParams()).topMargin = topMargin;
        ((FrameLayout.LayoutParams) hintLayout.getLayoutParams()).topMargin = topMargin;

        // The retry task is read when the button is clicked rather than when the view is built, so
        // a task set on the holder later still runs.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getRetryTask() != null) {
                    holder.getRetryTask().run();
                }
            }
        });
        // Any status other than these four falls through unchanged, leaving the view as an earlier
        // call set it.
        switch (status) {
            // 加载中
            case 1:
                convertView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                hintIcon.setVisibility(View.INVISIBLE);
                hintView.setVisibility(View.INVISIBLE);
                retryButton.setVisibility(View.INVISIBLE);
                break;
            // 加载失败
            case 3:
                convertView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.INVISIBLE);
                hintIcon.setVisibility(View.INVISIBLE);
                hintView.setVisibility(View.VISIBLE);
                hintView.setText("加载失败");
                retryButton.setText("点击重试");
                retryButton.setVisibility(View.VISIBLE);
                break;
            // 空数据
            case 4:
                convertView.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(emptyHint)) {
                    hintView.setText(emptyHintRes);
                } else {
                    hintView.setText(emptyHint);
                }

                // With a zero drawable id, the icon's visibility is not changed here.
                if (emptyDrawableRes != 0) {
                    hintIcon.setVisibility(View.VISIBLE);
                    hintIcon.setImageResource(emptyDrawableRes);
                }

                if (emptyShowRetryBtn) {
                    retryButton.setVisibility(View.VISIBLE);
                    retryButton.setText("点击刷新");
                } else {
                    retryButton.setVisibility(View.INVISIBLE);
                }
                loadView.setVisibility(View.INVISIBLE);
                break;
            // 加载成功
            case 2:
                // Success makes the whole overlay invisible but keeps its space in the layout,
                // unlike GONE.
                convertView.setVisibility(View.INVISIBLE);
                loadView.setVisibility(View.INVISIBLE);
                hintIcon.setVisibility(View.INVISIBLE);
                hintView.setVisibility(View.INVISIBLE);
                retryButton.setVisibility(View.INVISIBLE);
                break;
        }

        return convertView;
    }

    /**
     * These setters only update fields; the new values take effect on the next getView call.
     */
    public void setEmptyDrawableRes(int emptyDrawableRes) {
        this.emptyDrawableRes = emptyDrawableRes;
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    public void setEmptyHintRes(int emptyHintRes) {
        this.emptyHintRes = emptyHintRes;
    }

    public void setEmptyShowRetryBtn(boolean emptyShowRetryBtn) {
        this.emptyShowRetryBtn = emptyShowRetryBtn;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }
}
