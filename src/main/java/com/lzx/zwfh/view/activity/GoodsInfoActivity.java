/*
 * Collects cargo details for an order and hands them back to the calling screen as a result. The
 * caller may pass a GoodsInfoBean under the "data" extra. Its weight, volume, piece count and
 * images prefill the form, and its stored goods name and package type become the preselected
 * labels once the dictionary lists arrive. Two dictionary requests fill the name and packaging
 * label lists asynchronously through the DictParamsContractIView callbacks, while the image grid
 * grows through the picture picker's activity result. On continue, submit validates the fields,
 * writes them into the same bean and returns it under "data" with RESULT_OK.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.solteza.base.utils.FileUtils;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.activity.ImageViewInfoPagerActivity;
import com.solteza.base.widget.FlowLayoutManager;
import com.lzx.zwfh.R;
import com.lzx.zwfh.contract.DictParamsContractIView;
import com.lzx.zwfh.databinding.ActivityGoodsInfoBinding;
import com.lzx.zwfh.entity.DictBean;
import com.lzx.zwfh.entity.GoodsInfoBean;
import com.lzx.zwfh.presenter.DictParamsPresenter;
import com.lzx.zwfh.presenter.GoodsInfoPresenter;
import com.lzx.zwfh.view.adapter.ImageAdapter;
import com.lzx.zwfh.view.adapter.LabelAdapter;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.List;

public class GoodsInfoActivity extends BaseTitleActivity<GoodsInfoPresenter> implements DictParamsContractIView {

    /**
     * Dictionary keys sent to DictParamsPresenter; the same string comes back as the name in
     * onGetDictParamsSuccess and decides which label list is filled.
     */
    private static final String GOODS_NAME = "goodsName";
    private static final String PACKAGE_TYPE = "packType";
    private static final String GOODS_TYPE = "goodsType";

    private ActivityGoodsInfoBinding viewBinding;
    private ImageAdapter mImageAdapter;
    /**
     * The bean being edited. initViews always makes it non-null, using either the caller's copy or
     * a fresh one, and submit fills it in place before returning it.
     */
    private GoodsInfoBean mGoodsInfoBean;
    private DictParamsPresenter mDictParamsPresenter;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityGoodsInfoBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("货物信息", TITLE_ALIGN_CENTER);

        // Both presenters take this activity as their view; the dictionary presenter reports back
        // through onGetDictParamsSuccess and onGetDictParamsFailed.
        mPresenter = new GoodsInfoPresenter(this);
        mDictParamsPresenter = new DictParamsPresenter(this);

        List<String> goodsImages = null;
        mGoodsInfoBean = getIntent().getParcelableExtra("data");

        if (mGoodsInfoBean != null) {

            viewBinding.editTotalWeight.setText(mGoodsInfoBean.getOrderWeight());
            viewBinding.editTotalVolume.setText(mGoodsInfoBean.getOrderVolume());
            viewBinding.editTotalNum.setText(mGoodsInfoBean.getGoodsPieces());

            goodsImages = mGoodsInfoBean.getGoodsImages();
        } else {
            mGoodsInfoBean = new GoodsInfoBean();
        }
        // Called with null when no bean was passed, so the image grid starts with no images.
        initImageRecyclerView(goodsImages);

        // The two requests are independent and may complete in either order; each response fills
        // only its own list.
        mDictParamsPresenter.getDictParams(GOODS_NAME);
        mDictParamsPresenter.getDictParams(PACKAGE_TYPE);
    }

    /**
     * Shows the goods-name options as a flowing label list and preselects the name already stored
     * in the bean, so an edited order keeps its choice. submit later reads the selection back from
     * this adapter.
     */
    public void initGoodsNameTag(List<DictBean> dictBeanList) {
        String selectedName = null;
        if (mGoodsInfoBean != null) {
            selectedName = mGoodsInfoBean.getGoodsName();
        }
        LabelAdapter labelAdapter = new LabelAdapter(R.layout.item_label, dictBeanList, selectedName);
        viewBinding.goodsNameRecyclerView.setAdapter(labelAdapter);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, true);
        viewBinding.goodsNameRecyclerView.setLayoutManager(flowLayoutManager);
    }

    /**
     * Same as initGoodsNameTag, but for packaging types, preselecting the bean's stored package
     * type.
     */
    public void initPackagingTypeTag(List<DictBean> dictBeanList) {
        String selectedType = null;
        if (mGoodsInfoBean != null) {
            selectedType = mGoodsInfoBean.getPackageType();
        }
        LabelAdapter labelAdapter = new LabelAdapter(R.layout.item_label, dictBeanList, selectedType);
        viewBinding.packagingTypeRecyclerView.setAdapter(labelAdapter);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, true);
        viewBinding.packagingTypeRecyclerView.setLayoutManager(flowLayoutManager);
    }

    /**
     * Sets up a three-column vertical image grid. A tap on a grid with no data, or at a position
     * equal to the data size (one past the last image), opens the picker for the remaining slots;
     * any other tap opens the full-screen pager at that image.
     */
    private void initImageRecyclerView(List<String> images) {
        mImageAdapter = new ImageAdapter(this, images, 2, viewBinding.tvImageNum);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mImageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                ImageAdapter imageAdapter = (ImageAdapter) adapter;
                if (imageAdapter.getData() == null || position == imageAdapter.getData().size()) {
                    // Requests only the free slots: with getMaxCount() returning 2 and one image
                    // present, the picker is asked for 2 - 1 = 1.
                    showPickImage(imageAdapter.getMaxCount() - (imageAdapter.getData() == null ? 0 : imageAdapter.getData().size()));
                } else {
                    ImageViewInfoPagerActivity.start(GoodsInfoActivity.this, imageAdapter.getData(), position);
                }
            }
        });
        viewBinding.goodsImageRecyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.goodsImageRecyclerView.setAdapter(mImageAdapter);
    }

    /**
     * The picker's selection comes back through onActivityResult, which appends the chosen path to
     * the grid.
     */
    private void showPickImage(int count) {
        PictureSelector
                .create(GoodsInfoActivity.this, count)
                .selectPicture(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK) {
            if (data == null) {
                showToast("选择图片为空");
                return;
            }
            // A cropped picture already has a file path; otherwise the content URI is resolved to
            // a file path through FileUtils before it is added to the adapter.
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            String path;
            if (pictureBean.isCut()) {
                path = pictureBean.getPath();
            } else {
                path = FileUtils.getRealFilePath(this, pictureBean.getUri());
            }
            this.mImageAdapter.addData(path);
        }
    }


    @OnClick(value = {R.id.title_back_btn, R.id.btn_continue})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_continue:
                submit();
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first problem with a toast, so the
     * activity stays open until everything passes. Both label lists need a selection, and weight,
     * volume and pieces must be non-empty and parse as numbers above zero.
     */
    private void submit() {
        LabelAdapter labelAdapter = (LabelAdapter) viewBinding.goodsNameRecyclerView.getAdapter();
        if (labelAdapter == null || TextUtils.isEmpty(labelAdapter.getSelected())) {
            showToast("请选择货物名称");
            return;
        }
        LabelAdapter labelAdapter1 = (LabelAdapter) viewBinding.packagingTypeRecyclerView.getAdapter();
        if (labelAdapter1 == null || TextUtils.isEmpty(labelAdapter1.getSelected())) {
            showToast("请选择包装类型");
            return;
        }

        // Weight and pieces are trimmed both before the checks and before they are stored.
        String weight = viewBinding.editTotalWeight.getText() == null ? null : viewBinding.editTotalWeight.getText().toString().trim();
        if (TextUtils.isEmpty(weight)) {
            showToast("请输入总重量");
            return;
        }
        if (isNotPositive(weight)) {
            showToast("总重量必须大于0");
            return;
        }
        String volume = viewBinding.editTotalVolume.getText() == null ? null : viewBinding.editTotalVolume.getText().toString();
        if (TextUtils.isEmpty(volume)) {
            showToast("请输入总体积");
            return;
        }
        if (isNotPositive(volume)) {
            showToast("总体积必须大于0");
            return;
        }
        String pieces = viewBinding.editTotalNum.getText() == null ? null : viewBinding.editTotalNum.getText().toString().trim();
        if (TextUtils.isEmpty(pieces)) {
            showToast("请输入货物数量");
            return;
        }
        if (isNotPositive(pieces)) {
            showToast("货物数量必须大于0");
            return;
        }

        if(mGoodsInfoBean == null) {
            mGoodsInfoBean = new GoodsInfoBean();
        }

        // Goods type is always set to a fixed value here rather than being chosen on screen.
        mGoodsInfoBean.setGoodsName(labelAdapter.getSelected());
        mGoodsInfoBean.setPackageType(labelAdapter1.getSelected());
        mGoodsInfoBean.setGoodsType("标准货物");
        mGoodsInfoBean.setOrderWeight(weight);
        mGoodsInfoBean.setOrderVolume(volume);
        mGoodsInfoBean.setGoodsPieces(pieces);
        // When the grid holds no images, setGoodsImages is not called, so the bean keeps whatever
        // image list it already carried.
        if (this.mImageAdapter.getData() != null && this.mImageAdapter.getData().size() > 0) {
            mGoodsInfoBean.setGoodsImages(this.mImageAdapter.getData());
        }

        Intent intent = new Intent();
        // Uses the same "data" key as the incoming extra, so the caller reads the result the same
        // way it passed the input.
        intent.putExtra("data", this.mGoodsInfoBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * True for zero, negatives and text Float cannot parse: "0" and "-1" give true, "abc" throws
     * NumberFormatException and gives true, and "0.5" gives false.
     */
    private static boolean isNotPositive(String text) {
        try {
            return Float.valueOf(text) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public void onGetDictParamsSuccess(String name, List<DictBean> items) {
        dismissLoadDialog();
        // Names other than the two requested keys fall through the switch and are ignored.
        switch (name) {
            case GOODS_NAME:
                initGoodsNameTag(items);
                break;
            case PACKAGE_TYPE:
                initPackagingTypeTag(items);
                break;
        }
    }

    @Override
    public void onGetDictParamsFailed(String name) {
        // On failure, only the loading dialog is dismissed. That list stays without an adapter, so
        // submit keeps asking for a selection from it.
        dismissLoadDialog();
    }

}
