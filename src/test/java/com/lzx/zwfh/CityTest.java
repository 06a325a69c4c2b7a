package com.lzx.zwfh;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviro.component.city.SelectCityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * K4: the city picker, a module's screen that nothing in the app opens: a caller starts it for a
 * result, as this test does.
 */
public class CityTest extends AppTestCase {

    /** The cities of app/area/getCityTree are listed; the tapped one goes back to the caller. */
    @Test
    public void thePickedCityGoesBackToTheCaller() {
        SelectCityActivity picker = open();
        assertEquals("选择城市", text(picker, R.id.tv_title));
        RecyclerView list = picker.findViewById(com.fenviro.component.R.id.recycler);
        layOut(list, 8000);
        List<String> names = new ArrayList<>();
        View shenzhen = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1);
            names.add(name.getText().toString());
            if (name.getText().toString().equals("深圳市")) shenzhen = name;
        }
        assertEquals(Arrays.asList("佛山市", "广州市", "杭州市", "南京市", "宁波市", "苏州市", "深圳市", "无锡市", "温州市"), names);

        click(shenzhen);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("4403", result.getStringExtra("code"));
        assertEquals("深圳市", result.getStringExtra("name"));
    }

    /**
     * The index bar holds the cities' initials only; touching one shows it and scrolls the list to
     * that letter's first city, the letter shown above the first city of each letter.
     */
    @Test
    public void theIndexBarHoldsTheInitialsAndScrollsToALetter() {
        SelectCityActivity picker = open();
        RecyclerView list = picker.findViewById(com.fenviro.component.R.id.recycler);
        View bar = picker.findViewById(com.fenviro.component.R.id.indexBar);
        TextView hint = picker.findViewById(com.fenviro.component.R.id.tvSideBarHint);
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            touch(bar, MotionEvent.ACTION_DOWN, (i + 0.5f) * bar.getHeight() / 6);
            letters.add(hint.getText().toString());
        }
        assertEquals(Arrays.asList("F", "G", "H", "N", "S", "W"), letters);

        touch(bar, MotionEvent.ACTION_DOWN, 4.5f * bar.getHeight() / 6);
        assertEquals(View.VISIBLE, hint.getVisibility());
        touch(bar, MotionEvent.ACTION_UP, 4.5f * bar.getHeight() / 6);
        assertEquals(View.GONE, hint.getVisibility());
        // on a screen short enough that the list scrolls
        layOut(list, 200);
        assertEquals(5, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(Arrays.asList("S", "苏州市"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("深圳市"), texts(list.getChildAt(1)));
        assertEquals(Arrays.asList("W", "无锡市"), texts(list.getChildAt(2)));
    }

    /** Starts the picker as a caller does, and waits for its cities. */
    private SelectCityActivity open() {
        SelectCityActivity picker = launch(SelectCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class));
        RecyclerView list = picker.findViewById(com.fenviro.component.R.id.recycler);
        waitUntil("the cities", () -> list.getAdapter().getItemCount() > 0);
        return picker;
    }

    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The texts of the row's shown TextViews. */
    private static List<String> texts(View row) {
        List<String> out = new ArrayList<>();
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) out.add(((TextView) child).getText().toString());
        }
        return out;
    }
}
