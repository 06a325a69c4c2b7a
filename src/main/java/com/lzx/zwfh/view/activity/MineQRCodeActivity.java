/*
 * Displays the signed-in user's avatar, nickname, member type name and a QR code built from the
 * user's app URL, all read once in initViews from MainApplication's mUserBean. When no user bean
 * is present only the title bar is set up and the content stays as laid out. The back button just
 * finishes the screen.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.google.zxing.util.QrCodeGenerator;
import com.solteza.base.utils.ImageLoader;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.ActivityMineQrCodeBinding;
import com.lzx.zwfh.entity.UserBean;

public class MineQRCodeActivity extends BaseTitleActivity {
    private ActivityMineQrCodeBinding viewBinding;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityMineQrCodeBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("我的二维码", TITLE_ALIGN_CENTER);

        if (MainApplication.getInstance().mUserBean != null) {
            UserBean userBean = MainApplication.getInstance().mUserBean;
            ImageLoader.loadAvatarImageIntoView(this, userBean.getAvatar(), viewBinding.ivAvatar);
            viewBinding.tvName.setText(userBean.getNickName());
            viewBinding.tvIdentityName.setText(userBean.getMemberType().getName());

            // Member type code 1 shows the driver role text and makes the scan hint visible; codes
            // 2 and 3 show the customer role text and hide it; any other code leaves both views as
            // laid out.
            switch (userBean.getMemberType().getCode()) {
                case 1:
                    viewBinding.tvRole.setText("您的司机");
                    viewBinding.tvScanHint.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                    viewBinding.tvRole.setText("您的客户");
                    viewBinding.tvScanHint.setVisibility(View.GONE);
                    break;
            }
            // The QR bitmap is sized from ivQrCode's layout params, so the layout must give it
            // fixed pixel dimensions; match_parent or wrap_content would pass the negative
            // constants -1 or -2 as width and height.
            viewBinding.ivQrCode.setImageBitmap(QrCodeGenerator.getQrCodeImage(userBean.getAppUrl(),
                    viewBinding.ivQrCode.getLayoutParams().width, viewBinding.ivQrCode.getLayoutParams().height));
        }
    }


    @OnClick({R.id.title_back_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
