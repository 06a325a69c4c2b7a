package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.solteza.base.view.activity.BaseActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityWebPdfPreviewBinding;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Shows the document at the "url" extra in a WebView; the back button closes the screen.
 */
public class WebPDFPreviewActivity extends BaseActivity {

    ActivityWebPdfPreviewBinding binding;

    @Override
    protected View getContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_pdf_preview);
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
        binding.content.setPadding(binding.content.getPaddingLeft(), binding.content.getPaddingTop() + ScreenUtils.getStatusBarHeight(),
                binding.content.getPaddingRight(), binding.content.getPaddingBottom());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.webView.setWebViewClient(new WebViewClient());

        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
