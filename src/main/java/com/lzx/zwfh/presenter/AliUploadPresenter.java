/*
 * Uploads to Alibaba Cloud OSS: it first asks the app's server for an upload policy, which carries
 * the endpoint, bucket and temporary credentials, and then puts either a map of local files or one
 * bitmap into that bucket. The public entry points uploadFile and uploadData(Bitmap) fetch the
 * policy and hand it to upload or uploadData(Bitmap, AliYunBean). Those two build a fresh OSS
 * client into the shared oss field and start the puts on an RxJava io thread. They report
 * progress, success and failure to the view on the main thread. On success the view gets the
 * object keys and a base URL to join them with.
 */
package com.lzx.zwfh.presenter;

import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.contract.UploadContractIView;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.utils.EncryptUtil;
import com.lzx.zwfh.entity.AliYunBean;
import com.lzx.zwfh.model.UploadModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 阿里云OSS上传
 */
public class AliUploadPresenter extends BasePresenter<UploadContractIView> {

    /**
     * Retrofit service that supplies the upload policy, created once in the constructor and reused
     * by both entry points.
     */
    private UploadModel mUploadModel;
    /**
     * Built anew for each upload, with the endpoint and temporary token of that upload's policy.
     */
    private OSS oss;

    public AliUploadPresenter(UploadContractIView view) {
        super(view);
        mUploadModel = RetrofitMananger.getInstance().create(UploadModel.class);

    }


    /**
     * 上传
     *
     * @param paths
     */
    public void uploadFile(final LinkedHashMap<String, String> paths) {
        // Each key of paths becomes the object key in the bucket and each value is the local file
        // path to send. The policy fetch must succeed before any file is touched.
        Disposable disposable = mUploadModel.getUploadPolicy()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<AliYunBean>() {
                    @Override
                    public void accept(AliYunBean data) throws Exception {
                        upload(paths, data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets the same fixed message whatever the cause, and the
                        // throwable itself is not passed on.
                        view.onUploadFailed("获取上传配置信息失败");
                    }
                });
        // Kept in mDisposable together with the presenter's other requests; this holds only the
        // policy fetch, not the upload that follows it.
        mDisposable.add(disposable);
    }


    /**
     * 上传
     *
     * @param bitmap
     */
    public void uploadData(final Bitmap bitmap) {
        // Same policy fetch as uploadFile, but it ends in the two-argument uploadData overload for
        // a single in-memory image.
        Disposable disposable = mUploadModel.getUploadPolicy()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<AliYunBean>() {
                    @Override
                    public void accept(AliYunBean data) throws Exception {
                        uploadData(bitmap, data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onUploadFailed("获取上传配置信息失败");
                    }
                });
        mDisposable.add(disposable);
    }


