/*
 * Wraps Glide loading behind one enum instance. Most loaders first check that the context is not a
 * finishing or destroyed activity, then post the request to the main thread. URL strings pass
 * through CommonUtils.resolveUrl before loading, with the URL logged before and after. A shared
 * RequestOptions supplies one drawable for placeholder, fallback and error; overloads replace it
 * when given a positive resource id. loadBitMap fetches off the main thread and reports through
 * LoadCallback on the main thread.
 */
package com.caldemex.xlzg.pub.mng;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.util.ThreadUtils;
import com.caldemex.common.util.UiUtils;
import com.caldemex.xlzg.pub.utils.CommonUtils;

import org.slf4j.Logger;

public enum XG_Glide_Mng {

	INSTANCE;
	
	public final Logger logger = AppLogger.getLogger();
	
	public final String TAG = XG_Glide_Mng.class.getSimpleName();
		
	/**
	 * Shared by loadImage(context, iv, url) and by the bitmap and resource overloads when their
	 * placeholder argument is not positive.
	 */
	public RequestOptions options = new RequestOptions().placeholder(2131232476).fallback(2131232476).error(2131232476);
	
	XG_Glide_Mng(){
	}
		
	private boolean isLegalContext(@NonNull Context context){
		if(context==null){
			return false;
		}
		if(context instanceof Activity){
			Activity a  = (Activity)context;
			if(a.isFinishing()){
				return false;
			}
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1&&a.isDestroyed()){
				return false;
			}
		}
		return true;
	}

	/**
	 * 清除ImageView上的加载
	 */
	public void clear(@NonNull final Context context,ImageView iv){
		// Does no context check, unlike the loaders.
		Glide.with(context).clear(iv);
	}

	public void loadBitMap(@NonNull final Context context,String url,LoadCallback callback){
		if(!isLegalContext(context)){
			return;
		}
		// submit().get() blocks the worker thread until the decode finishes, which is why the load
		// runs in the background.
		ThreadUtils.runInBackground(()->{
			Bitmap bitmap = null;
			try {
				RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context).asBitmap();
				bitmapBuilder.load(url);
				bitmap = bitmapBuilder.submit().get();
				// copy(..., true) returns a mutable ARGB_8888 bitmap, so the callback receives a
				// bitmap it can change.
				bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			} catch (Exception e) {
				logger.error("Exception :{}", e);
				final String message = e.getMessage();
				// After a failure onError is posted, and then execution continues so
				// onLoaded(null) is posted too; callers receive both, in that order.
				ThreadUtils.runOnMainThread(()->callback.onError(message));
				bitmap = null;
			}

			final Bitmap result = bitmap;
			ThreadUtils.runOnMainThread(()->callback.onLoaded(result));
		});

	}

	public interface LoadCallback{
		void onLoaded(Bitmap bitmap);
		void onError(String message);
	}
	
	/**
	 * Static form of loadImage, with the url before the view.
	 */
	public static void show(Context context, String url, ImageView iv) {
		// Same as loadImage with the URL and view arguments swapped.
		INSTANCE.loadImage(context, iv, url);
	}

	/**
	 * 加载图片
	 * 
	 * @param iv
	 * @param url
	 */
	public void loadImage(@NonNull final Context context, ImageView iv, String url) {
		if(!isLegalContext(context)){
			return;
		}
		// A null URL returns without touching the view, so it keeps whatever image it already
		// shows.
		if(url==null){
			return;
		}
		ThreadUtils.runOnMainThread(()->{
			// A blank or whitespace-only URL loads an empty string, so the options show their
			// fallback or error drawable in place of the image.
			if(TextUtils.isEmpty(url)||TextUtils.isEmpty(url.trim())){
				Glide.with(context).load("").apply(options).into(iv);
			}else{
				logger.info("loadImage\u5904\u7406\u8bf7\u6c42URL\u524d [ url = " + url + " ] ");
				String resolveUrl = CommonUtils.resolveUrl(url);

				logger.info("loadImage\u5904\u7406\u8bf7\u6c42URL\u540e [ url = " + resolveUrl + " ] ");
				// If resolveUrl yields an empty result nothing is loaded and the view is left
				// unchanged.
				if(TextUtils.isEmpty(url)||TextUtils.isEmpty(resolveUrl)){
					logger.info("url==null || path = null");
				}else{
					try {
						Glide.with(context).load(resolveUrl).apply(options).into(iv);
					}catch (Exception e){
						logger.info(e.getMessage());
					}
				}
			}
		});
	}

	public void loadImageWithBitmap(@NonNull final Context context, ImageView iv, Bitmap bitmap, int resourceIdPlaceholder) {
		if(!isLegalContext(context)){
			return;
		}
		ThreadUtils.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				RequestOptions options = XG_Glide_Mng.this.options;
				// A positive id replaces placeholder, fallback and error together; zero or a
				// negative value keeps the shared options.
				if(resourceIdPlaceholder > 0){
					options = new RequestOptions().placeholder(resourceIdPlaceholder).fallback(resourceIdPlaceholder).error(resourceIdPlaceholder);
				}
				try {
					Glide.with(context).load(bitmap).apply(options).into(iv);
				}catch (Exception e){
					logger.info(e.getMessage());
				}
			}
		});
	}
	
	/**
	 * 加载图片
	 * 
	 * @param iv
	 * @param resId
	 * @param resourceIdPlaceholder
	 */
	public void loadImage(@NonNull final Context context, ImageView iv, final int resId, int resourceIdPlaceholder) {
		if(!isLegalContext(context)){
			return;
		}
		ThreadUtils.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				RequestOptions options = XG_Glide_Mng.this.options;
				if(resourceIdPlaceholder > 0){
					options = new RequestOptions().placeholder(resourceIdPlaceholder).fallback(resourceIdPlaceholder).error(resourceIdPlaceholder);
				}
				try {
					// Boxing to Integer makes Glide treat the value as a drawable resource id.
					Glide.with(context).load(Integer.valueOf(resId)).apply(options).into(iv);
				}catch (Exception e){
					logger.info(e.getMessage());
				}
			}
		});
	}

	/**
	 * 加载图片
	 * 
	 * @param context
	 * @param iv
	 * @param url
	 * @param placeholderResourceId
	 *            代替的地址
	 */
	public void loadImage(@NonNull final Context context, ImageView iv, final String url, int placeholderResourceId) {
		if(!isLegalContext(context)){
			return;
		}
		ThreadUtils.runOnMainThread(() -> {
			// Builds fresh default options instead of using the shared field, and unlike the
			// three-argument overload it has no null or blank URL check before resolveUrl.
			RequestOptions options = new RequestOptions().placeholder(2131232476).fallback(2131232476).error(2131232476);
			if (placeholderResourceId > 0) {
				options = new RequestOptions().placeholder(placeholderResourceId).fallback(placeholderResourceId).error(placeholderResourceId);
			}
			logger.info("loadImage\u5904\u7406\u8bf7\u6c42URL\u524d [ url = " + url + " ] ");
			String resolveUrl = CommonUtils.resolveUrl(url);

			logger.info("loadImage\u5904\u7406\u8bf7\u6c42URL\u540e [ url = " + resolveUrl + " ] ");
			try {
				Glide.with(context).load(resolveUrl).apply(options).into(iv);
			}catch (Exception e){
				logger.info(e.getMessage());
			}
		});
	}
	/**
	 * 加载图片 带圆角
	 *
	 * @param context
	 * @param iv
	 * @param url
	 * @param resourceIdPlaceholder
	 *            代替的地址
	 * @param radius
	 */
	public void loadImage(@NonNull final Context context, ImageView iv, final String url, int resourceIdPlaceholder,int radius) {
		if(!isLegalContext(context)){
			return;
		}
		ThreadUtils.runOnMainThread(() -> {

			// Converts dp to pixels and truncates: a density of 2.75 with radius 5 gives 13.75,
			// stored as 13 px.
			int rds = (int) (UiUtils.getDensity() * radius);
			RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(rds)).placeholder(2131232476).fallback(2131232476).error(2131232476);
			if (resourceIdPlaceholder > 0) {
				options = RequestOptions.bitmapTransform(new RoundedCorners(rds)).placeholder(resourceIdPlaceholder).fallback(resourceIdPlaceholder).error(resourceIdPlaceholder);
			}
			logger.info("loadImage\u5904\u7406\u8bf7\u6c42URL\u524d [ url = " + url + " ] ");
			String resolveUrl = CommonUtils.resolveUrl(url);
			logger.info("loadImage\u5904\u7406\u8bf7\u6c42URL\u540e [ url = " + resolveUrl + " ] ");
			try {
				Glide.with(context).load(resolveUrl).apply(options).into(iv);
			}catch (Exception e){
				logger.info(e.getMessage());
			}

		});
	}


	/**
	 * 加载暂停
	 * 
	 * @param context
	 */
	public void pauseLoadRequest(@NonNull final Context context) {
		if(!isLegalContext(context)){
			return;
		}
		try {
			// Requests for this context stay paused until resumeRequests is called on the same
			// Glide manager.
			Glide.with(context).pauseRequests();
		} catch (Exception e) {
			logger.error("Exception :{}", e);
		}
	}
	
	/**
	 * 加载图片，不使用内存缓存
	 * 
	 * @param context
	 * @param res
	 * @param imageView
	 */
	public static void show(Context context,Object res, ImageView imageView) {
		// No context check. skipMemoryCache forces a disk or source fetch on each call, while
		// DiskCacheStrategy.ALL keeps both original and transformed data on disk.
		Glide.with(context).load(res).skipMemoryCache(true)
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
	}

	/**
	 * 加载图片帧
	 * 
	 * @param context
	 * @param res
	 * @param imageView
	 */
	public void showFrame(Context context, Object res, ImageView imageView) {
		RequestManager glideRequests = Glide.with(context);
		// frame(0L) asks Glide for the frame at time zero of a video source, then crops it to fill
		// the view.
		RequestOptions options = new RequestOptions().frame(0L).centerCrop();
		glideRequests.load(res).apply(options).into(imageView);
	}



}
