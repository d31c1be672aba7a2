/*
 * Shows a payment QR code with no amount for the serial number from the injected bundle, using the
 * same request, encoding and fallback-image path as the with-amount page. Its clickable view opens
 * the amount-input page, which leads on to the with-amount page. This page is not finished when
 * doing so, so it remains underneath. Closing the with-amount page therefore returns here.
 */
package com.caldemex.xlzg.merchant.func.payqrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
 * 付款码页（不带金额参数）
 */
public class XG_M_PayQrCodeWithoutAmount_Ac extends XG_Base_Ac {

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_M_PayQrCodeWithoutAmount_Ac.class.getSimpleName();

    @BindView(2131300871)
    public ImageView xg_qrcode;

    @Autowired(name = "1008")
    public Bundle bundle;

    //SN
    public String snNo;

    @Override
    public int getLayoutResourceId() {
        return 2131493976;
    }

    @Override
    public void init() {
        // Without a bundle, snNo stays null and the request is still sent with a null serial
        // number.
        if(bundle != null){
            snNo = bundle.getString("1005");
        }
        sendPayQrCodeRequest();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick({2131297116})
    @Optional
    public void onClick(View view){
        int id = view.getId();
        if(id == 2131297116){
            // Unlike the with-amount page, this click navigates forward instead of closing.
            gotoInputAmount();
        }
    }

    /**
     *请求付款码数据
     */
    private void sendPayQrCodeRequest(){
        XG_M_MakePayQrCode_Req req = new XG_M_MakePayQrCode_Req();
        // No amount is set on the request, which is what separates this code from the with-amount
        // one.
        req.setSnNo(snNo);
        XG_HttpService.INSTANCE.m_makepayqrcode(req, this, new NetCallback<XG_M_MakePayQrCode_Model>() {
            @Override
            public void onSuccess(XG_M_MakePayQrCode_Model result) {
                logger.info("二维码刷新成功");
                // Any missing reply, data object, or empty URL leads to the fallback image rather
                // than a blank view.
                if(result == null || result.getData() == null || TextUtils.isEmpty(result.getData().getQrcodeUrl())){
                    updateUI(false,null);
                    return;
                }
                updateUI(true,result.getData().getQrcodeUrl());

            }

            @Override
            public void onError(EXNetError error) {
                // Base error handling runs first, then the fallback image is shown.
                onNetError(error);
                updateUI(false,null);
            }
        });
    }

    private void updateUI(boolean success,String qrcodeUrl){
        if(!success){
            XG_Glide_Mng.INSTANCE.loadImage(this,xg_qrcode,2131232306,2131232306);
            return;
        }

        // The returned URL text is encoded into a QR bitmap locally before Glide displays it.
        Bitmap qrCodeBmp = QrCodeUtil.encodeQrCode(qrcodeUrl, 200);
        XG_Glide_Mng.INSTANCE.loadImageWithBitmap(this,xg_qrcode,qrCodeBmp,2131232306);
    }


    /**
     * 跳转输入金额页面
     */
    private void gotoInputAmount(){
        // Only the serial number is forwarded. The input page adds the amount before moving on to
        // the with-amount page.
        Bundle bundle = new Bundle();
        bundle.putString("1005",snNo);
        startActivityWithBundle(XG_M_PayQrCodeInputAmount_Ac.class,bundle);
    }

}
