/*
 * These tests check MainActivity's bottom bar and "mine" pages for a driver (member type 1) and a
 * shipper (member type 2). They cover the tabs each role gets and the fragment shown first. They
 * also cover the update dialog for a newer published version and the fragment swap after a
 * UserChangeEvent is posted. Each mine-page button is checked for the activity it starts. The tabs
 * helper collects title views from the bar's view tree, and shown finds the single visible
 * fragment in the tab container. opens clicks a button and consumes the next started intent.
 */
package com.lzx.zwfh;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.view.activity.AccountBalanceActivity;
import com.lzx.zwfh.view.activity.ApplySiteActivity;
import com.lzx.zwfh.view.activity.DriverMineAccountBookActivity;
import com.lzx.zwfh.view.activity.InvoiceManageActivity;
import com.lzx.zwfh.view.activity.LineListActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.MineCustomerActivity;
import com.lzx.zwfh.view.activity.MineDriverActivity;
import com.lzx.zwfh.view.activity.MineQRCodeActivity;
import com.lzx.zwfh.view.activity.MineVehicleActivity;
import com.lzx.zwfh.view.activity.OrderListActivity;
import com.lzx.zwfh.view.activity.SettingActivity;
import com.lzx.zwfh.view.activity.ShipperMineAccountBookActivity;
import com.lzx.zwfh.view.fragment.DistributionHallFragment;
import com.lzx.zwfh.view.fragment.DriverMineFragment;
import com.lzx.zwfh.view.fragment.HomeDriverFragment;
import com.lzx.zwfh.view.fragment.HomeShipperFragment;
import com.lzx.zwfh.view.fragment.ShipperMineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solteza.base.view.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestCase {

    @Test
    public void aDriverGetsFourTabsOnTheHallAndTheUpdateDialog() {
        // The published version supplies the dialog's text and the version number used in the
        // download path.
        server.publishVersion("2.1.0", "修复若干问题", false);
        MainActivity main = loginAs("13900000001", 1, MainActivity.class);
        // The driver gets four tabs and starts on the hall, not on the first tab.
        assertEquals(Arrays.asList("首页", "大厅", "消息", "我的"), tabs(main));
        assertTrue(shown(main) instanceof DistributionHallFragment);

        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Confirming starts a view intent for the apk under the server's base URL; "2.1.0" gives
        // "download/app-2.1.0.apk".
        click(dialog.findViewById(R.id.btn_confirm));
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "download/app-2.1.0.apk", download.getDataString());

        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(3);
        assertTrue(shown(main) instanceof DriverMineFragment);
    }

    @Test
    public void aShipperGetsThreeTabsAndTheRoleChangeSwapsTheFragments() {
        // The version check's answer (already the latest) shows nothing: it is handled in line.
        MainActivity main = inLine(() -> loginAs("13900000002", 2, MainActivity.class));
        // The shipper has no hall tab, and the home tab is shown first.
        assertEquals(Arrays.asList("首页", "消息", "我的"), tabs(main));
        assertTrue(shown(main) instanceof HomeShipperFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog may never have been created (null) or may exist without showing, and both
        // cases pass.
        assertTrue("no update dialog for the current version", dialog == null || !dialog.isShowing());

        // Changing the server record alone does not touch the screen. The posted event carries
        // that record, parsed as a UserBean, and the activity reacts to it.
        server.setMemberType("13900000002", 1);
        EventBus.getDefault().post(new UserChangeEvent(
                JSON.parseObject(server.member("13900000002").toJSONString(), UserBean.class)));
        // The shipper's mine fragment is removed, not just hidden, so looking it up by its
        // class-name tag gives null.
        assertTrue(shown(main) instanceof HomeDriverFragment);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ShipperMineFragment.class.getSimpleName()));
    }

    @Test
    public void theShipperMinePageShowsTheProfileRefreshesAndOpensEachScreen() {
        MainActivity main = loginAs("13900000003", 2, MainActivity.class);
        // the page's settings (app/common/params, 如意贷's address) come with no sign on screen
        inLine(() -> {
            ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(2);
            // The lambda returns null only because inLine expects a value.
            return null;
        });
        // Index 2 is "我的" in the shipper's three-tab order.
        View page = shown(main).getView();
        assertEquals("13900000003", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());
        // A member with no stored balance shows "0.00".
        assertEquals("0.00", ((TextView) page.findViewById(R.id.tv_balance)).getText().toString());

        server.setBalance("13900000003", "88.50");
        ((SmartRefreshLayout) page.findViewById(R.id.smart_refresh)).autoRefresh();
        // The refresh refetches the profile, and the new balance appears asynchronously.
        waitUntil("the new balance", () ->
                "88.50".equals(((TextView) page.findViewById(R.id.tv_balance)).getText().toString()));

        opens(main, page, R.id.btn_setting, SettingActivity.class);
        opens(main, page, R.id.btn_all_order, OrderListActivity.class);
        // Both order buttons open OrderListActivity, and only the class is compared, not the
        // extras.
        opens(main, page, R.id.btn_pending_confirm, OrderListActivity.class);
        opens(main, page, R.id.iv_mine_qrcode, MineQRCodeActivity.class);
        opens(main, page, R.id.btn_balance, AccountBalanceActivity.class);
        opens(main, page, R.id.btn_customer, MineCustomerActivity.class);
        opens(main, page, R.id.btn_apply_site, ApplySiteActivity.class);
        opens(main, page, R.id.btn_account_book, ShipperMineAccountBookActivity.class);
        opens(main, page, R.id.btn_mine_invoice, InvoiceManageActivity.class);
        // opens returns the intent so that the web page's "url" extra can be checked.
        Intent ryd = opens(main, page, R.id.btn_ryd, WebViewActivity.class);
        assertEquals("https://app.example/ryd.html", ryd.getStringExtra("url"));
    }

    @Test
    public void theDriverMinePageShowsTheProfileAndOpensEachScreen() {
        MainActivity main = loginAs("13900000004", 1, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(3);
        View page = shown(main).getView();
        assertEquals("13900000004", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());
        // Member type 1 shows the driver identity label.
        assertEquals("司机", ((TextView) page.findViewById(R.id.tv_identity_name)).getText().toString());
        opens(main, page, R.id.btn_setting, SettingActivity.class);
        opens(main, page, R.id.iv_mine_qrcode, MineQRCodeActivity.class);
        opens(main, page, R.id.btn_balance, AccountBalanceActivity.class);
        opens(main, page, R.id.btn_mine_line, LineListActivity.class);
        opens(main, page, R.id.btn_mine_vehicle, MineVehicleActivity.class);
        opens(main, page, R.id.btn_mine_driver, MineDriverActivity.class);
        opens(main, page, R.id.btn_mine_account_book, DriverMineAccountBookActivity.class);
        opens(main, page, R.id.btn_customer, MineCustomerActivity.class);
    }

    private Intent opens(MainActivity main, View page, int button, Class<?> screen) {
        // The button is looked up on the fragment's view, not on the activity.
        click(page.findViewById(button));
        // getNextStartedActivity consumes the intent, so each call sees only what its own click
        // started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The titles of the bottom bar's tabs, in order. */
    private static List<String> tabs(MainActivity main) {
        List<String> titles = new ArrayList<>();
        // The search is depth-first in child order, so the titles come out in bar order.
        collect(main.findViewById(R.id.bottomNavigationBar), titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        // A view carrying the library's title id is taken as a title and not searched further.
        if (view.getId() == com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_title) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    /** The one tab fragment the user sees (Glide adds a fragment of its own, in no container). */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Filtering on the container id skips fragments placed outside it. A second visible
            // tab fragment fails the test.
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fragment_container) {
                assertNull("two tabs shown", visible);
                visible = f;
            }
        }
        // Having no visible tab fragment also fails the test.
        assertFalse(visible == null);
        return visible;
    }
}
