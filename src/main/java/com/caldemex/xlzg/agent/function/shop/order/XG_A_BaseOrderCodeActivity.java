/*
 * Shows the payment QR code for an order: initView reads the amount and code text from the
 * launching Intent, renders the QR bitmap and shows the amount with its integer part enlarged.
 * initEvent wires two actions. Sharing opens a bottom popup that sends the code text to a WeChat
 * chat or the timeline. Saving first requests storage permission, then draws an unattached copy of
 * the screen into a bitmap and writes it to the gallery. Both actions read codeArray, qrCode and
 * tv_price, so initView must run before any click.
 */
package com.caldemex.xlzg.agent.function.shop.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.QrCodeUtil;
import com.caldemex.xlzg.pub.utils.WXShareUtil;

import java.util.ArrayList;
import java.util.List;

public class XG_A_BaseOrderCodeActivity extends XG_Base_Ac {

    //金额
    @BindView(R.id.tv_price)
    public TextView tv_price;
    //二维码
    @BindView(R.id.iv_qrCode)
    public ImageView iv_qrCode;
    //分享
    @BindView(R.id.ll_share)
    public LinearLayout ll_share;
    //保存到相册
    @BindView(R.id.ll_save2Album)
    public LinearLayout ll_save2Album;

    /**
     * Built once in initView and reused by save2Album, so the saved image matches the one on
     * screen.
     */
    public  Bitmap qrCode;

    @BindView(R.id.ll_container)
    public LinearLayout ll_container;

    /**
     * Rebuilt on each share tap; the click handlers read this field when they dismiss it.
     */
    public PopupWindow popShare; // 分享

    /**
     * 二维码编码内容
     */
    public String codeArray = "";


    /**
     * Targets the concrete XG_A_OrderCodeActivity, not this class. extra is the amount without the
     * currency sign, which initView prepends, and qrcode is the text encoded into the QR image.
     */
    public static Intent getInstance(Context context,String extra,String qrcode){
        Intent intent = new Intent(context, XG_A_OrderCodeActivity.class);
        intent.putExtra("intent_extra",extra);
        intent.putExtra("intent_qrcode",qrcode);
        return intent;
    }



    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Fallback amount used when there is no Intent, with its integer part "0" enlarged.
        String money = "￥0.00";
        if(getIntent() != null){
            codeArray = getIntent().getStringExtra("intent_qrcode");
            money = "￥"+getIntent().getStringExtra("intent_extra");
        }

        //显示二维码
        qrCode = com.caldemex.xlzg.pub.utils.QrCodeUtil.createQrCode(codeArray, DensityUtil.dp2px(this, 210));
        iv_qrCode.setImageBitmap(qrCode);

        //价格整数部分（小数点之前）放大显示
        int index = money.length();
        if(money.contains(".")){
            index = money.indexOf(".");
        }
        SpannableString spannableString = new SpannableString(money);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this,28)),1,index,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_price.setText(spannableString);
    }

    @Override
    public void initEvent() {
        //分享
        ll_share.setOnClickListener(view -> createSharePop());

        //保存到相册
        ll_save2Album.setOnClickListener(view -> {
            List<String> per = new ArrayList<String>();
            per.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            per.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Runs save2Album once permission is granted. onPermissionSuccess also calls
            // save2Album.
            PermissionRequester.getInstance().requestPermissions(this, per, "为保证您的二维码，小利掌柜需要获取存储权限", () -> save2Album());
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_activity_order_code;
    }

    /**
     * 系统返回按钮
     */
    @Override
    public void onBackPressed() {
        // Back always opens the agent main screen and closes this one, rather than returning to
        // whatever screen launched it.
        startActivity(XGAgentMainActivity.class);
        finish();
    }

    /**
     * 设置分享面板
     */
    private void createSharePop() {
        // Dismisses any earlier popup so only one share panel is showing at a time.
        if (popShare != null) {
            popShare.dismiss();
            popShare = null;
        }
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.xg_a_pop_share_type_choose, null);
        popupWindow_view.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare(WXShareUtil.SceneEnum.WXSceneSession);
                // Dismisses after handing off the share, so the panel is gone when the user comes
                // back.
                popShare.dismiss();
            }
        });
        popupWindow_view.findViewById(R.id.tv_share_moment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare(WXShareUtil.SceneEnum.WXSceneTimeline);
                popShare.dismiss();
            }
        });
        popupWindow_view.findViewById(R.id.tv_share_close).setOnClickListener(v -> popShare.dismiss());
        // Covers the whole window. The constructor makes it focusable, but the next line turns
        // focus off again.
        popShare = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popShare.setFocusable(false);
        popShare.setOutsideTouchable(true);
        // Anchored to the decor view so it can be shown without a specific anchor view.
        popShare.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void save2Album() {
        // A separate copy of the layout, never attached to the window. It copies the price text
        // with its size span and the QR bitmap, so the saved image has a fixed size whatever the
        // screen.
        View mirrorView = LayoutInflater.from(this).inflate(R.layout.xg_a_order_code, null);
        TextView tvAmount = mirrorView.findViewById(R.id.tv_price);
        ImageView ivQrCode = mirrorView.findViewById(R.id.iv_qrCode);
        tvAmount.setText(tv_price.getText());
        ivQrCode.setImageBitmap(qrCode);
        mirrorView.setDrawingCacheEnabled(true);
        // An unattached view gets no size from a parent, so it is forced to exactly 375×649dp
        // before layout. Without this, getWidth and getHeight would be 0 and createBitmap would
        // fail.
        mirrorView.measure(
                View.MeasureSpec.makeMeasureSpec(DensityUtil.dp2px(this, 375), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DensityUtil.dp2px(this, 649), View.MeasureSpec.EXACTLY)
        );
        mirrorView.layout(0, 0, mirrorView.getMeasuredWidth(), mirrorView.getMeasuredHeight());
        mirrorView.buildDrawingCache();
        // RGB_565 stores no alpha, so any transparent areas come out opaque in the saved image.
        Bitmap bitmap = Bitmap.createBitmap(mirrorView.getWidth(), mirrorView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        mirrorView.draw(canvas);
        try {
            // A false return and any thrown exception both end in a failure toast; only the
            // exception case includes its message.
            if (AndroidUtils.saveBitmapToGallery(bitmap, XG_A_BaseOrderCodeActivity.this, "payment")) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}");
            } else {
                CustomToast.showToast("保存失败");
            }
        } catch (Exception e) {
            CustomToast.showToast("保存失败：" + e.getMessage());
        }
    }

    /**
     * 分享到微信好友或朋友圈
     * @param sceneFlag 分享场景
     */
    private void toShare(WXShareUtil.SceneEnum sceneFlag) {
        // Builds the share card. The title combines the logged-in agent's name with the displayed
        // amount, and the QR text codeArray is passed as the payload.
        WXShareUtil.ShareContent mShareContent = new WXShareUtil.ShareContent();
        mShareContent.setDescription("我在" + getString(R.string.xg_a_current_name) + "商城购买的到了很赞的东西，希望你帮我付款哦~");
        // Passes an empty image URL.
        mShareContent.setImageUrl("");
        mShareContent.setTitle(String.format(getString(R.string.xg_a_format_share_order_title),
                XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentName(), tv_price.getText()));
        WXShareUtil.shareContent(mActivity, sceneFlag, mShareContent, codeArray);
    }

    @Override
    public void onPermissionSuccess() {
        super.onPermissionSuccess();
        save2Album();
    }
}
