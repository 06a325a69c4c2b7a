/*
 * Exercises the site's delivery-fee rules end to end. The tests open the settings from the site's
 * mine page, walk through range picking and the fee grid, and read the rule the app stored from
 * the server's deliverRule records. Rules can also be seeded through the app/deliver call with
 * rule(), which has the same JSON shape but a single range and band. The grid is found by walking
 * the view tree for EditTexts, so its cells are addressed by position, three per row. Default
 * flags, deletion and editing are driven from each rule's row through its bottom sheet.
 */
package com.lzx.zwfh;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.view.activity.DeliveryCostRulesActivity;
import com.lzx.zwfh.view.activity.DeliveryCostSettingActivity;
import com.lzx.zwfh.view.activity.DeliveryCostSettingDetailActivity;
import com.lzx.zwfh.view.activity.SiteSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The site's delivery-fee rules, from its settings. */
public class DeliveryFeeTest extends SiteTestCase {
    /**
     * Two mileage and two weight ranges give a grid of 2 × 2 rows with three cells each, 12 in
     * all.
     */
    private static final String MILES = "0-10km,10-30km", WEIGHTS = "0-100kg,100-1000kg";

    /** A delivery-fee rule as the app sends it: one mileage range 0-50 km, one weight band 0-1000 kg. */
    private static String rule(String name, String firstWeight, String firstFee, String extendFee) {
        // Values are spliced in without escaping, so the name and fees must hold no quote or
        // backslash.
        return "{\"name\":\"" + name + "\",\"deliverMileages\":[{\"describe\":\"0-50km\",\"mileageWeights\":["
                + "{\"describe\":\"0-1000kg\",\"lowerLimit\":\"0\",\"upperLimit\":\"1000\",\"firstWeight\":\"" + firstWeight
                + "\",\"firstFee\":\"" + firstFee + "\",\"extendFee\":\"" + extendFee + "\"}]}]}";
    }

    private SiteSettingActivity settings() {
        mine(SITE, 4);
        click(main, R.id.btn_site_setting);
        SiteSettingActivity settings = next(SiteSettingActivity.class);
        // The site name arrives from the server, so waiting on it means the settings screen has
        // loaded its data.
        waitUntil("the site's settings", () -> "西湖网点".equals(text(settings, R.id.tv_site_name)));
        return settings;
    }

    private DeliveryCostRulesActivity rules(SiteSettingActivity settings) {
        click(settings, R.id.btn_select_payment_rules);
        return next(DeliveryCostRulesActivity.class);
    }

    /** From the rules list: a new rule with both ranges picked, at its fee grid. */
    private DeliveryCostSettingDetailActivity newRule(DeliveryCostRulesActivity rules) {
        click(rules, R.id.title_right_btn);
        DeliveryCostSettingActivity ranges = next(DeliveryCostSettingActivity.class);
        click(ranges, R.id.btn_set_kilometers);
        pickOption(MILES);
        click(ranges, R.id.btn_set_weight);
        pickOption(WEIGHTS);
        click(ranges, R.id.btn_next);
        DeliveryCostSettingDetailActivity detail = next(DeliveryCostSettingDetailActivity.class);
        // 12 cells is 4 rows × 3 fields. The wait also covers the grid being built after the
        // activity starts.
        waitUntil("the fee grid", () -> cells(detail).size() == 12);
        return detail;
    }

