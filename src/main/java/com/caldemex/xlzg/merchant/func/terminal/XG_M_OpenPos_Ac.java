/*
 * Lets the logged-in merchant activate a POS terminal by entering or scanning its TUSN. initData
 * loads the merchant's shops and shows the first shop's name. The scan icon opens
 * XG_M_ScanPosCode_Ac, and onActivityResult extracts the SN from the scanned text into the input.
 * The button sends the activation request. On success the screen closes once the user confirms the
 * message.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.caldemex.xlzg.R;
import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalOpenPos_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Shop_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalOpenPos_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Shop_Model;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

@PermissionRequest2(permissions = Manifest.permission.CAMERA)
@Route(path = "/m/account/openpos")
public class XG_M_OpenPos_Ac extends XG_Base_Ac
{
	@BindView(R.id.cv_storeName) public EXChooserView        cv_storeName;
	@BindView(R.id.et_snNo) public XX_LineWithEditView       et_snNo;
	@BindView(R.id.btn) public TextView                      btn;


	private void openPos()
	{
		// An empty TUSN only shows a toast, and no request is sent.
		if( TextUtils.isEmpty(et_snNo.getText()))
		{
			CustomToast.showToast("请输入终端TUSN号");
			return;
		}

		XG_A_TerminalOpenPos_Req req        = new XG_A_TerminalOpenPos_Req();
		// The merchant number comes from the login cache, not from the screen.
		req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
		req.setTusn(et_snNo.getText());
		XG_HttpService.INSTANCE.a_terminalOpenPos(req,this,new NetCallback<XG_A_TerminalOpenPos_Model>()
		{
			@Override
			public void onSuccess( XG_A_TerminalOpenPos_Model model )
			{
				// The success text includes the shown store name, and the screen finishes only
				// after the user confirms.
				MessageDialog dialog = new MessageDialog( XG_M_OpenPos_Ac.this, true, String.format(getString(R.string.openpos_success),cv_storeName.getText()) );
				dialog.setConfirmButton((dialogInterface, i) -> {
					dialogInterface.dismiss();
					finish();
				} );
				dialog.show2();
			}


			@Override
			public void onError( EXNetError error )
			{
				MessageDialog dialog = new MessageDialog( XG_M_OpenPos_Ac.this, false, error.getInfo() );
				dialog.setConfirmButton((dialogInterface, i) -> dialogInterface.dismiss() );
				dialog.show2();
			}
		} );

	}
	private void queryShop()
	{
		XG_M_Shop_Req req = new XG_M_Shop_Req();
		req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
		XG_HttpService.INSTANCE.queryMerchantShop(req, this, new NetCallback< XG_M_Shop_Model >()
		{
			@Override
			public void onSuccess( XG_M_Shop_Model model )
			{
				// An empty shop list leaves the store field as it was; when there are several
				// shops, only the first is shown.
				if(model.getData().getList().isEmpty()) return;

				cv_storeName.setRightText( model.getData().getList().get(0).getShopName() );

			}


			@Override
			public void onError( EXNetError error )
			{
				onNetError( error);
			}
		} );
	}


	@Override
	public int getLayoutResourceId()
	{
		return R.layout.xg_m_ac_openpos;
	}


	@Override
	public void init()
	{

	}


	@Override
	public void initData()
	{
		queryShop();
	}


	@Override
	public void initEvent()
	{
		btn.setOnClickListener( (view)->{openPos();} );
		// 设置sn号
		et_snNo.iv_tabIcon.setOnClickListener( (view)->{setSnNo();} );
	}
	private void setSnNo(){
		// Request code 1005 must match the check in onActivityResult.
		startActivityForResult( XG_M_ScanPosCode_Ac.class, 1005 );
	}


	@Override
	public void initView()
	{
		btn.setText( "立即开通产品" );
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode==1005 && resultCode==RESULT_OK)
		{
			// Only a non-null, non-empty "result" string is used, and anything else leaves the
			// field untouched.
			if (data != null && data.hasExtra("result") && data.getStringExtra("result") != null && !"".equalsIgnoreCase( data.getStringExtra("result") ))
			{
				String result = data.getStringExtra("result");
				// The check is case-sensitive. For "SCANxyz?no=SN123&t=1", splitting on "no="
				// gives "SN123&t=1", and cutting at "&" leaves "SN123". If there is no "no=", the
				// text is kept whole.
				if(result.contains("SCAN")){
					String[] parts = result.split("no=");
					if (parts.length > 1)
					{
						result = parts[1];
						if (result.contains("&"))
						{
							result = result.split("&")[0];
						}
					}
				}
				else if(result.contains("/")){
					// String.split drops trailing empty strings. "pay/code/SN123/x" yields four
					// parts and keeps the second-to-last, "SN123". Text with neither "SCAN" nor
					// "/" is used as it is.
					String[] st = result.split("/");
					if (st.length >= 2)
					{
						result = st[st.length - 2];
					}
				}
				et_snNo.xx_right.setText( result );
			}
		}

	}
}
