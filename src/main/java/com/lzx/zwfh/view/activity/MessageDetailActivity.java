/*
 * Displays one system message from intent extras alone: the title in the title bar, the content as
 * text, and a comma-separated image string as a vertical list. When a non-empty messageId extra is
 * present it asks the presenter to mark that message read; MessageActivity sends no id for
 * messages already read.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityMessageDetailBinding;
import com.lzx.zwfh.presenter.MessageDetailPresenter;
import com.lzx.zwfh.view.adapter.MessageImageAdapter;

import java.util.Arrays;
import java.util.List;

public class MessageDetailActivity extends BaseTitleActivity<MessageDetailPresenter> {
    private ActivityMessageDetailBinding viewBinding;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityMessageDetailBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle(getIntent().getStringExtra("title"), TITLE_ALIGN_CENTER);
        mPresenter = new MessageDetailPresenter(this);
        // A missing or empty id skips the read request.
        String messageId = getIntent().getStringExtra("messageId");
        if(!TextUtils.isEmpty(messageId)){
            mPresenter.readSystemMessageById(messageId);
        }
        initData();
    }

    private void initData() {
        String content = getIntent().getStringExtra("content");
        String images = getIntent().getStringExtra("images");
        viewBinding.tvContent.setText(content);
        // With no images the image list gets no adapter and shows nothing.
        if(!TextUtils.isEmpty(images)){
            // Splits on commas: "a.png,b.png" gives two entries. Arrays.asList returns a
            // fixed-size list backed by the array.
            List<String> imgList = Arrays.asList(images.split(","));
            MessageImageAdapter imageAdapter = new MessageImageAdapter(R.layout.item_message_image,imgList);
            viewBinding.messageImageRecyclerView.setLayoutManager(new LinearLayoutManager(MessageDetailActivity.this));
            viewBinding.messageImageRecyclerView.setAdapter(imageAdapter);
        }
    }




    /**
     * Only the back button is bound; it closes the screen.
     */
    @OnClick({R.id.title_back_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
