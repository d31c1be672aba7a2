/*
 * Builds WeChat share requests and sends them through the app-wide API object from XG_App.
 * shareImage and shareContent first check that the WeChat app is installed; if it is not, they
 * show a dialog and stop. Otherwise they hand off to sendImage or sendWebpage. Each sender wraps
 * its payload in a WXMediaMessage and attaches a 150×150 PNG thumbnail, made from the given bitmap
 * or from a bundled drawable when the bitmap is null. It then sends a SendMessageToWX.Req whose
 * transaction is the millisecond clock as decimal text.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.caldemex.common.util.ImageCompressor;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.pub.base.XG_App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class WXShareUtil {

    public static void shareImage(final Context context, final Bitmap pic, final SceneEnum scene) {
        if (!XG_App.getInstance().getWxApi().isWXAppInstalled()) {
            MessageDialog.showMessage(context, "", null);
            return;
        }
        sendImage(context, pic, scene.getIndex());
    }

    /**
     * Sends exactly once per call. With a null or empty image URL it sends at once with no bitmap.
     * Otherwise it sends from the loader callback, and a failed load falls back to the bundled
     * thumbnail, so a bad URL still shares.
     */
    public static void shareContent(final Context context, final SceneEnum scene, final ShareContent shareContent, final String url) {
        if (!XG_App.getInstance().getWxApi().isWXAppInstalled()) {
            MessageDialog.showMessage(context, "", null);
            return;
        }
        if (TextUtils.isEmpty(shareContent.getImageUrl())) {
            sendWebpage(context, null, scene.getIndex(), shareContent, url);
        } else {
            ImageLoader.getInstance().fetchBitmap(context, shareContent.getImageUrl(), new ImageLoader.LoadCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    sendWebpage(context, bitmap, scene.getIndex(), shareContent, url);
                }

                @Override
                public void onLoadFailed(String error) {
                    sendWebpage(context, null, scene.getIndex(), shareContent, url);
                }
            });
        }
    }

    /**
     * Stretches to 150×150 without keeping the aspect ratio, so a 600×300 image is squeezed into a
     * square. The scaled copy is handed to toPngBytes with recycle set, so it is freed once
     * encoded.
     */
    public static byte[] createThumbnail(Bitmap bmp) {
        Bitmap thumbnail = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        return toPngBytes(thumbnail, true);
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect on the output. The bytes are copied
     * out before the stream is closed. When recycle is true, the caller must not touch the bitmap
     * after this returns, because the finally block frees it.
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (recycle && bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return bytes;
    }

    /**
     * The full image goes through ImageCompressor. The thumbnail is built separately from the
     * uncompressed pic, or from the bundled drawable when pic is null.
     */
    public static void sendImage(Context context, final Bitmap pic, final int scene) {
        WXImageObject imgObj = new WXImageObject();
        byte[] bytes = ImageCompressor.compress(pic);
        imgObj.imageData = bytes;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        if (pic == null) {
            msg.thumbData = createThumbnail(BitmapFactory.decodeResource(context.getResources(), 2131232306));
        } else {
            msg.thumbData = createThumbnail(pic);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = scene;
        XG_App.getInstance().getWxApi().sendReq(req);
    }

    /**
     * The url is used as given, and shareContent must be non-null because its title and
     * description are read unconditionally.
     */
    public static void sendWebpage(Context context, final Bitmap pic, final int scene, final ShareContent shareContent, final String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getDescription();
        if (pic == null) {
            msg.thumbData = createThumbnail(BitmapFactory.decodeResource(context.getResources(), 2131232306));
        } else {
            msg.thumbData = createThumbnail(pic);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = scene;
        XG_App.getInstance().getWxApi().sendReq(req);
    }

    /**
     * Each index is the SDK scene constant copied into req.scene. The setters change the single
     * shared enum constant for every caller.
     */
    public enum SceneEnum {
        WXSceneSession(SendMessageToWX.Req.WXSceneSession, ""),
        WXSceneTimeline(SendMessageToWX.Req.WXSceneTimeline, ""),
        WXSceneFavorite(SendMessageToWX.Req.WXSceneFavorite, "");

        public int index;
        public String desc;

        SceneEnum(int index, String desc) {
            this.desc = desc;
            this.index = index;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * The senders here read title and description, and shareContent reads imageUrl.
     */
    public static class ShareContent {

        public String title;
        public String description;
        public String imageUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String content;

        public void setContent(String content) {
            this.content = content;
        }

    }

}
