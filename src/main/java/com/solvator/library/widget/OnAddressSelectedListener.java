package com.solvator.library.widget;

import com.solvator.library.bean.AreaBean;

/**
 * Called by AddressSelector when the last level of its address type has been picked (or the
 * picked area has no children). Levels below the picked one are null.
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(AreaBean province, AreaBean city, AreaBean county, AreaBean street);
}
