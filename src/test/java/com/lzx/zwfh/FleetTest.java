/*
 * Tests the driver's vehicle and driver screens end to end against the test server. Each test
 * seeds data through direct API calls or server helpers, opens the screen from the mine page,
 * reads its RecyclerView rows and TextViews, and then checks the stored server records. The
 * helpers addVehicle, otherDriver and addLine create the data; drivers and addDriverScreen walk to
 * the screens; pickLines and returnResult carry the line picker's choice back to the screen that
 * opened it. The token field is filled only inside addVehicle, so a direct call that passes token
 * must come after an addVehicle in the same test.
 */
package com.lzx.zwfh;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.view.activity.AddDriverActivity;
import com.lzx.zwfh.view.activity.DriverDetailActivity;
import com.lzx.zwfh.view.activity.DriverWaybillListActivity;
import com.lzx.zwfh.view.activity.LineListActivity;
import com.lzx.zwfh.view.activity.MineDriverActivity;
import com.lzx.zwfh.view.activity.MineVehicleActivity;
import com.lzx.zwfh.view.activity.VehicleAuthenticationActivity;
import com.lzx.zwfh.view.adapter.LineAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My vehicles and my drivers, from the driver's mine page. */
public class FleetTest extends FleetTestCase {
    /**
     * Phone numbers of the second member, who becomes the added driver, and of the shipper; DRIVER
     * itself comes from FleetTestCase.
     */
    private static final String OTHER = "13500000002";
    private static final String SHIPPER = "13500000003";

    /**
     * Set lazily by addVehicle and reused at the direct driver/add call, which works only because
     * addVehicle ran just before it.
     */
    private String token;

    /**
     * Posts the vehicle form with this plate and the fixed owner, transport number and image
     * paths, then returns the server's stored record for that plate, which carries the
     * server-assigned id used later for lookups and dispatch.
     */
    private JSONObject addVehicle(String plate) {
        if (token == null) token = tokenOf(DRIVER);
        JSONObject v = new JSONObject();
        v.put("vehicleNumber", plate);
        v.put("owner", "王五");
        v.put("transportNo", "330100001");
        v.put("vehicleImage", "v/front.jpg");
        v.put("vehicleBackImage", "v/back.jpg");
        v.put("transportImage", "v/transport.jpg");
        call(token, "app/vehicle/add", v.toJSONString());
        // Searches the server's vehicle records by plate and returns the first match; if no record
        // has the plate, the add is treated as failed.
        for (JSONObject s : server.records("vehicle")) if (plate.equals(s.getString("vehicleNumber"))) return s;
        throw new AssertionError("no vehicle " + plate);
    }

    /**
     * Reads the record again by id, so the assertions after the resubmission see the values the
     * server holds at that point.
     */
    private JSONObject storedVehicle(String id) {
        for (JSONObject s : server.records("vehicle")) if (id.equals(s.getString("id"))) return s;
        throw new AssertionError("no vehicle " + id);
    }

    @Test
    public void theVehiclesShowTheirReviewAndARefusedOneIsCorrectedAndSentAgain() {
        // Member type 1 is set before the first add, as in every test here that uses the driver's
        // screens.
        server.setMemberType(DRIVER, 1);
        addVehicle("浙A12345");
        // Approve runs between the two adds and refuse runs after the second, which gives the
        // first plate the approved review and the second the refused one, matching the status
        // assertions below.
        server.approve(DRIVER);
        JSONObject refused = addVehicle("浙B67890");
        server.refuse(DRIVER, "照片不清晰");

        mineEntry(R.id.btn_mine_vehicle);
        MineVehicleActivity vehicles = next(MineVehicleActivity.class);
        RecyclerView list = vehicles.findViewById(R.id.vehicle_recycler_View);
        waitUntil("the vehicles", () -> column(list, R.id.tv_license_plate_no).size() == 2);
        // The plate added later is listed first.
        assertEquals(Arrays.asList("浙B67890", "浙A12345"), column(list, R.id.tv_license_plate_no));
        TextView status = row(list, R.id.tv_license_plate_no, "浙B67890").findViewById(R.id.tv_status);
        assertEquals("审核失败", status.getText().toString());
        // An approved vehicle shows no status label; only the refused one shows the failure text.
        assertEquals(View.GONE, row(list, R.id.tv_license_plate_no, "浙A12345").findViewById(R.id.tv_status).getVisibility());

        click(vehicles, R.id.btn_add);
        // The add button opens the authentication screen with no id extra, so the form starts
        // empty, while tapping a row at the next step opens the same screen with that record.
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VehicleAuthenticationActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("id"));

