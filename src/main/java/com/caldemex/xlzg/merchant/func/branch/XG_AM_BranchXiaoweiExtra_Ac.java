/*
 * Runs the attachment step of a small-merchant branch certification. It collects three site
 * photos, contact details, a phone number, agreement consent and a server-defined list of
 * credential images, then submits them and fetches the merchant info again. initView reads the
 * cached merchant and pre-fills the photos, ids and contact fields from it, then asks the server
 * for the credential list, which becomes rows inside llCreContainer. Each photo view opens a
 * picker dialog through sendUploadPic, and a successful upload in sendUploadKhxkzReq stores the
 * returned file id in cszId, sytId, mtzId or creMap. gotoNext validates with isLegal, sends all
 * those ids in one request and closes the flow only after the follow-up merchant query succeeds.
 */
package com.caldemex.xlzg.merchant.func.branch;

import com.caldemex.xlzg.R;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.AlertEvent;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MerchantCreConfig_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandExtraInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MerchantCreConfig_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XG_AM_BranchXiaoweiExtra_Ac extends XG_AM_BasicBranchStoreInfo_Ac {

    @BindView(R.id.btn_left)
    public TextView btn_left;
    @BindView(R.id.btn_right)
    public TextView btn_right;

    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;

    @BindView(R.id.xg_csz)
    public XX_ImageView xg_csz;//场所照
    @BindView(R.id.xg_syt)
    public XX_ImageView xg_syt;//收银台
    @BindView(R.id.xg_mtz)
    public XX_ImageView xg_mtz;//门头照
    @BindView(R.id.xg_switch)
    public XX_ImageView xg_switch;//同意协议

    @BindView(R.id.xg_peoplename)
    public XG_TitleTextureView xg_peoplename;//联系人姓名
    @BindView(R.id.xg_contactId)
    public XG_TitleTextureView xg_contactId;//联系人身份证号
    @BindView(R.id.xg_phoneno)
    public XX_LineWithEditView xg_phoneno;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;

    @BindView(R.id.llCreContainer)
    public LinearLayout llCreContainer;//证件容器
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;

    /**
     * Cached merchant, read once in initView; when it is null, every field stays blank and the
     * credential query is skipped.
     */
    public XG_M_MerchantInfoV2_Model.Data myMerchantModelItem;

    /**
     * File ids for the place, checkout and door photos, filled from the cache or by a successful
     * upload; isLegal blocks submission while any of these three is empty.
     */
    public String cszId;//Ossid
    public String sytId;
    public String mtzId;
    /**
     * Only read when the submit request is built.
     */
    public String jyxkzId;

    /**
     * Maps each credential type built in initCre to its uploaded file id; a row starts with an
     * empty string and gets an id from the cached credential list or from an upload. gotoNext
     * sends every entry in HashMap iteration order, not in the server's list order.
     */
    public Map<String /*credential_type*/, String /*ossid*/> creMap = new HashMap<>();

    @Override
    public void initView() {
        // Must run before initDefaultUI, because initCacheUI reads this field to pre-fill the
        // form.
        myMerchantModelItem = MerchantInfoCache.getInstance().getMerchantInfo();


        initDefaultUI();
        // Hands the failure-reason label and this screen to the shared HTTP service.
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_am_branchxiaowei_extra_ac;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.xg_csz, R.id.xg_syt, R.id.xg_mtz, R.id.xg_switch, R.id.agreement, R.id.btn_right, R.id.btn_left})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Starts the settlement step as a new activity and finishes this screen.
                startActivity(XG_AM_BranchXiaoweiSettlement_Ac.class);
                finish();
                break;
            case R.id.btn_right:
                gotoNext();

                break;
            case R.id.xg_csz:
                // Each photo passes its usage-type name, which later decides which id field the
                // upload result is stored in.
                sendUploadPic(XG_Constant.FileUsageTypeEnum.PLACE_IMG.name(), xg_csz);

                break;
            case R.id.xg_syt:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.name(), xg_syt);
                break;
            case R.id.xg_mtz:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.DOOR_IMG.name(), xg_mtz);

                break;
            case R.id.xg_switch:
                // The selected state is the only record of consent, and isLegal checks it.
                xg_switch.setSelected(!xg_switch.isSelected());
                break;
            case R.id.agreement:
                gotoAgreement();
                break;
            default:
                break;
        }
    }

    private void gotoAgreement() {
    }

    private void initCacheUI() {
        if (myMerchantModelItem != null) {

            XG_Glide_Mng.INSTANCE.loadImage(this, xg_csz, myMerchantModelItem.getPlaceImgUrL());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_syt, myMerchantModelItem.getCheckoutImgUrL());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_mtz, myMerchantModelItem.getDoorImgUrL());

            cszId = myMerchantModelItem.getPlaceImageId();
            sytId = myMerchantModelItem.getCheckOutImageId();
            mtzId = myMerchantModelItem.getDoorImageId();

            // Falls back to the legal person's name when no link person is cached.
            xg_peoplename.setContent(TextUtils.isEmpty(myMerchantModelItem.getLinkPerson()) ? myMerchantModelItem.getLegalPerson() : myMerchantModelItem.getLinkPerson());
            xg_contactId.setContent(myMerchantModelItem.getContactIdNumber());
            xg_phoneno.setRightText(myMerchantModelItem.getLinkPhone());

            // Credential rows depend on a server call, so they appear after the rest of the form
            // has been filled.
            initCre(myMerchantModelItem);

        }

    }

    /**
     * Fetches the credential types configured for the merchant and builds one row per type, each
     * with a name label and a tappable image. A row whose type matches a cached credential shows
     * that image and takes its OSS id into creMap.
     */
    private void initCre(XG_M_MerchantInfoV2_Model.Data data) {
        XG_AM_MerchantCreConfig_Req req = new XG_AM_MerchantCreConfig_Req();
        req.setMerchantNo(data.getMerchantNo());
        XG_HttpService.INSTANCE.am_queryMerchantCredentialConfig(req, this, new NetCallback<XG_AM_MerchantCreConfig_Model>() {
            @Override
            public void onSuccess(XG_AM_MerchantCreConfig_Model model) {
                LayoutInflater inflater = LayoutInflater.from(XG_AM_BranchXiaoweiExtra_Ac.this);
                // Reset before refilling, so only the types in this response are submitted.
                creMap.clear();
                for (XG_AM_MerchantCreConfig_Model.MerchantCreBean merchantCreBean : model.getData().getCredentialConfigList()) {
                    // The empty placeholder makes sure every configured type is sent, even when
                    // nothing is uploaded for it.
                    creMap.put(merchantCreBean.getCredentialType(), "");
                    View view = inflater.inflate(R.layout.xg_am_item_at_store_cre, llCreContainer, false);
                    llCreContainer.addView(view);
                    TextView tvName = view.findViewById(R.id.tvName);
                    tvName.setText(merchantCreBean.getCredentialName());
                    XX_ImageView ivPic = view.findViewById(R.id.ivPic);
                    // The credential type doubles as the upload usage name; when it is not a known
                    // usage type, sendUploadKhxkzReq uploads it as OTHER and still routes the id
                    // back through creMap.
                    ivPic.setOnClickListener(v -> sendUploadPic(merchantCreBean.getCredentialType(), ivPic));
                    //-有可能是cache的数据，需要渲染
                    List<XG_AM_MyMerchant_Model.CreBean> creBeans = data.getCredentialList();
                    if (creBeans != null && creBeans.size() > 0) {
                        for (XG_AM_MyMerchant_Model.CreBean creBean : creBeans) {
                            // Matching ignores case; if several cached entries share a type, the
                            // last one sets both the image and the creMap value.
                            if (merchantCreBean.getCredentialType().equalsIgnoreCase(creBean.getCredentialType())) {
                                XG_Glide_Mng.INSTANCE.loadImage(XG_AM_BranchXiaoweiExtra_Ac.this, ivPic, creBean.getOssPath());
                                creMap.put(merchantCreBean.getCredentialType(), creBean.getOssId());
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

    private void initDefaultUI() {

        btn_left.setText("上一步");
        btn_right.setText("提交申请");
        ex_head_title_tv.setText("小微商户认证");
        initCacheUI();
        initStep();

    }

    private void initStep() {

        List<String> sss = Arrays.asList(new String[]{"基本信息", "结算信息", "附件信息"});
        // Marks position 2 of the three labels (basic, settlement and attachment info) as the
        // current step.
        StepViewConfig.getInstance(this).setStepData(stepView, 2, sss);
    }

    /**
     * Runs the checks in order and stops at the first failure, so each attempt shows a single
     * toast. The phone check rejects only empty text or fewer than 11 characters: a 10-digit
     * number fails, while a 12-character one passes.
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
     * Uploads a chosen bitmap and records its file id. Usage names outside XG_Constant's known
     * set, such as credential types, go up as OTHER, but the routing below uses the original name,
     * so a credential type still reaches its creMap key. The image view changes only on success,
     * so a failed upload leaves the previous picture and id in place.
     */
    final void sendUploadKhxkzReq(String fileUsageTypeName, XX_ImageView imageView, Bitmap bitmap) {

        String fileUsageTypeName_ = fileUsageTypeName;
        if (!XG_Constant.isFileUsageTypeName(fileUsageTypeName)) {
            fileUsageTypeName_ = XG_Constant.FileUsageTypeEnum.OTHER.name();
        }
        XG_HttpService.INSTANCE.uploadBitmap(fileUsageTypeName_, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                imageView.setImageBitmap(bitmap);
                // PLACE_IMG, CHECKOUT_IMG and DOOR_IMG fill the three photo ids; any other name is
                // treated as a credential type.
                if (XG_Constant.FileUsageTypeEnum.PLACE_IMG.name().equalsIgnoreCase(fileUsageTypeName)) {
                    cszId = model.getData().getFileId();
                } else if (XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.name().equalsIgnoreCase(fileUsageTypeName)) {
                    sytId = model.getData().getFileId();
                } else if (XG_Constant.FileUsageTypeEnum.DOOR_IMG.name().equalsIgnoreCase(fileUsageTypeName)) {
                    mtzId = model.getData().getFileId();
                } else {
                    // Updates existing keys only, so a name with no matching creMap key drops the
                    // returned id.
                    for (Map.Entry<String, String> entry : creMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(fileUsageTypeName)) {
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


    /**
     * Offers two choices: the first button picks from the album, and the second requests a
     * merchant check-in photo. Each choice gets its own handler carrying the usage name and the
     * target view.
     */
    private void sendUploadPic(String fileUsageTypeName, XX_ImageView imageView) {
        YTDialog.showTwoButtonDialog(XG_AM_BranchXiaoweiExtra_Ac.this, core -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new XiaoweiExtraImageHandler(XG_AM_BranchXiaoweiExtra_Ac.this, fileUsageTypeName, imageView));
        }, core -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new XiaoweiExtraImageHandlerCopy(XG_AM_BranchXiaoweiExtra_Ac.this, fileUsageTypeName, imageView));
        });
    }


    /**
     * Submits nothing unless isLegal passes, then sends the photo ids, contact fields and every
     * creMap entry in one request.
     */
    private void gotoNext() {

        if (!isLegal()) {
            return;
        }


        XG_AM_BrandExtraInfo_Req req = new XG_AM_BrandExtraInfo_Req();
        // The branch and parent merchant numbers come from the cache's branch info at submit time,
        // not from myMerchantModelItem.
        req.setBranchMerchantNo(MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo().getBranchMerchantNo());
        req.setMerchantNo(MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo().getParentMerchantNo());
        req.setPlaceImageId(cszId);
        req.setCheckOutImageId(sytId);
        req.setDoorImageId(mtzId);
        req.setOperatingLicenseId(jyxkzId);
        req.setLinkPhone(xg_phoneno.xx_right.getText().toString());

        // The linkman and ID number are taken from the display fields, which may hold cached
        // values.
        req.setLinkman(xg_peoplename.getText());
        req.setContactIdNumber(xg_contactId.getText());

        List<XG_AM_ExtraInfo_Req.CreBean> creBeans = new ArrayList<>();
        for (Map.Entry<String, String> m : creMap.entrySet()) {
            XG_AM_ExtraInfo_Req.CreBean creBean = new XG_AM_ExtraInfo_Req.CreBean();
            creBean.setCredentialType(m.getKey());
            creBean.setOssId(m.getValue());
            creBeans.add(creBean);
        }
        req.setCredentialList(creBeans);

        XG_HttpService.INSTANCE.am_branchExtraInfo(req, this, new NetCallback<XG_AM_BrandExtraInfo_Model>() {


            @Override
            public void onSuccess(XG_AM_BrandExtraInfo_Model model) {
                // The flow continues only after the merchant info query for the returned branch
                // number succeeds.
                synchronizedMerchantInfo(model.getData().isMainStoreAuthorize(), model.getData().getBranchMerchantNo());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }

    /**
     * Queries merchant info for the branch. On success it shows a completion toast, posts an
     * AlertEvent and closes the AM activities through XG_AcMng; errors go to onNetError.
     */
    private void synchronizedMerchantInfo(boolean alreadyAgree, String merchantNo) {
        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
        req.setMerchantNo(merchantNo);
        XG_HttpService.INSTANCE.m_merchantInfoV2(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model model) {
                CustomToast.showToast("实名认证完成");
                DebouncedEventBus.getInstance().postEvent(new AlertEvent());
                XG_AcMng.INSTANCE.finishAmAc();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

}
