/*
 * Performs the same four document recognitions through the Baidu OCR Android SDK singleton instead
 * of hand-built HTTP calls. The constructor starts the SDK's access-token initialisation with the
 * application instance. Each public method then compresses the image at localPath into a file
 * inside an Observable and, on success, hands that file to the matching SDK recognise call. SDK
 * results are parsed with fastjson and passed to the view with the compressed file's path, while
 * SDK errors go to onOcrFailed and delete that file. Responses are forwarded without any content
 * checks.
 */
package com.lzx.zwfh.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.utils.CompressImageTofFileUtil;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.OrcContractIView;
import com.lzx.zwfh.model.OcrModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * The four methods report through the inherited view, and each adds only its compression-stage
 * subscription to mDisposable. The SDK calls themselves are callback-based and are not held as
 * Disposables.
 */
public class OcrSdkPresenter extends BasePresenter<OrcContractIView> {

    private OcrModel mOcrModel;

    /**
     * Token initialisation is started here, once per presenter, before any recognise call can be
     * made through this instance.
     */
    public OcrSdkPresenter(OrcContractIView view) {
        super(view);
        mOcrModel = RetrofitMananger.getInstance().create(OcrModel.class);

        // 获取token的初始化
        OCR.getInstance(MainApplication.getInstance()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // The returned token is read but not stored. The SDK call made through
                // OCR.getInstance in each method receives no token argument from this class.
                accessToken.getAccessToken();

            }

            @Override
            public void onError(OCRError error) {
                // A token failure is only logged under the class name. The view is not told, so a
                // later recognise call is where the failure would reach it, through onError.
                Log.e("OcrSdkPresenter", error.getMessage());

            }
        }, MainApplication.getInstance());
    }

    /**
     * Recognises one side of an identity card through the SDK. side is set on IDCardParams and
     * echoed to the view on success, and the view receives the compressed file's path instead of
     * localPath.
     */
    public void idCardOcr(String localPath, String side){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                CompressImageTofFileUtil compressImageUtil = new CompressImageTofFileUtil(2048, 2048 * 1024);
                File file = compressImageUtil.compress(localPath);
                // A zero-length file is rejected just like a null one, so the SDK is never handed
                // an empty image.
                if(file == null || file.length() == 0){
                    emitter.onError(new Throwable("图片压缩失败"));
                    return;
                }
                emitter.onNext(file);
            }
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(final File file) throws Exception {
                        // 身份证识别参数设置
                        IDCardParams param = new IDCardParams();
                        // The compressed file, not the original at localPath, is what the SDK
                        // uploads.
                        param.setImageFile(file);
                        // 设置身份证正反面
                        param.setIdCardSide(side);
                        OCR.getInstance(MainApplication.getInstance()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                            @Override
                            public void onResult(IDCardResult result) {
                                // getJsonRes is re-parsed into a fastjson JSONObject so the view
                                // receives the same type that the REST-based presenter delivers.
                                // The compressed file is kept on success because its path is
                                // handed over.
                                view.onIdCardOcr(JSONObject.parseObject(result.getJsonRes()), side, file.getPath());
                            }

                            @Override
                            public void onError(OCRError error) {
                                view.onOcrFailed(error.getMessage());
                                // On failure the compressed copy is deleted, since nothing else
                                // receives its path; the original at localPath is left untouched.
                                file.delete();
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached only for compression-stage failures; errors from the recognise
                        // call arrive through the SDK's onError instead.
                        view.onOcrFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);

    }

    /**
     * Recognises a driving licence via recognizeDrivingLicense, with direction detection enabled
     * through detect_direction. On success the parsed JSON and the compressed file's path go to
     * the view.
     */
    public void drivingLicenseCardOcr(String localPath){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                CompressImageTofFileUtil compressImageUtil = new CompressImageTofFileUtil(2048, 2048 * 1024);
                File file = compressImageUtil.compress(localPath);
                if(file == null || file.length() == 0){
                    emitter.onError(new Throwable("图片压缩失败"));
                    return;
                }
                emitter.onNext(file);
            }
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(final File file) throws Exception {
                        OcrRequestParams params = new OcrRequestParams();
                        params.setImageFile(file);
                        // 设置方向检测
                        params.putParam("detect_direction", true);
                        OCR.getInstance(MainApplication.getInstance()).recognizeDrivingLicense(params, new OnResultListener<OcrResponseResult>() {
                            @Override
                            public void onResult(OcrResponseResult result) {
                                // The full SDK result is forwarded with no checks for error fields
                                // or for an empty words result.
                                view.onDrivingLicenseOcr(JSONObject.parseObject(result.getJsonRes()), file.getPath());
                            }

                            @Override
                            public void onError(OCRError error) {
                                view.onOcrFailed(error.getMessage());
                                file.delete();
                            }
                        });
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
     * Recognises a business licence. This is the only method in this class that adds no extra
     * request parameters beyond the image file.
     */
    public void businessLicenseCardOcr(String localPath){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                CompressImageTofFileUtil compressImageUtil = new CompressImageTofFileUtil(2048, 2048 * 1024);
                File file = compressImageUtil.compress(localPath);
                if(file == null || file.length() == 0){
                    emitter.onError(new Throwable("图片压缩失败"));
                    return;
                }
                emitter.onNext(file);
            }
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(final File file) throws Exception {
                        OcrRequestParams params = new OcrRequestParams();
                        params.setImageFile(file);
                        OCR.getInstance(MainApplication.getInstance()).recognizeBusinessLicense(params, new OnResultListener<OcrResponseResult>() {
                            @Override
                            public void onResult(OcrResponseResult result) {
                                // On success the parsed result and the compressed file's path go
                                // to onBusinessLicenseOcr; as in the other methods, the file is
                                // deleted only on error.
                                view.onBusinessLicenseOcr(JSONObject.parseObject(result.getJsonRes()), file.getPath());
                            }

                            @Override
                            public void onError(OCRError error) {
                                view.onOcrFailed(error.getMessage());
                                file.delete();
                            }
                        });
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
     * Recognises one side of a vehicle licence with direction detection enabled. side is added
     * both as the vehicle_license_side request parameter and as an argument to the success
     * callback.
     */
    public void vehicleLicenseCardOcr(String localPath, String side){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                CompressImageTofFileUtil compressImageUtil = new CompressImageTofFileUtil(2048, 2048 * 1024);
                File file = compressImageUtil.compress(localPath);
                if(file == null || file.length() == 0){
                    emitter.onError(new Throwable("图片压缩失败"));
                    return;
                }
                emitter.onNext(file);
            }
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(final File file) throws Exception {
                        OcrRequestParams params = new OcrRequestParams();
                        params.setImageFile(file);
                        // 设置方向检测
                        params.putParam("detect_direction", true);
                        // 设置图像正反面
                        params.putParam("vehicle_license_side", side);
                        OCR.getInstance(MainApplication.getInstance()).recognizeVehicleLicense(params, new OnResultListener<OcrResponseResult>() {
                            @Override
                            public void onResult(OcrResponseResult result) {
                                // The same side value that was sent in the request is passed back,
                                // so the view can pair the result with the side it asked for.
                                view.onVehicleLicenseOcr(JSONObject.parseObject(result.getJsonRes()), side, file.getPath());
                            }

                            @Override
                            public void onError(OCRError error) {
                                view.onOcrFailed(error.getMessage());
                                // Deletion happens after the view has been notified, so the file
                                // still exists while onOcrFailed runs.
                                file.delete();
                            }
                        });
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