    /** The grid's fields, row by row: first weight, first fee, extra fee per kg. */
    private static List<EditText> cells(android.app.Activity activity) {
        List<EditText> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<EditText> out) {
        // The rule-name field is an EditText too and is left out, so indices count only fee cells.
        // They follow a depth-first walk of the views, row by row.
        if (view instanceof EditText && view.getId() != R.id.edit_rules_name) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Types into a cell of the grid as the user does (the cell takes focus first). */
    private void fill(EditText cell, String value) {
        // The cell must accept focus before text goes in, as when a user taps it.
        assertTrue(cell.requestFocus());
        cell.setText(value);
        // Runs what the text change posted on the main looper before the caller checks the save
        // button or the stored values.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View ruleRow(RecyclerView list, String name) {
        // Pairs a name with its row by position in the name column. A name that is not listed
        // gives -1, and get throws.
        return rowViews(list, R.id.tv_rules_name).get(column(list, R.id.tv_rules_name).indexOf(name));
    }

    private boolean isDefault(RecyclerView list, String name) {
        return ruleRow(list, name).findViewById(R.id.tv_default_tag).getVisibility() == View.VISIBLE;
    }

    private JSONObject storedRule(String name) {
        // Returns null when no stored rule has the name. Callers call getIntValue or getJSONArray
        // on the result directly.
        for (JSONObject r : server.records("deliverRule")) if (name.equals(r.getString("name"))) return r;
        return null;
    }

    /** A new rule, its ranges picked and its fee grid filled, becomes the site's default. */
    @Test
    public void siteMakesADeliveryFeeRule() {
        approvedSite();
        SiteSettingActivity settings = settings();
        DeliveryCostRulesActivity rules = rules(settings);
        DeliveryCostSettingDetailActivity detail = newRule(rules);
        List<EditText> cells = cells(detail);
        // Row r gets first weight 10(r+1), first fee 5+r and extra fee 0.5, so the last row, r =
        // 3, holds 40, 8 and 0.5.
        for (int row = 0; row < 4; row++) {
            fill(cells.get(row * 3), String.valueOf(10 * (row + 1)));
            fill(cells.get(row * 3 + 1), String.valueOf(5 + row));
            fill(cells.get(row * 3 + 2), "0.5");
        }
        type(detail, R.id.edit_rules_name, "市区派费");
        click(detail, R.id.btn_save);
        waitUntil("the rule saved", detail::isFinishing);

        JSONObject rule = storedRule("市区派费");
        // This is the site's first rule, and it is stored as the default with defalut set to 1.
        assertEquals(1, rule.getIntValue("defalut"));
        JSONArray miles = rule.getJSONArray("deliverMileages");
        assertEquals("10-30km", miles.getJSONObject(1).getString("describe"));
        // Rows run mileage first, so grid row 3 is mileage index 1 and band index 1. That is why
        // this band holds 40, 8 and 0.5.
        JSONObject band = miles.getJSONObject(1).getJSONArray("mileageWeights").getJSONObject(1);
        assertEquals("100-1000kg", band.getString("describe"));
        assertEquals(Arrays.asList("40", "8", "0.5"), Arrays.asList(band.getString("firstWeight"), band.getString("firstFee"), band.getString("extendFee")));
        RecyclerView list = rules.findViewById(R.id.driver_recycler_view);
        waitUntil("the rule listed", () -> column(list, R.id.tv_rules_name).contains("市区派费"));
        assertTrue(isDefault(list, "市区派费"));
        // The settings screen behind the list updates its count to one rule without being
        // reopened.
        waitUntil("the count of rules", () -> "1条".equals(text(settings, R.id.tv_payment_rules)));
    }

    /** From the list a rule becomes the default, another is deleted, and one is edited. */
    @Test
    public void rulesListSetsDefaultDeletesAndEdits() {
        String token = approvedSite();
        // Two rules are seeded through the API. The list then shows the first as default and the
        // second not.
        ok(call("app/deliver", token, rule("近郊", "50", "8", "0.1")));
        ok(call("app/deliver", token, rule("远郊", "50", "12", "0.2")));
        SiteSettingActivity settings = settings();
        waitUntil("the count of rules", () -> "2条".equals(text(settings, R.id.tv_payment_rules)));
        DeliveryCostRulesActivity rules = rules(settings);
        RecyclerView list = rules.findViewById(R.id.driver_recycler_view);
        waitUntil("the rules", () -> column(list, R.id.tv_rules_name).size() == 2);
        assertTrue(isDefault(list, "近郊"));
        assertFalse(isDefault(list, "远郊"));

        click(ruleRow(list, "远郊").findViewById(R.id.btn_edit));
        // The row's sheet is the latest dialog, and set-default asks for a confirmation before it
        // acts.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_default));
        confirmDialog();
        waitUntil("远郊 the default", () -> isDefault(list, "远郊") && !isDefault(list, "近郊"));
        // Setting a new default clears the old one on the server, so of the two records only 远郊
        // holds defalut 1.
        assertEquals(0, storedRule("近郊").getIntValue("defalut"));
        assertEquals(1, storedRule("远郊").getIntValue("defalut"));

        click(ruleRow(list, "近郊").findViewById(R.id.btn_edit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete));
        confirmDialog();
        waitUntil("近郊 deleted", () -> column(list, R.id.tv_rules_name).equals(Arrays.asList("远郊")));
        // Deletion removes the record, leaving one stored rule.
        assertEquals(1, server.records("deliverRule").size());
        waitUntil("the count of rules", () -> "1条".equals(text(settings, R.id.tv_payment_rules)));

        click(ruleRow(list, "远郊").findViewById(R.id.btn_edit));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.btn_edit_view));
        DeliveryCostSettingDetailActivity detail = next(DeliveryCostSettingDetailActivity.class);
        // A seeded rule has one range and one band, so its grid is a single row of 3 cells.
        waitUntil("the rule", () -> "远郊".equals(text(detail, R.id.edit_rules_name)) && cells(detail).size() == 3);
        // The editor opens read-only: the name and cells are disabled and save is hidden. The
        // title's right button, reading 修改, switches it to editing.
        assertFalse(detail.findViewById(R.id.edit_rules_name).isEnabled());
        assertFalse(cells(detail).get(1).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_save).getVisibility());
        assertEquals("修改", text(detail, R.id.right_text));
        click(detail, R.id.title_right_btn);
        waitUntil("the grid editable", () -> cells(detail).get(1).isEnabled());
        // Cell 1 is the first fee. Only it changes, so the extra fee must keep its old 0.2 after
        // saving.
        fill(cells(detail).get(1), "15");
        click(detail, R.id.btn_save);
        waitUntil("the rule saved", detail::isFinishing);
        JSONObject band = storedRule("远郊").getJSONArray("deliverMileages").getJSONObject(0).getJSONArray("mileageWeights").getJSONObject(0);
        assertEquals("15", band.getString("firstFee"));
        assertEquals("0.2", band.getString("extendFee"));
        // There is still one record, so saving an opened rule updates it rather than adding a
        // second.
        assertEquals(1, server.records("deliverRule").size());
    }

    /** Save is open only while every cell of the grid holds a value, and a rule needs a name. */
    @Test
    public void ruleNeedsEveryFeeCellAndAName() {
        approvedSite();
        DeliveryCostSettingDetailActivity detail = newRule(rules(settings()));
        View save = detail.findViewById(R.id.btn_save);
        List<EditText> cells = cells(detail);
        // Save starts disabled and is enabled only by the twelfth fill, so the check after each
        // cell expects true only at index 11.
        assertFalse(save.isEnabled());
        for (int i = 0; i < cells.size(); i++) {
            fill(cells.get(i), "1");
            assertEquals("after cell " + i, i == cells.size() - 1, save.isEnabled());
        }
        // Emptying any one cell, here cell 4, disables save again.
        fill(cells.get(4), "");
        assertFalse(save.isEnabled());
        fill(cells.get(4), "2");
        assertTrue(save.isEnabled());

        click(save);
        assertEquals("请输入规则名称", lastToast());
        // A name of only spaces is refused like an empty one. Neither attempt stores a rule or
        // leaves the screen.
        type(detail, R.id.edit_rules_name, "  ");
        click(save);
        assertEquals("请输入规则名称", lastToast());
        assertTrue(server.records("deliverRule").isEmpty());
        assertFalse(detail.isFinishing());
    }
}
