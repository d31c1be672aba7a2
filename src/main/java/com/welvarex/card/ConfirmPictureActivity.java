/*
 * Shows the card picture held in LFGlobalVar.sCardBitmap and lets the user accept it or go back.
 * onCreate inflates the layout, then initView binds the views and click handlers, then initData
 * puts the shared bitmap into the rounded image view. initData must run after initView because it
 * uses the view that initView finds. Accepting posts a ConfirmPictureEvent on the default EventBus
 * before the activity finishes.
 */
package com.welvarex.card;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldemex.sdk.welvarex.R;
import com.welvarex.event.ConfirmPictureEvent;
import com.welvarex.view.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认图片
 */
public class ConfirmPictureActivity extends Activity {
    public static final String TAG = "ConfirmPictureActivity";

    public RoundedImageView mRivConfirmPicture;
    public TextView mTvUse;
    public TextView mTvReCapture;
    public ImageView mIvBack;
    /**
     * Same object as LFGlobalVar.sCardBitmap, not a copy, so a later setCardBitmap or
     * releaseBitmap recycles the bitmap this screen displays.
     */
    public Bitmap mBitmap;


    private void initView() {
        mIvBack = findViewById(R.id.id_iv_back);
        mRivConfirmPicture = findViewById(R.id.id_riv_confirm_picture);
        mTvReCapture = findViewById(R.id.tv_recapture);
        mTvUse = findViewById(R.id.tv_use);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvReCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmPictureActivity.this.onBackPressed();
            }
        });
        mTvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ConfirmPictureEvent());
                finish();
            }
        });
    }

    private void initData() {
        // If no bitmap has been stored yet this is null and the view shows no image.
        mBitmap = LFGlobalVar.sCardBitmap;
        mRivConfirmPicture.setImageBitmap(mBitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_picture);
        initView();
        initData();
    }
}
