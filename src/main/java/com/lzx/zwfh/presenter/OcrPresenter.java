/*
 * Runs identity-card, driving-licence, business-licence and vehicle-licence recognition against
 * Baidu's OCR REST service and reports the outcome to an OrcContractIView. Each public method
 * follows the same three-stage chain: compress the image at localPath and Base64-encode it inside
 * an Observable, then request a fresh access token with a client-credentials grant, then post the
 * image to a document-specific endpoint with that token. Each stage subscribes from inside the
 * previous stage's success callback, and every resulting Disposable is added to the inherited
 * mDisposable. Any stage failure, and any response the checks reject, ends in view.onOcrFailed
 * with a message; only a response that passes the checks reaches the document-specific success
 * callback.
 */
package com.lzx.zwfh.presenter;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.utils.CompressImageUtil;
import com.lzx.zwfh.contract.OrcContractIView;
import com.lzx.zwfh.entity.BaiduTokenBean;
import com.lzx.zwfh.model.OcrModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Neither view nor mDisposable is declared here; both come from BasePresenter. Every callback in
 * this class reports through view, and every subscription, including the nested ones, is
 * registered in mDisposable.
 */
public class OcrPresenter extends BasePresenter<OrcContractIView> {

    /**
     * Retrofit service shared by all four recognition methods for both the token request and the
     * recognition request; it is created once per presenter, in the constructor.
     */
    private OcrModel mOcrModel;

    public OcrPresenter(OrcContractIView view) {
        super(view);
        // RetrofitMananger is used as a process-wide singleton, so each presenter builds its
        // service from the same Retrofit setup rather than configuring its own.
        mOcrModel = RetrofitMananger.getInstance().create(OcrModel.class);
    }

