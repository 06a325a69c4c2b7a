// Stand-in for the unserved Android-PickerView library: told the picked index of each column when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options3 is 0 when there is no third column; v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