    /**
     * Also callable directly when a policy is already at hand. All puts are started at once
     * without waiting, and the stream emits one list, only after every put in the map has
     * succeeded. If paths is empty the loop never runs and nothing is emitted, so the view hears
     * neither success nor failure.
     */
    public void upload(final LinkedHashMap<String, String> paths, final AliYunBean data) {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<String>> emitter) throws Exception {
                // The SDK asks this provider for credentials and always gets back the temporary
                // key, secret, security token and expiration from this upload's policy.
                OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                    @Override
                    public OSSFederationToken getFederationToken() throws ClientException {
                        return new OSSFederationToken(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), data.getExpiration());
                    }
                };

                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                // Replaces any client left by an earlier upload; the loop below reads this field
                // to start each put.
                oss = new OSSClient(BaseApplication.getInstance(), data.getEndpoint(), credentialProvider);

                // Counts finished puts; the SDK's callback threads update it and the progress
                // callback reads it, so it is atomic.
                final AtomicInteger completedCount = new AtomicInteger();
                final List<String> urls = new ArrayList<>();
                // A LinkedHashMap iterates in insertion order, so puts start, and keys are
                // collected, in the order the caller filled the map.
                for (final String key : paths.keySet()) {
                    final String path = paths.get(key);
                    PutObjectRequest request = new PutObjectRequest(data.getBucketName(), key, path);
                    request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                            // The fraction covers the current file only (0 to 1), and
                            // completedCount tells how many files are done. For example, 3 files
                            // with the first done and the second half sent gives (0.5, 1, 3).
                            // The SDK reports on its own thread; the view hears of it on the main one.
                            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                                @Override
                                public void run() {
                                    view.onUploading(currentSize / (double) totalSize, completedCount.get(), paths.size());
                                }
                            });
                            Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                        }

                    });

                    // asyncPutObject returns at once, so the loop only starts requests and the
                    // callbacks below decide when the batch is done.
                    oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            Log.d("PutObject", "UploadSuccess");
                            Log.d("ETag", result.getETag());
                            Log.d("RequestId", result.getRequestId());
                            // Increment first, then compare with the map size. With 3 files, the
                            // third success raises the count to 3, which equals paths.size(), and
                            // only that call emits.
                            completedCount.getAndIncrement();
                            if (completedCount.get() == paths.size()) {
                                // Only onNext is called, never onComplete, so the success consumer
                                // below runs once for the batch.
                                emitter.onNext(urls);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // 请求异常
                            // A failure ends the stream with onError, so the view hears of it
                            // once, on the main thread, and later successes of the same batch are
                            // no longer delivered.
                            if (clientException != null) {
                                // 本地异常如网络异常等
                                clientException.printStackTrace();
                                // tryOnError reports only the first error of the batch; a later
                                // failure arriving after the stream has ended is dropped instead
                                // of going to RxJava's global error handler.
                                emitter.tryOnError(clientException);
                                return;
                            }
                            // When both exceptions are null, nothing is emitted, and the batch
                            // neither succeeds nor fails.
                            if (serviceException != null) {
                                // 服务异常
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                                emitter.tryOnError(serviceException);
                            }
                        }
                    });
                    // The list holds object keys, not full URLs; the view joins them with the base
                    // URL passed on success.
                    urls.add(key);
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> paths) throws Exception {
                        view.onUploadSuccess(paths, "https://" + data.getBucketName() + "." + data.getEndpoint() + "/");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets the message of the ClientException or ServiceException
                        // that ended the batch.
                        view.onUploadFailed(throwable.getMessage());
                    }
                });
    }

    /**
     * Compresses the bitmap to JPEG in memory, puts it under a freshly generated key and emits a
     * list holding just that key. The policy, client setup and error handling follow upload().
     */
    public void uploadData(final Bitmap bitmap, final AliYunBean data) {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<String>> emitter) throws Exception {
                OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                    @Override
                    public OSSFederationToken getFederationToken() throws ClientException {
                        return new OSSFederationToken(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), data.getExpiration());
                    }
                };

                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                oss = new OSSClient(BaseApplication.getInstance(), data.getEndpoint(), credentialProvider);


                final List<String> urls = new ArrayList<>();
                // Gives a key of the form yyyyMMdd/<MD5 of a random UUID>.jpg, so two images sent
                // on the same day land in the same folder under different names.
                String objectKey = generateObjectKey(".jpg");
                final ByteArrayOutputStream os = new ByteArrayOutputStream();
                // Quality 100 at the lowest compression, and the whole encoded image is held in
                // memory as one byte array before the put starts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                byte[] bytes = os.toByteArray();
                PutObjectRequest request = new PutObjectRequest(data.getBucketName(), objectKey, bytes);

                request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                        // A single file, so the counts are always passed as 1 of 1. The SDK
                        // reports on its own thread; the view hears of it on the main one.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                view.onUploading(currentSize / (double) totalSize, 1, 1);
                            }
                        });
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }

                });

                oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", result.getETag());
                        Log.d("RequestId", result.getRequestId());
                        // The list carries the one key added after the put is started.
                        emitter.onNext(urls);
                    }

                    // As in upload(): a client-side exception wins over a service exception,
                    // tryOnError ends the stream once, and when both are null nothing is emitted.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                            emitter.tryOnError(clientException);
                            return;
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                            emitter.tryOnError(serviceException);
                        }
                    }
                });
                urls.add(objectKey);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> paths) throws Exception {
                        view.onUploadSuccess(paths, "https://" + data.getBucketName() + "." + data.getEndpoint() + "/");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onUploadFailed(throwable.getMessage());
                    }
                });
    }


    /**
     * Builds an object key from a date folder and a random name. Only the part of ext from its
     * last dot is kept, so ".jpg" stays ".jpg" and "photo.png" gives ".png".
     */
    public String generateObjectKey(String ext) {
        // lastIndexOf returns -1 when ext has no dot, and substring(-1) then throws
        // StringIndexOutOfBoundsException.
        ext = ext.substring(ext.lastIndexOf("."));
        String fileName = EncryptUtil.toMD5(UUID.randomUUID().toString()) + ext;
        // The folder uses the device's current date in its default time zone, for example a name
        // of eight digits followed by "/".
        String dir = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
        return dir + fileName;
    }

}
