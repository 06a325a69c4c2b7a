/*
 * Builds its own view tree in code and runs the picking as a small state machine. levelAreas,
 * selected and currentLevel are shared by loadLevel, onAreaClicked, showLevel, the adapter and
 * updateTabs, and every change to them is followed by an adapter refresh and updateTabs. Only one
 * request is in flight at a time, held in mDisposable with pendingLevel and pendingCode. A detach
 * from the window disposes that request, and a reattach restarts it. The constructor builds the
 * views before it loads the provinces, and the host shows getView().
 */
package com.solvator.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.toast.ToastUtils;
import com.solvator.library.bean.AreaBean;
import com.solvator.library.request.AddressModel;
import com.solvator.library.utils.Dev;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Single address picker going down province, city, county and street, one level at a time. The
 * address type is the number of levels: 2 ends at the city, 3 at the county, 4 at the street.
 * Each level's areas come from app/area/select/{code}: the code "0" gives the provinces, an
 * area's code gives its children. Picking the last level, or an area without children, calls the
 * OnAddressSelectedListener. The tabs go back to an upper level. Colour setters take colour
 * resource ids, as AddressSelector2 does.
 */
public class AddressSelector {

    /**
     * Parent code whose children are the provinces.
     */
    private static final String ROOT_CODE = "0";
    /**
     * All four levels always get a tab and array slots, however few levels addressType asks for.
     */
    private static final int MAX_LEVEL = 4;

    private final Context context;
    private final int levelCount;
    private final AddressModel mAddressModel;

    private LinearLayout view;
    private View indicator;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    /**
     * updateTabs hides the tabs past levelCount.
     */
    private final TextView[] tabs = new TextView[MAX_LEVEL];

    private final AreaAdapter mAdapter = new AreaAdapter();
    /**
     * The areas listed on each level, and the area picked on each level.
     */
    @SuppressWarnings("unchecked")
    private final List<AreaBean>[] levelAreas = new List[MAX_LEVEL];
    /**
     * The index is the level: 0 province, 1 city, 2 county, 3 street. Every slot below the deepest
     * pick is null.
     */
    private final AreaBean[] selected = new AreaBean[MAX_LEVEL];
    /**
     * The level whose list is shown.
     */
    private int currentLevel = 0;

    /**
     * Defaults are ARGB values, while the colour setters turn resource ids into such values.
     */
    private int textSelectedColor = 0xffff6600;
    private int textUnSelectedColor = 0xff333333;
    /**
     * In sp; applied to the tabs and to the list rows.
     */
    private float textSize = 14;

    /**
     * loadLevel disposes the previous request before it stores a new one here.
     */
    private Disposable mDisposable;
    /**
     * The level and parent code of the request in flight, null once it has answered.
     */
    private int pendingLevel;
    private String pendingCode;
    private OnAddressSelectedListener listener;
    private OnDialogCloseListener dialogCloseListener;

    public AddressSelector(Context context, int addressType) {
        this.context = context;
        // Clamps the type to 1 to 4: a type of 5 gives 4 levels and a type of 0 gives 1.
        this.levelCount = Math.max(1, Math.min(MAX_LEVEL, addressType));
        mAddressModel = RetrofitMananger.getInstance().create(AddressModel.class);
        initViews();
        // Must follow initViews, since loadLevel shows progressBar.
        loadLevel(0, ROOT_CODE);
    }

