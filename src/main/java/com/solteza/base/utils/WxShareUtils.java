/*
 * Sends an image, a web page link or a file to a WeChat chat through the WeChat open SDK. The
 * three static methods follow the same steps. Each creates an API handle for the given app id and
 * shows a toast and returns if WeChat is not installed. Otherwise it wraps the payload in a media
 * object inside a WXMediaMessage with the given title and description, and sends one
 * SendMessageToWX request to the session scene. No state is kept between calls.
 */
package com.solteza.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.solteza.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * @param WXAPP_ID 微信AppID
     * @param title    标题
     * @param content  内容
     */
    public static void shareImage(Context context, String WXAPP_ID, String title, String content, Bitmap img) {
        // A new handle is built from the caller's context and app id on every call; nothing is
        // cached between shares.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPP_ID);
        // When WeChat is missing, the user only sees the toast and no request is built or sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "您还没有安装微信");
            return;
        }

        // The bitmap goes to the SDK as passed; no scaling, compression or thumbnail is made here.
        WXImageObject imageObject = new WXImageObject(img);

        WXMediaMessage msg = new WXMediaMessage();
        // Assigning mediaObject after the empty constructor gives the same message as passing the
        // object to the constructor, as the other two methods do.
        msg.mediaObject = imageObject;
        msg.title = title;
        msg.description = content;


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the prefix followed by the current time in milliseconds, e.g. "image"
        // + 1234 gives "image1234".
        req.transaction = "image" + String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends to a chat conversation, not to the timeline or favorites scenes.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static void shareWebPage(Context context, String WXAPP_ID, String title, String content, String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "您还没有安装微信");
            return;
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = content;


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // This uses the same "image" prefix as the other share methods, so the prefix does not
        // tell the kind of share apart.
        req.transaction = "image" + String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static void shareFile(Context context, String WXAPP_ID, String title, String content, String filePath) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "您还没有安装微信");
            return;
        }

        WXFileObject fileObject = new WXFileObject();
        // The path is passed to the SDK as a plain string; it is not checked for existence or
        // readability here.
        fileObject.filePath =filePath;


        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = title;
        msg.description = content;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "image" + String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

}
