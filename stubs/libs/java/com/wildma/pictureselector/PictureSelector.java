// Stand-in for the unserved PictureSelector library: opens PictureSelectActivity for the caller's request code.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * selectPicture starts PictureSelectActivity for result with the caller's request code; the
 * caller's onActivityResult then gets RESULT_OK and a PictureBean in the "picture_result" extra.
 */
public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final Fragment fragment;
    private final int requestCode;

    private PictureSelector(Activity activity, Fragment fragment, int requestCode) {
        this.activity = activity;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, null, requestCode);
    }

    public static PictureSelector create(Fragment fragment, int requestCode) {
        return new PictureSelector(null, fragment, requestCode);
    }

    /** cut: crop the picture; no cropper is at hand here, so the picture always comes back whole. */
    public void selectPicture(boolean cut) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), PictureSelectActivity.class), requestCode);
        } else {
            activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class), requestCode);
        }
    }
}
