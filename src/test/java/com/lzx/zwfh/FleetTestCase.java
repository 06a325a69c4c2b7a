package com.lzx.zwfh;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.view.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A driver's lines, vehicles and drivers, reached from the mine page. */
abstract class FleetTestCase extends MoneyTestCase {
    static final String DRIVER = "13500000001";

    /** Signs the driver in from the start, opens the mine tab and taps the given entry. */
    MainActivity mineEntry(int buttonId) {
        MainActivity main = mine(DRIVER, 1);
        click(main, buttonId);
        return main;
    }

    /** The texts of the given view in the list's rows, in order (the list is laid out first). */
    static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(rv, id)) out.add(((TextView) row.findViewById(id)).getText().toString());
        return out;
    }

    static List<View> rowViews(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(id) != null) out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The row showing this text in the given view, once the list shows it. */
    View row(RecyclerView rv, int id, String text) {
        waitUntil("a row showing " + text, () -> column(rv, id).contains(text));
        return rowViews(rv, id).get(column(rv, id).indexOf(text));
    }

    /** Hands the finished callee's result to its caller, as Android would. */
    void returnResult(Activity caller, Activity callee) {
        waitUntil(callee.getClass().getSimpleName() + " to finish", callee::isFinishing);
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id in the dialog shown last. */
    void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(id));
    }
}
