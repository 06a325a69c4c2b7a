/*
 * Robolectric tests drive the driver's line screens against the test server and check both the
 * screens and the server's stored "line" records. Each test sets the driver's member type, seeds
 * lines through addLine, and opens the list from the mine page. From the list, each row's edit
 * sheet leads to the detail, promotion or setting screen. The edit helper picks rows by their name
 * text, so lines within one test get distinct names.
 */
package com.lzx.zwfh;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.view.activity.LineDetailActivity;
import com.lzx.zwfh.view.activity.LineListActivity;
import com.lzx.zwfh.view.activity.LinePromoteActivity;
import com.lzx.zwfh.view.activity.LineSettingActivity;
import com.lzx.zwfh.view.adapter.LineAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's lines (made by the server's addLine), their detail, promotion and settings. */
public class LinesTest extends FleetTestCase {

    /**
     * Every line gets the same start and end paths and the same band values, so lines differ only
     * by name. The returned string is the server's id for the line, which stored() and
     * server.setLineType take.
     */
    private String addLine(String name) {
        return server.addLine(DRIVER, name, "3301", "浙江省/杭州市", "3101", "上海市/上海市/徐汇区", "10.50", "20", "1.5");
    }

    /**
     * Reaches the list through the mine page's line button. Call it only after the driver's member
     * type is set, as every test here does.
     */
    private LineListActivity lines() {
        mineEntry(R.id.btn_mine_line);
        return next(LineListActivity.class);
    }

    /** Taps the row's edit button and the sheet's entry (detail, promote, setting). */
    private void edit(LineListActivity lines, String name, int entryId) {
        // The row is matched by its name text, and then the sheet that its edit button opens is
        // clicked at the entry with the given id.
        click(row(lines.findViewById(R.id.recycler_View), R.id.tv_line_name, name).findViewById(R.id.btn_edit));
        clickInDialog(entryId);
    }

    /**
     * Scans every stored line record. An unknown id fails the test instead of returning null.
     */
    private JSONObject stored(String id) {
        for (JSONObject l : server.records("line")) if (l.getString("id").equals(id)) return l;
        throw new AssertionError("no line " + id);
    }

    @Test
    public void theLinesPageByTenAndALineShowsItsDetailWithWeightBands() {
        server.setMemberType(DRIVER, 1);
        // Eleven lines are one more than a page of ten, so the second page must hold exactly one
        // line.
        for (int i = 1; i <= 11; i++) addLine("杭州-上海" + i);
        LineListActivity lines = lines();
        RecyclerView list = lines.findViewById(R.id.recycler_View);
        LineAdapter adapter = (LineAdapter) list.getAdapter();
        waitUntil("the first page", () -> adapter.getData().size() == 10);
        // The last line added shows on the first page, so the list runs newest first. Its places
        // show only the last path segment: "浙江省/杭州市" becomes "杭州市".
        View first = row(list, R.id.tv_line_name, "杭州-上海11");
        assertEquals("杭州市", ((TextView) first.findViewById(R.id.tv_start_place)).getText().toString());
        assertEquals("徐汇区", ((TextView) first.findViewById(R.id.tv_end_place)).getText().toString());

        // page ceil(10/10)+1 = 2 holds the oldest line
        list.scrollToPosition(adapter.getItemCount() - 1);
        // the footer's hint is set as it is laid out
        waitUntil("the footer", () -> adapter.getFooterView() != null && adapter.getFooterView().getParent() == list);
        View footer = adapter.getFooterView();
        // Reaching the footer may load the next page by itself, or it may show a tap hint. The
        // click happens only in the second case, so the wait below holds either way.
        if ("点击加载更多".equals(((TextView) footer.findViewById(R.id.load_footer_hint)).getText().toString())) {
            click(footer);
        }
        waitUntil("the second page", () -> adapter.getData().size() == 11);
        // Index 10 is the eleventh entry, which is the first line added.
        assertEquals("杭州-上海1", adapter.getData().get(10).getLineName());

        edit(lines, "杭州-上海1", R.id.btn_detail);
        LineDetailActivity detail = next(LineDetailActivity.class);
        // The detail loads asynchronously, and a non-empty name marks it as filled in.
        waitUntil("the detail", () -> text(detail, R.id.tv_line_name).length() > 0);
        assertEquals("杭州-上海1", text(detail, R.id.tv_line_name));
        // The detail shows the whole path with spaces in place of the slashes.
        assertEquals("浙江省 杭州市", text(detail, R.id.tv_start_site));
        assertEquals("上海市 上海市 徐汇区", text(detail, R.id.tv_arrived_site));
        assertEquals("零担线路", text(detail, R.id.tv_line_type));
        // the bands, limits without trailing zeros: up to the first weight, then open-ended ("a以上")
        assertEquals(Arrays.asList("0-10.5 10.50 20 1.5", "10.5以上 10.50 20 1.5"), rows(detail, R.id.recycler_view,
                R.id.tv_section, R.id.tv_first_weight, R.id.tv_first_fee, R.id.tv_extend_fee));

        click(detail, R.id.tv_manager_call);
        // The manager call dials the line owner's phone, which here is DRIVER itself.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + DRIVER, dial.getDataString());
    }

