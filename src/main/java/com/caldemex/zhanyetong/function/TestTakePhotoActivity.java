/*
 * Test screen that adds one button per GJPhotoHandlerInst.PhotoRequestType value and shows the
 * photo each request returns. Each button calls GJPhotoHandlerInst.INSTANCE.requestPhoto with its
 * own type. On success the returned bytes are decoded and shown in test_iv; on failure the message
 * is shown as a toast.
 */
package com.caldemex.zhanyetong.function;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.caldemex.common.util.ImageCompressor;
import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.base.YTBaseActivity;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class TestTakePhotoActivity extends YTBaseActivity {

    @BindView(2131298911)
    public ViewGroup test_photo_layout;

    @BindView(2131298909)
    public ImageView test_iv;

    @Override
    public int getLayoutResourceId() {
        return 2131492910;
    }

    @Override
    public void init() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView() {

        GJPhotoHandlerInst.PhotoRequestType[] values = GJPhotoHandlerInst.PhotoRequestType.values();
        // values() gives the constants in declaration order, so the buttons are added in that
        // order. type is final, so each listener keeps its own constant.
        for (final GJPhotoHandlerInst.PhotoRequestType type : values) {
            Button button = new Button(this);
            button.setText(type.getDesc());
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(type, null, new GJPhotoHandlerInst.PhotoCallback() {

                        @Override
                        public void onSuccess(byte[] bytes) {


                            Bitmap bmp = ImageCompressor.bytesToBitmap(bytes);

                            // The decoded bitmap is copied into a mutable ARGB_8888 bitmap, and
                            // that copy is what test_iv displays.
                            test_iv.setImageBitmap(bmp.copy(Bitmap.Config.ARGB_8888, true));

                            CustomToast.showToast("成功");
                        }

                        @Override
                        public void onFailure(String s) {
                            CustomToast.showToast(s);
                        }
                    });
                }
            });

            // Buttons are appended after any children test_photo_layout already has from the
            // layout.
            test_photo_layout.addView(button);
        }
    }
}
