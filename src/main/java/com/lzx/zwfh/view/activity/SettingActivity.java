/*
 * Settings screen for the signed-in user: it shows the avatar, app version and cache size, and
 * sends each row tap to another screen, a confirm dialog or the image picker. An avatar change
 * runs in order: the picker, then onActivityResult, which uploads the file through the upload
 * presenter, then onUploadSuccess, which hands the resulting URL to the settings presenter.
 * updateAvatar redraws the image from the local path kept in selectedAvatarPath. Measuring and
 * clearing the cache run on a computation thread and report back on the main thread. Six quick
 * taps on the version row open the server switch screen.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.app.GlideApp;
import com.solteza.base.contract.UploadContractIView;
import com.solteza.base.utils.CacheUtil;
import com.solteza.base.utils.FileUtils;
import com.solteza.base.utils.ImageLoader;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.ActivitySettingBinding;
import com.lzx.zwfh.presenter.AliUploadPresenter;
import com.lzx.zwfh.presenter.SettingPresenter;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class SettingActivity extends BaseTitleActivity<SettingPresenter> implements UploadContractIView {

    /**
     * Holds the avatar, version label, cache label and row views that every method below reads or
     * writes.
     */
    private ActivitySettingBinding viewBinding;
    /**
     * Receives this activity as its view, and the activity implements the upload callbacks
     * onUploading, onUploadSuccess and onUploadFailed.
     */
    private AliUploadPresenter mAliUploadPresenter;
    /**
     * 头像地址
     */
    private String selectedAvatarPath;
    /**
     * 点击次数
     */
    private int clickCount = 1;
    /**
     * Time of the previous version-row tap in milliseconds; it starts at 0, so the first tap
     * always begins a new series.
     */
    private long lastClickTime;
    /**
     * Logout confirm dialog, built on first use and reused on later taps.
     */
    private ConfirmCancelDialog mConfirmCancelDialog;
    /**
     * Clear-cache confirm dialog, also built lazily and shown again on later taps.
     */
    private ConfirmCancelDialog mClearConfirmCancelDialog;

    @Override
    protected View getContentView(ViewGroup parentView) {
        // Passing true attaches the inflated layout to parentView directly; the root is still
        // returned to the base class.
        viewBinding = ActivitySettingBinding.inflate(getLayoutInflater(), parentView, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("用户中心", TITLE_ALIGN_CENTER);

        // Both presenters take this activity as their view; logout and changeAvatar go through
        // mPresenter.
        mAliUploadPresenter = new AliUploadPresenter(this);
        mPresenter = new SettingPresenter(this);

        // Fills the version label that the About row later forwards as an extra.
        initVersion();
        // The avatar is only loaded when the application holds a user; otherwise the image view
        // keeps its layout default.
        if (MainApplication.getInstance().mUserBean != null)
            ImageLoader.loadAvatarImageIntoView(this, MainApplication.getInstance().mUserBean.getAvatar(), viewBinding.ivAvatar);

        //获取缓存大小
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Computed on a computation thread and returned as text ready to show; the label
                // is set on the main thread because views may only change there.
                return CacheUtil.getTotalCacheSize(SettingActivity.this);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String cacheSize) throws Exception {
                        viewBinding.tvCache.setText(cacheSize);
                    }
                });

        //快速连续点击版本号6次进入切换服务器地址页面
        viewBinding.btnVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps less than 800 ms apart extend the series. For example, taps at 0, 500,
                // 1000, 1400, 1900 and 2300 ms count 1 to 6 and open the screen, while any pause
                // of 900 ms resets the count to 1.
                if(System.currentTimeMillis() - lastClickTime < 800){
                    clickCount++;
                }else{
                    clickCount = 1;
                }
                lastClickTime = System.currentTimeMillis();
                if(clickCount == 6){
                    Intent intent = new Intent(SettingActivity.this, SwitchServerUrlActivity.class);
                    startActivity(intent);
                    // Reset after opening, so five more quick taps are needed before the screen
                    // opens again.
                    clickCount = 1;
                }
            }
        });

    }

    /**
     * One handler serves every row bound through the generated binding class; the version row is
     * not among them because it has its own listener above.
     */
    @OnClick({R.id.title_back_btn, R.id.btn_user_avatar, R.id.btn_authentication_info, R.id.btn_account_security, R.id.btn_about, R.id.btn_clear_cache, R.id.btn_logout})
    void onClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_user_avatar: //头像
                showPickImage(0);
                break;
            case R.id.btn_authentication_info: //认证
                // Reads the member type from the application's user; codes outside 1 to 4 leave
                // intent null, and the tap then does nothing.
                int memberType = MainApplication.getInstance().mUserBean.getMemberType().getCode();
                //1为司机，2、3、4为货主
                switch (memberType) {
                    case 1:
                        intent = new Intent(SettingActivity.this, DriverAuthenticationActivity.class);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        intent = new Intent(SettingActivity.this, ShipperAuthenticationActivity.class);
                        break;
                    default:
                        intent = null;
                        break;
                }
                if (intent != null) {
                    // The shipper screen forwards this same isView flag to each of its form
                    // fragments.
                    intent.putExtra("isView", true);
                    startActivity(intent);
                }
                break;
            case R.id.btn_account_security:
                intent = new Intent(this, AccountSecurityActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_about:
                intent = new Intent(this, AboutActivity.class);
                // Passes the version label text as a CharSequence extra, so About shows the same
                // string as this screen.
                intent.putExtra("version", viewBinding.tvVersion.getText());
                startActivity(intent);
                break;
            case R.id.btn_clear_cache:
                // The dialog and its listener are built once; later taps only show the existing
                // dialog.
                if (mClearConfirmCancelDialog == null) {
                    mClearConfirmCancelDialog = new ConfirmCancelDialog(SettingActivity.this, "确定要清除所有缓存记录吗？");
                    mClearConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            // The dialog closes before clearing starts; clearing runs on a
                            // computation thread, and the toast appears on the main thread after
                            // the callable returns true.
                            mClearConfirmCancelDialog.dismiss();
                            Observable.fromCallable(new Callable<Boolean>() {
                                @Override
                                public Boolean call() throws Exception {
                                    CacheUtil.clearAllCache(SettingActivity.this);
                                    return true;
                                }
                            }).subscribeOn(Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            showToast("清除成功");
                                        }
                                    });
                        }
                    });
                }
                mClearConfirmCancelDialog.show();
                break;
            case R.id.btn_logout: //登出
                if (mConfirmCancelDialog == null) {
                    mConfirmCancelDialog = new ConfirmCancelDialog(SettingActivity.this, "确定退出登录吗？");
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            // The dialog closes first, and the presenter carries out the logout
                            // itself.
                            mConfirmCancelDialog.dismiss();
                            mPresenter.logout();
                        }
                    });
                }
                mConfirmCancelDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 显示图片选择器
     *
     * @param requestCode
     */
    private void showPickImage(final int requestCode) {
        // Called from the avatar row with request code 0; the picked image comes back through
        // onActivityResult.
        PictureSelector
                .create(this, requestCode)
                .selectPicture(false);// 选择图片后是否裁剪
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                showToast("选择图片为空");
                return;
            }
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // A cropped result already carries a file path; otherwise the content Uri is turned
            // into a real file path so the file can be uploaded.
            if (pictureBean.isCut()) {
                selectedAvatarPath = pictureBean.getPath();
            } else {
                selectedAvatarPath = FileUtils.getRealFilePath(this, pictureBean.getUri());
            }
            // The upload map holds one entry, from object key to local path, so onUploadSuccess
            // reads index 0 of the returned key list for this single file.
            String objectKey = mAliUploadPresenter.generateObjectKey(selectedAvatarPath);
            LinkedHashMap<String, String> uploadFiles = new LinkedHashMap<>();
            uploadFiles.put(objectKey, selectedAvatarPath);
            // The loading dialog is shown before the upload starts. A failed upload closes it;
            // otherwise the avatar change that follows does.
            showLoadDialog(null);
            mAliUploadPresenter.uploadFile(uploadFiles);
        }
    }

    /**
     * Loads the locally picked file rather than the uploaded URL, so the new avatar shows without
     * fetching it back.
     */
    public void updateAvatar(){
        GlideApp.with(this)
                .load(selectedAvatarPath)
                .into(viewBinding.ivAvatar);
    }

    /**
     * 初始化版本信息
     */
    private void initVersion() {
        // If the package lookup throws NameNotFoundException, versionName stays empty and the
        // label shows blank.
        PackageManager manager = getPackageManager();
        String versionName = "";
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewBinding.tvVersion.setText(versionName);
    }

    @Override
    public void onUploadSuccess(List<String> objectKeyList, String cdnPrefix) {
        // Builds the avatar URL by joining the CDN prefix with the first object key, then asks the
        // presenter to save it.
        Map<String, String> params = new HashMap<>();
        params.put("avatar", cdnPrefix + objectKeyList.get(0));
        mPresenter.changeAvatar(params);
    }

    @Override
    public void onUploading(double rate, int currentFile, int totalCount) {

    }

    @Override
    public void onUploadFailed(String nameFailure) {
        dismissLoadDialog();
        showToast(nameFailure);
    }

}
