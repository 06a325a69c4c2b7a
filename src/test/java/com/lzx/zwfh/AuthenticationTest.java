package com.lzx.zwfh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.lzx.zwfh.view.activity.IdentityAuthenticationActivity;
import com.lzx.zwfh.view.activity.ShipperAuthenticationActivity;
import com.lzx.zwfh.view.fragment.PersonalShipperFragment;
import com.solteza.base.view.activity.BaseActivity;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs B1-B6: a new member picks shipper or driver, photographs the papers (the picker hands back
 * a picture the test made, the OCR stand-in answers from the JSON beside it), the pictures go to
 * the stand-in server's OSS and the authentication record is stored and reviewed.
 */
public class AuthenticationTest extends AppTestCase {
    private static final String PHONE = "13700000001";

    @Test
    public void personalShipperIdCardIsRecognisedUploadedAndSubmitted() {
        ShipperAuthenticationActivity screen = openShipperScreen();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        PersonalShipperFragment page = fragment(screen, PersonalShipperFragment.class);

        click(find(page, R.id.btn_orc_id_card));
        pick(screen, photo("id_front.jpg", ocr("姓名", "张三", "公民身份号码", "320102199001011234")));
        waitUntil("the ID card read", () -> "张三".equals(text(page, R.id.tv_id_card_name)));
        assertEquals("320102199001011234", text(page, R.id.tv_id_card_no));
        assertFalse(screen.isLoadDialogShowing());

        click(find(page, R.id.btn_submit));
        waitUntil("the record stored", () -> !server.records("person").isEmpty());
        JSONObject record = server.records("person").get(0);
        assertEquals("张三", record.getString("name"));
        assertNotNull(server.uploaded(record.getString("idImage")));
        waitUntil("the review state", () -> text(page, R.id.tv_authentication_status).startsWith("审核中"));
        assertEquals(View.GONE, find(page, R.id.btn_submit).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tab_layout).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    private ShipperAuthenticationActivity openShipperScreen() {
        IdentityAuthenticationActivity identity = loginAs(PHONE, 0, IdentityAuthenticationActivity.class);
        click(identity, R.id.tv_shipper);
        ShipperAuthenticationActivity screen = next(ShipperAuthenticationActivity.class);
        waitUntil("the records loaded", () -> !screen.isLoadDialogShowing());
        return screen;
    }

    /** OCR answer with these words (name, value, ...). */
    private static String ocr(String... words) {
        JSONObject result = new JSONObject(true);
        for (int i = 0; i < words.length; i += 2) {
            result.put(words[i], new JSONObject().fluentPut("words", words[i + 1]));
        }
        return new JSONObject().fluentPut("words_result", result).toJSONString();
    }

    /** A small JPEG in the cache, as the camera leaves it, with the OCR answer beside it (none: null). */
    private File photo(String name, String ocrJson) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            if (ocrJson != null) {
                Files.write(new File(file.getPath() + ".json").toPath(), ocrJson.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** In the picker the host opened, the user picks the photo from the gallery; the host gets the result. */
    private void pick(Activity host, File photo) {
        PictureSelectActivity picker = next(PictureSelectActivity.class);
        click(withText(picker.getWindow().getDecorView(), "从相册选择"));
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View find(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) find(fragment, id)).getText().toString();
    }
}
