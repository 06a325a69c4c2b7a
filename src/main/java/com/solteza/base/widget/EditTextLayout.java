/*
 * Wraps an EditText inflated from a layout together with a right-hand container holding a clear
 * icon and a password-visibility toggle. The constructor reads the styled attributes into fields,
 * and only then does init apply them, so the order of those two steps matters. A text watcher
 * shows the clear icon when text is present and hides it when the text is empty. Each time the
 * icon changes, setEditPadding re-measures the container and widens the right padding so that text
 * never runs under the icons. onMeasure makes the inner field the same height as this layout.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solteza.base.R;

/**
 * @description: 带清除内容与显示密码功能的EditText
 */
public class EditTextLayout extends FrameLayout {
    private int hintTextColor;
    private int textColor;
    private int inputType;
    private float textSize;

    private int textStyle;
    private int maxLength;
    private String hint;
    private int imeOptions;

    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    private EditText mEditText;
    // 清除内容按钮
    private ImageView deleteIcon;
    // 显示密码按钮
    private ImageView switchPasswordIcon;
    // 清除与密码按钮的容器
    private View rightBtnContainer;

    public EditTextLayout(Context context) {
        this(context, null);
    }

    public EditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextLayout);

        hint = a.getString(R.styleable.EditTextLayout_custom_hint);
        textColor = a.getColor(R.styleable.EditTextLayout_custom_text_color, 0xff666666);
        hintTextColor = a.getColor(R.styleable.EditTextLayout_custom_hint_color, 0xff999999);
        // getDimension returns pixels, and init applies the size in COMPLEX_UNIT_PX, so the 30.0f
        // default means 30 raw pixels at any density.
        textSize = a.getDimension(R.styleable.EditTextLayout_custom_text_size, 30.0f);
        inputType = a.getInt(R.styleable.EditTextLayout_android_inputType, InputType.TYPE_CLASS_TEXT);
        textStyle = a.getInt(R.styleable.EditTextLayout_android_textStyle, 0);
        // -1 marks no limit, and init then installs no length filter; 0 would install a filter
        // that blocks all input.
        maxLength = a.getInt(R.styleable.EditTextLayout_android_maxLength, -1);
        imeOptions = a.getInt(R.styleable.EditTextLayout_android_imeOptions, EditorInfo.IME_ACTION_NONE);

        float _5dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                getResources().getDisplayMetrics());
        float _12dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // Adding 0.5f rounds to the nearest pixel: 5dp at density 1.5 is 7.5px, and 7.5 plus 0.5
        // gives 8.
        paddingLeft = (int) (a.getDimension(R.styleable.EditTextLayout_custom_padding_left, _5dp) + 0.5f);
        paddingRight = (int) (a.getDimension(R.styleable.EditTextLayout_custom_padding_right, _5dp) + 0.5f);
        paddingTop = (int) (a.getDimension(R.styleable.EditTextLayout_custom_padding_top, _12dp) + 0.5f);
        paddingBottom = (int) (a.getDimension(R.styleable.EditTextLayout_custom_padding_bottom, _12dp) + 0.5f);

        // The TypedArray is released before init because every value it needs has already been
        // copied into fields.
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        // Attaches the inflated children to this layout, which lets the findViewById calls below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.edit_text_layout, this, true);
        mEditText = findViewById(R.id.edit_text);
        rightBtnContainer = findViewById(R.id.right_btn_container);
        mEditText.setHint(hint);
        mEditText.setImeOptions(imeOptions);
        mEditText.setTextColor(textColor);
        mEditText.setHintTextColor(hintTextColor);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (maxLength >= 0) {
            // setFilters replaces the whole filter array, so any filters given to the edit text in
            // its layout are dropped.
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            mEditText.setFilters(filters);
        }
        deleteIcon = findViewById(R.id.edit_password_clear);
        switchPasswordIcon = findViewById(R.id.switch_password_type);

        mEditText.setInputType(this.inputType);
        // Keeps the current typeface family and applies only the style read from attributes, such
        // as bold or italic.
        mEditText.setTypeface(mEditText.getTypeface(), textStyle);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The right padding is re-measured when the delete icon appears or the text
                // becomes empty, so it follows the delete icon appearing or disappearing.
                if (s.length() > 0) {
                    // Padding is re-measured only when the icon changes from hidden to visible,
                    // not on every keystroke while text stays non-empty.
                    if (deleteIcon.getVisibility() != VISIBLE) {
                        deleteIcon.setVisibility(VISIBLE);
                        setEditPadding();
                    }
                } else {
                    deleteIcon.setVisibility(GONE);
                    setEditPadding();
                }
            }
        });
        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with length zero, which hides this icon
                // and shrinks the padding again.
                mEditText.setText(null);
            }
        });

        if (isPasswordInputType(this.inputType)) {
            switchPasswordIcon.setVisibility(VISIBLE);
            switchPasswordIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected state stores whether the password is shown in plain text, so
                    // each click switches between masked and plain.
                    if (v.isSelected()) {
                        mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        v.setSelected(false);
                    } else {
                        mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        v.setSelected(true);
                    }
                    // Moves the cursor to the end of the text after the display changes.
                    mEditText.setSelection(mEditText.getText().toString().length());
                }
            });
        } else {
            switchPasswordIcon.setVisibility(GONE);
        }

        // Sets the first padding from the icons' starting visibility, before any text is entered.
        setEditPadding();
    }

    private void setEditPadding() {
        // 每次更改后进行估算宽度
        rightBtnContainer.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        mEditText.setPadding(paddingLeft, paddingTop,
                paddingRight + rightBtnContainer.getMeasuredWidth(), paddingBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 输入框高度与布局高度保持一致
        mEditText.getLayoutParams().height = getMeasuredHeight();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setText(int resid) {
        mEditText.setText(resid);
    }

    public CharSequence getText() {
        return mEditText.getText();
    }

    public void setTextColor(int color) {
        mEditText.setTextColor(color);
    }

    public void setHintTextColor(int color) {
        mEditText.setHintTextColor(color);
    }

    public EditText getEditText() {
        return mEditText;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner EditText's enabled state changes. Enabling it again does not bring back
        // the toggle, while the clear icon returns on the next text change that leaves text in the
        // field.
        mEditText.setEnabled(enabled);
        if (!enabled) {
            // 不显示右边按钮
            deleteIcon.setVisibility(GONE);
            switchPasswordIcon.setVisibility(GONE);
        }
    }

    private boolean isPasswordInputType(int inputType) {
        // Flag bits are masked out, so textPassword with no-suggestions still matches its class
        // and variation, for example CLASS_TEXT plus VARIATION_PASSWORD. Plain text and
        // visible-password variations do not match.
        final int variation =
                inputType & (EditorInfo.TYPE_MASK_CLASS | EditorInfo.TYPE_MASK_VARIATION);
        return variation
                == (EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT)
                || variation
                == (EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD | EditorInfo.TYPE_CLASS_TEXT)
                || variation
                == (EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_NUMBER);
    }
}
