// Stand-in for the Baidu OCR SDK (an outside service): it recognises nothing; a recognition answers with the JSON held in a file beside the image (same path + ".json"), or an OCRError when there is none.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Whoever supplies an image supplies its answer: for image /a/b.jpg the file /a/b.jpg.json holds
 * the JSON object the recognition answers with (the same for every kind of card; the side and
 * options asked for are not checked against it). Answers come on the main thread.
 */
public class OCR {
    private static OCR instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** There is no token service: a token is made here. */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        final AccessToken token = new AccessToken(UUID.randomUUID().toString());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        answer(params.getImageFile(), new Answer() {
            @Override
            public void deliver(String json) {
                listener.onResult(new IDCardResult(json));
            }

            @Override
            public void fail(OCRError error) {
                listener.onError(error);
            }
        });
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answerGeneral(params, listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answerGeneral(params, listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answerGeneral(params, listener);
    }

    private void answerGeneral(OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        answer(params.getImageFile(), new Answer() {
            @Override
            public void deliver(String json) {
                listener.onResult(new OcrResponseResult(json));
            }

            @Override
            public void fail(OCRError error) {
                listener.onError(error);
            }
        });
    }

    private interface Answer {
        void deliver(String json);

        void fail(OCRError error);
    }

    private void answer(File image, final Answer answer) {
        String json = null;
        OCRError error = null;
        if (image == null || !image.isFile()) {
            error = new OCRError("图片不存在");
        } else {
            File resultFile = new File(image.getPath() + ".json");
            if (!resultFile.isFile()) {
                error = new OCRError("未识别到内容");
            } else {
                try {
                    json = read(resultFile);
                    // Only a JSON object is an answer.
                    if (JSON.parseObject(json) == null) {
                        error = new OCRError("识别结果为空");
                    }
                } catch (Exception e) {
                    error = new OCRError("识别结果无法解析", e);
                }
            }
        }
        final String result = json;
        final OCRError failure = error;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    answer.fail(failure);
                } else {
                    answer.deliver(result);
                }
            }
        });
    }

    private static String read(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
