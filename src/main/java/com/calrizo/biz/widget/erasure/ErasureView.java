/*
 * A scratch-card view. setImage scales the source bitmap to the given size and builds a mask
 * bitmap from that image under a translucent dark overlay, and onDraw paints the mask. Touch moves
 * erase along each finger's path by drawing DST_OUT lines onto the mask's canvas. When the finger
 * lifts, the view counts fully transparent mask pixels: at 8% or more it reports complete, and
 * below that it reports incomplete. A lift close to the down point is also reported as a click.
 * Until setImage runs, and after recycle, canvas is null and touches erase nothing.
 */
package com.calrizo.biz.widget.erasure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.calrizo.biz.utils.ViewUtil;

import java.util.HashMap;

/**
 * 刮刮张
 */
public class ErasureView extends View {
    public Bitmap originalBitmap;
    public Bitmap maskBitmap;
    public Canvas canvas;
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    public int downX;
    public int downY;
    public ErasureListener erasureListener;
    /**
     * Maps each pointer id to its position and time from the previous MOVE event; the whole map is
     * replaced on every move.
     */
    public HashMap<Integer, TouchPoint> pointers = new HashMap<Integer, TouchPoint>();
    /**
     * Starts true and is set true again by initMask; nothing in this class sets it false.
     */
    public Boolean erasing = true;

    public ErasureView(Context context) {
        super(context);
    }

    // 获取擦除的百分比
    private void getArea() {
        int area = 0;
        int[] pixs = new int[maskBitmap.getWidth() * maskBitmap.getHeight()];
        maskBitmap.getPixels(pixs, 0, maskBitmap.getWidth(), 0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        for (int i = 0; i < pixs.length; i++) {
            int color = pixs[i];
            // Only pixels whose ARGB value is entirely zero count, so stroke edges that are only
            // partly erased are not included.
            if (color == 0) {
                area++;
            }
        }
        // For example, a 400 by 300 mask has 120000 pixels; 9600 transparent pixels give 8.0,
        // which reports complete.
        double check = (double) area / pixs.length * 100;
        if (check >= 8) {
            if (erasureListener != null) {
                erasureListener.onEraseComplete();
            }
        } else {
            if (erasureListener != null) {
                erasureListener.onEraseIncomplete();
            }
        }
    }

    // 设置原始图片，设置图片时会初始化遮罩和画笔
    public void setImage(Bitmap mImage, int width, int height) {
        // 设置图片时会初始化遮罩和画笔
        this.viewWidth = width;
        this.viewHeight = height;
        // Width and height must be positive, since Bitmap.createScaledBitmap rejects sizes of zero
        // or less.
        originalBitmap = Bitmap.createScaledBitmap(mImage, viewWidth, viewHeight, true);
        initPaint();
        // Must follow the scaling, because initMask draws originalBitmap into the mask.
        initMask();
    }

    // 初始化画笔
    public void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        // The 100 px width sets the thickness of each erase line, round joins and caps give it
        // smooth ends, and the 1 px blur softens its edges.
        paint.setStrokeWidth(100);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blurMaskFilter);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND); //设置笔刷轮廓
        paint.setStrokeCap(Paint.Cap.ROUND); //设置笔刷路径端点
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT)); //选择绘制方式，选择擦除类型的绘制，将源图片中和目标图片中相交的部分进行清除，相当于橡皮擦效果
    }

    public void recycle() {
        ViewUtil.releaseViews(new View[]{this});
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        if (pointers != null) {
            pointers.clear();
            pointers = null;
        }
        // With canvas and maskBitmap nulled, later touches only invalidate and onDraw draws
        // nothing.
        paint = null;
        canvas = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (erasing && maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (erasing) {
            int pointerCount = event.getPointerCount();
            HashMap<Integer, TouchPoint> newPointers = new HashMap<Integer, TouchPoint>();
            long now = System.currentTimeMillis();
            // Touches are still consumed when there is no mask canvas yet, so the parent does not
            // receive them.
            if (canvas == null) {
                postInvalidate();
                return true;
            }
            // getAction keeps the pointer index bits, so secondary pointer down and up events
            // match no case and fall to default.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < pointerCount; i++) {
                        int id = event.getPointerId(i);
                        int x = (int) event.getX(i);
                        int y = (int) event.getY(i);
                        newPointers.put(id, new TouchPoint(x, y, now));
                        if (pointers.containsKey(id)) {
                            TouchPoint p = pointers.get(id);
                            // Points are joined only if the previous sample is under 150 ms old.
                            // For example, a point from t=1000 joins one at t=1120 but not one at
                            // t=1200.
                            if (now - p.touchTimeMillis < 150) {
                                canvas.drawLine(p.pointX, p.pointY, x, y, paint);
                            }
                        }
                    }
                    // Pointers missing from this event drop out of the map, so a lifted finger
                    // does not link to a later one.
                    pointers = newPointers;
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (canErase()) {
                        // Keeps the parent from intercepting the stroke, for example by scrolling,
                        // while the finger is down.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // 擦除结束后的逻辑在这里
                    getArea();
                    // A lift within 10 px of the down point on both axes counts as a click. For
                    // example, a down at (50,50) and a lift at (58,45) is a click. The area check
                    // runs first, so a tap can also report completion.
                    if (erasureListener != null && Math.abs(downX - event.getX()) < 10 && Math.abs(downY - event.getY()) < 10) {
                        erasureListener.onClick();
                    }
                    break;
                default:
                    break;
            }
            postInvalidate();
        }
        // Always returns true, so the view keeps receiving the rest of each gesture.
        return true;
    }

    // 设置刮刮卡手势刮擦监听
    public void setErasureListener(ErasureListener erasureListener) {
        this.erasureListener = erasureListener;
    }

    // 触点数据类
    public class TouchPoint {
        public int pointX;
        public int pointY;
        public long touchTimeMillis;

        public TouchPoint(int x, int y, long time) {
            pointX = x;
            pointY = y;
            touchTimeMillis = time;
        }
    }

    // 初始化遮罩
    public void initMask() {
        // ARGB_4444 keeps an alpha channel, which the DST_OUT erasing relies on.
        maskBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_4444); //创建和view同样大小的图像（遮罩图像）
        canvas = new Canvas(maskBitmap); //将创建出的遮罩图像置于画布中
        canvas.drawColor(Color.TRANSPARENT); //画布背景设为透明
        canvas.drawBitmap(originalBitmap, 0, 0, null);//将创建出的原始图像绘制到画布上
        Paint p = new Paint();
        // Black at alpha 0x33 (51 of 255) is drawn over the whole image as a light dark tint.
        p.setColor(Color.parseColor("#33000000"));
        canvas.drawRect(0, 0, viewWidth, viewHeight, p);
        canvas.save();
        erasing = true;
    }

    /**
     * 当前刮刮卡是否可以刮
     */
    public final boolean canErase() {
        // Always true, so every ACTION_DOWN blocks the parent from intercepting.
        return true;
    }

    public interface ErasureListener {
        //擦除区域到达目标百分比后的回调
        void onEraseComplete();

        //点击事件回调
        void onClick();

        //未完成刮刮卡中奖的回调
        void onEraseIncomplete();
    }
}
