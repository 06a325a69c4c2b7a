/*
 * Fits the activity's screen density to a design width of 375 dp using the AutoSize library. Each
 * getResources call asks the UI thread to convert the density, and the CustomAdapt overrides give
 * the 375 dp width basis to subclasses.
 */
package com.solteza.base.view.activity;

import android.content.res.Resources;

import com.solteza.base.presenter.BasePresenter;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

public abstract class AutoSizeActivity<T extends BasePresenter> extends BaseActivity<T> implements CustomAdapt {

    @Override
    public Resources getResources() {
        // runOnUiThread runs the conversion at once on the UI thread; from other threads it is
        // only posted, so the Resources may be returned before the conversion.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // super.getResources avoids re-entering this override, which would schedule
                // another conversion on every call.
                AutoSizeCompat.autoConvertDensity(AutoSizeActivity.super.getResources(), 375.f, true);
            }

        });
        return super.getResources();
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
