/*
 * Receipt image viewer: it turns a comma-separated list of image names from the intent into a
 * list. A long press on an image vibrates briefly, records the image's full download address and
 * opens a one-option save popup. Choosing save derives a png file name, picks a storage directory,
 * downloads the image in a background task, and on success registers the file with the system
 * image store. selectedReceiptImage is the state shared by the long-press handler, the popup and
 * the download.
 */
package com.lzx.zwfh.view.activity;

import android.app.Service;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.solteza.base.utils.DownloadFileAsyncTask;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityReceiptInfoBinding;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.presenter.SiteSettingPresenter;
import com.lzx.zwfh.view.adapter.ReceiptImageAdapter;
import com.lzx.zwfh.view.adapter.SimpleOptionAdapter;
import com.lzx.zwfh.view.dialog.BottomListPopup;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReceiptInfoActivity extends BaseTitleActivity<SiteSettingPresenter> {

    private ActivityReceiptInfoBinding viewBinding;

    private ReceiptImageAdapter mReceiptImageAdapter;

    private BottomListPopup mBottomListPopup;

    /**
     * Full address of the last long-pressed image; downloadFile does nothing while it is empty.
     */
    private String selectedReceiptImage;

    private Vibrator mVibrator;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityReceiptInfoBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("回单信息", TITLE_ALIGN_CENTER);
        String receiptImagesStr = getIntent().getStringExtra("receiptImages");
        // Example: "a.png,b.png" gives two items, and a string without commas gives one item.
        String[] receiptImages = receiptImagesStr.split(",");
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mReceiptImageAdapter = new ReceiptImageAdapter(R.layout.item_load_image, Arrays.asList(receiptImages));
        viewBinding.recyclerView.setAdapter(mReceiptImageAdapter);
        mReceiptImageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // On API 26 and up a VibrationEffect of 30 ms at amplitude 100 out of 255 is used;
                // older devices use the plain duration call.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    mVibrator.vibrate(VibrationEffect.createOneShot(30, 100));
                }else{
                    mVibrator.vibrate(30);
                }
                // The adapter holds bare names, and a fixed base location is prepended to form the
                // address that is downloaded.
                selectedReceiptImage = "https://files.example/" + mReceiptImageAdapter.getData().get(position);
                showSaveDialog();
                // Returns false, reporting the long press as not consumed.
                return false;
            }
        });
        // Assigned after the listener is registered; this still works because the listener only
        // runs on a later long press.
        mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
    }

    private void showSaveDialog(){
        // The popup and its single option are built once and reused on later long presses.
        if (mBottomListPopup == null){
            mBottomListPopup = new BottomListPopup(this);
            final SimpleOptionAdapter adapter = new SimpleOptionAdapter(this);
            List<OptionBean> optionBeans = new ArrayList<>();
            optionBeans.add(new OptionBean("保存", "1"));
            adapter.setData(optionBeans);
            adapter.setOnItemClickListener(new SimpleOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean optionBean) {
                    mBottomListPopup.dismiss();
                    // Option codes are strings, and only code "1", the save entry, triggers an
                    // action.
                    switch (optionBean.getCode()){
                        case "1":
                            downloadFile();
                            break;
                        default:
                            break;
                    }
                }
            });
            mBottomListPopup.setAdapter(adapter);
            // The builder's result is discarded; asCustom is called only so it applies back-press
            // dismissal and the shadow background to the popup before show.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .asCustom(mBottomListPopup);
        }
        mBottomListPopup.show();

    }

    private void downloadFile(){
        if(TextUtils.isEmpty(selectedReceiptImage)){
            return;
        }
        // Takes the name after the last slash and appends .png unless the name already contains
        // ".png": ".../abc" becomes "abc.png", and ".../x.jpg" becomes "x.jpg.png".
        String filename = selectedReceiptImage.substring(selectedReceiptImage.lastIndexOf("/") + 1);
        if(!filename.contains(".png")){
            filename = filename + ".png";
        }
        File dir;
        // Public DCIM directory when external storage is mounted, otherwise the app's own pictures directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        } else {
            dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        File file = new File(dir, filename);
        Log.e(WebPDFPreviewActivity.class.getSimpleName(), "downloadFile: " + file.getAbsolutePath());
        DownloadFileAsyncTask downloadFileAsyncTask = new DownloadFileAsyncTask(file, new DownloadFileAsyncTask.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                try {
                    // Adds the downloaded file to the system image store so it appears in the
                    // gallery; a missing file ends in the failure toast.
                    MediaStore.Images.Media.insertImage(getContentResolver(), path, file.getName(), null);
                    ToastUtils.show(ReceiptInfoActivity.this, "已保存到\n" + path);
                } catch (FileNotFoundException e) {
                    ToastUtils.show(ReceiptInfoActivity.this, "保存失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is only logged and is never shown to the user.
                Log.e(WebPDFPreviewActivity.class.getSimpleName(), "onDownloading: " + progress);
            }

            @Override
            public void onDownloadFailed(String errMsg) {
                Log.e(WebPDFPreviewActivity.class.getSimpleName(), "onDownloadFailed: " + errMsg);
                ToastUtils.show(ReceiptInfoActivity.this, errMsg);
            }
        });
        // The address is the task's only parameter, and the results arrive through the listener
        // above.
        downloadFileAsyncTask.execute(selectedReceiptImage);
    }

    @OnClick(R.id.title_back_btn)
    void onClicked(View view){
        if(view.getId() == R.id.title_back_btn){
            finish();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
