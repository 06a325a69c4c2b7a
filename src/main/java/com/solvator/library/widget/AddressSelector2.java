/*
 * Lets the user pick up to a maximum number of regions from a province, city and county tree
 * fetched over the network, then hands the picked list to a confirm listener. When loading
 * succeeds it fills allAreaData, and setSelected then builds the grid adapter and restores any
 * preselected regions; until then initSelectedAreas only stores its list. Taps on the grid go
 * through mOnItemClickListener, which reads tabIndex to drill one level down or, at the last level
 * allowed by level, adds the region to the selected grid through callbackInternal. The tab labels
 * switch between the cached province, city and county lists, and an indicator bar animates under
 * the active tab.
 */
package com.solvator.library.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.toast.ToastUtils;
import com.solvator.library.R;
import com.solvator.library.adapter.AreaAdapter;
import com.solvator.library.adapter.SelectedAreaAdapter;
import com.solvator.library.bean.Area2Bean;
import com.solvator.library.request.AddressModel;
import com.solvator.library.utils.Dev;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AddressSelector2 extends LinearLayout {


    private LayoutInflater inflater;
    /**
     * Whole province tree from the server, with each province holding its cities as children and
     * each city its counties; it stays null until a load succeeds, and the province tab and
     * onAttachedToWindow check for that to retry.
     */
    private List<Area2Bean> allAreaData;
    private AddressModel mAddressModel;
    /**
     * Preselected regions given by the caller; only the first entry decides which tab and list
     * setSelected restores.
     */
    private List<Area2Bean> selectedAreas;
    /**
     * Deepest level the user can pick: 2 makes cities the selectable leaves and 3 makes counties
     * the leaves; setSelected only restores tabs for these two values.
     */
    private int level;

    private View view;
    private Context context;
    /**
     * Decides what a grid tap means in mOnItemClickListener and which tab label is disabled and
     * underlined.
     */
    private int tabIndex = INDEX_TAB_PROVINCE;

    private static final int INDEX_TAB_PROVINCE = 0;
    private static final int INDEX_TAB_CITY = 1;
    private static final int INDEX_TAB_COUNTY = 2;
    private static final int INDEX_TAB_STREET = 3;

    private View textViewCityArrow, textViewCountyArrow;
    private TextView textViewProvince, textViewCity, textViewCounty, tvTitle;
    private RecyclerView recyclerView;
    private RecyclerView selectedRecyclerView;
    private View indicator;//水平线
    private ProgressBar progressBar;
    private LinearLayout layout_tab;

    private AreaAdapter mAreaAdapter;
    private SelectedAreaAdapter mSelectedAdapter;

    private String title;
    private Area2Bean selectedProvince, selectedCity, selectedCounty;
    /**
     * Lists cached at the last drill-down so the city and county tabs can show them again without
     * walking allAreaData.
     */
    private List<Area2Bean> cities, counties;
    private OnConfirmSelectedListener listener;
    private TextView tvPlaceNum;
    private int maxCount;
    private TextView tvMaxCount;
    private View btnConfirm;
    /**
     * Subscription of the running or last area load; its disposed state tells the retry paths
     * whether a load is still in flight.
     */
    private Disposable mAreaDisposable;

    public AddressSelector2(Context context,String title, int level, int maxCount) {
        super(context);
        init(context,title, level, maxCount);
    }

    private void init(Context context,String title, int level, int maxCount) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        this.context = context;
        this.title = title;
        this.level = level;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);

        // The service is created before the views and the load, because initialAreaData uses it
        // right away.
        mAddressModel = RetrofitMananger.getInstance().create(AddressModel.class);
        // Views must exist before initialAreaData, since its callbacks touch progressBar and the
        // grid.
        initViews();
        initialAreaData();

    }


    /**
     * Can be called before or after the data arrives: if the tree is not loaded yet the list is
     * only stored and the load callback applies it through setSelected.
     */
    public void initSelectedAreas(List<Area2Bean> address) {
        this.selectedAreas = address;
        if (allAreaData != null) {
            setSelected();
        }
    }

    /**
     * Creates the area adapter on first use, which is also how the province tab tells a finished
     * load from a missing one.
     */
    private void setSelected() {
        if (mAreaAdapter == null) {
            mAreaAdapter = new AreaAdapter(R.layout.item_area2, null, null);
            mAreaAdapter.setOnItemClickListener(mOnItemClickListener);
            recyclerView.setAdapter(mAreaAdapter);
        }
        // An empty list, or a first code of "00", counts as no selection: the view falls back to
        // the province tab with nothing selected and a count of 0.
        if (selectedAreas == null || selectedAreas.size() == 0 || "00"
                .equals(selectedAreas.get(0).getCode())) {
            textViewProvince.setText("请选择省");
            textViewProvince.setVisibility(View.VISIBLE);
            textViewCity.setVisibility(View.GONE);
            textViewCityArrow.setVisibility(View.GONE);
            textViewCounty.setVisibility(View.GONE);
            textViewCountyArrow.setVisibility(View.GONE);
            mAreaAdapter.setNewInstance(allAreaData);
            tabIndex = INDEX_TAB_PROVINCE;
            updateTabsEnabled();
            // A duration of 0 moves the indicator at once instead of animating.
            startIndicatorAnimatorTowards(textViewProvince, 0);
            mSelectedAdapter.setNewInstance(null);
            tvPlaceNum.setText("0");
            mAreaAdapter.setClear();
            return;
        }
        // Codes are matched as prefixes: for a first code "123456" the province is "12", the city
        // "1234" and the county "123456"; a 2-character code stops at the province tab and a
        // 4-character one at the city tab.
        if (level == 2) {
            //二级地址
            //先遍历省级
            provinceLoop:
            for (Area2Bean provinceRawBean : allAreaData) {
                //确定省级
                if (provinceRawBean.getCode().equals(selectedAreas.get(0).getCode().substring(0, 2))) {
                    //直接包含省
                    if (selectedAreas.get(0).getCode().length() == 2) {
                        textViewProvince.setText("请选择省");
                        textViewProvince.setVisibility(View.VISIBLE);
                        textViewCity.setVisibility(View.GONE);
                        textViewCityArrow.setVisibility(View.GONE);
                        textViewCounty.setVisibility(View.GONE);
                        textViewCountyArrow.setVisibility(View.GONE);
                        mAreaAdapter.setNewInstance(allAreaData);
                        switchTab(INDEX_TAB_PROVINCE);
                        // This break leaves the province loop, since it is not inside the city
                        // loop.
                        break;
                    }

                    //遍历市级
                    for (Area2Bean cityRawBean : provinceRawBean.getChilds()) {
                        // At level 2 the matched city is a leaf, so the grid shows the province's
                        // cities with the province label filled in.
                        if (cityRawBean.getCode().equals(selectedAreas.get(0).getCode().substring(0, 4))) {
                            textViewProvince.setText(provinceRawBean.getName());
                            textViewProvince.setVisibility(View.VISIBLE);
                            textViewCity.setText("请选择市");
                            textViewCity.setVisibility(View.VISIBLE);
                            textViewCityArrow.setVisibility(View.VISIBLE);
                            textViewCounty.setVisibility(View.GONE);
                            textViewCountyArrow.setVisibility(View.GONE);
                            cities = provinceRawBean.getChilds();
                            mAreaAdapter.setNewInstance(cities);
                            switchTab(INDEX_TAB_CITY);
                            break provinceLoop;
                        }
                    }
                }
            }

        } else if (level == 3) {
            //三级地址
            //先遍历省级
            provinceLoop:
            for (Area2Bean provinceRawBean : allAreaData) {
                //确定省级
                if (provinceRawBean.getCode().equals(selectedAreas.get(0).getCode().substring(0, 2))) {
                    //直接包含省
                    if (selectedAreas.get(0).getCode().length() == 2) {
                        textViewProvince.setText("请选择省");
                        textViewProvince.setVisibility(View.VISIBLE);
                        textViewCity.setVisibility(View.GONE);
                        textViewCityArrow.setVisibility(View.GONE);
                        textViewCounty.setVisibility(View.GONE);
                        textViewCountyArrow.setVisibility(View.GONE);
                        mAreaAdapter.setNewInstance(allAreaData);
                        switchTab(INDEX_TAB_PROVINCE);
                        break;
                    }

                    //遍历市级
                    for (Area2Bean cityRawBean : provinceRawBean.getChilds()) {
                        // At level 3 a 4-character code stops here, and a longer one goes on to
                        // search the city's counties by its first 6 characters.
                        if (cityRawBean.getCode().equals(selectedAreas.get(0).getCode().substring(0, 4))) {

                            //直接包含市
                            if (selectedAreas.get(0).getCode().length() == 4) {
                                textViewProvince.setText(provinceRawBean.getName());
                                textViewProvince.setVisibility(View.VISIBLE);
                                textViewCity.setText("请选择市");
                                textViewCity.setVisibility(View.VISIBLE);
                                textViewCityArrow.setVisibility(View.VISIBLE);
                                textViewCounty.setVisibility(View.GONE);
                                textViewCountyArrow.setVisibility(View.GONE);
                                cities = provinceRawBean.getChilds();
                                mAreaAdapter.setNewInstance(cities);
                                switchTab(INDEX_TAB_CITY);
                                break provinceLoop;
                            }

                            //遍历区级
                            for (Area2Bean countyRawBean : cityRawBean.getChilds()) {
                                if (countyRawBean.getCode().equals(selectedAreas.get(0).getCode().substring(0, 6))) {
                                    textViewProvince.setText(provinceRawBean.getName());
                                    textViewProvince.setVisibility(View.VISIBLE);
                                    textViewCity.setText(cityRawBean.getName());
                                    textViewCity.setVisibility(View.VISIBLE);
                                    textViewCityArrow.setVisibility(View.VISIBLE);
                                    textViewCounty.setText("请选择区");
                                    textViewCounty.setVisibility(View.VISIBLE);
                                    textViewCountyArrow.setVisibility(View.VISIBLE);
                                    // Both caches are filled so the user can go back to the city
                                    // tab and forward to the county tab after the restore.
                                    cities = provinceRawBean.getChilds();
                                    counties = cityRawBean.getChilds();
                                    mAreaAdapter.setNewInstance(counties);
                                    switchTab(INDEX_TAB_COUNTY);
                                    break provinceLoop;
                                }
                            }
                        }
                    }
                }
            }

        }

        // Every preselected region goes into the selected grid, not only the first one that drove
        // the tab choice; when no province matches, the tabs stay unchanged but this part still
        // runs.
        mSelectedAdapter.setNewInstance(selectedAreas);
        tvPlaceNum.setText(mSelectedAdapter.getItemCount()+"");
        mAreaAdapter.setClear();
        // The grid's marks are cleared and then set again from the same list, so marks from an
        // earlier call do not carry over.
        mAreaAdapter.setChecked(selectedAreas);

    }

    private void initViews() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // view is the selector itself.
        view = inflater.inflate(R.layout.address_selector2, this);
        tvTitle = view.findViewById(R.id.tv_title);
        tvPlaceNum = view.findViewById(R.id.tv_place_num);
        tvMaxCount = view.findViewById(R.id.tv_max_count);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recycler_view);
        selectedRecyclerView = view.findViewById(R.id.selected_recycler_view);
        indicator = view.findViewById(R.id.indicator);
        layout_tab = view.findViewById(R.id.layout_tab);
        textViewProvince = view.findViewById(R.id.textViewProvince);
        textViewCity = view.findViewById(R.id.textViewCity);
        textViewCityArrow = view.findViewById(R.id.textViewCityArrow);
        textViewCounty = view.findViewById(R.id.textViewCounty);
        textViewCountyArrow = view.findViewById(R.id.textViewCountyArrow);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        textViewProvince.setOnClickListener(new OnProvinceTabClickListener());
        textViewCity.setOnClickListener(new OnCityTabClickListener());
        textViewCounty.setOnClickListener(new onCountyTabClickListener());

        // Confirmation does nothing without a listener; with one, an empty selection only shows a
        // toast and never reaches onConfirm.
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    List<Area2Bean> selected = mSelectedAdapter.getData();
                    if(selected == null || selected.size() == 0) {
                        ToastUtils.show(context,"请至少选择一个地区");
                        return;
                    }else {
                        listener.onConfirm(selected);
                    }
                }

            }
        });
        // Both grids use four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        selectedRecyclerView.setLayoutManager(new GridLayoutManager(context,4));
        // maxCount is passed to the selected adapter, whose addItem result callbackInternal uses
        // to enforce the limit.
        mSelectedAdapter = new SelectedAreaAdapter(R.layout.item_selected_area2,null,null,maxCount);
        selectedRecyclerView.setAdapter(mSelectedAdapter);
        // Removing a chip also clears its mark in the area grid and refreshes the count label.
        mSelectedAdapter.setOnRemoveListener(new SelectedAreaAdapter.OnRemoveListener() {
            @Override
            public void onRemove(Area2Bean item) {
                mAreaAdapter.notChecked(item);
                tvPlaceNum.setText(""+mSelectedAdapter.getItemCount());
            }
        });
        tvMaxCount.setText(maxCount+"");
        tvTitle.setText(title);
    }


    /**
     * Takes a color resource id, not a color value.
     */
    public void setIndicatorBackgroundColor(int color) {
        indicator.setBackgroundColor(context.getResources().getColor(color));
    }


    public void setIndicatorBackgroundColor(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // name it does not know.
        indicator.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Tab changes animate over 400 ms; STREET has no label here, so a tabIndex with that value
     * leaves the indicator where it is.
     */
    private void updateIndicator() {
        switch (tabIndex) {
            case INDEX_TAB_PROVINCE: {
                startIndicatorAnimatorTowards(textViewProvince, 400);
                break;
            }
            case INDEX_TAB_CITY: {
                startIndicatorAnimatorTowards(textViewCity, 400);
                break;
            }
            case INDEX_TAB_COUNTY: {
                startIndicatorAnimatorTowards(textViewCounty, 400);
                break;
            }
        }
    }

    private void startIndicatorAnimatorTowards(final TextView tab, long duration) {
        // Posting to the tab defers the work until after layout, so getX and getMeasuredWidth give
        // real values even when the tab has just become visible.
        tab.post(new Runnable() {
            @Override
            public void run() {

                // animate position changes
                ObjectAnimator positionAnimator = ObjectAnimator.ofFloat(indicator,
                        "X",
                        indicator.getX(),
                        tab.getX() + Dev.dp2px(context, 6f));

                // animate size/width changes
                final ViewGroup.LayoutParams params = indicator.getLayoutParams();
                ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, tab.getMeasuredWidth() - Dev.dp2px(context, 12f));
                widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Width goes through layout params because there is no animatable width
                        // property, so each frame sets the params again to request a new layout.
                        params.width = (int) animation.getAnimatedValue();
                        indicator.setLayoutParams(params);
                    }
                });
                positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                    }
                });


                AnimatorSet set = new AnimatorSet();
                set.setInterpolator(new FastOutSlowInInterpolator());
                set.playTogether(
                        positionAnimator,
                        widthAnimator
                );
                set.setDuration(duration);
                set.start();
            }
        });


    }

    /**
     * The active tab is disabled so taps on it are ignored, while the other tabs stay clickable
     * for going back.
     */
    private void updateTabsEnabled() {
        textViewProvince.setEnabled(tabIndex != INDEX_TAB_PROVINCE);
        textViewCity.setEnabled(tabIndex != INDEX_TAB_CITY);
        textViewCounty.setEnabled(tabIndex != INDEX_TAB_COUNTY);
    }

    /**
     * Sets the index before the enabled states and the indicator, since both read tabIndex.
     */
    private void switchTab(int index) {
        this.tabIndex = index;
        updateTabsEnabled();
        updateIndicator();
    }

    /**
     * Choosing a province throws away any city or county chosen under the old one, hides the
     * county tab and shows that province's cities.
     */
    private void clickProvince(Area2Bean province) {
        textViewProvince.setText(province.getName());
        textViewCity.setText("请选择市");
        switchTab(INDEX_TAB_CITY);
        textViewCity.setVisibility(View.VISIBLE);
        textViewCityArrow.setVisibility(View.VISIBLE);
        textViewCounty.setVisibility(View.GONE);
        textViewCountyArrow.setVisibility(View.GONE);
        cities = province.getChilds();
        counties = null;
        mAreaAdapter.setNewInstance(cities);
        this.selectedProvince = province;
        this.selectedCity = null;
        this.selectedCounty = null;
    }

    /**
     * At level 2 a city is a leaf and is added to the selection; otherwise the view drills into
     * its counties, and the city tab keeps the cities list for going back.
     */
    private void clickCity(Area2Bean city) {
        this.selectedCity = city;
        this.selectedCounty = null;
        if (level == 2) {
            callbackInternal(selectedCity);
        } else {
            textViewCity.setText(city.getName());
            textViewCounty.setText("请选择区");
            switchTab(INDEX_TAB_COUNTY);
            textViewCounty.setVisibility(View.VISIBLE);
            textViewCountyArrow.setVisibility(View.VISIBLE);
            counties = city.getChilds();
            mAreaAdapter.setNewInstance(counties);
        }
    }

    /**
     * Counties are always leaves, so a county tap only adds to the selection.
     */
    private void clickCounty(Area2Bean county) {
        this.selectedCounty = county;
        callbackInternal(selectedCounty);
    }

    /**
     * The same tap on the same position means different things per tab, because the adapter's
     * contents are swapped on each tab change.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            switch (tabIndex) {
                case INDEX_TAB_PROVINCE: {
                    Area2Bean model = mAreaAdapter.getItem(position);
                    clickProvince(model);
                    break;
                }
                case INDEX_TAB_CITY: {
                    Area2Bean model = mAreaAdapter.getItem(position);
                    clickCity(model);
                    break;
                }
                case INDEX_TAB_COUNTY: {
                    Area2Bean model = mAreaAdapter.getItem(position);
                    clickCounty(model);
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * The progress bar shows while loading; on success it hides only if the grid got at least one
     * item, and on error it always hides.
     */
    private void initialAreaData() {

        progressBar.setVisibility(VISIBLE);
        mAreaDisposable = mAddressModel.getThreeAreas()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The result is cast unchecked, so the transformers must emit a List of
                        // Area2Bean.
                        allAreaData = (List<Area2Bean>) o;
                        // Builds the adapter if needed and applies any selection that
                        // initSelectedAreas stored before the data arrived.
                        setSelected();

                        updateProgressVisibility();
                    }
                }, new Consumer<Throwable>() {
                    // On failure allAreaData stays null; tapping the province tab loads again.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        progressBar.setVisibility(GONE);
                        ToastUtils.show(context, "地区数据加载失败，请点击省份重试");
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loads again only when no data exists and the last subscription has ended, either
        // disposed on detach or finished with an error; a load still in flight is left running.
        if (allAreaData == null && mAreaDisposable != null && mAreaDisposable.isDisposed()) {
            initialAreaData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAreaDisposable != null) {
            // Disposing before the view leaves the window keeps a late response from touching
            // views that are no longer shown.
            mAreaDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    //选中后的回调
    private void callbackInternal(Area2Bean area) {
        // A region already in the selection is ignored, so tapping it again neither duplicates it
        // nor shows the limit toast.
        if (mSelectedAdapter.hasContain(area)) {
            return;
        }

        // A false result from addItem is treated as the maxCount limit being reached, and the area
        // grid mark and count stay unchanged.
        if (mSelectedAdapter.addItem(area)) {
            mAreaAdapter.checked(area);
            tvPlaceNum.setText(mSelectedAdapter.getItemCount()+"");
        } else {
            ToastUtils.show(context,"已选数量超过最大值，请删除后再添加");
            //数量已超过
        }
    }

    class onCountyTabClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            switchTab(INDEX_TAB_COUNTY);
            // Shows the cached counties from the last city chosen; they are null after a new
            // province is picked, but the county tab is hidden then.
            mAreaAdapter.setNewInstance(counties);
        }
    }

    class OnCityTabClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            switchTab(INDEX_TAB_CITY);
            // Shows the cities of the last province picked or restored, leaving the current
            // selections untouched.
            mAreaAdapter.setNewInstance(cities);
        }
    }

    class OnProvinceTabClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // No adapter means setSelected never ran, so the data never loaded: a new load starts
            // unless one is still in flight, and the tab does not switch.
            if (mAreaAdapter == null) {
                if (mAreaDisposable == null || mAreaDisposable.isDisposed()) {
                    initialAreaData();
                }
                return;
            }
            switchTab(INDEX_TAB_PROVINCE);
            mAreaAdapter.setNewInstance(allAreaData);
        }
    }

    private void updateProgressVisibility() {
        // Relies on setSelected having set the adapter, which the success callback does just
        // before this call.
        int itemCount = recyclerView.getAdapter().getItemCount();
        progressBar.setVisibility(itemCount > 0 ? GONE : VISIBLE);
    }

    /**
     * Returns the selector itself, as inflated in initViews.
     */
    public View getView() {
        return view;
    }

    public void setOnConfirmSelectedListener(OnConfirmSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the selected grid's current list, which is known to be non-empty when onConfirm is
     * called.
     */
    public interface OnConfirmSelectedListener {
        void onConfirm(List<Area2Bean> selected);
    }
}
