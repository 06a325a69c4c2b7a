package com.lzx.zwfh;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lzx.zwfh.view.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertTrue;

/** A driver's lines, vehicles and drivers, reached from the mine page. */
abstract class FleetTestCase extends MoneyTestCase {
    static final String DRIVER = "13500000001";

    /** Signs the driver in from the start, opens the mine tab and taps the given entry. */
    MainActivity mineEntry(int buttonId) {
        MainActivity main = mine(DRIVER, 1);
        click(main, buttonId);
        return main;
    }

    /** The row showing this text in the given view, once the list shows it. */
    View row(RecyclerView rv, int id, String text) {
        waitUntil("a row showing " + text, () -> column(rv, id).contains(text));
        return rowViews(rv, id).get(column(rv, id).indexOf(text));
    }

    /** Taps the view with this id in the dialog shown last. */
    void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(id));
    }
}
