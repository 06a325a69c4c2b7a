package com.lzx.zwfh;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzx.zwfh.view.activity.GoodsInfoActivity;
import com.lzx.zwfh.view.activity.ImageViewPreviewActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.SendLogisticsActivity;
import com.solteza.base.view.activity.ImageViewInfoPagerActivity;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The image previews. (The PDF preview, opened from an electronic invoice, is tested in
 * InvoiceTest.)
 */
public class PreviewTest extends ShipperTestCase {

    /**
     * An image on the server (an OSS object) in ImageViewPreviewActivity, which nothing in the app
     * opens (it is started as a caller would): a long press offers sharing it with WeChat (not
     * installed here) or saving it to the gallery.
     */
    @Test
    public void anImageFromTheServerIsSharedOrSavedToTheGallery() throws Exception {
        String url = upload("invoice/20260101/e1.png", 40, 30);
        ImageViewPreviewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), url);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // a rotation recreates the preview, which still shows the image
        ImageViewPreviewActivity preview = Robolectric.buildActivity(ImageViewPreviewActivity.class, opened).setup().recreate().get();
        waitUntil("the image shown", () -> preview.findViewById(R.id.tv_save_hint).getVisibility() == View.VISIBLE);
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.photo_view)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());

        preview.findViewById(R.id.photo_view).performLongClick();
        clickText(preview, "发给微信好友");
        assertEquals("您还没有安装微信", lastToast());

        // the gallery (the system's media store) keeps the picture as its first item
        ShadowContentResolver gallery = shadowOf(preview.getContentResolver());
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        preview.findViewById(R.id.photo_view).performLongClick();
        clickText(preview, "保存图片");
        assertEquals("已保存到相册", lastToast());
        assertEquals(1, gallery.getInsertStatements().size());
        ContentValues saved = gallery.getInsertStatements().get(0).getContentValues();
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("invoice"));
        assertTrue(picture.size() > 0);
    }

    /**
     * The goods photos picked for an order open in ImageViewInfoPagerActivity at the tapped one;
     * the position follows a swipe and a tap closes the viewer.
     */
    @Test
    public void theGoodsPhotosOpenInThePagerAtTheTappedOne() throws Exception {
        MainActivity main = shipper("13800000041");
        click(main, R.id.tv_send_logistics);
        SendLogisticsActivity send = next(SendLogisticsActivity.class);
        click(send, R.id.btn_select_goods_info);
        GoodsInfoActivity goods = next(GoodsInfoActivity.class);
        RecyclerView images = goods.findViewById(R.id.goods_image_recycler_view);
        for (int i = 0; i < 2; i++) {
            tapCell(images, images.getAdapter().getItemCount() - 1);
            PictureSelectActivity picker = next(PictureSelectActivity.class);
            File photo = photo(send);
            shadowOf(goods).receiveResult(picker.getIntent(), Activity.RESULT_OK,
                    new Intent().putExtra("picture_result", new PictureBean(photo.getPath(), Uri.fromFile(photo), false)));
        }

        tapCell(images, 1);
        ImageViewInfoPagerActivity pager = next(ImageViewInfoPagerActivity.class);
        ViewPager pages = find(pager.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        assertEquals(1, withText(pager.getWindow().getDecorView(), TextView.class, "2/2").size());
        pages.setCurrentItem(0);
        waitUntil("the first picture's number", () -> withText(pager.getWindow().getDecorView(), TextView.class, "1/2").size() == 1);
        click(pages.getChildAt(0));
        assertTrue(pager.isFinishing());
    }

    private void tapCell(RecyclerView images, int position) {
        images.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 480, 2000);
        click(images.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image));
    }

    /** Puts a PNG of this size on the server as the OSS upload of this key; returns its address. */
    private String upload(String key, int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + key).openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("x-oss-security-token",
                post("app/common/getPolicy", tokenOf("13800000049"), "").getJSONObject("data").getString("securityToken"));
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(png.toByteArray());
        }
        assertEquals(200, c.getResponseCode());
        return server.baseUrl() + key;
    }
}
