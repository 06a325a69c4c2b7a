package com.lzx.zwfh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzx.zwfh.view.activity.EditAddressActivity;
import com.lzx.zwfh.view.activity.GoodsInfoActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the shipper's ordering screens, shared by the ordering tests. */
abstract class ShipperTestCase extends AppTestCase {

    /** Signs in as a shipper from the start; the home page (HomeShipperFragment) is the first tab. */
    MainActivity shipper(String phone) {
        return loginAs(phone, 2, MainActivity.class);
    }

    /** Shown views (under root) of the given type whose text is the given text, in layout order. */
    static <V extends TextView> List<V> withText(View root, Class<V> type, String text) {
        List<V> out = new ArrayList<>();
        collect(root, type, text, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <V extends TextView> void collect(View view, Class<V> type, String text, List<V> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view) && text.equals(((TextView) view).getText().toString())) out.add((V) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, text, out);
            }
        }
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V v = find(((ViewGroup) view).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits until a view with this text shows on the screen (last one drawn wins) and taps it. */
    void clickText(View root, String text) {
        waitUntil("\"" + text + "\" on screen", () -> !withText(root, TextView.class, text).isEmpty());
        List<TextView> views = withText(root, TextView.class, text);
        click(views.get(views.size() - 1));
    }

    void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The row of a list on the screen that shows this text. */
    static View row(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), TextView.class, text).get(0);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Picks the areas, level by level, in the area dialog (AddressSelector) now showing. */
    void pickArea(String... names) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        for (String name : names) {
            clickText(list, name);
        }
    }

    /** Fills in the address editor as the user does (the area by the dialog) and saves it. */
    void fillAddress(EditAddressActivity edit, String name, String phone, String detail, String... areas) {
        type(edit, R.id.edit_contact_name, name);
        type(edit, R.id.edit_contact_phone, phone);
        click(edit, R.id.btn_select_location);
        pickArea(areas);
        type(edit, R.id.edit_contact_address, detail);
        click(edit, R.id.btn_save);
        waitUntil("the address saved", edit::isFinishing);
    }

    /** Fills in the goods screen: name and package labels, weight, volume, pieces (and photos). */
    void goods(Activity send, String weight, String volume, String pieces, File... photos) throws Exception {
        click(send, R.id.btn_select_goods_info);
        GoodsInfoActivity goods = next(GoodsInfoActivity.class);
        clickText(goods, "日用品");
        clickText(goods, "纸箱");
        type(goods, R.id.edit_total_weight, weight);
        type(goods, R.id.edit_total_volume, volume);
        type(goods, R.id.edit_total_num, pieces);
        for (File photo : photos) {
            RecyclerView images = goods.findViewById(R.id.goods_image_recycler_view);
            RecyclerView.ViewHolder add = images.findViewHolderForAdapterPosition(images.getAdapter().getItemCount() - 1);
            click(add.itemView.findViewById(R.id.image));
            PictureSelectActivity picker = next(PictureSelectActivity.class);
            // the picture the camera or gallery hands back
            Intent picked = new Intent().putExtra("picture_result", new PictureBean(photo.getPath(), Uri.fromFile(photo), false));
            shadowOf(goods).receiveResult(picker.getIntent(), Activity.RESULT_OK, picked);
        }
        click(goods, R.id.btn_continue);
        returnResult(send, goods);
    }

    /** A picture file, as the camera or the gallery hands one over. */
    File photo(Activity send) throws Exception {
        File file = new File(send.getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks the first loading time offered (today's current slot). */
    void pickLoadingTime(Activity send) {
        click(send, R.id.btn_select_loading_time);
        clickText(send, "确定");
    }
}