    /** Types 1 and 4 have their own label for the collection place; any other type the default. */
    @Test
    public void theCollectionPlaceLabelFollowsTheLineType() {
        server.setMemberType(DRIVER, 1);
        addLine("配送线");
        // setLineType takes the id that addLine returned. "配送线" keeps the type addLine gives it,
        // yet expects its own label, while type 2 stands for any other type.
        server.setLineType(addLine("进仓线"), 4);
        server.setLineType(addLine("整车线"), 2);
        LineListActivity lines = lines();
        String[][] expected = {{"配送线", "配送中心："}, {"进仓线", "进仓仓库："}, {"整车线", "集货地："}};
        for (String[] line : expected) {
            edit(lines, line[0], R.id.btn_detail);
            LineDetailActivity detail = next(LineDetailActivity.class);
            waitUntil("the detail", () -> text(detail, R.id.tv_line_name).length() > 0);
            // The line name is the failure message, so a mismatch names the line.
            assertEquals(line[0], line[1], text(detail, R.id.tv_collection_place_label));
            // Unlike the list, the collection place shows the full end path with its slashes.
            assertEquals("上海市/上海市/徐汇区", text(detail, R.id.tv_collection_place));
            // Finishing the detail returns to the list, so the next loop step can open another
            // row's sheet.
            detail.finish();
        }
    }

    /** A discount is required only while promotion is on; the saved one reaches the list. */
    @Test
    public void promotingALineNeedsADiscountOnlyWhileSwitchedOn() {
        server.setMemberType(DRIVER, 1);
        String id = addLine("杭州-上海");
        LineListActivity lines = lines();
        edit(lines, "杭州-上海", R.id.btn_promote);
        LinePromoteActivity promote = next(LinePromoteActivity.class);
        assertEquals("杭州市", text(promote, R.id.tv_start_place));
        assertEquals("徐汇区", text(promote, R.id.tv_end_place));
        // A newly added line starts with promotion off.
        assertFalse(((SwitchCompat) promote.findViewById(R.id.switch_promote)).isChecked());

        click(promote, R.id.switch_promote);
        // With the switch turned on, an empty ratio must be refused.
        type(promote, R.id.edit_promote_ratio, "");
        click(promote, R.id.btn_confirm);
        assertEquals("请输入促销比例", lastToast());
        // The refused confirm keeps the screen open and writes nothing to the server.
        assertFalse(promote.isFinishing());
        assertFalse(stored(id).getBooleanValue("discountState"));

        type(promote, R.id.edit_promote_ratio, "8");
        click(promote, R.id.btn_confirm);
        // Waiting for the screen to finish ensures the save request ended before stored() is read.
        waitUntil("the promotion saved", promote::isFinishing);
        assertEquals("修改成功", lastToast());
        // The discount is stored as the typed string "8".
        assertEquals("8", stored(id).getString("discount"));
        assertTrue(stored(id).getBooleanValue("discountState"));

        // switched off, the empty ratio is accepted
        LineAdapter adapter = (LineAdapter) ((RecyclerView) lines.findViewById(R.id.recycler_View)).getAdapter();
        // Item 0 reporting the discount shows that the list reloaded after the save, so reopening
        // the screen sees the new values.
        waitUntil("the list reloaded", () -> adapter.getData().get(0).isDiscountState());
        edit(lines, "杭州-上海", R.id.btn_promote);
        LinePromoteActivity off = next(LinePromoteActivity.class);
        // The reopened screen is prefilled with the saved ratio.
        assertEquals("8", text(off, R.id.edit_promote_ratio));
        click(off, R.id.switch_promote);
        type(off, R.id.edit_promote_ratio, "");
        click(off, R.id.btn_confirm);
        waitUntil("the promotion switched off", off::isFinishing);
        assertFalse(stored(id).getBooleanValue("discountState"));
    }

    /** The enable switch sends state 1 to disable and 0 to enable; the list marks a disabled line. */
    @Test
    public void theSettingSwitchesSendTheLineStateAndAutoConfirm() {
        server.setMemberType(DRIVER, 1);
        String id = addLine("杭州-上海");
        LineListActivity lines = lines();
        RecyclerView list = lines.findViewById(R.id.recycler_View);
        // An enabled line keeps its state marker hidden in the list.
        assertEquals(View.GONE, row(list, R.id.tv_line_name, "杭州-上海").findViewById(R.id.tv_line_state).getVisibility());
        edit(lines, "杭州-上海", R.id.btn_setting);
        LineSettingActivity setting = next(LineSettingActivity.class);
        SwitchCompat enable = setting.findViewById(R.id.switch_line_enable);
        SwitchCompat autoConfirm = setting.findViewById(R.id.switch_auto_confirm);
        // A new line starts enabled, with auto-confirm off.
        assertTrue(enable.isChecked());
        assertFalse(autoConfirm.isChecked());

        click(enable);
        // Switching off stores lineState 1, and the switch follows the server's answer rather than
        // the tap.
        waitUntil("the line disabled", () -> stored(id).getIntValue("lineState") == 1);
        waitUntil("the switch off", () -> !enable.isChecked());
        assertEquals("设置成功", lastToast());
        // The list refreshes after the setting changes and then shows the disabled marker.
        waitUntil("the list marks it", () -> row(list, R.id.tv_line_name, "杭州-上海")
                .findViewById(R.id.tv_line_state).getVisibility() == View.VISIBLE);

        click(enable);
        // A second tap stores lineState 0 again.
        waitUntil("the line enabled", () -> stored(id).getIntValue("lineState") == 0);
        waitUntil("the switch on", enable::isChecked);

        click(autoConfirm);
        // Auto-confirm is stored as the boolean autoAccept.
        waitUntil("auto-confirm on", () -> stored(id).getBooleanValue("autoAccept"));
        waitUntil("the switch on", autoConfirm::isChecked);
    }
}
