package com.lzx.zwfh;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * The city picker, a module's screen that nothing in the app opens: a caller starts it for a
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
        List<String> names = new ArrayList<>(), letters = new ArrayList<>();
        View shenzhen = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView letter = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            TextView name = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1);
            letters.add(letter.getVisibility() == View.VISIBLE ? letter.getText().toString() : "");
            names.add(name.getText().toString());
            if (name.getText().toString().equals("深圳市")) shenzhen = name;
        }
        assertEquals(Arrays.asList("佛山市", "广州市", "杭州市", "南京市", "宁波市", "苏州市", "深圳市", "无锡市", "温州市"), names);
        // the letter shows above the first city of each letter
        assertEquals(Arrays.asList("F", "G", "H", "N", "", "S", "", "W", ""), letters);

        click(shenzhen);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("4403", result.getStringExtra("code"));
        assertEquals("深圳市", result.getStringExtra("name"));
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
}
