/*
 * Shows the merchant's WeChat and Alipay authorization QR codes with their merchant numbers. From
 * this screen the user can copy either number, share the screen to WeChat, or save poster images
 * to the gallery. initView reads the QR strings and numbers from the routed bundle, hides each
 * section whose QR string is empty, and loads each QR from a URL or from Base64. Saving builds an
 * off-screen poster for each QR that is present via shareView, which copies the displayed QR
 * drawable through drawableToBitmap, then saveQrcode writes it. Sharing uses ll_mainView's drawing
 * cache, enabled at the start of initView.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.WXShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Route path under which the router opens this screen; the caller supplies its data in the "1008"
 * extra.
 */
@Route(path = "/m/account/wx/credit")
public class XG_M_WxCredit_Ac extends XG_Base_Ac {

    @BindView(2131297134)
    public EXNavigationView ex_navigation_title;

    /**
     * Filled by the generated injector from the Intent extra with the same key; initView reads it
     * directly, so a launch must carry it.
     */
    @Autowired(name = "1008")
    public Bundle bundle;

    @BindView(2131300593)
    public TextView tv_wxTitle; // 微信标题

    @BindView(2131297575)
    public ImageView iv_wxQrcode; // 微信二维码

    @BindView(2131300591)
    public TextView tv_wxMerchantNo; // 微信商户号

    @BindView(2131300324)
    public TextView tv_share; // 分享

    @BindView(2131297949)
    public LinearLayout ll_wxCredit; // 微信背景

    @BindView(2131299845)
    public TextView tv_copyWx; // 复制微信商户号

    @BindView(2131297842)
    public LinearLayout ll_mainView;

    @BindView(2131300614)
    public TextView tv_zfbTitle; // 支付宝title

    @BindView(2131297581)
    public ImageView iv_zfbQrcode; // 支付宝二维码

    @BindView(2131300612)
    public TextView tv_zfbMerchantNo; // 支付宝商户号

    @BindView(2131297952)
    public LinearLayout ll_zfbCredit; // 支付宝背景

    @BindView(2131299847)
    public TextView tv_copyZfb; // 复制支付宝商户号

    @BindView(2131300272)
    public TextView tv_save; // 保存图片

    /**
     * Copied out of bundle in initView. wxQrcode and zfbQrcode decide which sections are shown and
     * which posters are saved, and each may be a URL or Base64 image data.
     */
    public String linkPerson;
    public String wxQrcode;
    public String zfbQrcode;
    public String wxMerchantNo;
    public String zfbMerchantNo;


    @Override
    public int getLayoutResourceId() {
        return 2131494097;
    }

    @Override
    public void init() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Enabled before anything else so that getDrawingCache in the share handler returns a
        // rendered image of the visible screen.
        ll_mainView.setDrawingCacheEnabled(true);
        ll_mainView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        wxQrcode = bundle.getString("intent_qrcode");
        wxMerchantNo = bundle.getString("intent_wx_merchant");// 微信
        zfbQrcode = bundle.getString("intent_zfb_qrcode");
        zfbMerchantNo = bundle.getString("intent_zfb_merchant");// 支付宝

        // Saving first asks for both storage permissions; the last lambda then saves one poster
        // per non-empty QR string, WeChat first, so with both present two images are written and
        // two results are reported.
        tv_save.setOnClickListener(v -> {

            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            PermissionRequester.getInstance().requestPermissions(
                    this,
                    permissions,
                    "一键保存图片到手机需要使用您的存储权限,请问是否同意获取存储权限",
                    () -> {
                        if (!TextUtils.isEmpty(wxQrcode)) {
                            Bitmap wxBitmap = shareView(true);
                            saveQrcode(wxBitmap);
                        }
                        if (!TextUtils.isEmpty(zfbQrcode)) {
                            Bitmap zfbBitmap = shareView(false);
                            saveQrcode(zfbBitmap);
                        }
                    }
            );

        });

        // An empty or missing contact name falls back to the cached merchant's contact person,
        // used in titles and poster text.
        linkPerson = bundle.getString("intent_extra");

