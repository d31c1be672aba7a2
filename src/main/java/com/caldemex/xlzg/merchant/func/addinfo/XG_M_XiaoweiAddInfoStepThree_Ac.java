/*
 * Drives the last step of a three-step merchant verification form: it shows three photo slots,
 * contact fields, an agreement switch and a list of credential rows, uploads chosen photos and
 * submits everything in one request. initView fills the form from the cached merchant record and
 * then asks the server for the credential configuration, which rebuilds creMap and adds one row
 * per credential type. Photo picks go through sendUploadPic to a photo handler, which calls back
 * into sendUploadKhxkzReq. A successful upload stores the returned file id either in one of the
 * three image id fields or in the matching creMap entry. gotoNext checks those ids with isLegal
 * before sending them, so the three images must have ids before submit works.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MerchantCreConfig_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MerchantCreConfig_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reached through the router by this path; the left button leaves by routing to the prompt page by
 * path rather than by finishing this activity.
 */
@Route(path = "/m/jinjian/addinfoprompt/xiaoweistepone/steptwo/stepthree")
public class XG_M_XiaoweiAddInfoStepThree_Ac extends XG_Base_Ac {
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.xg_csz)
    public XX_ImageView xg_csz;
    @BindView(R.id.xg_syt)
    public XX_ImageView xg_syt;
    @BindView(R.id.xg_mtz)
    public XX_ImageView xg_mtz;
    @BindView(R.id.xg_switch)
    public XX_ImageView xg_switch;
    @BindView(R.id.xg_peoplename)
    public XG_TitleTextureView xg_peoplename;
    @BindView(R.id.xg_contactId)
    public XG_TitleTextureView xg_contactId;
    @BindView(R.id.xg_phoneno)
    public XX_LineWithEditView xg_phoneno;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;

    @BindView(R.id.btn_left)
    public TextView btn_left;
    @BindView(R.id.btn_right)
    public TextView btn_right;
    @BindView(R.id.ll_cre_container)
    public LinearLayout llCreContainer;
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;

    /**
     * Maps credential type to uploaded file id. Keys come from the server config in initCre with
     * empty values, and entries are filled by matching cached credentials or by successful
     * uploads; every key is submitted, even one still holding an empty id.
     */
    public Map<String, String> creMap = new HashMap<>();

    //场所照片
    public String cszId;
    //收银台
    public String sytId;
    //门头照
    public String mtzId;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_xiaowei_addinfo_stepthree_ac;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        initDefaultUI();
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.xg_csz, R.id.xg_syt, R.id.xg_mtz, R.id.xg_switch, R.id.agreement, R.id.btn_right, R.id.btn_left})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xg_csz:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.PLACE_IMG.name(), xg_csz);
                break;
            case R.id.xg_syt:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.name(), xg_syt);
                break;
            case R.id.xg_mtz:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.DOOR_IMG.name(), xg_mtz);
                break;
            case R.id.agreement:
                gotoAgreement();
                break;
            case R.id.xg_switch:
                // The switch keeps no other state; its selected flag is the agreement acceptance
                // that isLegal requires.
                xg_switch.setSelected(!xg_switch.isSelected());
                break;
            case R.id.btn_right:
                gotoNext();
                break;
            case R.id.btn_left:
                // Before leaving, sets the cached merchant's real-name status to a list holding
                // only the small-business pass value, replacing any earlier list, and saves it. If
                // nothing is cached, only the routing happens.
                XG_AM_MyMerchant_Model.Item item = MyMerchantCache.getInstance().getMyMerchant();
                if (item != null) {
                    ArrayList<String> realNames = new ArrayList<>();
                    realNames.add(XG_AM_Constant.RealNameEnum.BUSINESS_VERIFY_SMALLBUSINESS_PASS.name());
                    item.setRealNameStatus(realNames);
                    MyMerchantCache.getInstance().saveMyMerchant(item);
                }
                XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                break;
        }
    }

    private void gotoAgreement() {
    }

    private void gotoNext() {
        // Stops before any request when validation fails; isLegal has already shown the reason.
        if (!isLegal()) {
            return;
        }

        XG_AM_ExtraInfo_Req req = new XG_AM_ExtraInfo_Req();
        req.setPlaceImageId(cszId);
        req.setCheckOutImageId(sytId);
        req.setDoorImageId(mtzId);
        // Reads the edit text inside the phone row directly; isLegal has checked it is non-empty
        // and at least 11 characters.
        req.setLinkPhone(xg_phoneno.xx_right.getText().toString());
        req.setLinkman(xg_peoplename.getText());
        req.setContactIdNumber(xg_contactId.getText());//联系人证件号码

        List<XG_AM_ExtraInfo_Req.CreBean> list = new ArrayList<>();
        // Builds one CreBean per creMap entry, so the list follows HashMap order and includes
        // types whose id is still empty.
        for (Map.Entry<String, String> entry : creMap.entrySet()) {
            XG_AM_ExtraInfo_Req.CreBean bean = new XG_AM_ExtraInfo_Req.CreBean();
            bean.setCredentialType(entry.getKey());
            bean.setOssId(entry.getValue());
            list.add(bean);
        }
        req.setCredentialList(list);

        XG_HttpService.INSTANCE.am_extraInfo(req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                CustomToast.showToast("实名认证完成");
                XG_AcMng.INSTANCE.finishAmAc();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Checks in a fixed order and stops at the first failure with one toast: place, checkout and
     * door image ids, then phone non-empty, then phone length, then the agreement switch. Only a
     * lower bound applies to the phone, so "1380013800" (10 characters) fails while a 12-character
     * entry passes.
     */
    private boolean isLegal() {
        if (TextUtils.isEmpty(cszId)) {
            CustomToast.showToast("请先上传场所照");
            return false;
        }
        if (TextUtils.isEmpty(sytId)) {
            CustomToast.showToast("请先上传收银台");
            return false;
        }
        if (TextUtils.isEmpty(mtzId)) {
            CustomToast.showToast("请先上传门头照");
            return false;
        }

        if (TextUtils.isEmpty(xg_phoneno.xx_right.getText())) {
            CustomToast.showToast("手机号不能为空");
            return false;
        }
        if (xg_phoneno.xx_right.getText().toString().length() < 11) {
            CustomToast.showToast("手机号码长度不正确");
            return false;
        }

        if (!xg_switch.isSelected()) {
            CustomToast.showToast("请先同意协议");
            return false;
        }
        return true;
    }

    /**
     * 初始化默认UI
     */
    private void initDefaultUI() {
        btn_left.setText("上一步");
        btn_right.setText("提交申请");

        ex_head_title_tv.setText("小微商户认证");

        // Cache fill runs before step setup, and initCacheUI also starts the credential config
        // request.
        initCacheUI();
        initStep();
    }

    private void initStep() {
        // The labels are basic, settlement and attachment information; index 2 marks the third,
        // the step this screen shows.
        String[] d = {"基本信息", "结算信息", "附件信息"};
        List<String> list = Arrays.asList(d);
        StepViewConfig.getInstance(this).setStepData(stepView, 2, list);
    }

    private void initCacheUI() {
        XG_AM_MyMerchant_Model.Item myMerchant = MyMerchantCache.getInstance().getMyMerchant();
        // Without a cached merchant the images, ids and contact fields stay empty and no
        // credential config is requested, so no credential rows appear.
        if (myMerchant == null) {
            return;
        }
        XG_Glide_Mng.INSTANCE.loadImage(this, xg_csz, myMerchant.getPlaceImgUrL());
        XG_Glide_Mng.INSTANCE.loadImage(this, xg_syt, myMerchant.getCheckoutImgUrL());
        XG_Glide_Mng.INSTANCE.loadImage(this, xg_mtz, myMerchant.getDoorImgUrL());
        // Cached ids let a resubmission pass isLegal without uploading the three images again.
        cszId = myMerchant.getPlaceImageId();
        sytId = myMerchant.getCheckOutImageId();
        mtzId = myMerchant.getDoorImageId();

        // Falls back to the legal person name when no link person is cached.
        xg_peoplename.setContent(TextUtils.isEmpty(myMerchant.getLinkPerson()) ? myMerchant.getLegalPerson() : myMerchant.getLinkPerson());
        xg_contactId.setContent(myMerchant.getContactIdNumber());
        xg_phoneno.setRightText(myMerchant.getLinkPhone());


        initCre(myMerchant);
    }

    /**
     * 按证书配置初始化证书项，并显示已有的证书
     */
    private void initCre(XG_AM_MyMerchant_Model.Item item) {
        XG_AM_MerchantCreConfig_Req req = new XG_AM_MerchantCreConfig_Req();
        req.setMerchantNo(item.getMerchantNo());

        XG_HttpService.INSTANCE.am_queryMerchantCredentialConfig(req, this, new NetCallback<XG_AM_MerchantCreConfig_Model>() {
            @Override
            public void onSuccess(XG_AM_MerchantCreConfig_Model model) {
                // 根据证书配置信息渲染页面

                LayoutInflater inflater = LayoutInflater.from(XG_M_XiaoweiAddInfoStepThree_Ac.this);
                // Clears the map so only types in this config are submitted.
                creMap.clear();
                // Each configured type first gets an empty id; the cached credential list then
                // overwrites it when a type matches ignoring case, and if several cached entries
                // match, the last one wins.
                for (XG_AM_MerchantCreConfig_Model.MerchantCreBean bean : model.getData().getCredentialConfigList()) {
                    creMap.put(bean.getCredentialType(), "");

                    View itemView = inflater.inflate(R.layout.xg_m_cre_item_view, llCreContainer, false);
                    llCreContainer.addView(itemView);
                    //显示证书名称
                    TextView tvCreName = itemView.findViewById(R.id.tv_cre_name);
                    tvCreName.setText(bean.getCredentialName());

                    //显示证书图片
                    XX_ImageView imageView = itemView.findViewById(R.id.me_forward);
                    // Each row's image uploads under its own credential type, which
                    // sendUploadKhxkzReq turns into OTHER for the upload when it is not a known
                    // usage name.
                    imageView.setOnClickListener(v -> sendUploadPic(bean.getCredentialType(), imageView));

                    //获取流程中已经存在的证书
                    if (item.getCredentialList() != null) {
                        for (XG_AM_MyMerchant_Model.CreBean preDoCreBean : item.getCredentialList()) {
                            if (bean.getCredentialType().equalsIgnoreCase(preDoCreBean.getCredentialType())) {
                                XG_Glide_Mng.INSTANCE.loadImage(XG_M_XiaoweiAddInfoStepThree_Ac.this, imageView, preDoCreBean.getOssPath());
                                creMap.put(bean.getCredentialType(), preDoCreBean.getOssId());
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Shows a two-button dialog: the first action requests a photo from the album, the second uses
     * the merchant check-in photo type; each handler carries the usage type and the target image
     * view.
     */
    private void sendUploadPic(String usageType, XX_ImageView imageView) {
        YTDialog.showTwoButtonDialog(this, (View v) -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new XiaoweiStepThreeKhxkzPhotoHandler(this, usageType, imageView));
        }, (View v) -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new XiaoweiStepThreeKhxkzPhotoHandlerCopy(this, usageType, imageView));
        });
    }

    /**
     * 上传图片
     */
    final void sendUploadKhxkzReq(String usageType, XX_ImageView imageView, Bitmap bitmap) {
        // 未知的用途类型按 OTHER 上传，结果仍按原类型记录
        String uploadType = !XG_Constant.isFileUsageTypeName(usageType) ? XG_Constant.FileUsageTypeEnum.OTHER.name() : usageType;
        // The image view shows the bitmap only after the upload succeeds. The file id is routed by
        // the original usageType, not uploadType: a credential type unknown as a usage name
        // uploads as OTHER, but its id still lands in the creMap entry whose key equals it
        // ignoring case.
        XG_HttpService.INSTANCE.uploadBitmap(uploadType, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                imageView.setImageBitmap(bitmap);
                if (XG_Constant.FileUsageTypeEnum.PLACE_IMG.name().equalsIgnoreCase(usageType)) {
                    cszId = model.getData().getFileId();
                } else if (XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.name().equalsIgnoreCase(usageType)) {
                    sytId = model.getData().getFileId();
                } else if (XG_Constant.FileUsageTypeEnum.DOOR_IMG.name().equalsIgnoreCase(usageType)) {
                    mtzId = model.getData().getFileId();
                } else {
                    // Scans every entry with a case-insensitive compare; a type matching no key
                    // leaves the map unchanged and the id is dropped.
                    for (Map.Entry<String, String> entry : creMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(usageType)) {
                            entry.setValue(model.getData().getFileId());
                        }
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }
}