    private void initViews() {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Restarts only a request that never answered and whose subscription is gone, as
                // the detach handler leaves it.
                if (pendingCode != null && mDisposable != null && mDisposable.isDisposed()) {
                    loadLevel(pendingLevel, pendingCode);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
            }
        });

        // Title row: title in the middle, close on the right.
        FrameLayout header = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setTextColor(0xff333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(0xff666666);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        close.setPadding(dp(15), dp(12), dp(15), dp(12));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCloseListener != null) {
                    dialogCloseListener.dialogclose();
                }
            }
        });
        header.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // The title row is a fixed 48dp high.
        view.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // One tab per level.
        LinearLayout tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX_LEVEL; i++) {
            // A final copy, because the listener captures the level and i keeps changing.
            final int level = i;
            TextView tab = new TextView(context);
            tab.setPadding(dp(12), dp(10), dp(12), dp(10));
            tab.setSingleLine(true);
            tab.setVisibility(View.GONE);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(level);
                }
            });
            tabs[i] = tab;
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        indicator = new View(context);
        // Starts with the default selected colour; setIndicatorBackgroundColor changes it later.
        indicator.setBackgroundColor(textSelectedColor);
        view.addView(indicator, new LinearLayout.LayoutParams(dp(40), dp(2)));

        View line = new View(context);
        line.setBackgroundColor(0xffeeeeee);
        view.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout listLayout = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        listLayout.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        listLayout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 gives the list all the height left under the tabs.
        view.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // With nothing picked, only the first tab shows.
        updateTabs();
    }

    private int dp(float value) {
        return Dev.dp2px(context, value);
    }

    /**
     * Fetches the children of parentCode as the list of the given level.
     */
    private void loadLevel(final int level, String parentCode) {
        // Disposing first stops a late answer for an older parent from overwriting the list.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Stays visible until one of the two consumers hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Remembered so a reattach can repeat this exact request.
        pendingLevel = level;
        pendingCode = parentCode;
        mDisposable = mAddressModel.getAreas(parentCode)
                .compose(ResponseTransformer.<List<AreaBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<AreaBean>>applySchedulers())
                .subscribe(new Consumer<List<AreaBean>>() {
                    @Override
                    public void accept(List<AreaBean> areas) throws Exception {
                        // Clearing the code stops a reattach from reloading a request that has
                        // answered.
                        pendingCode = null;
                        progressBar.setVisibility(View.GONE);
                        // On a null or empty list, the shown list, currentLevel and the tabs stay
                        // as they were.
                        if (areas == null || areas.isEmpty()) {
                            // The picked area has no children: it ends the address.
                            if (level > 0) {
                                callback();
                            }
                            // Leaving levelAreas[level] null means that level's tab opens nothing
                            // in showLevel; at level 0 no callback fires, because nothing is
                            // picked yet.
                            return;
                        }
                        // The list switches only once the data arrives, so the upper level stays
                        // on screen while the request runs.
                        levelAreas[level] = areas;
                        currentLevel = level;
                        mAdapter.notifyDataSetChanged();
                        recyclerView.scrollToPosition(0);
                        updateTabs();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pendingCode = null;
                        progressBar.setVisibility(View.GONE);
                        // The error leaves the current level shown; ToastUtils shows nothing for a
                        // null or empty message.
                        ToastUtils.show(context, throwable.getMessage());
                    }
                });
    }

    private void onAreaClicked(AreaBean area) {
        // Clicks apply to the shown level, which after tab navigation may be above the deepest
        // pick.
        int level = currentLevel;
        selected[level] = area;
        // A new pick drops everything picked below it.
        for (int i = level + 1; i < MAX_LEVEL; i++) {
            selected[i] = null;
            levelAreas[i] = null;
        }
        // With levelCount 3, a pick on level 2 gives 3 >= 3 and ends the address, while a pick on
        // level 1 loads level 2.
        if (level + 1 >= levelCount) {
            mAdapter.notifyDataSetChanged();
            updateTabs();
            callback();
        } else {
            mAdapter.notifyDataSetChanged();
            updateTabs();
            // The tabs already show a "请选择" tab for the next level before its list arrives,
            // because selected[level] is now set.
            loadLevel(level + 1, area.getCode());
        }
    }

    private void showLevel(int level) {
        // A tab whose level has no loaded list does nothing.
        if (levelAreas[level] == null) {
            return;
        }
        currentLevel = level;
        mAdapter.notifyDataSetChanged();
        updateTabs();
    }

    private void callback() {
        if (listener != null) {
            // Levels that were never picked are passed as null.
            listener.onAddressSelected(selected[0], selected[1], selected[2], selected[3]);
        }
    }

    /**
     * A tab shows for each picked level and for the level being picked ("请选择").
     */
    private void updateTabs() {
        for (int i = 0; i < MAX_LEVEL; i++) {
            TextView tab = tabs[i];
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // With levelCount 3 and only a province picked, tab 0 shows its name, tab 1 shows
            // "请选择", tab 2 hides because selected[1] is null, and tab 3 hides because 3 >=
            // levelCount.
            if (i >= levelCount || (i > 0 && selected[i - 1] == null)) {
                tab.setVisibility(View.GONE);
                continue;
            }
            tab.setVisibility(View.VISIBLE);
            tab.setText(selected[i] != null ? selected[i].getName() : "请选择");
            tab.setTextColor(i == currentLevel ? textSelectedColor : textUnSelectedColor);
        }
        final TextView current = tabs[currentLevel];
        // Posted so it runs after layout, when the measured width and x reflect the new text.
        current.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = indicator.getLayoutParams();
                // Removes the 12dp padding on each side of the tab, with a floor of 20dp. At
                // density 1, a 100px tab gives a 76px line.
                params.width = Math.max(current.getMeasuredWidth() - dp(24), dp(20));
                indicator.setLayoutParams(params);
                // Shifting by the left padding puts the line under the tab's text.
                indicator.setX(current.getX() + dp(12));
            }
        });
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.dialogCloseListener = listener;
    }

    public void setTextSelectedColor(int color) {
        // Takes a colour resource id, not a colour value.
        textSelectedColor = context.getResources().getColor(color);
        mAdapter.notifyDataSetChanged();
        updateTabs();
    }

    public void setTextUnSelectedColor(int color) {
        textUnSelectedColor = context.getResources().getColor(color);
        mAdapter.notifyDataSetChanged();
        updateTabs();
    }

    /**
     * In sp.
     */
    public void setTextSize(float size) {
        textSize = size;
        mAdapter.notifyDataSetChanged();
        updateTabs();
    }

    public void setBackgroundColor(int color) {
        // Takes a colour resource id.
        view.setBackgroundColor(context.getResources().getColor(color));
    }

    public void setIndicatorBackgroundColor(int color) {
        indicator.setBackgroundColor(context.getResources().getColor(color));
    }

    public void setIndicatorBackgroundColor(String color) {
        // Takes a colour string such as "#RRGGBB"; Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        indicator.setBackgroundColor(Color.parseColor(color));
    }

    public interface OnDialogCloseListener {
        /**
         * Called when the close text is tapped; the host decides what closing means.
         */
        void dialogclose();
    }

    private class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(context);
            textView.setPadding(dp(15), dp(12), dp(15), dp(12));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows always come from the shown level's list, so each change of currentLevel must be
            // followed by notifyDataSetChanged.
            final AreaBean area = levelAreas[currentLevel].get(position);
            AreaBean picked = selected[currentLevel];
            // Compared by code rather than by object; a pick with a null code is never
            // highlighted.
            boolean isPicked = picked != null && picked.getCode() != null && picked.getCode().equals(area.getCode());
            holder.textView.setText(area.getName());
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            holder.textView.setTextColor(isPicked ? textSelectedColor : textUnSelectedColor);
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each bind captures its own area, so a reused row reports the area it shows
                    // now.
                    onAreaClicked(area);
                }
            });
        }

        @Override
        public int getItemCount() {
            List<AreaBean> areas = levelAreas[currentLevel];
            // Before the first list arrives the level is null, which shows an empty list.
            return areas == null ? 0 : areas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView textView;

            Holder(TextView itemView) {
                super(itemView);
                textView = itemView;
            }
        }
    }
}