        if (TextUtils.isEmpty(linkPerson)) {
            linkPerson = MyMerchantCache.getInstance().getMyMerchant().getLinkPerson();
        }

        if (TextUtils.isEmpty(wxQrcode)) {
            ll_wxCredit.setVisibility(View.GONE);
        } else {
            // Colors the two characters of the first "微信" in the formatted title; indexOf searches
            // the whole string, so an earlier "微信" in the template text or in linkPerson would be
            // the one colored.
            SpannableString spannableString = new SpannableString(getString(2131756158, linkPerson + "的微信"));
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131100087)),
                    spannableString.toString().indexOf("微信"),
                    spannableString.toString().indexOf("微信") + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_wxTitle.setText(spannableString);

            // Strings starting with http load remotely; anything else is treated as Base64 image
            // bytes. Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // empty.
            if (wxQrcode.startsWith("http") || wxQrcode.startsWith("https")) {
                ImageLoader.getInstance().loadImage(this, iv_wxQrcode, wxQrcode);
            } else {
                byte[] decode = Base64.decode(wxQrcode, Base64.NO_WRAP);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                iv_wxQrcode.setImageBitmap(bitmap);
            }

            tv_wxMerchantNo.setText(wxMerchantNo);
            // The copy action is wired only when this section is shown, and it copies wxMerchantNo
            // as read from the bundle.
            tv_copyWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtils.copyToClipboard(XG_M_WxCredit_Ac.this, wxMerchantNo);
                    CustomToast.showToast("复制成功");
                }
            });
        }

        if (TextUtils.isEmpty(zfbQrcode)) {
            ll_zfbCredit.setVisibility(View.GONE);
        } else {
            SpannableString spannableString = new SpannableString(getString(2131756158, linkPerson + "的支付宝"));
            // Same as the WeChat title, except the span covers three characters, the length of
            // "支付宝".
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131100087)),
                    spannableString.toString().indexOf("支付宝"),
                    spannableString.toString().indexOf("支付宝") + 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_zfbTitle.setText(spannableString);

            if (zfbQrcode.startsWith("http") || zfbQrcode.startsWith("https")) {
                ImageLoader.getInstance().loadImage(this, iv_zfbQrcode, zfbQrcode);
            } else {
                byte[] decode = Base64.decode(zfbQrcode, Base64.NO_WRAP);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                iv_zfbQrcode.setImageBitmap(bitmap);
            }

            tv_zfbMerchantNo.setText(zfbMerchantNo);
            tv_copyZfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtils.copyToClipboard(XG_M_WxCredit_Ac.this, zfbMerchantNo);
                    CustomToast.showToast("复制成功");
                }
            });
        }

        // Shares the current drawing of ll_mainView, which is the whole visible screen, not the
        // posters built by shareView.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXShareUtil.ShareContent content = new WXShareUtil.ShareContent();
                content.setDescription("小利掌柜");
                content.setImageUrl("");
                content.setTitle("实名认证");
                WXShareUtil.shareImage(XG_M_WxCredit_Ac.this, ll_mainView.getDrawingCache(true), WXShareUtil.SceneEnum.WXSceneSession);
            }
        });
    }

    @Override
    public void initEvent() {
        // The navigation bar's right area opens the authentication question screen.
        ex_navigation_title.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(XG_AM_AuthenticationQuestion_Ac.class);
            }
        });
    }


    /**
     * 给图片添加标题，商户号等
     *
     * @param isWechat true-微信 false-支付宝
     */
    private Bitmap shareView(boolean isWechat) {

        // Inflated without a parent, so the view is never attached to a window. The on-screen QR
        // image is copied into it as a bitmap; if that ImageView holds no drawable yet, the copy is empty.
        View view = LayoutInflater.from(this).inflate(2131493381, null);

        // The poster holds a title, the QR image, two formatted info lines, the store name and the
        // colored merchant number; only the WeChat poster shows ll_bottom.
        TextView view_title1 = view.findViewById(2131300042);
        ImageView view_imageInfo = view.findViewById(2131297512);
        TextView view_info1 = view.findViewById(2131299862);
        TextView view_info = view.findViewById(2131299863);
        TextView view_storename = view.findViewById(2131300069); // 商户名称
        View ll_bottom = view.findViewById(2131297457);
        TextView view_merchantNo = view.findViewById(2131300591);
        String string;
        // 商户名称
        String storename = MyMerchantCache.getInstance().getMyMerchant().getStoreName();

        view_storename.setText(storename);

        if (isWechat) {
            view_title1.setText("商户微信授权二维码");
            view_imageInfo.setImageBitmap(drawableToBitmap(iv_wxQrcode.getDrawable()));
            view_info1.setText(String.format(getString(2131756178), linkPerson, "微信"));
            view_info.setText(String.format(getString(2131756179), "微信", "微信"));
            ll_bottom.setVisibility(View.VISIBLE);

            string = String.format(getResources().getString(2131755349), "微信", wxMerchantNo);

        } else {
            view_title1.setText("商户支付宝授权二维码");
            view_imageInfo.setImageBitmap(drawableToBitmap(iv_zfbQrcode.getDrawable()));
            view_info1.setText(String.format(getString(2131756178), linkPerson, "支付宝"));
            view_info.setText(String.format(getString(2131756179), "支付宝", "支付宝"));
            ll_bottom.setVisibility(View.GONE);

            string = String.format(getResources().getString(2131755349), "支付宝", zfbMerchantNo);
        }

        // 商户号部分（全角冒号之后）着色
        SpannableString stringBuilder2 = new SpannableString(string);
        // If the string has no full-width colon, indexOf returns -1, so the span starts at 0 and
        // the whole string is colored.
        stringBuilder2.setSpan(new ForegroundColorSpan(getResources().getColor(2131100119)), string.indexOf("：") + 1, string.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view_merchantNo.setText(stringBuilder2);

        // 未挂到窗口上的 view，需手动测量、布局后再绘制
        view.setDrawingCacheEnabled(true);
        // Exact sizes of 375 by 640 dp, converted to pixels, give every poster the same layout
        // whatever the screen; layout then places it at 0,0 with that measured size.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(DensityUtil.dip2px(this, 375.0F), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DensityUtil.dip2px(this, 640.0F), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // RGB_565 stores two bytes per pixel and has no alpha channel; the view draws straight
        // into this new bitmap, not through the drawing cache.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /** The drawable as a bitmap (also for the agent's XG_A_WxCredit_Ac); null without a drawable or a size. */
    static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is returned as is, so the caller works with the same
        // bitmap the on-screen ImageView shows.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size, such as a plain color, report -1 here and give null.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Bounds are saved and restored because drawing at 0,0,w,h changes them, and the same
        // drawable may still be shown in its ImageView.
        Rect old = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(c);
        drawable.setBounds(old);
        return b;
    }

    /**
     * 保存二维码
     *
     * @param bitmap 二维码位图
     */
    private void saveQrcode(Bitmap bitmap) {
        // Any exception from saving is caught and shown in a toast with its message, so one failed
        // save does not stop the second poster from being saved.
        try {
            boolean saveSucc = AndroidUtils.saveBitmapToGallery(bitmap, this, "payment");
            if (saveSucc) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}");
            } else {
                CustomToast.showToast("保存失败");
            }
        } catch (Exception e) {
            CustomToast.showToast("保存失败：" + e.getMessage());
        }
    }

    /**
     * When the base class reports granted permissions, this runs the same saves as the permission
     * callback in initView: one poster per non-empty QR string, WeChat first.
     */
    @Override
    public void onPermissionSuccess() {
        super.onPermissionSuccess();

        if (!TextUtils.isEmpty(wxQrcode)) {
            Bitmap wxBitmap = shareView(true);
            saveQrcode(wxBitmap);
        }
        if (!TextUtils.isEmpty(zfbQrcode)) {
            Bitmap zfbBitmap = shareView(false);
            saveQrcode(zfbBitmap);
        }
    }
}
