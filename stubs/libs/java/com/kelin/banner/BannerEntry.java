// Stand-in for the unserved BannerView library: one page of a banner, which makes its own view.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<T> {

    View onCreateView(ViewGroup parent);

    CharSequence getTitle();

    CharSequence getSubTitle();

    T getValue();

    /** Whether this entry shows the same thing as the other one. */
    boolean same(BannerEntry bannerEntry);
}
