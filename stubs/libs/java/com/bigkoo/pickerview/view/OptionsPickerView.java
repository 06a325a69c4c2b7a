// Stand-in for the unserved Android-PickerView library: a bottom sheet of option wheels (the platform's NumberPicker) over the activity.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.lang.reflect.Method;
import java.util.List;

/**
 * setPicker gives two linked columns (the second shows the list belonging to the first column's
 * pick); setNPicker gives up to three independent columns (null leaves a column out). The
 * confirm button reports the picked indexes and closes the picker; the cancel button, or a tap
 * outside when outSideCancelable, closes it without a report.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private FrameLayout root;
    private TextView submitView;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> linkedOptions2;
    private List<T> options2;
    private List<T> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.linkedOptions2 = options2;
        this.options2 = null;
        this.options3 = null;
        fillWheels();
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = options1;
        this.linkedOptions2 = null;
        this.options2 = options2;
        this.options3 = options3;
        fillWheels();
    }

    public void show() {
        Activity activity = findActivity(builder.context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (root == null) {
            buildViews();
            fillWheels();
        }
        // The sheet appears at once, with no entry animation, unlike the library's picker, which
        // slides its content in.
        if (root.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(root,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the sheet at once, whereas the library's picker plays an exit animation before
     * taking its views away.
     */
    public void dismiss() {
        if (root == null) {
            return;
        }
        ViewParent parent = root.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(root);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                builder.context.getResources().getDisplayMetrics()) + 0.5f);
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.buttonTextSizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private void buildViews() {
        Context context = builder.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x7F000000);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.outSideCancelable) {
                    dismiss();
                }
            }
        });

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setClickable(true);
        sheet.setBackgroundColor(builder.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setBackgroundColor(builder.titleBgColor);
        TextView cancelView = button(builder.cancelText, builder.cancelColor);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(builder.titleText);
        titleView.setTextColor(builder.titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSizeSp);
        titleView.setGravity(Gravity.CENTER);
        submitView = button(builder.submitText, builder.submitColor);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int o1 = wheels[0].getValue();
                int o2 = wheels[1].getVisibility() == View.VISIBLE ? wheels[1].getValue() : 0;
                int o3 = wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getValue() : 0;
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onOptionsSelect(o1, o2, o3, v);
                }
            }
        });
        titleBar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleBar.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sheet.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // Below Android 10 the platform wheel has no setTextSize, so contentTextSizeSp is not
            // applied there, while the library sizes its own wheel text on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkedOptions2 != null) {
                    setItems(wheels[1], newVal < linkedOptions2.size() ? linkedOptions2.get(newVal) : null);
                }
            }
        });
        sheet.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout.LayoutParams sheetParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.gravity = Gravity.BOTTOM;
        root.addView(sheet, sheetParams);
    }

    /** Shows the lists in the wheels, each starting at its first item. */
    private void fillWheels() {
        if (root == null) {
            return;
        }
        setItems(wheels[0], options1);
        if (linkedOptions2 != null) {
            setItems(wheels[1], linkedOptions2.isEmpty() ? null : linkedOptions2.get(0));
            wheels[2].setVisibility(View.GONE);
        } else {
            setItems(wheels[1], options2);
            setItems(wheels[2], options3);
        }
    }

    private void setItems(NumberPicker wheel, List<?> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = textOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    /** An item's getPickerViewText() or getName() text when it has one, else its toString(). */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        // The library takes an item's getPickerViewText() only when the item implements its
        // IPickerViewData interface; this stub calls any public getPickerViewText() or getName()
        // by reflection and skips null or empty results before falling back to toString().
        for (String name : new String[]{"getPickerViewText", "getName"}) {
            try {
                Method method = item.getClass().getMethod(name);
                Object text = method.invoke(item);
                if (text != null && !TextUtils.isEmpty(text.toString())) {
                    return text.toString();
                }
            } catch (Exception ignored) {
                // no such getter: try the next
            }
        }
        return item.toString();
    }
}
