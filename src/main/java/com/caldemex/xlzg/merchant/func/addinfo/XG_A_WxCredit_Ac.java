/*
 * Shows a merchant's WeChat and Alipay verification status from values passed in the launching
 * intent, and renders each channel on its own in one of three states. A channel with no QR code
 * but a merchant number shows the success panel. A channel with neither shows the error panel,
 * with its reason and a retry link. Otherwise the channel shows the pending panel with the QR
 * code, a highlighted title and the merchant number, each panel offering copy-to-clipboard. Save
 * renders an off-screen poster for each channel that has a QR code and stores it in the gallery,
 * while share sends the cached drawing of the main layout to a WeChat chat; retry queries merchant
 * info by merchant number and opens an add-info or branch-info screen chosen from the response.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.ToastUtil;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBaseInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBasicInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiBasic_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.CacheManager;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.WXShareUtil;

public class XG_A_WxCredit_Ac extends XG_Base_Ac {

    @BindView(R.id.ll_wxCredit)
    public LinearLayout ll_wxCredit;
    @BindView(R.id.ll_zfbCredit)
    public LinearLayout ll_zfbCredit;
    @BindView(R.id.ex_navigation_title)
    public EXNavigationView ex_navigation_title;
    @BindView(R.id.tv_wxTitle)
    public TextView tv_wxTitle;
    @BindView(R.id.tv_zfbTitle)
    public TextView tv_zfbTitle;
    @BindView(R.id.iv_zfbQrcode)
    public ImageView iv_zfbQrcode;
    @BindView(R.id.iv_wxQrcode)
    public ImageView iv_wxQrcode;
    @BindView(R.id.tv_wxMerchantNo)
    public TextView tv_wxMerchantNo;
    @BindView(R.id.tv_zfbMerchantNo)
    public TextView tv_zfbMerchantNo;
    @BindView(R.id.tv_copyWx)
    public TextView tv_copyWx;
    @BindView(R.id.tv_copyZfb)
    public TextView tv_copyZfb;
    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.ll_mainView)
    public LinearLayout ll_mainView;
    @BindView(R.id.ll_wxCreditError)
    public LinearLayout ll_wxCreditError;
    @BindView(R.id.tvWxError)
    public TextView tvWxError;
    @BindView(R.id.tvWxFailReason)
    public TextView tvWxFailReason;
    @BindView(R.id.ll_zfbCreditError)
    public LinearLayout ll_zfbCreditError;
    @BindView(R.id.tvZfbFailReason)
    public TextView tvZfbFailReason;
    @BindView(R.id.tvZfbError)
    public TextView tvZfbError;
    @BindView(R.id.ll_btn)
    public LinearLayout ll_btn;
    @BindView(R.id.ll_wxCreditSuccess)
    public LinearLayout ll_wxCreditSuccess;
    @BindView(R.id.tv_wxMerchantNoSuccess)
    public TextView tv_wxMerchantNoSuccess;
    @BindView(R.id.tv_copyWxSuccess)
    public TextView tv_copyWxSuccess;
    @BindView(R.id.tv_WxCreditSuccess)
    public TextView tv_WxCreditSuccess;
    @BindView(R.id.ll_zfbCreditSuccess)
    public LinearLayout ll_zfbCreditSuccess;
    @BindView(R.id.tv_zfbMerchantNoSuccess)
    public TextView tv_zfbMerchantNoSuccess;
    @BindView(R.id.tv_copyZfbSuccess)
    public TextView tv_copyZfbSuccess;
    @BindView(R.id.tv_ZfbCreditSuccess)
    public TextView tv_ZfbCreditSuccess;

    /**
     * Extras bundle read in initView; the launching intent must carry it, because every field
     * below is taken from it with no null check on the bundle itself.
     */
    public Bundle bundle;
    /**
     * Contact name used in the status lines, the highlighted titles and the poster hints; falls
     * back to the cached merchant's contact when the intent gives none.
     */
    public String linkPerson;
    public String wxQrcode;      // 微信二维码
    public String zfbQrcode;     // 支付宝二维码
    public String wxMerchantNo;  // 微信商编
    public String zfbMerchantNo; // 支付宝商编
    public String WxReason;      // 微信认证原因
    public String ZFBReason;     // 支付宝认证原因
    public String storeName;     // 门店名称
    public String merchantNo;    // 商户号

    @Override
    public void init() {
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.actv_merchantplus_no_credit;
    }

    @Override
    public void initView() {
        // Enabled before anything else so the share handler can later take
        // ll_mainView.getDrawingCache(true) as the image to send.
        ll_mainView.setDrawingCacheEnabled(true);
        ll_mainView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        bundle = getIntent().getBundleExtra("1008");
        merchantNo = bundle.getString("intent_merchant_no");
        wxQrcode = bundle.getString("intent_qrcode");
        wxMerchantNo = bundle.getString("intent_wx_merchant");
        zfbQrcode = bundle.getString("intent_zfb_qrcode");
        zfbMerchantNo = bundle.getString("intent_zfb_merchant");
        WxReason = bundle.getString("intent_wx_about");
        ZFBReason = bundle.getString("intent_zfb_about");
        storeName = bundle.getString("intent_store_name");

        // Saves one poster per channel whose QR string is non-empty: both present gives two
        // gallery images, and neither gives no action at all. Each poster copies whatever the
        // on-screen QR ImageView holds at tap time.
        tv_save.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(wxQrcode)) {
                saveQrcode(shareView(true));
            }
            if (!TextUtils.isEmpty(zfbQrcode)) {
                saveQrcode(shareView(false));
            }
        });

        // 通用处理，如果前一步没有传联系人姓名，那么就取商户表的联系人姓名
        linkPerson = bundle.getString("intent_extra");
        // An empty string counts as missing here as well as null, since TextUtils.isEmpty covers
        // both.
        if (TextUtils.isEmpty(linkPerson)) {
            linkPerson = CacheManager.getInstance().getMerchantInfo().getLinkPerson();
        }

        // State chosen from the QR string and merchant number: an empty QR with number "123" gives
        // the success panel; both empty gives the error panel with WxReason; any non-empty QR
        // gives the pending panel, whatever the merchant number.
        if (TextUtils.isEmpty(wxQrcode) && !TextUtils.isEmpty(wxMerchantNo)) {
            ll_wxCredit.setVisibility(View.GONE);
            ll_wxCreditSuccess.setVisibility(View.VISIBLE);
            tv_wxMerchantNoSuccess.setText(wxMerchantNo);
            tv_WxCreditSuccess.setText(linkPerson + "商户已完成微信扫码认证");
            tv_copyWxSuccess.setOnClickListener(view -> {
                AndroidUtils.copyToClipboard(this, wxMerchantNo);
                ToastUtil.show("复制成功");
            });
        } else if (TextUtils.isEmpty(wxQrcode) && TextUtils.isEmpty(wxMerchantNo)) {
            ll_wxCredit.setVisibility(View.GONE);
            ll_wxCreditError.setVisibility(View.VISIBLE);
            tvWxFailReason.setText(WxReason);
        } else {
            // With linkPerson "A" the format argument is "A的微信"; the span then covers the first
            // "微信" found in the formatted title, two characters long. Because indexOf takes the
            // first match, that word appearing earlier in the resource text or the contact name
            // would move the highlight there.
            String wxName = getString(R.string.WxCreditOfMerchant, linkPerson + "的微信");
            SpannableString spannableStringWx = new SpannableString(wxName);
            spannableStringWx.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                    spannableStringWx.toString().indexOf("微信"),
                    spannableStringWx.toString().indexOf("微信") + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_wxTitle.setText(spannableStringWx);
            // A value starting with "http" is fetched by ImageLoader, and anything else is treated
            // as Base64 image bytes with no line breaks. BitmapFactory returns null for bytes it
            // cannot decode, which leaves the ImageView empty.
            if (wxQrcode.startsWith("http") || wxQrcode.startsWith("https")) {
                ImageLoader.getInstance().loadImage(this, iv_wxQrcode, wxQrcode);
            } else {
                byte[] decodedString = Base64.decode(wxQrcode, Base64.NO_WRAP);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                iv_wxQrcode.setImageBitmap(decodedByte);
            }
            tv_wxMerchantNo.setText(wxMerchantNo);
            tv_copyWx.setOnClickListener(view -> {
                AndroidUtils.copyToClipboard(this, wxMerchantNo);
                ToastUtil.show("复制成功");
            });
            tv_copyWxSuccess.setOnClickListener(view -> {
                AndroidUtils.copyToClipboard(this, wxMerchantNo);
                ToastUtil.show("复制成功");
            });
        }

        // Same three-way choice as for WeChat, using the Alipay QR string, merchant number and
        // ZFBReason.
        if (TextUtils.isEmpty(zfbQrcode) && !TextUtils.isEmpty(zfbMerchantNo)) {
            ll_zfbCredit.setVisibility(View.GONE);
            ll_zfbCreditSuccess.setVisibility(View.VISIBLE);
            tv_zfbMerchantNoSuccess.setText(zfbMerchantNo);
            tv_ZfbCreditSuccess.setText(linkPerson + "商户已完成支付宝扫码认证");
            tv_copyZfbSuccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtils.copyToClipboard(XG_A_WxCredit_Ac.this, zfbMerchantNo);
                    ToastUtil.show("复制成功");
                }
            });
        } else if (TextUtils.isEmpty(zfbQrcode) && TextUtils.isEmpty(zfbMerchantNo)) {
            ll_zfbCredit.setVisibility(View.GONE);
            ll_zfbCreditError.setVisibility(View.VISIBLE);
            tvZfbFailReason.setText(ZFBReason);
        } else {
            String zfbName = getString(R.string.WxCreditOfMerchant, linkPerson + "的支付宝");
            SpannableString spannableStringZfb = new SpannableString(zfbName);
            // The Alipay label is three characters long, hence the +3 for the exclusive end of the
            // span.
            spannableStringZfb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                    spannableStringZfb.toString().indexOf("支付宝"),
                    spannableStringZfb.toString().indexOf("支付宝") + 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_zfbTitle.setText(spannableStringZfb);
            if (zfbQrcode.startsWith("http") || zfbQrcode.startsWith("https")) {
                ImageLoader.getInstance().loadImage(this, iv_zfbQrcode, zfbQrcode);
            } else {
                byte[] decodedString = Base64.decode(zfbQrcode, Base64.NO_WRAP);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                iv_zfbQrcode.setImageBitmap(decodedByte);
            }
            tv_zfbMerchantNo.setText(zfbMerchantNo);
            tv_copyZfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtils.copyToClipboard(XG_A_WxCredit_Ac.this, zfbMerchantNo);
                    ToastUtil.show("复制成功");
                }
            });
            tv_copyZfbSuccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtils.copyToClipboard(XG_A_WxCredit_Ac.this, zfbMerchantNo);
                    ToastUtil.show("复制成功");
                }
            });
        }

        tv_share.setOnClickListener(view -> {
            WXShareUtil.ShareContent shareContent = new WXShareUtil.ShareContent();
            shareContent.setTitle("小利掌柜");
            shareContent.setDescription("");
            shareContent.setContent("实名认证");
            // Sends the main layout's current drawing cache as an image to the WeChat chat scene,
            // so what is shared is whichever panels are visible when the button is tapped.
            WXShareUtil.shareImage(this, ll_mainView.getDrawingCache(true), WXShareUtil.SceneEnum.WXSceneSession);
        });

        // Both retry links query with merchantNo from the bundle, not with either channel's
        // merchant number.
        tvWxError.setOnClickListener(view -> {
            queryBranchMerchantInfo(merchantNo);
        });

        tvZfbError.setOnClickListener(view -> {
            queryBranchMerchantInfo(merchantNo);
        });

        // Must run after both branches above, because it reads back the visibility they set: the
        // button row is hidden only when both channels ended in the error state.
        if (ll_zfbCreditError.getVisibility() == View.VISIBLE
                && ll_wxCreditError.getVisibility() == View.VISIBLE) {
            ll_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // The navigation bar's right area opens the verification question screen.
        ex_navigation_title.rightLayout.setOnClickListener(v -> { // 点击 认证问题
            startActivity(XG_AM_AuthenticationQuestion_Ac.class);
        });
    }

    /**
     * 查询商户信息，并按接入类型跳转到对应的资料填写页
     *
     * @param merchantNo 商户号
     */
    private void queryBranchMerchantInfo(String merchantNo) {
        XG_M_MerchantInfoV2_Req mmiRequest = new XG_M_MerchantInfoV2_Req();
        mmiRequest.setMerchantNo(merchantNo);

        // The request is asynchronous. The callback routes by access type and, for non-XIAOWEI
        // merchants that have branch info, by settled subject.
        XG_HttpService.INSTANCE.m_merchantInfoV2(mmiRequest, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model result) {
                // 没有子商户信息时按接入类型进入新增流程
                if (result.getData().getBranchMerchantInfo() == null) {
                    // Access type is compared case-insensitively against the XIAOWEI code. The
                    // return stops the branch routing below, where getBranchMerchantInfo() would
                    // be null.
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(result.getData().getAccessType())) {
                        startActivity(XG_M_XiaoweiAddInfoStepOne_Ac.class);
                    } else {
                        startActivity(XG_M_CommonAddInfoStepOne_Ac.class);
                    }
                    return;
                }
                // 判断子商户的接入类型
                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(result.getData().getAccessType())) {
                    Intent intent = new Intent(XG_A_WxCredit_Ac.this, XG_AM_BranchXiaoweiBasic_Ac.class);
                    startActivity(intent);
                } else {
                    // The settled subject must equal the HEADQUARTERS enum name exactly, which is
                    // case-sensitive, unlike the access type check. Any other value, including
                    // null, opens the basic-info screen.
                    if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equals(result.getData().getBranchMerchantInfo().getSettledSubjects())) {
                        Intent intent = new Intent(XG_A_WxCredit_Ac.this, XG_AM_BranchStoreBaseInfo_Ac.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(XG_A_WxCredit_Ac.this, XG_AM_BranchStoreBasicInfo_Ac.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                // Errors go to the base class's onNetError, and no screen is opened.
                onNetError(error);
            }
        });
    }

    /**
     * 保存二维码图片
     */
    private void saveQrcode(Bitmap shareBitmap) {
        try {
            // Passes "payment" as the helper's third argument. A false result and a thrown
            // exception both end in a toast, the latter including the exception message.
            boolean isSuccess = AndroidUtils.saveBitmapToGallery(shareBitmap, this, "payment");
            if (isSuccess) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}");
            } else {
                ToastUtil.show("保存失败");
            }
        } catch (Exception e) {
            ToastUtil.show("保存失败：" + e.getMessage());
        }
    }

    /**
     * 生成图片
     *
     * @param isWx true：微信；false：支付宝
     */
    private Bitmap shareView(boolean isWx) {
        // Builds an off-screen image of one channel's QR code, store name, hints and merchant
        // number. It copies the image shown in that channel's QR view as a bitmap; if that view holds
        // no drawable yet, the copy is empty.
        View childview = LayoutInflater.from(this).inflate(R.layout.item_merchant_share_message, null);
        ((TextView) childview.findViewById(R.id.tv_title)).setText(storeName);
        // Label and merchant-number line, formatted from merchantIdentify with the channel name
        // and that channel's merchant number.
        String identity;
        if (isWx) {
            ((TextView) childview.findViewById(R.id.tv_remark)).setText("商户微信授权二维码");
            ((ImageView) childview.findViewById(R.id.iv_qrcode)).setImageBitmap(XG_M_WxCredit_Ac.drawableToBitmap(iv_wxQrcode.getDrawable()));
            ((TextView) childview.findViewById(R.id.tv_orientationHint1)).setText(String.format(getString(R.string.orientationHint1), linkPerson, "微信"));
            ((TextView) childview.findViewById(R.id.tv_orientationHint2)).setText(String.format(getString(R.string.orientationHint2), "微信", "微信"));
            childview.findViewById(R.id.iv_wx).setVisibility(View.VISIBLE);
            identity = String.format(getResources().getString(R.string.merchantIdentify), "微信", wxMerchantNo);
        } else {
            ((TextView) childview.findViewById(R.id.tv_remark)).setText("商户支付宝授权二维码");
            ((ImageView) childview.findViewById(R.id.iv_qrcode)).setImageBitmap(XG_M_WxCredit_Ac.drawableToBitmap(iv_zfbQrcode.getDrawable()));
            ((TextView) childview.findViewById(R.id.tv_orientationHint1)).setText(String.format(getString(R.string.orientationHint1), linkPerson, "支付宝"));
            ((TextView) childview.findViewById(R.id.tv_orientationHint2)).setText(String.format(getString(R.string.orientationHint2), "支付宝", "支付宝"));
            // The WeChat icon appears only on the WeChat poster.
            childview.findViewById(R.id.iv_wx).setVisibility(View.GONE);
            identity = String.format(getResources().getString(R.string.merchantIdentify), "支付宝", zfbMerchantNo);
        }
        SpannableString marchantNO = new SpannableString(identity);
        // Colors from just after the first full-width colon to the end, that is, the
        // merchant-number part. If the formatted text held no such colon, indexOf returns -1, the
        // span starts at 0 and the whole line is colored.
        marchantNO.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_blue)), identity.indexOf("：") + 1, identity.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) childview.findViewById(R.id.tv_wxMerchantNo)).setText(marchantNO);

        childview.setDrawingCacheEnabled(true);

        // 最关键在此，把要生成镜像的视图传进去，并制定了宽和高
        int width = DensityUtil.dpToPx(this, 375f);
        int height = DensityUtil.dpToPx(this, 640f);

        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        childview.measure(measuredWidth, measuredHeight);
        childview.layout(0, 0, childview.getMeasuredWidth(), childview.getMeasuredHeight());
        childview.buildDrawingCache();

        // 创建位图
        Bitmap bitmap = Bitmap.createBitmap(childview.getWidth(), childview.getHeight(),
                Bitmap.Config.RGB_565);
        // 把一个View转换成图片
        Canvas canvas = new Canvas(bitmap);
        // Paints the laid-out view into the new bitmap; each call returns a fresh bitmap.
        childview.draw(canvas);
        return bitmap;
    }
}
