package com.lzx.zwfh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.view.activity.ApplySiteActivity;
import com.lzx.zwfh.view.activity.SiteReceiveWaybillActivity;
import com.lzx.zwfh.view.activity.SiteSettingActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Applying to be a site, the site's settings and its received waybills, from the mine page. */
public class SiteTest extends SiteTestCase {

    /**
     * Taps the apply entry on `main`, so `mine` must have run first in the same test to set that
     * activity.
     */
    private ApplySiteActivity openApply() {
        click(main, R.id.btn_apply_site);
        // with no application yet (1000) the answer leaves the form as it is
        return inLine(() -> next(ApplySiteActivity.class));
    }

    /** A shipper applies; the application waits for review with the form locked. */
    @Test
    public void shipperAppliesToBeASite() {
        // Member type 2 signs in as a plain shipper, who has no application yet.
        mine(SITE, 2);
        ApplySiteActivity apply = openApply();
        // no application yet (1000): an empty form to submit
        assertEquals(View.VISIBLE, apply.findViewById(R.id.btn_submit).getVisibility());
        type(apply, R.id.edit_site_name, "西湖网点");
        type(apply, R.id.edit_contact_name, "王五");
        type(apply, R.id.edit_contact_phone, "13900000032");
        click(apply, R.id.btn_select_address);
        // One name per level (province, city, district, street); the street pick gives the stored
        // area code "330106001" checked below.
        pickArea("浙江省", "杭州市", "西湖区", "西湖第一街道");
        assertEquals("浙江省杭州市西湖区西湖第一街道", text(apply, R.id.tv_site_district));
        type(apply, R.id.edit_detail_address, "文二路3号");
        click(apply, R.id.btn_submit);

        // Submitting is asynchronous, so the test waits for the submit button to hide before it
        // reads the server records.
        waitUntil("the form locked", () -> apply.findViewById(R.id.btn_submit).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.iv_state).getVisibility());
        assertFalse(apply.findViewById(R.id.edit_site_name).isEnabled());
        // This test stores only one application, so the first record is it.
        JSONObject site = server.records("netpointAuth").get(0);
        assertEquals("西湖网点", site.getString("name"));
        assertEquals("王五", site.getString("contactName"));
        assertEquals("13900000032", site.getString("contractPhone"));
        assertEquals("330106001", site.getString("addrCode"));
        assertEquals("文二路3号", site.getString("contactAddress"));
        assertEquals(1, site.getIntValue("state"));
    }

    /** The form asks for its fields in their order and sends nothing until all are there. */
    @Test
    public void applyFormAsksForEachFieldInOrder() {
        mine(SITE, 2);
        ApplySiteActivity apply = openApply();
        click(apply, R.id.btn_submit);
        assertEquals("请输入网点名称", lastToast());
        type(apply, R.id.edit_site_name, "西湖网点");
        click(apply, R.id.btn_submit);
        assertEquals("请输入联系人", lastToast());
        // A contact name made only of a space is refused with the same message as an empty one.
        type(apply, R.id.edit_contact_name, " ");
        click(apply, R.id.btn_submit);
        assertEquals("请输入联系人", lastToast());
        type(apply, R.id.edit_contact_name, "王五");
        click(apply, R.id.btn_submit);
        assertEquals("请输入联系方式", lastToast());
        type(apply, R.id.edit_contact_phone, "13900000032");
        click(apply, R.id.btn_submit);
        assertEquals("请选择网点所在地区", lastToast());
        click(apply, R.id.btn_select_address);
        pickArea("浙江省", "杭州市", "西湖区", "西湖第一街道");
        click(apply, R.id.btn_submit);
        assertEquals("请输入详细地址", lastToast());
        // Every rejected submit stopped in the app, so the server received no application.
        assertTrue(server.records("netpointAuth").isEmpty());
    }

    /** Under review (1) and approved (99) the form is locked; refused (-1) it opens for a new submission. */
    @Test
    public void applyFormLockedInReviewAndOnceApprovedOpenWhenRefused() {
        // The application is posted over HTTP, and the server then marks it refused with a reason.
        applied();
        server.refuse(SITE, "地址不详");
        mine(SITE, 2);
        ApplySiteActivity refused = openApply();
        // The refused application's fields come back from the server, so the test waits until the
        // name is filled in before checking.
        waitUntil("the application", () -> "西湖网点".equals(text(refused, R.id.edit_site_name)));
        assertEquals("浙江省杭州市西湖区", text(refused, R.id.tv_site_district));
        assertTrue(refused.findViewById(R.id.edit_contact_name).isEnabled());
        assertTrue(refused.findViewById(R.id.btn_select_address).isEnabled());
        assertEquals(View.GONE, refused.findViewById(R.id.iv_state).getVisibility());
        type(refused, R.id.edit_detail_address, "文二路5号");
        click(refused, R.id.btn_submit);

        // resubmitted without a new area pick: the stored area code stays
        waitUntil("the form locked", () -> refused.findViewById(R.id.btn_submit).getVisibility() == View.GONE);
        JSONObject site = server.records("netpointAuth").get(0);
        assertEquals(1, site.getIntValue("state"));
        assertEquals("330106001", site.getString("addrCode"));
        assertEquals("文二路5号", site.getString("contactAddress"));
        // The refused screen is closed first, so the next `openApply` checks a newly opened form.
        refused.finish();
        ApplySiteActivity review = openApply();
        // iv_state shows by default: the locked field tells the application is in
        waitUntil("the application", () -> review.findViewById(R.id.iv_state).getVisibility() == View.VISIBLE
                && !review.findViewById(R.id.edit_site_name).isEnabled());
        assertFalse(review.findViewById(R.id.edit_detail_address).isEnabled());
        assertFalse(review.findViewById(R.id.btn_select_address).isEnabled());
        assertEquals(View.GONE, review.findViewById(R.id.btn_submit).getVisibility());

        server.approve(SITE);
        review.finish();
        ApplySiteActivity approved = openApply();
        waitUntil("the application", () -> !approved.findViewById(R.id.edit_site_name).isEnabled());
        // Once approved, the state image is hidden. This tells approval apart from review, where
        // the image shows with the same locked fields.
        assertEquals(View.GONE, approved.findViewById(R.id.iv_state).getVisibility());
        assertEquals(View.GONE, approved.findViewById(R.id.btn_submit).getVisibility());
        assertFalse(approved.findViewById(R.id.btn_select_address).isEnabled());
    }

    /** The site turns on auto-accept and delivery and sets its working hours. */
    @Test
    public void siteSavesAutoAcceptDeliveryAndWorkingHours() {
        approvedSite();
        // Member type 4 signs in as the approved site.
        mine(SITE, 4);
        click(main, R.id.btn_site_setting);
        SiteSettingActivity settings = next(SiteSettingActivity.class);
        waitUntil("the site's settings", () -> "西湖网点".equals(text(settings, R.id.tv_site_name)));
        // No payment rules exist yet, so the count reads zero.
        assertEquals("0条", text(settings, R.id.tv_payment_rules));

        // Each switch saves on its own request. The test waits for each server record before the
        // next tap so the two saves do not overlap.
        click(settings, R.id.switch_auto_confirm);
        waitUntil("auto-accept saved", () -> server.records("netpointAuth").get(0).getBooleanValue("autoAccept"));
        click(settings, R.id.switch_delivery_site);
        waitUntil("delivery saved", () -> server.records("netpointAuth").get(0).getBooleanValue("delivery"));
        waitUntil("both switches on", () -> ((CompoundButton) settings.findViewById(R.id.switch_auto_confirm)).isChecked()
                && ((CompoundButton) settings.findViewById(R.id.switch_delivery_site)).isChecked());

        click(settings, R.id.btn_select_working_time);
        // The wheels are in layout order: the first sets the start time, the second the end time.
        List<NumberPicker> wheels = wheels(settings);
        turn(wheels.get(0), "08:30");
        turn(wheels.get(1), "18:00");
        clickText(settings, "确定");
        waitUntil("the hours shown", () -> "08:30-18:00".equals(text(settings, R.id.tv_site_working_time)));
        JSONObject site = server.records("netpointAuth").get(0);
        // The server stores the picked times with seconds added, so "08:30" is stored as
        // "08:30:00".
        assertEquals("08:30:00", site.getString("beginWorkTime"));
        assertEquals("18:00:00", site.getString("endWorkTime"));
        assertTrue(site.getBooleanValue("autoAccept"));
    }

    /** Both wheels of the working hours offer the 48 half-hour slots of a day. */
    @Test
    public void workingHoursOfferEveryHalfHour() {
        approvedSite();
        mine(SITE, 4);
        click(main, R.id.btn_site_setting);
        SiteSettingActivity settings = next(SiteSettingActivity.class);
        waitUntil("the site's settings", () -> "西湖网点".equals(text(settings, R.id.tv_site_name)));
        click(settings, R.id.btn_select_working_time);
        List<String> day = new ArrayList<>();
        // Builds the 48 expected labels, two per hour. For example, h = 8 adds "08:00" and then
        // "08:30", so the list is already in time order.
        for (int h = 0; h < 24; h++) {
            day.add(String.format("%02d:00", h));
            day.add(String.format("%02d:30", h));
        }
        for (NumberPicker wheel : wheels(settings)) {
            List<String> slots = new ArrayList<>(Arrays.asList(wheel.getDisplayedValues()));
            // Sorting makes the check ignore the wheel's own order. Zero-padded labels sort as
            // strings in the same order as times.
            slots.sort(null);
            assertEquals(day, slots);
        }
    }

    /** The received waybills are the site's finished ones. */
    @Test
    public void receivedWaybillsAreTheSitesFinishedOnes() {
        String token = approvedSite();
        server.setMemberType(DRIVER, 1);
        // Two waybills are published. Only `done` is carried to the end, while `open` stays
        // accepted but unfinished and must not be listed.
        JSONObject done = publish("20", "0.01", 4), open = publish("30", "0.01", 4);
        String id = done.getString("id");
        // Both waybill ids go in one comma-joined field, so the site accepts both in a single
        // call.
        ok(call("app/waybill/confirm", token, "waybillRouteIds", id + "," + open.getString("id")));
        ok(call("app/waybill/arrange", token, "waybillRouteIds", id, "driverId", server.member(DRIVER).getString("id"),
                "vehicleId", vehicle(SITE, token)));
        ok(call("app/waybill/confirmLoad", token, "waybillRouteId", id, "pickupNo", order(done).getString("pickupNo")));
        ok(call("app/waybill/confirmArrive", token, "waybillRouteId", id));
        ok(call("app/waybill/uploadReceipt", token, "waybillRouteId", id, "receiptPics", "20260101/r.jpg"));
        // The shipper's confirmation finishes the order, which is what puts its waybill among the
        // received ones.
        ok(call("app/order/confirm", tokenOf(SHIPPER, 2), "orderId", done.getString("orderId")));

        mine(SITE, 4);
        click(main, R.id.btn_site_receipt_waybill);
        SiteReceiveWaybillActivity received = next(SiteReceiveWaybillActivity.class);
        // The fragment tagged with index 0 is the first tab of the received waybills screen.
        RecyclerView list = received.getSupportFragmentManager().findFragmentByTag("WaybillListFragment0")
                .getView().findViewById(R.id.recycler_view);
        waitUntil("the finished waybill", () -> column(list, R.id.tv_waybill_no).contains(done.getString("waybillNo")));
        // Exact equality shows that the open waybill is absent and the finished one appears once.
        assertEquals(Arrays.asList(done.getString("waybillNo")), column(list, R.id.tv_waybill_no));
    }

    /** The shown option wheels over the activity. */
    static List<NumberPicker> wheels(android.app.Activity activity) {
        List<NumberPicker> out = new ArrayList<>();
        collectWheels(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        // A hidden view's whole subtree is skipped, so wheels of a dismissed picker are not
        // returned.
        if (view.getVisibility() != View.VISIBLE) return;
        // The search does not go below a NumberPicker, so the wheel's own inner views are never
        // visited.
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Turns the wheel to the option showing this text. */
    static void turn(NumberPicker wheel, String text) {
        // The index is -1 when no option shows this text, and the assertion then fails with the
        // text as its message.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        assertTrue(text, index >= 0);
        // The index is used as the wheel value, which matches the option only when the wheel's
        // minimum value is 0.
        wheel.setValue(index);
    }
}
