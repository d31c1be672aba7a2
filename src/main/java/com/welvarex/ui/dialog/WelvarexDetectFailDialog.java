/*
 * Builds and controls a failure dialog with a title, a message and two buttons, inflated from a
 * layout resource. The constructor caches the default display, and builder() must run before any
 * setter, because it creates the dialog and looks up the views that the setters write to. Setters
 * return this so calls can chain. show(), dismiss() and isShowing() do nothing or return false
 * while no dialog has been built.
 */
package com.welvarex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvarex.sdk.R;

public class WelvarexDetectFailDialog {

	public Context mContext;
    public Dialog mDialog;
    public Display mDisplay;
    public TextView mTxtTitle;
    public TextView mTxtContent;
    public Button mBtnNeg;
    public Button mBtnPos;

    public WelvarexDetectFailDialog(Context context) {
        this.mContext=context;
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    //构造 视图
	public WelvarexDetectFailDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(    //使用LayoutInflater来加载linkface_dialog_liveness_detct_fail.xml
                R.layout.welvarex_dialog_liveness_detct_fail,null );
        // This background layout is later sized to 85% of the display width with a wrapping
        // height. For example, a 1080 px wide display gives (int) 918.0 = 918 px.
        LinearLayout layoutBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);

		mTxtTitle = (TextView) view.findViewById(R.id.dialog_title);
        mTxtContent = (TextView) view.findViewById(R.id.dialog_content);
        mBtnNeg = (Button) view.findViewById(R.id.dialog_cancel);
        mBtnPos = (Button) view.findViewById(R.id.dialog_ok);

		mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
		mDialog.setContentView(view);
        // The back key can close the dialog.
        mDialog.setCancelable(true);

		// 调整dialog背景大小
		layoutBg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (mDisplay.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

    public void dismiss(){
        if(mDialog!=null)
            mDialog.dismiss();
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    /**
     * A null or empty message hides the content view entirely instead of showing blank text.
     */
    public WelvarexDetectFailDialog setContent(String msg) {
        if (!TextUtils.isEmpty(msg)){
            mTxtContent.setVisibility(View.VISIBLE);
            mTxtContent.setText(msg);
        }else{
            mTxtContent.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * A null listener is ignored, so any earlier listener stays. This class adds no dismiss call
     * to the buttons, so a listener has to call dismiss() itself.
     */
    public WelvarexDetectFailDialog setNegativeButtonClickListener(View.OnClickListener listener) {
        if (listener!=null)
            mBtnNeg.setOnClickListener(listener);
        return this;
    }

    public WelvarexDetectFailDialog setPositiveButtonClickListener(View.OnClickListener listener) {
        if (listener!=null)
            mBtnPos.setOnClickListener(listener);
        return this;
    }

    /**
     * Unlike setContent, an empty title does not hide the view; it keeps whatever visibility and
     * text it had.
     */
    public WelvarexDetectFailDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTxtTitle.setVisibility(View.VISIBLE);
            mTxtTitle.setText(title);
        }
        return this;
    }

    public void show(){
        if(mDialog!=null)
            mDialog.show();
    }

}