    /**
     * Recognises one side of an identity card. side is sent unchanged as id_card_side and is also
     * echoed back to the view on success, so the caller can tell which side a result belongs to.
     * localPath is the original image; it is read for compression and returned to the view, and
     * this method never modifies or deletes it.
     */
    public void idCardOcr(String localPath, String side){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A new compressor is built for each call and constructed with 2048 and 2048 *
                // 1024, which is 2,097,152. The same pair of values is used by all four methods.
                CompressImageUtil compressImageUtil = new CompressImageUtil(2048, 2048 * 1024);
                byte[] imageByteArray = compressImageUtil.compress(localPath);
                // A null result means compression produced nothing. Sending onError skips the
                // token and recognition stages entirely, and the error consumer at the end of the
                // chain passes this message to onOcrFailed.
                if(imageByteArray == null){
                    emitter.onError(new Throwable("图片压缩失败"));
                    return;
                }
                // NO_WRAP keeps the encoded image on a single line with no inserted newlines, so
                // the whole string can go out as one form value under the image key.
                String imageStr = Base64.encodeToString(imageByteArray, Base64.NO_WRAP);
                emitter.onNext(imageStr);
            }
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String imageStr) throws Exception {
                        // The token parameters are rebuilt and a new token is requested on every
                        // recognition call; no token is cached between calls or across methods.
                        Map<String, String> params = new HashMap<>();
                        params.put("grant_type", "client_credentials");
                        params.put("client_id", "YOUR_CLIENT_ID");
                        params.put("client_secret", "YOUR_CLIENT_SECRET");
                        // Issued from inside the success callback of the compression stage, so it
                        // runs only after imageStr exists. imageStr is captured by the nested
                        // callbacks for use in the recognition request.
                        Disposable disposable = mOcrModel.getToken("https://aip.baidubce.com/oauth/2.0/token", params)
                                .compose(SchedulerProvider.getInstance().applySchedulers())
                                .subscribe(new Consumer<BaiduTokenBean>() {
                                    @Override
                                    public void accept(BaiduTokenBean bean) throws Exception {
                                        // A token response can arrive without an error yet still
                                        // lack a token. This check stops the chain before any
                                        // recognition request is made, and in that case no
                                        // recognition Disposable is created.
                                        if(bean == null || TextUtils.isEmpty(bean.getAccess_token())){
                                            view.onOcrFailed("获取access_token失败");
                                            return;
                                        }
                                        Map<String, String> map = new HashMap<>();
                                        map.put("id_card_side", side);
                                        map.put("image", imageStr);
                                        // The endpoint, the access token and the form map are
                                        // passed separately to OcrModel.ocr. The form carries the
                                        // Base64 image and the requested side.
                                        Disposable disposable = mOcrModel.ocr("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard",bean.getAccess_token(), map)
                                                .compose(SchedulerProvider.getInstance().applySchedulers())
                                                .subscribe(new Consumer<JSONObject>() {
                                                    @Override
                                                    public void accept(JSONObject object) throws Exception {
                                                        // The checks run in a fixed order and the first one
                                                        // that fails returns. A response must be non-null,
                                                        // carry no error_msg, report image_status exactly
                                                        // "normal", and either omit idcard_number_type or
                                                        // set it to 1.
                                                        if(object == null){
                                                            view.onOcrFailed("识别返回数据空");
                                                            return;
                                                        }
                                                        // get is used rather than getString so that the mere
                                                        // presence of the key counts as a failure. The
                                                        // service's own error text is then forwarded to the
                                                        // view unchanged.
                                                        if(object.get("error_msg") != null){
                                                            String error_msg = object.getString("error_msg");
                                                            view.onOcrFailed(error_msg);
                                                            return;
                                                        }else if(!"normal".equals(object.getString("image_status"))){
                                                            view.onOcrFailed("身份证识别失败");
                                                            return;
                                                        }else if(object.get("idcard_number_type")!=null&&object.getIntValue("idcard_number_type")!=1){
                                                            view.onOcrFailed("身份证信息错误");
                                                            return;
                                                        }
                                                        // Only responses that pass every check above reach
                                                        // this call. The full JSON object is handed over
                                                        // with side and the untouched localPath. Logging
                                                        // comes after the callback, so it is skipped if the
                                                        // view throws.
                                                        view.onIdCardOcr(object, side, localPath);
                                                        Log.i("lzx", "ocrJSONObject:" + object.toString());
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        // Covers transport or parsing failures of the
                                                        // recognition request itself, as opposed to the
                                                        // error_msg that arrives inside a successful
                                                        // response.
                                                        view.onOcrFailed(throwable.getMessage());
                                                    }
                                                });
                                        // Registered when the token callback runs, which happens
                                        // after the outer subscriptions were already added, so
                                        // mDisposable can hold up to three entries for a single
                                        // recognition.
                                        mDisposable.add(disposable);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        view.onOcrFailed(throwable.getMessage());
                                    }
                                });
                        // The token-stage subscription is registered separately from the
                        // compression stage and the recognition stage.
                        mDisposable.add(disposable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives the compression failure raised above, or any exception thrown
                        // while compressing or encoding, with its message passed through.
                        view.onOcrFailed(throwable.getMessage());
                    }
                });
        // Added immediately, before any stage has finished, so the whole chain can be cancelled
        // from its first stage onward.
        mDisposable.add(disposable);

    }

    /**
     * Recognises a driving licence using the same compress, token and recognise chain as
     * idCardOcr, with no side parameter. The request form differs, and the response is validated
     * by the number of recognised words instead of image status.
     */
    public void drivingLicenseCardOcr(String localPath){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                CompressImageUtil compressImageUtil = new CompressImageUtil(2048, 2048 * 1024);
                byte[] imageByteArray = compressImageUtil.compress(localPath);
                if(imageByteArray == null){
                    emitter.onError(new Throwable("图片压缩失败"));
                    return;
                }
                String imageStr = Base64.encodeToString(imageByteArray, Base64.NO_WRAP);
                emitter.onNext(imageStr);
            }
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String imageStr) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        params.put("grant_type", "client_credentials");
                        params.put("client_id", "YOUR_CLIENT_ID");
                        params.put("client_secret", "YOUR_CLIENT_SECRET");
                        Disposable disposable = mOcrModel.getToken("https://aip.baidubce.com/oauth/2.0/token", params)
                                .compose(SchedulerProvider.getInstance().applySchedulers())
                                .subscribe(new Consumer<BaiduTokenBean>() {
                                    @Override
                                    public void accept(BaiduTokenBean bean) throws Exception {
                                        if(bean == null || TextUtils.isEmpty(bean.getAccess_token())){
                                            view.onOcrFailed("获取access_token失败");
                                            return;
                                        }
                                        Map<String, String> map = new HashMap<>();
                                        map.put("image", imageStr);
                                        // The string "true" is sent as the unified_valid_period
                                        // form value alongside the Base64 image.
                                        map.put("unified_valid_period", "true");
                                        Disposable disposable = mOcrModel.ocr("https://aip.baidubce.com/rest/2.0/ocr/v1/driving_license",bean.getAccess_token(), map)
                                                .compose(SchedulerProvider.getInstance().applySchedulers())
                                                .subscribe(new Consumer<JSONObject>() {
                                                    @Override
                                                    public void accept(JSONObject object) throws Exception {
                                                        if(object == null){
                                                            view.onOcrFailed("识别返回数据空");
                                                            return;
                                                        }
                                                        if(object.get("error_msg") != null){
                                                            String error_msg = object.getString("error_msg");
                                                            view.onOcrFailed(error_msg);
                                                            return;
                                                        }else if(object.getIntValue("words_result_num") == 0){
                                                            view.onOcrFailed("未识别到信息");
                                                            return;
                                                        }
                                                        view.onDrivingLicenseOcr(null, localPath);
                                                        // The full response is written to the log under the
                                                        // tag "lzx" only after the view callback returns
                                                        // normally.
                                                        Log.i("lzx", "ocrJSONObject:" + object.toString());
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        view.onOcrFailed(throwable.getMessage());
                                                    }
                                                });
                                        mDisposable.add(disposable);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        view.onOcrFailed(throwable.getMessage());
                                    }
                                });
                        mDisposable.add(disposable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onOcrFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);

    }

    /**
     * Recognises a business licence through the same three-stage chain. It shares the
     * words_result_num check with the driving and vehicle licence methods and passes the full
     * response object, together with localPath, to onBusinessLicenseOcr.
     */
    public void businessLicenseCardOcr(String localPath){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                CompressImageUtil compressImageUtil = new CompressImageUtil(2048, 2048 * 1024);
                byte[] imageByteArray = compressImageUtil.compress(localPath);
                if(imageByteArray == null){
                    emitter.onError(new Throwable("图片压缩失败"));
                    return;
                }
                String imageStr = Base64.encodeToString(imageByteArray, Base64.NO_WRAP);
                emitter.onNext(imageStr);
            }
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String imageStr) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        params.put("grant_type", "client_credentials");
                        params.put("client_id", "YOUR_CLIENT_ID");
                        params.put("client_secret", "YOUR_CLIENT_SECRET");
                        Disposable disposable = mOcrModel.getToken("https://aip.baidubce.com/oauth/2.0/token", params)
                                .compose(SchedulerProvider.getInstance().applySchedulers())
                                .subscribe(new Consumer<BaiduTokenBean>() {
                                    @Override
                                    public void accept(BaiduTokenBean bean) throws Exception {
                                        if(bean == null || TextUtils.isEmpty(bean.getAccess_token())){
                                            view.onOcrFailed("获取access_token失败");
                                            return;
                                        }
                                        Map<String, String> map = new HashMap<>();
                                        map.put("image", imageStr);
                                        // accuracy is sent as "high" together with the image; this
                                        // parameter is not sent by the other three methods.
                                        map.put("accuracy", "high");
                                        Disposable disposable = mOcrModel.ocr("https://aip.baidubce.com/rest/2.0/ocr/v1/business_license",bean.getAccess_token(), map)
                                                .compose(SchedulerProvider.getInstance().applySchedulers())
                                                .subscribe(new Consumer<JSONObject>() {
                                                    @Override
                                                    public void accept(JSONObject object) throws Exception {
                                                        if(object == null){
                                                            view.onOcrFailed("识别返回数据空");
                                                            return;
                                                        }
                                                        if(object.get("error_msg") != null){
                                                            String error_msg = object.getString("error_msg");
                                                            view.onOcrFailed(error_msg);
                                                            return;
                                                        }else if(object.getIntValue("words_result_num") == 0){
                                                            view.onOcrFailed("未识别到信息");
                                                            return;
                                                        }
                                                        // The view receives the validated JSON object and
                                                        // the original, uncompressed image path.
                                                        view.onBusinessLicenseOcr(object, localPath);
                                                        Log.i("lzx", "ocrJSONObject:" + object.toString());
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        view.onOcrFailed(throwable.getMessage());
                                                    }
                                                });
                                        mDisposable.add(disposable);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        view.onOcrFailed(throwable.getMessage());
                                    }
                                });
                        mDisposable.add(disposable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onOcrFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);

    }

    /**
     * Recognises one side of a vehicle licence. side goes out as vehicle_license_side and is
     * returned to the view with the result, in the same way idCardOcr handles id_card_side.
     */
    public void vehicleLicenseCardOcr(String localPath, String side){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                CompressImageUtil compressImageUtil = new CompressImageUtil(2048, 2048 * 1024);
                byte[] imageByteArray = compressImageUtil.compress(localPath);
                if(imageByteArray == null){
                    emitter.onError(new Throwable("图片压缩失败"));
                    return;
                }
                String imageStr = Base64.encodeToString(imageByteArray, Base64.NO_WRAP);
                emitter.onNext(imageStr);
            }
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String imageStr) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        params.put("grant_type", "client_credentials");
                        params.put("client_id", "YOUR_CLIENT_ID");
                        params.put("client_secret", "YOUR_CLIENT_SECRET");
                        Disposable disposable = mOcrModel.getToken("https://aip.baidubce.com/oauth/2.0/token", params)
                                .compose(SchedulerProvider.getInstance().applySchedulers())
                                .subscribe(new Consumer<BaiduTokenBean>() {
                                    @Override
                                    public void accept(BaiduTokenBean bean) throws Exception {
                                        if(bean == null || TextUtils.isEmpty(bean.getAccess_token())){
                                            view.onOcrFailed("获取access_token失败");
                                            return;
                                        }
                                        Map<String, String> map = new HashMap<>();
                                        // Unlike the identity-card check, this method does not
                                        // inspect image_status or a number type; after error_msg,
                                        // only a non-zero words_result_num is required.
                                        map.put("vehicle_license_side", side);
                                        map.put("image", imageStr);
                                        // unified is sent as the string "true", and the response
                                        // is forwarded to the view without further processing.
                                        map.put("unified", "true");
                                        Disposable disposable = mOcrModel.ocr("https://aip.baidubce.com/rest/2.0/ocr/v1/vehicle_license",bean.getAccess_token(), map)
                                                .compose(SchedulerProvider.getInstance().applySchedulers())
                                                .subscribe(new Consumer<JSONObject>() {
                                                    @Override
                                                    public void accept(JSONObject object) throws Exception {
                                                        if(object == null){
                                                            view.onOcrFailed("识别返回数据空");
                                                            return;
                                                        }
                                                        if(object.get("error_msg") != null){
                                                            String error_msg = object.getString("error_msg");
                                                            view.onOcrFailed(error_msg);
                                                            return;
                                                        }else if(object.getIntValue("words_result_num") == 0){
                                                            view.onOcrFailed("未识别到信息");
                                                            return;
                                                        }
                                                        // The same side string that went into the request is
                                                        // echoed to the view, along with the full object and
                                                        // localPath.
                                                        view.onVehicleLicenseOcr(object, side, localPath);
                                                        Log.i("lzx", "ocrJSONObject:" + object.toString());
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        view.onOcrFailed(throwable.getMessage());
                                                    }
                                                });
                                        mDisposable.add(disposable);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        view.onOcrFailed(throwable.getMessage());
                                    }
                                });
                        mDisposable.add(disposable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onOcrFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);

    }

}
