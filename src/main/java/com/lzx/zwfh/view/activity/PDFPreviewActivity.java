/*
 * Downloads a PDF from the url intent extra, shows it in a PDFView, and keeps the current page
 * number as the title. displayFromUri opens the URL stream inside an RxJava Observable and hands
 * the stream to the viewer. The load view stays visible until loading completes or one of the
 * error callbacks hides it. A long press opens a bottom option list whose two entries download the
 * same URL into the public Downloads folder, either to save it or to share the saved file through
 * WxShareUtils. The stream subscription is kept in mDisposable and disposed in onDestroy.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLongPressListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.utils.DownloadFileAsyncTask;
import com.solteza.base.utils.WxShareUtils;
import com.solteza.base.view.activity.BaseActivity;
import com.solteza.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.ActivityPdfPreviewBinding;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.view.adapter.SimpleOptionAdapter;
import com.lzx.zwfh.view.dialog.BottomListPopup;
import com.shockwave.pdfium.PdfDocument;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class PDFPreviewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private static final String TAG = "PDFPreviewActivity";

    ActivityPdfPreviewBinding binding;
    private BottomListPopup mBottomListPopup;
    private Disposable mDisposable;
    /**
     * Zero-based index of the page last shown. onPageChanged updates it, and displayFromUri reads
     * it as the default page when it loads the document.
     */
    private int pageNumber;

    /**
     * Document address taken from the intent. The viewer and both download actions use this same
     * value.
     */
    private String url;

    @Override
    protected View getContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_preview);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        View contentView = findViewById(R.id.content);
        // Adds the status bar height to the content view's existing top padding, so the content
        // starts below the status bar.
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop() + ScreenUtils.getStatusBarHeight(),
                contentView.getPaddingRight(), contentView.getPaddingBottom());
        url = getIntent().getStringExtra("url");
        displayFromUri(url);
    }

    private void showSaveDialog() {
        // The popup and its adapter are built only on the first long press. Later calls reuse the
        // same instance and just show it again.
        if (mBottomListPopup == null) {
            mBottomListPopup = new BottomListPopup(this);
            SimpleOptionAdapter adapter = new SimpleOptionAdapter(this);
            List<OptionBean> list = new ArrayList<>();
            list.add(new OptionBean("发给微信好友", "1"));
            list.add(new OptionBean("保存图片", "2"));
            adapter.setData(list);
            adapter.setOnItemClickListener(new SimpleOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean data) {
                    mBottomListPopup.dismiss();
                    // Dispatch goes by the option code string: "1" shares the file and "2" saves
                    // it. The popup is dismissed first in either case.
                    switch (data.getCode()) {
                        case "1"://发给微信好友
                            downloadFileToShare(url);
                            break;
                        case "2"://保存图片
                            downloadFile(url);
                            break;
                    }
                }
            });
            mBottomListPopup.setAdapter(adapter);
            // The builder configures mBottomListPopup in place. Its return value is not kept,
            // because the popup field itself is what gets shown below.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(false)
                    .asCustom(mBottomListPopup);
        }
        mBottomListPopup.show();
    }

    private void displayFromUri(String url) {
        binding.loadView.setVisibility(View.VISIBLE);
        // The Observable emits a single InputStream and never calls onComplete. If the URL cannot
        // be opened, the exception thrown inside subscribe reaches the Throwable consumer below
        // instead of the viewer.
        mDisposable = Observable.create(new ObservableOnSubscribe<InputStream>() {
            @Override
            public void subscribe(ObservableEmitter<InputStream> emitter) throws Exception {
                URL urlObj = new URL(url);
                InputStream inputStream = urlObj.openStream();
                emitter.onNext(inputStream);
            }
        })
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // defaultPage reads pageNumber, which is 0 on the first load. The activity
                        // registers itself for the page change, load completion and page error
                        // callbacks.
                        binding.pdfView.fromStream(inputStream)
                                .defaultPage(pageNumber)
                                .onPageChange(PDFPreviewActivity.this)
                                .enableAnnotationRendering(true)
                                .onLoad(PDFPreviewActivity.this)
                                .scrollHandle(new DefaultScrollHandle(PDFPreviewActivity.this))
                                .spacing(10) // in dp
                                .onPageError(PDFPreviewActivity.this)
                                .onError(new OnErrorListener() {
                                    @Override
                                    public void onError(Throwable t) {
                                        Log.e(TAG, "Cannot load document", t);
                                        binding.loadView.setVisibility(View.GONE);
                                    }
                                })
                                .onLongPress(new OnLongPressListener() {
                                    @Override
                                    public void onLongPress(MotionEvent e) {
                                        showSaveDialog();
                                    }
                                })
                                .load();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loader is hidden and a message is shown.
                        Log.e(TAG, "Cannot open document stream", throwable);
                        binding.loadView.setVisibility(View.GONE);
                        ToastUtils.show(PDFPreviewActivity.this, "文件加载失败");
                    }
                });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The viewer reports a zero-based page, so page 0 of a 5-page document shows as "1 / 5".
        setTitle(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = binding.pdfView.getDocumentMeta();
        Log.e(TAG, "title = " + meta.getTitle());
        Log.e(TAG, "author = " + meta.getAuthor());
        Log.e(TAG, "subject = " + meta.getSubject());
        Log.e(TAG, "keywords = " + meta.getKeywords());
        Log.e(TAG, "creator = " + meta.getCreator());
        Log.e(TAG, "producer = " + meta.getProducer());
        Log.e(TAG, "creationDate = " + meta.getCreationDate());
        Log.e(TAG, "modDate = " + meta.getModDate());

        // Once the document has loaded, the loading view is hidden and the saveHint view is shown
        // in its place.
        binding.loadView.setVisibility(View.GONE);
        binding.saveHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // A failed page also hides the loading view, so the view does not stay up when only a
        // single page fails to render.
        Log.e(TAG, "Cannot load page " + page);
        binding.loadView.setVisibility(View.GONE);
    }

    void downloadFile(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) return;
        // The name is a fixed prefix, then the URL text after the last slash, then ".pdf". For
        // ".../files/abc123" that gives prefix + "abc123.pdf". A URL with no slash contributes its
        // whole text, because lastIndexOf returns -1 and the substring starts at 0.
        String fileName = "早晚物流电子发票" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1) + ".pdf";
        File destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        Log.e(PDFPreviewActivity.class.getSimpleName(), "downloadFile: " + destinationFile.getAbsolutePath());
        DownloadFileAsyncTask asyncTask = new DownloadFileAsyncTask(destinationFile, new DownloadFileAsyncTask.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                // Strips the external storage root and its slash so the toast shows a relative
                // path. With a root of /storage/emulated/0, the path
                // /storage/emulated/0/Download/x.pdf shows as Download/x.pdf.
                String tag = filePath.replace(Environment.getExternalStoragePublicDirectory("").getAbsolutePath() + "/", "");
                ToastUtils.show(PDFPreviewActivity.this, "已保存到:" + tag);
            }

            @Override
            public void onDownloading(int progress) {
                Log.e(PDFPreviewActivity.class.getSimpleName(), "onDownloading: " + progress);
            }

            @Override
            public void onDownloadFailed(String msg) {
                Log.e(PDFPreviewActivity.class.getSimpleName(), "onDownloadFailed: " + msg);
                ToastUtils.show(PDFPreviewActivity.this, msg);
            }
        });
        // execute starts the download with the URL as its argument. The outcome arrives through
        // the listener callbacks above, not as a return value.
        asyncTask.execute(downloadUrl);
    }

    void downloadFileToShare(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) return;
        // A load dialog covers the screen while the download runs. The success and failure
        // callbacks both dismiss it, so it does not stay open either way.
        showLoadDialog(null);
        String fileName = "早晚物流电子发票" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1) + ".pdf";
        File destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        Log.e(PDFPreviewActivity.class.getSimpleName(), "downloadFile: " + destinationFile.getAbsolutePath());
        DownloadFileAsyncTask asyncTask = new DownloadFileAsyncTask(destinationFile, new DownloadFileAsyncTask.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                dismissLoadDialog();
                // The saved file is passed by path, with the computed file name as its title and
                // the application instance and its wechatAppid as the share context.
                WxShareUtils.shareFile(MainApplication.getInstance(), MainApplication.getInstance().wechatAppid,
                        fileName, "", filePath);
            }

            @Override
            public void onDownloading(int progress) {
                Log.e(PDFPreviewActivity.class.getSimpleName(), "onDownloading: " + progress);
            }

            @Override
            public void onDownloadFailed(String msg) {
                dismissLoadDialog();
                Log.e(PDFPreviewActivity.class.getSimpleName(), "onDownloadFailed: " + msg);
                ToastUtils.show(PDFPreviewActivity.this, msg);
            }
        });
        asyncTask.execute(downloadUrl);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before displayFromUri has assigned the
        // subscription. Disposing stops the stream from being handed to a viewer whose activity is
        // gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
