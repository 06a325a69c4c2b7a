// Stand-in for the unserved PictureSelector library: its picking screen, which asks the platform's camera or gallery for a picture and hands it back as a PictureBean.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Offers 拍照 (MediaStore.ACTION_IMAGE_CAPTURE) and 从相册选择 (ACTION_PICK of images). The picture
 * that comes back (a data Uri, or the camera's "data" bitmap, saved to a file in the cache) is
 * returned with RESULT_OK as a PictureBean in the "picture_result" extra: its Uri is the picked
 * one when that resolves to a file path, else a file Uri of a copy in the cache. 取消, a tap
 * outside or a cancelled pick return RESULT_CANCELED.
 */
public class PictureSelectActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x7F000000);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.setClickable(true);
        sheet.addView(option("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No EXTRA_OUTPUT is passed, so the platform camera returns only a small bitmap in
                // the "data" extra. That thumbnail, not a full-size photo, is what
                // onActivityResult saves to the cache.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        }));
        sheet.addView(option("从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pick, REQUEST_ALBUM);
            }
        }));
        sheet.addView(option("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        }));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        root.addView(sheet, lp);
        setContentView(root);
    }

    private TextView option(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()) + 0.5f);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setOnClickListener(listener);
        return view;
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            cancel();
            return;
        }
        File file = null;
        Uri uri = data.getData();
        try {
            if (uri != null) {
                String path = filePath(uri);
                if (path != null && new File(path).isFile()) {
                    file = new File(path);
                } else {
                    file = copyToCache(uri);
                    uri = Uri.fromFile(file);
                }
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                file = saveToCache((Bitmap) data.getExtras().get("data"));
                uri = Uri.fromFile(file);
            }
        } catch (Exception e) {
            file = null;
        }
        if (file == null) {
            cancel();
            return;
        }
        Intent result = new Intent();
        // The cut flag is always false because this stub has no crop step. With the library, a
        // cropped pick is reported as cut.
        result.putExtra(PictureSelector.PICTURE_RESULT, new PictureBean(file.getAbsolutePath(), uri, false));
        setResult(RESULT_OK, result);
        finish();
    }

    private String filePath(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (cursor.moveToFirst() && index > -1) {
                        return cursor.getString(index);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    private File newCacheFile() {
        return new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
    }

    private File copyToCache(Uri uri) throws Exception {
        File file = newCacheFile();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File saveToCache(Bitmap bitmap) throws Exception {
        File file = newCacheFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
