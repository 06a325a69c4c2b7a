/*
 * Provides typed access to the login screen: a ScrollView root with back, next, agreement and
 * sign-in controls. The layout carries two LinearLayout sections, enterPhoneLayout and
 * enterSmsCodeLayout, plus an EditText for the code and four CursorFrameTextView cells. The
 * binding holds references to all of them but does not switch between the sections or move text
 * between views. Both inflate overloads end in bind, which resolves nineteen children in a fixed
 * order and throws on the first absent id.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.CursorFrameTextView;
import com.solteza.base.widget.EditTextLayout;
import com.lzx.zwfh.R;

/**
 * 登录
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as plain View, so any view class at account_line passes the lookup.
     */
    @NonNull
    public final View accountLine;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView btnPrivacyPolicy;

    @NonNull
    public final TextView btnUserAgreement;

    @NonNull
    public final TextView btnWechatLogin;

    @NonNull
    public final CheckBox checkAgree;

    /**
     * This is the app's own R.id.content, not android.R.id.content, and the search is limited to
     * this inflated tree.
     */
    @NonNull
    public final FrameLayout content;

    /**
     * EditTextLayout from the base widget package; bind assigns the found view to this type, so
     * the layout must use it or a subclass at edit_account.
     */
    @NonNull
    public final EditTextLayout editAccount;

    @NonNull
    public final EditText editSmsCode;

    @NonNull
    public final LinearLayout enterPhoneLayout;

    @NonNull
    public final LinearLayout enterSmsCodeLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvGetSmsCode;

    @NonNull
    public final TextView tvPhone;

    /**
     * The four code cells are separate fields bound from tv_sms_code_1 through tv_sms_code_4; the
     * binding does not group them, so callers address each cell through its own field.
     */
    @NonNull
    public final CursorFrameTextView tvSmsCode1;

    @NonNull
    public final CursorFrameTextView tvSmsCode2;

    @NonNull
    public final CursorFrameTextView tvSmsCode3;

    @NonNull
    public final CursorFrameTextView tvSmsCode4;

    /**
     * Private and called only from bind once all nineteen lookups have succeeded, so every field
     * of a built instance is non-null.
     */
    private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull View accountLine,
                                 @NonNull ImageView btnBack, @NonNull TextView btnNext,
                                 @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnUserAgreement,
                                 @NonNull TextView btnWechatLogin, @NonNull CheckBox checkAgree,
                                 @NonNull FrameLayout content, @NonNull EditTextLayout editAccount,
                                 @NonNull EditText editSmsCode, @NonNull LinearLayout enterPhoneLayout,
                                 @NonNull LinearLayout enterSmsCodeLayout, @NonNull ImageView logo,
                                 @NonNull TextView tvGetSmsCode, @NonNull TextView tvPhone,
                                 @NonNull CursorFrameTextView tvSmsCode1, @NonNull CursorFrameTextView tvSmsCode2,
                                 @NonNull CursorFrameTextView tvSmsCode3, @NonNull CursorFrameTextView tvSmsCode4) {
        this.rootView = rootView;
        this.accountLine = accountLine;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnUserAgreement = btnUserAgreement;
        this.btnWechatLogin = btnWechatLogin;
        this.checkAgree = checkAgree;
        this.content = content;
        this.editAccount = editAccount;
        this.editSmsCode = editSmsCode;
        this.enterPhoneLayout = enterPhoneLayout;
        this.enterSmsCodeLayout = enterSmsCodeLayout;
        this.logo = logo;
        this.tvGetSmsCode = tvGetSmsCode;
        this.tvPhone = tvPhone;
        this.tvSmsCode1 = tvSmsCode1;
        this.tvSmsCode2 = tvSmsCode2;
        this.tvSmsCode3 = tvSmsCode3;
        this.tvSmsCode4 = tvSmsCode4;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater does not turn layout_* attributes on the root ScrollView
        // into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates against parent without attaching, so the returned view is the ScrollView root
        // with parent-derived LayoutParams; attaching here would return the parent, and bind would
        // search the wrong tree.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.account_line;
            View accountLine = rootView.findViewById(id);
            if (accountLine == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            TextView btnPrivacyPolicy = rootView.findViewById(id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btn_user_agreement;
            TextView btnUserAgreement = rootView.findViewById(id);
            if (btnUserAgreement == null) {
                break missingId;
            }

            id = R.id.btn_wechat_login;
            TextView btnWechatLogin = rootView.findViewById(id);
            if (btnWechatLogin == null) {
                break missingId;
            }

            id = R.id.check_agree;
            // A CheckBox at check_agree; its checked state is left to callers, since bind only
            // stores the reference.
            CheckBox checkAgree = rootView.findViewById(id);
            if (checkAgree == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.edit_account;
            EditTextLayout editAccount = rootView.findViewById(id);
            if (editAccount == null) {
                break missingId;
            }

            id = R.id.edit_sms_code;
            EditText editSmsCode = rootView.findViewById(id);
            if (editSmsCode == null) {
                break missingId;
            }

            id = R.id.enter_phone_layout;
            LinearLayout enterPhoneLayout = rootView.findViewById(id);
            if (enterPhoneLayout == null) {
                break missingId;
            }

            id = R.id.enter_sms_code_layout;
            LinearLayout enterSmsCodeLayout = rootView.findViewById(id);
            if (enterSmsCodeLayout == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tv_get_sms_code;
            TextView tvGetSmsCode = rootView.findViewById(id);
            if (tvGetSmsCode == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_sms_code_1;
            CursorFrameTextView tvSmsCode1 = rootView.findViewById(id);
            if (tvSmsCode1 == null) {
                break missingId;
            }

            id = R.id.tv_sms_code_2;
            CursorFrameTextView tvSmsCode2 = rootView.findViewById(id);
            if (tvSmsCode2 == null) {
                break missingId;
            }

            id = R.id.tv_sms_code_3;
            CursorFrameTextView tvSmsCode3 = rootView.findViewById(id);
            if (tvSmsCode3 == null) {
                break missingId;
            }

            id = R.id.tv_sms_code_4;
            CursorFrameTextView tvSmsCode4 = rootView.findViewById(id);
            if (tvSmsCode4 == null) {
                break missingId;
            }

            // The root is cast to ScrollView last, so a layout whose children are all present but
            // whose root is another class fails here with ClassCastException.
            return new ActivityLoginBinding((ScrollView) rootView, accountLine, btnBack, btnNext,
                    btnPrivacyPolicy, btnUserAgreement, btnWechatLogin, checkAgree, content, editAccount,
                    editSmsCode, enterPhoneLayout, enterSmsCodeLayout, logo, tvGetSmsCode, tvPhone, tvSmsCode1,
                    tvSmsCode2, tvSmsCode3, tvSmsCode4);
        }
        // Only the first absent id in lookup order is reported: if account_line and logo are both
        // missing, the message names account_line in its package:id/account_line form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
