/*
 * Shows a payment QR code for a fixed amount and serial number taken from the injected bundle.
 * init reads both values and sends the make-QR request with them. initView writes the amount into
 * the text view. On a usable reply the returned URL text is encoded locally into a bitmap and
 * loaded into the image view. A failed request, a null reply or an empty URL shows the fallback
 * image instead. The one clickable view just closes the page.
 */
package com.caldemex.xlzg.merchant.func.payqrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MakePayQrCode_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MakePayQrCode_Model;
import com.caldemex.xlzg.pub.utils.QrCodeUtil;

import org.slf4j.Logger;

/**
 * 付款码页（带金额参数）
 */
@Route(path = "/m/payqrcode/withamount")
public class XG_M_PayQrCodeWithAmount_Ac extends XG_Base_Ac {

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_M_PayQrCodeWithAmount_Ac.class.getSimpleName();

    @BindView(2131300871)
    public ImageView xg_qrcode;
    @BindView(2131300755)
    public TextView xg_amount;

    @Autowired(name = "1008")
    public Bundle bundle;

    //交易金额
    public String amount;
    //SN
    public String snNo;

    @Override
    public int getLayoutResourceId() {
        return 2131493975;
    }

    @Override
    public void init() {
        // The amount is the raw text typed on the input page, passed through unformatted.
        amount = bundle.getString("1003");
        snNo = bundle.getString("1005");
        // The request starts as soon as the fields are set, so both amount and snNo must be read
        // before it.
        sendPayQrCodeRequest();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        initDefaulUI();
    }

    @Override
    public void initData() {

    }

    @OnClick({2131297116})
    @Optional
    public void onClick(View view){
        int id = view.getId();
        if(id == 2131297116){
            clearInputAmount();
        }
    }

    /**
     *请求付款码数据
     */
    private void sendPayQrCodeRequest(){
        XG_M_MakePayQrCode_Req req = new XG_M_MakePayQrCode_Req();
        req.setSnNo(snNo);
        req.setAmount(amount);
        XG_HttpService.INSTANCE.m_makepayqrcode(req, this, new NetCallback<XG_M_MakePayQrCode_Model>() {
            @Override
            public void onSuccess(XG_M_MakePayQrCode_Model result) {
                // Logged before the payload is checked, so it also appears when the reply carries
                // no usable URL.
                logger.info("二维码刷新成功");
                // Each link in the chain is tested in order. A missing reply, a missing data
                // object, or a null or empty QR URL all fall back to the placeholder image.
                if(result == null || result.getData() == null || TextUtils.isEmpty(result.getData().getQrcodeUrl())){
                    updateUI(false,null);
                    return;
                }
                updateUI(true,result.getData().getQrcodeUrl());

            }

            @Override
            public void onError(EXNetError error) {
                // The shared base handling reports the network error first, then the image still
                // switches to the fallback so it never stays blank.
                onNetError(error);
                updateUI(false,null);
            }
        });
    }

    private void updateUI(boolean success,String qrcodeUrl){
        if(!success){
            // The same drawable is passed as both the image and its placeholder, so failure shows
            // a fixed picture.
            XG_Glide_Mng.INSTANCE.loadImage(this,xg_qrcode, 2131232306,2131232306);
            return;
        }

        // The URL string is turned into a QR bitmap on the device rather than downloaded. Glide
        // then displays that bitmap, with the same fallback drawable.
        Bitmap qrCodeBmp = QrCodeUtil.encodeQrCode(qrcodeUrl, 200);
        XG_Glide_Mng.INSTANCE.loadImageWithBitmap(this,xg_qrcode,qrCodeBmp,2131232306);
    }

    /**
     * 默认UI数据展示
     */
    private void initDefaulUI(){
        // An empty or null amount is displayed as "0" rather than left blank.
        xg_amount.setText(TextUtils.isEmpty( this.amount) ? "0" : this.amount);
    }

    /**
     * 清除数据
     */
    private void clearInputAmount(){
        // Despite its name, this only closes the page. Nothing else is cleared.
        finish();
    }

}
