/*
 * Hosts the app's bottom-tab screen and picks its tabs and page fragments from the logged-in
 * user's member type: code 1 gets home, distribution hall, message and mine, and codes 2–4 get
 * home, message and mine. Tab selection hides the previous fragment and shows or lazily adds the
 * new one, tagged by class simple name so that after recreation findFragmentByTag reuses it. A
 * UserChangeEvent swaps the home and mine fragments in place. The activity also overlays two
 * address selectors for the distribution hall and hides the keyboard on outside touches. It asks
 * for notification access and shows a version-update dialog driven by the presenter and an
 * application-wide cancel flag.
 */
package com.lzx.zwfh.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.view.activity.AutoSizeActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.widget.ViewPagerFix;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.VersionBean;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.presenter.MainPresenter;
import com.lzx.zwfh.view.fragment.DistributionHallFragment;
import com.lzx.zwfh.view.fragment.DriverMineFragment;
import com.lzx.zwfh.view.fragment.HomeDriverFragment;
import com.lzx.zwfh.view.fragment.HomeShipperFragment;
import com.lzx.zwfh.view.fragment.MessageFragment;
import com.lzx.zwfh.view.fragment.ShipperMineFragment;
import com.solvator.library.bean.Area2Bean;
import com.solvator.library.widget.AddressSelector2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AutoSizeActivity<MainPresenter> {
    @BindView(R.id.content_view)
    FrameLayout contentView;
    @BindView(R.id.view_pager)
    ViewPagerFix mViewPager;

    @BindView(R.id.bottomNavigationBar)
    BottomNavigationBar mBottomNavigationBar;
    /**
     * Unread badge attached to the message tab; setUnreadCount fills and shows it.
     */
    private TextBadgeItem badgeItem;

    private AddressSelector2 mSendAddressSelector;


    private AddressSelector2 mArriveAddressSelector;
    /**
     * Maps tab position to its page fragment; keys match the order in which navigation items are
     * added, so a tab index can be used directly as a key.
     */
    private Map<Integer, Fragment> mFragments = new HashMap<>();
    private FragmentManager mFragmentManager;

    private Fragment mHomeFragment;
    private Fragment mMineFragment;
    private Fragment mMessageFragment;
    private DistributionHallFragment mDistributionHallFragment;


    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;
    /**
     * Tab to open at startup, taken from saved state or the launching intent; the driver branch
     * overwrites it.
     */
    private int defaultPosition = 0;

    /**
     * Index of the tab whose fragment is showing, or -1 before any tab has been selected.
     */
    public int lastPosition = -1;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Before any tab has been selected lastPosition is -1, so 0 is saved instead and a restore
        // never yields -1.
        outState.putInt("defaultPosition", lastPosition == -1 ? 0 : lastPosition);
        super.onSaveInstanceState(outState);
    }

    // The saved state takes priority; the intent is only used when no position was restored
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Paired with the unregister in onDestroy, so UserChangeEvent callbacks reach this
        // activity only while it is alive.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            boolean isHomeActDestroy = savedInstanceState.getBoolean("isHomeActDestroy", false);
            if (isHomeActDestroy) {
                // finish() does not return from onCreate, so the rest of setup, including
                // super.onCreate, still runs.
                finish();
            }
            defaultPosition = savedInstanceState.getInt("defaultPosition", 0);
        }

        if (defaultPosition == 0) {
            // A restored value of 0 cannot be told apart from no saved value, so the intent extra
            // is also read when the saved tab was 0.
            defaultPosition = getIntent().getIntExtra("defaultPosition", 0);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        /*获取权限*/
        requestNotificationPermission();
        // Swipe-back is turned off before the navigation is built.
        setSwipeBackEnable(false);
        // Builds the tabs and selects the starting one.
        initNavigateBottomNew();
        // The presenter is created here and used later by onResume.
        mPresenter = new MainPresenter(this);
        Log.i("lzx", this.getResources().getDimension(R.dimen.dp60) + ":"
                + MainApplication.getInstance().getResources().getDimension(R.dimen.dp60));

    }

    private RxPermissions mRxPermissions;

    //底部导航条-new
    private void initNavigateBottomNew() {
        mFragmentManager = getSupportFragmentManager();

        // 设置模式为fixed
        //设置背景样式
        //设置导航条中的活动项的选中颜色和未选中时的颜色
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(R.color.navigation_bar_selected_color)
                .setInActiveColor(R.color.navigation_bar_unselected_color)
                .setBarBackgroundColor(R.color.white);
        //添加未读消息
        badgeItem = new TextBadgeItem()
                .setBackgroundColorResource(R.color.badge_background_color)
                .setBorderWidth(Math.round(getResources().getDimension(R.dimen.border_width)))
                .setBorderColorResource(R.color.badge_background_color)
                .setCornerRadius(Math.round(getResources().getDimension(R.dimen.border_corner_radius)))
                .setTextColorResource(R.color.white)
                .setAnimationDuration(0)
                .setHideOnSelect(false)
                .hide(false);
        mBottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.home_home_selected_icon, R.string.home_text).setInactiveIconResource(R.drawable.home_home_unselected_icon));


        Log.i("lzx", "getSimpleName2:" + MessageFragment.class.getSimpleName());
        // The message fragment is shared by both roles, so it is looked up or created once before
        // the role switch.
        mMessageFragment = mFragmentManager.findFragmentByTag(MessageFragment.class.getSimpleName());
        if (mMessageFragment == null) {
            mMessageFragment = new MessageFragment();
        }
        // Fragments restored by the system are looked up by tag so they are not added twice
        switch (MainApplication.getInstance().mUserBean.getMemberType().getCode()) {
            // Any member code other than 1–4 leaves mFragments empty, so the three tabs still
            // appear but selecting one returns without showing a page.
            case 1:
                mBottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.home_distribution_selected_icon, R.string.home_distribution).setInactiveIconResource(R.drawable.home_distribution_unselected_icon));

                Log.i("lzx", "getSimpleName1:" + HomeDriverFragment.class.getSimpleName());
                mHomeFragment = mFragmentManager.findFragmentByTag(HomeDriverFragment.class.getSimpleName());
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeDriverFragment();
                }


                Log.i("lzx", "getSimpleName2:" + DistributionHallFragment.class.getSimpleName());
                mDistributionHallFragment = (DistributionHallFragment) mFragmentManager.findFragmentByTag(DistributionHallFragment.class.getSimpleName());
                if (mDistributionHallFragment == null) {
                    mDistributionHallFragment = new DistributionHallFragment();
                }


                Log.i("lzx", "getSimpleName3:" + DriverMineFragment.class.getSimpleName());
                mMineFragment = mFragmentManager.findFragmentByTag(DriverMineFragment.class.getSimpleName());
                if (mMineFragment == null) {
                    mMineFragment = new DriverMineFragment();
                }
                mFragments.put(0, mHomeFragment);
                mFragments.put(1, mDistributionHallFragment);
                mFragments.put(2, mMessageFragment);
                mFragments.put(3, mMineFragment);
                // The driver default is forced to the distribution hall, replacing any restored or
                // intent value.
                defaultPosition = 1;
                break;
            case 2:
            case 3:
            case 4:
                Log.i("lzx", "getSimpleName1:" + HomeShipperFragment.class.getSimpleName());
                mHomeFragment = mFragmentManager.findFragmentByTag(HomeShipperFragment.class.getSimpleName());
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeShipperFragment();
                }

                Log.i("lzx", "getSimpleName3:" + ShipperMineFragment.class.getSimpleName());
                mMineFragment = mFragmentManager.findFragmentByTag(ShipperMineFragment.class.getSimpleName());
                if (mMineFragment == null) {
                    mMineFragment = new ShipperMineFragment();
                }
                mFragments.put(0, mHomeFragment);
                mFragments.put(1, mMessageFragment);
                mFragments.put(2, mMineFragment);

                break;
        }

        // After recreation the restored fragments may all be attached and visible; each one
        // already added is hidden here so that only the tab selected below is shown.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Iterator<Integer> iterator = mFragments.keySet().iterator();
        while (iterator.hasNext()) {
            Integer position = iterator.next();
            Fragment mFragment = mFragments.get(position);
            if (mFragment == null) {
                continue;
            }
            if (mFragment.isAdded()) {
                Log.i("lzx", "hide fragment:" + mFragment.getClass().getSimpleName());
                transaction.hide(mFragment);
            }
        }

        // Committed immediately so the hidden state is in place before selectTab runs its own
        // transactions.
        transaction.commitNowAllowingStateLoss();

        // Message and mine are appended after the role items, so they land at tabs 2 and 3 for
        // drivers and 1 and 2 for shippers, the same keys used in mFragments.
        mBottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.home_message_selected_icon, R.string.message_text)
                        .setInactiveIconResource(R.drawable.home_message_unselected_icon)
                        .setBadgeItem(badgeItem))
                .addItem(new BottomNavigationItem(R.drawable.home_mine_selected_icon, R.string.mine_text).setInactiveIconResource(R.drawable.home_mine_unselected_icon))
                .setBarBackgroundColor(R.color.white);
        mBottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                Log.i("lzx", "position:" + position);

                switch (position) {
                    case 0:
                        // Every tab gets a transparent status bar; only the last argument differs,
                        // false for tab 0 and true for tabs 1 to 3.
                        StatusBarCompat.setStatusBarColor(MainActivity.this, Color.TRANSPARENT, false);
                        break;
                    case 1:
                        StatusBarCompat.setStatusBarColor(MainActivity.this, Color.TRANSPARENT, true);
                        break;
                    case 2:
                        StatusBarCompat.setStatusBarColor(MainActivity.this, Color.TRANSPARENT, true);
                        break;
                    case 3:

                        StatusBarCompat.setStatusBarColor(MainActivity.this, Color.TRANSPARENT, true);
                        break;
                }
                Log.i("lzx", "defaultPosition:" + defaultPosition);
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                // Hides the page of the previous tab in the same transaction that shows the new
                // one.
                if (lastPosition != -1) {
                    Log.i("lzx", "Fragment:" + mFragments.get(lastPosition));
                    transaction.hide(mFragments.get(lastPosition));
                }
                Fragment mFragment = mFragments.get(position);
                // Returning here drops the uncommitted transaction, so the previous page stays
                // visible and lastPosition is not updated.
                if (mFragment == null) {
                    return;
                }
                // The address selectors serve only the distribution hall page, so they are hidden
                // when any other page is shown.
                if (!(mFragment instanceof DistributionHallFragment)) {
                    hideDriverLineStartPlaceSelector();
                    hideDriverLineArrivePlaceSelector();
                }
                if (mFragment.isAdded()) {
                    transaction.show(mFragment);
                } else {
                    Log.i("lzx", "fragment.getClass().getSimpleName():" + mFragment.getClass().getSimpleName());
                    // Added lazily on first selection under its class simple name, the same tag
                    // looked up in initNavigateBottomNew after recreation.
                    transaction.add(R.id.fragment_container, mFragment, mFragment.getClass().getSimpleName());
                }
                // Committed at once so isAdded() and the shown state are current for the next
                // selection.
                transaction.commitNowAllowingStateLoss();

                lastPosition = position;

            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // Must run after every addItem and before selectTab so the bar renders all items.
        mBottomNavigationBar.initialise();

        if (MainApplication.getInstance().mUserBean.getMemberType().getCode()
                == 1) {
            // Drivers first select tab 2, then defaultPosition if it differs; with the forced
            // default 1, the message page is shown, then hidden, and the distribution hall ends
            // selected with lastPosition 1.
            mBottomNavigationBar.selectTab(2);
            if (defaultPosition != 2) {
                mBottomNavigationBar.selectTab(defaultPosition);
            }

        } else {
            // Shippers first select tab 1; with a default of 0 the message page is shown, then
            // replaced by home, and lastPosition ends at 0.
            mBottomNavigationBar.selectTab(1);
            if (defaultPosition != 1) {
                mBottomNavigationBar.selectTab(defaultPosition);
            }
        }
    }

    public void setUnreadCount(int messageUnreadCount) {
        // Counts above 99 are capped, for example 120 shows "99+" and 7 shows "7"; a count of 0
        // still shows the badge with "0".
        badgeItem.setText(messageUnreadCount > 99 ? "99+" : "" + messageUnreadCount);
        // Calling show makes the badge visible even if it was hidden.
        badgeItem.show(false);
    }

    /**
     * Delivered on the main thread because it runs fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChangeEvent(UserChangeEvent event) {
        // Only home and mine depend on the role; each is replaced only when its current class does
        // not match the new member type.
        if (event.userBean != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            switch (event.userBean.getMemberType().getCode()) {
                case 1:
                    // The replacement is attached now only when its tab is on screen; otherwise it
                    // stays in mFragments and is added the next time its tab is selected.
                    if (!(mHomeFragment instanceof HomeDriverFragment)) {
                        transaction.remove(mHomeFragment);
                        Fragment homeFragment = new HomeDriverFragment();
                        mFragments.put(0, homeFragment);
                        if (lastPosition == 0) {
                            transaction.add(R.id.fragment_container, homeFragment, homeFragment.getClass().getSimpleName());
                        }
                        mHomeFragment = homeFragment;
                    }

                    if (!(mMineFragment instanceof DriverMineFragment)) {
                        transaction.remove(mMineFragment);
                        Fragment mineFragment = new DriverMineFragment();
                        // The mine page holds the highest key: 4 entries give position 3 for
                        // drivers, 3 entries give position 2 for shippers.
                        int minePosition = mFragments.size() - 1;
                        mFragments.put(minePosition, mineFragment);
                        if (lastPosition == minePosition) {
                            transaction.add(R.id.fragment_container, mineFragment, mineFragment.getClass().getSimpleName());
                        }
                        mMineFragment = mineFragment;
                    }

                    break;
                case 2:
                case 3:
                case 4:
                    if (!(mHomeFragment instanceof HomeShipperFragment)) {
                        transaction.remove(mHomeFragment);
                        Fragment homeFragment = new HomeShipperFragment();
                        mFragments.put(0, homeFragment);
                        if (lastPosition == 0) {
                            transaction.add(R.id.fragment_container, homeFragment, homeFragment.getClass().getSimpleName());
                        }
                        mHomeFragment = homeFragment;
                    }

                    if (!(mMineFragment instanceof ShipperMineFragment)) {
                        transaction.remove(mMineFragment);
                        Fragment mineFragment = new ShipperMineFragment();
                        // Same rule as the driver branch: the last key of mFragments is the mine
                        // tab.
                        int minePosition = mFragments.size() - 1;
                        mFragments.put(minePosition, mineFragment);
                        if (lastPosition == minePosition) {
                            transaction.add(R.id.fragment_container, mineFragment, mineFragment.getClass().getSimpleName());
                        }
                        mMineFragment = mineFragment;
                    }
                    break;
            }
            // One commit applies both the removals and any additions.
            transaction.commitNowAllowingStateLoss();
        }
    }

    public void setPageSelect(int position) {
        // Goes through the bar, so the tab listener does the fragment switch exactly as a user tap
        // would.
        mBottomNavigationBar.selectTab(position);

    }

    /**
     * Called with the pixel height to leave uncovered above the selector and the areas to
     * preselect.
     */
    public void showDriverLineStartPlaceSelector(int aboveHeight, List<Area2Bean> areaList) {

        // After the first call the existing selector is reused: a hidden one is shown and reset to
        // areaList, while a visible one is left as it is and areaList is ignored.
        if (mSendAddressSelector != null) {
            if (mSendAddressSelector.getVisibility() != View.VISIBLE) {
                mSendAddressSelector.setVisibility(View.VISIBLE);
                mSendAddressSelector.initSelectedAreas(areaList);
            }
            return;
        }
        if (mSendAddressSelector == null) {
            // Created once and added to contentView as a full-size overlay.
            mSendAddressSelector = new AddressSelector2(this, "已选出发地(", 3, 2);
            mSendAddressSelector.setOnConfirmSelectedListener(new AddressSelector2.OnConfirmSelectedListener() {
                @Override
                public void onConfirm(List<Area2Bean> areaList) {
                    // Picks are forwarded only while the distribution hall page is visible;
                    // otherwise the confirmation has no effect here.
                    if (mDistributionHallFragment != null && mDistributionHallFragment.isVisible()) {
                        mDistributionHallFragment.updateDriverLineStart(areaList);
                    }
                }
            });
            // 2dp extra offset below the given height
            int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()) + 0.5f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // For example, on a screen with density 3 the 2dp gap is 6px, so aboveHeight 150 gives
            // a top margin of 156.
            layoutParams.topMargin = aboveHeight + top;
            contentView.addView(mSendAddressSelector, layoutParams);
        }
        // Reached only on the first call, right after creation.
        mSendAddressSelector.initSelectedAreas(areaList);
    }


    /**
     * Returns true only when the selector was visible and has now been hidden, which onBackPressed
     * uses to consume the key.
     */
    public boolean hideDriverLineStartPlaceSelector() {
        if (mSendAddressSelector != null && mSendAddressSelector.getVisibility() == View.VISIBLE) {
            mSendAddressSelector.setVisibility(View.GONE);
            return true;
        }
        return false;
    }


    /**
     * Same show-or-create flow as the start selector, for the arrival list.
     */
    public void showDriverLineArrivePlaceSelector(int aboveHeight, List<Area2Bean> areaList) {

        if (mArriveAddressSelector != null) {
            if (mArriveAddressSelector.getVisibility() != View.VISIBLE) {
                mArriveAddressSelector.setVisibility(View.VISIBLE);
                mArriveAddressSelector.initSelectedAreas(areaList);
            }
            return;
        }
        if (mArriveAddressSelector == null) {

            // Its confirm listener sends the result to the distribution hall's end list.
            mArriveAddressSelector = new AddressSelector2(this, "已选到达地(", 2, 3);
            mArriveAddressSelector.setOnConfirmSelectedListener(new AddressSelector2.OnConfirmSelectedListener() {
                @Override
                public void onConfirm(List<Area2Bean> areaList) {
                    if (mDistributionHallFragment != null && mDistributionHallFragment.isVisible()) {
                        mDistributionHallFragment.updateDriverLineEnd(areaList);
                    }
                }
            });
            int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()) + 0.5f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = aboveHeight + top;
            contentView.addView(mArriveAddressSelector, layoutParams);
        }
        // Reached only on the first call, right after creation.
        mArriveAddressSelector.initSelectedAreas(areaList);
    }


    /**
     * Returns true only if the arrival selector was visible and is now hidden.
     */
    public boolean hideDriverLineArrivePlaceSelector() {
        if (mArriveAddressSelector != null && mArriveAddressSelector.getVisibility() == View.VISIBLE) {
            mArriveAddressSelector.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // With ||, one press hides at most one selector; if both are open, the start one closes
        // first and a second press closes the arrival one.
        if (hideDriverLineStartPlaceSelector() || hideDriverLineArrivePlaceSelector()) {
            return;
        }
        // A second press within 2 seconds sends the app to the home screen
        if (System.currentTimeMillis() - exitTime > 2000) {
            // On a first press, or one more than 2000 ms after the last toast, only a toast is
            // shown and the time is recorded.
            showToast(R.string.click_again_exit);
            exitTime = System.currentTimeMillis();
        } else {
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.addCategory(Intent.CATEGORY_HOME);
            // Opens the launcher instead of finishing, so this activity stays in the back stack.
            startActivity(launcherIntent);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event arrives during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mFragments != null) {
            // Drops the map's references to the page fragments.
            mFragments.clear();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, once per gesture, before the touch is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);// 调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，
     * 因为当用户点击EditText时则不能隐藏
     */
    public void hideKeyboard(MotionEvent event, View view, Activity activity) {
        try {
            // Only a focused EditText is considered; any other focused view, or none, leaves the
            // keyboard alone.
            if (view != null && view instanceof EditText) {

                int[] location = {0, 0};
                view.getLocationOnScreen(location);
                // Focus is cleared on every touch, even one inside the field; only the keyboard
                // hiding depends on where the touch lands.
                view.clearFocus();
                // Screen-coordinate bounds compared with the raw touch point; for a field at (100,
                // 400) sized 300x80, a touch at (250, 450) keeps the keyboard and one at (50, 450)
                // hides it.
                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();
                // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getRawY() < top || event.getRawY() > bootom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS leaves a keyboard that was opened explicitly by the user.
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ConfirmCancelDialog mConfirmCancelDialog;

    public void requestNotificationPermission() {
        // JPush reports 0 when notifications are off for this app; only then is the prompt shown.
        if (JPushInterface.isNotificationEnabled(this) == 0) {
            // The dialog is built once and shown again on later calls.
            if (mConfirmCancelDialog == null) {
                mConfirmCancelDialog = new ConfirmCancelDialog(this, "通知权限未打开，是否前去打开？");
                mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick() {
                        // Opens the system notification settings page for this app.
                        JPushInterface.goToAppNotificationSettings(MainActivity.this);
                    }
                });
            }
            mConfirmCancelDialog.show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The flag lives on the application object, so after one cancel no further version checks
        // run while the process lives.
        if (!MainApplication.getInstance().clickCancelUpdate) {
            mPresenter.checkVersion();
        }
    }

    private ConfirmCancelDialog mUpdateConfirmCancelDialog;

    /**
     * Asks for both storage permissions through RxPermissions, created once and reused.
     */
    private void requestPermissions(final VersionBean data) {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        mRxPermissions.request(Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe((Consumer<Boolean>) granted -> {
                    // With both granted, the download URL is opened with ACTION_VIEW.
                    if (granted) {
                        String update_url = data.getDownload();
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(update_url));
                        startActivity(intent);
                    } else {
                        showToast("应用更新，请允许存储权限！");
                        // The update dialog must already exist, which it does only after next has
                        // run.
                        mUpdateConfirmCancelDialog.show();
                    }

                });
    }


    public void next(final VersionBean data) {
        // A null result means there is nothing to show.
        if (data == null) {
            return;
        }

        // The dialog and its listeners are built only on the first call, so its message and the
        // URL opened on confirm come from the first data passed; later calls only change the
        // cancel button and show it again.
        if (mUpdateConfirmCancelDialog == null) {
            mUpdateConfirmCancelDialog = new ConfirmCancelDialog(this, getString(R.string.tips), data.getRemark());
            // The dialog stays open after confirm, so the prompt remains after the download link
            // is opened.
            mUpdateConfirmCancelDialog.setConfirmDismiss(false);
            mUpdateConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                @Override
                public void onClick() {

                    String update_url = data.getDownload();
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(update_url));
                    startActivity(intent);

                }
            });
            mUpdateConfirmCancelDialog.setOnCancelClickListener(new ConfirmCancelDialog.OnCancelClickListener() {
                @Override
                public void onClick() {
                    // Sets the application-wide flag that stops the version check in onResume.
                    MainApplication.getInstance().clickCancelUpdate = true;
                }
            });
            // Outside taps and the back key cannot dismiss the dialog; it closes only through its
            // buttons.
            mUpdateConfirmCancelDialog.setCancelable(false);
            mUpdateConfirmCancelDialog.setCanceledOnTouchOutside(false);
            mUpdateConfirmCancelDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Consuming the back-key release keeps the dialog open.
                    if ((keyCode == KeyEvent.KEYCODE_BACK &&
                            event.getAction() == KeyEvent.ACTION_UP)) {    //监听到返回按钮点击事件
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
        // A forced update hides the cancel button, leaving only confirm.
        mUpdateConfirmCancelDialog.showCancel(!data.isForceUpdate());
        mUpdateConfirmCancelDialog.show();
    }

}