        click(row(list, R.id.tv_license_plate_no, "浙B67890"));
        VehicleAuthenticationActivity view = next(VehicleAuthenticationActivity.class);
        // The record loads asynchronously, so the test waits for the plate to appear before
        // reading the fields.
        waitUntil("the record", () -> text(view, R.id.tv_license_plate).length() > 0);
        assertEquals("浙B67890", text(view, R.id.tv_license_plate));
        assertEquals("王五", text(view, R.id.tv_owner));
        // The status line joins the failure label and the server's refusal reason with a newline.
        assertEquals("审核失败\n照片不清晰", text(view, R.id.tv_authentication_status));
        type(view, R.id.edit_transport_no, "330100002");
        click(view, R.id.btn_submit);
        waitUntil("the correction sent", view::isFinishing);
        // Submitting only the changed transport number stores it and moves the record to state 1,
        // which the list then shows as under review.
        assertEquals("330100002", storedVehicle(refused.getString("id")).getString("transportNo"));
        assertEquals(1, storedVehicle(refused.getString("id")).getIntValue("state"));
        waitUntil("the list reloaded", () -> "审核中".equals(((TextView) row(list, R.id.tv_license_plate_no, "浙B67890")
                .findViewById(R.id.tv_status)).getText().toString()));
    }

    /** The other member signs up as a driver with licence class C1 and is approved. */
    private String otherDriver() {
        String other = tokenOf(OTHER);
        // driverJson is a JSON document carried as a string inside the JSON body, which is why the
        // quotes are escaped twice; it supplies the name and the C1 licence class that the add
        // screen later shows.
        call(other, "app/verify/driver", "{\"driverJson\":\"{\\\"words_result\\\":{\\\"姓名\\\":{\\\"words\\\":\\\"李四\\\"},"
                + "\\\"准驾车型\\\":{\\\"words\\\":\\\"C1\\\"}}}\"}");
        server.approve(OTHER);
        // Returns the member id, which the driver relation stores as driverId.
        return server.member(OTHER).getString("id");
    }

    private String addLine(String name, String start, String arrive) {
        // Every line shares the same two city codes and price figures; only the name and the
        // slash-separated start and arrive paths differ. The server's id for the new line is
        // returned.
        return server.addLine(DRIVER, name, "3301", start, "3101", arrive, "10", "20", "1.5");
    }

    private MineDriverActivity drivers() {
        mineEntry(R.id.btn_mine_driver);
        return next(MineDriverActivity.class);
    }

    private AddDriverActivity addDriverScreen(MineDriverActivity drivers) {
        // The add-driver entry sits in a popup that opens from the title bar's right button, so
        // both taps are needed.
        click(drivers, R.id.title_right_btn);
        click(inPopup(drivers, R.id.btn_add_driver));
        return next(AddDriverActivity.class);
    }

    /** Ticks the lines with these names in the picker and confirms. */
    private void pickLines(LineListActivity picker, String... names) {
        RecyclerView list = picker.findViewById(R.id.recycler_View);
        // performClick toggles the box, so naming a line that is already ticked unticks it; the
        // names are ticked in the order given, and that order decides how lineIds are stored.
        for (String name : names) ((CheckBox) row(list, R.id.tv_line_name, name).findViewById(R.id.check_box)).performClick();
        click(picker, R.id.btn_confirm);
    }

    private List<JSONObject> relations() {
        // Returns every driver relation record the server holds, with no filter by carrier; the
        // tests rely on there being at most one.
        return server.records("driver");
    }

    /** The driver is looked up by phone, given two lines in the picker and added to the list. */
    @Test
    public void aDriverIsAddedByPhoneWithTheLinesPicked() {
        server.setMemberType(DRIVER, 1);
        String otherId = otherDriver();
        String shanghai = addLine("杭州-上海", "浙江省/杭州市", "上海市/上海市/徐汇区");
        String nanjing = addLine("杭州-南京", "浙江省/杭州市/西湖区", "江苏省/南京市");
        MineDriverActivity drivers = drivers();
        AddDriverActivity add = addDriverScreen(drivers);

        // Typing the full 11-digit number is enough to start the lookup; no button is pressed.
        type(add, R.id.edit_driver_phone, OTHER);
        waitUntil("the driver found", () -> text(add, R.id.tv_driver_name).length() > 0);
        assertEquals("李四", text(add, R.id.tv_driver_name));
        assertEquals("C1", text(add, R.id.tv_driving_model));

        click(add, R.id.btn_select_line);
        LineListActivity picker = next(LineListActivity.class);
        // names from the last "/" segment of each end, joined with "、" in the order ticked
        pickLines(picker, "杭州-南京", "杭州-上海");
        returnResult(add, picker);
        // Worked example: 杭州-南京 runs from 浙江省/杭州市/西湖区 to 江苏省/南京市, giving 西湖区-南京市; 杭州-上海 gives
        // 杭州市-徐汇区; the two are joined in tick order.
        assertEquals("西湖区-南京市、杭州市-徐汇区", text(add, R.id.tv_line));

        click(add, R.id.btn_add);
        waitUntil("the driver added", add::isFinishing);
        assertEquals(1, relations().size());
        assertEquals(otherId, relations().get(0).getString("driverId"));
        // The stored lineIds follow the tick order, nanjing before shanghai, not the order in
        // which the lines were created.
        assertEquals(Arrays.asList(nanjing, shanghai), relations().get(0).getJSONArray("lineIds"));
        RecyclerView list = drivers.findViewById(R.id.driver_recycler_view);
        View row = row(list, R.id.tv_driver_name, "李四");
        assertEquals("C1", ((TextView) row.findViewById(R.id.tv_vehicle_model)).getText().toString());
        // The list row follows each line name with a space, so the text ends with a trailing
        // space.
        assertEquals("杭州-南京 杭州-上海 ", ((TextView) row.findViewById(R.id.tv_line_name)).getText().toString());
    }

    /**
     * The lookup fires only at exactly 11 characters; the form refuses an empty phone, a number no
     * driver has and a driver without a licence class.
     */
    @Test
    public void theLookupFiresAtElevenCharactersAndTheFormChecksTheDriver() {
        server.setMemberType(DRIVER, 1);
        otherDriver();
        // A third member is made a driver but never sends a driving licence, so a lookup finds him
        // but with no licence class.
        server.setMemberType("13500000009", 1);
        AddDriverActivity add = addDriverScreen(drivers());

        // Submitting before any phone is typed gives the prompt for the driver's phone number.
        click(add, R.id.btn_add);
        assertEquals("输入司机手机号", lastToast());

        // no lookup below or above 11 characters (an unknown number would be toasted)
        int shown = ShadowToast.shownToastCount();
        type(add, R.id.edit_driver_phone, OTHER.substring(0, 10));
        // An unchanged toast count after 10 digits shows that no lookup ran.
        assertEquals(shown, ShadowToast.shownToastCount());
        click(add, R.id.btn_add);
        // With no driver looked up, submitting reports that getting the driver failed.
        assertEquals("获取司机失败", lastToast());

        type(add, R.id.edit_driver_phone, "13500000008");
        // An 11-digit number no member has makes the lookup answer with the not-found toast, and
        // submitting then fails as before.
        waitUntil("the unknown number answered", () -> "未找到该司机".equals(lastToast()));
        click(add, R.id.btn_add);
        assertEquals("获取司机失败", lastToast());

        type(add, R.id.edit_driver_phone, OTHER);
        waitUntil("the driver found", () -> "李四".equals(text(add, R.id.tv_driver_name)));
        int toasts = ShadowToast.shownToastCount();
        // A twelfth digit starts no new lookup and keeps the name already found.
        type(add, R.id.edit_driver_phone, OTHER + "0");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("李四", text(add, R.id.tv_driver_name));

        // a driver who never sent a driving licence has no licence class
        type(add, R.id.edit_driver_phone, "13500000009");
        // The wait ends once the name changes away from 李四, which shows that the third member's
        // lookup has answered.
        waitUntil("the driver found", () -> !"李四".equals(text(add, R.id.tv_driver_name)));
        click(add, R.id.btn_add);
        assertEquals("获取司机准驾车型失败", lastToast());
        // The refused submission stores no relation and leaves the screen open.
        assertTrue(relations().isEmpty());
        assertFalse(add.isFinishing());
    }

    /** A line of the driver's that the picker has not loaded (it lists ten a page) stays his on confirm. */
    @Test
    public void aLineThePickerHasNotLoadedStaysTheDrivers() {
        server.setMemberType(DRIVER, 1);
        String otherId = otherDriver();
        // Created first, this line is the oldest; ten newer lines follow, making eleven in all.
        String oldest = addLine("线路0", "浙江省/杭州市", "江苏省/南京市");
        for (int i = 1; i <= 10; i++) addLine("线路" + i, "浙江省/杭州市", "江苏省/南京市");
        // The relation is stored directly with only the oldest line, so the picker must keep a
        // line it never shows.
        call(tokenOf(DRIVER), "app/driver/add", "{\"driverId\":\"" + otherId + "\",\"lineIds\":[\"" + oldest + "\"]}");

        MineDriverActivity drivers = drivers();
        click(row(drivers.findViewById(R.id.driver_recycler_view), R.id.tv_driver_name, "李四"));
        DriverDetailActivity detail = next(DriverDetailActivity.class);
        click(detail, R.id.btn_line_grouping);
        LineListActivity picker = next(LineListActivity.class);
        LineAdapter lines = (LineAdapter) ((RecyclerView) picker.findViewById(R.id.recycler_View)).getAdapter();
        waitUntil("the first page", () -> lines.getData().size() == 10);
        // The first page of ten holds only the ten newer lines.
        assertTrue(lines.getData().stream().noneMatch(line -> oldest.equals(line.getId())));
        // Confirming without touching any box must still save the oldest line.
        click(picker, R.id.btn_confirm);
        returnResult(detail, picker);
        waitUntil("the lines saved", detail::isFinishing);
        assertEquals(Collections.singletonList(oldest), relations().get(0).getJSONArray("lineIds"));
    }

    /** The detail regroups the driver's lines, lists his waybills for this carrier and deletes him. */
    @Test
    public void theDriverDetailChangesLinesShowsHistoryAndDeletes() {
        server.setMemberType(DRIVER, 1);
        // The shipper is member type 2 and is given a balance before order places its order.
        server.setMemberType(SHIPPER, 2);
        server.setBalance(SHIPPER, "1000");
        String otherId = otherDriver();
        String shanghai = addLine("杭州-上海", "浙江省/杭州市", "上海市/上海市/徐汇区");
        String nanjing = addLine("杭州-南京", "浙江省/杭州市", "江苏省/南京市");
        JSONObject vehicle = addVehicle("浙A12345");
        // token was filled by addVehicle just above, which is why that call comes first.
        call(token, "app/driver/add", "{\"driverId\":\"" + otherId + "\",\"lineIds\":[\"" + shanghai + "\",\"" + nanjing + "\"]}");
        // a waybill on the carrier's line, confirmed and dispatched to that driver
        String orderId = order(tokenOf(SHIPPER), "310104", "上海市徐汇区", 30, 1);
        JSONObject waybill = null;
        // Finds the waybill the server made for the order; if several match, the last one wins.
        for (JSONObject w : server.records("waybill")) if (orderId.equals(w.getString("orderId"))) waybill = w;
        // The carrier confirms the waybill first and then arranges it with the added driver and
        // the vehicle, both as form-encoded bodies.
        call(token, "app/waybill/confirm", "waybillRouteIds=" + waybill.getString("id"));
        call(token, "app/waybill/arrange", "waybillRouteIds=" + waybill.getString("id") + "&driverId=" + otherId
                + "&vehicleId=" + vehicle.getString("id"));

        MineDriverActivity drivers = drivers();
        RecyclerView list = drivers.findViewById(R.id.driver_recycler_view);
        click(row(list, R.id.tv_driver_name, "李四"));
        DriverDetailActivity detail = next(DriverDetailActivity.class);
        assertEquals(OTHER, text(detail, R.id.tv_driver_phone));
        // The detail joins the driver's line names with single spaces and no trailing space,
        // unlike the list row.
        assertEquals("杭州-上海 杭州-南京", text(detail, R.id.tv_district));

        click(detail, R.id.btn_historical_waybill);
        DriverWaybillListActivity history = next(DriverWaybillListActivity.class);
        RecyclerView waybills = history.findViewById(R.id.recycler_view);
        String waybillNo = waybill.getString("waybillNo");
        // The history lists the waybill dispatched to this driver, found by its waybill number.
        waitUntil("the driver's waybill", () -> column(waybills, R.id.tv_waybill_no).contains(waybillNo));
        // Closing the history returns control to the detail screen for the line change.
        history.finish();

        // the picker opens with the driver's lines ticked; unticking one keeps the other
        click(detail, R.id.btn_line_grouping);
        LineListActivity picker = next(LineListActivity.class);
        RecyclerView lines = picker.findViewById(R.id.recycler_View);
        // The picker opens with the driver's lines already ticked.
        assertTrue(((CheckBox) row(lines, R.id.tv_line_name, "杭州-上海").findViewById(R.id.check_box)).isChecked());
        // Clicking the ticked line unticks it, leaving only 杭州-南京.
        pickLines(picker, "杭州-上海");
        returnResult(detail, picker);
        waitUntil("the lines saved", detail::isFinishing);
        assertEquals(Collections.singletonList(nanjing), relations().get(0).getJSONArray("lineIds"));
        // Once the detail closes, the driver list reloads and shows the single remaining line with
        // its trailing space.
        waitUntil("the list reloaded", () -> "杭州-南京 ".equals(((TextView) row(list, R.id.tv_driver_name, "李四")
                .findViewById(R.id.tv_line_name)).getText().toString()));

        click(row(list, R.id.tv_driver_name, "李四"));
        DriverDetailActivity again = next(DriverDetailActivity.class);
        click(again, R.id.btn_delete);
        // The delete asks for confirmation in a dialog; the newest dialog is that prompt.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btn_confirm));
        waitUntil("the driver deleted", again::isFinishing);
        // Confirming removes the relation from the server, and the list then empties.
        assertTrue(relations().isEmpty());
        waitUntil("the list emptied", () -> column(list, R.id.tv_driver_name).isEmpty());
    }
}
