/*
 * Lists the voice terminals bound to one main terminal, page by page, and lets the user remove a
 * binding or open the screen that adds one. initView reads the main terminal from the injected
 * bundle and shows its icon, name and SN. refreshData clears terminalList and reloads from the
 * first page, and loadItemData appends each returned page. Rows are drawn from terminalList, which
 * is both the row count and the row data. Removing a row asks for confirmation, sends an unbind
 * request, and on success drops the matching entry locally. Any SignalEvent posted on the EventBus
 * triggers a full refresh.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.caldemex.xlzg.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CommonDialog;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.SignalEvent;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalBindVoice_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalUnBindVoice_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalBindVoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalUnBindVoice_Model;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 终端绑定的语音终端列表（播报）
 */
@Route(path = "/m/terminal/broadcast")
public class XG_M_BroadcastTerminal_Ac extends XG_BasePageList_Ac
{
	/**
	 * Header and button views, filled by XG_M_BroadcastTerminal_Ac_ViewBinding and set back to
	 * null by its unbind().
	 */
	@BindView(R.id.btn) public TextView              btn;
	@BindView(R.id.iv_terminal) public ImageView     iv_terminal;
	@BindView(R.id.tv_terminalName) public TextView  tv_terminalName;
	@BindView(R.id.tv_terminalNo) public TextView    tv_terminalNo;
	/**
	 * Set from Intent extra "1008"; it carries the main terminal under "1004" and is handed
	 * unchanged to the add screen.
	 */
	@Autowired(name = "1008") public Bundle          bundle;
	/**
	 * Appended one page at a time by loadItemData, cleared by refreshData, and shrunk by a
	 * successful unbind.
	 */
	public List<XG_M_TerminalBindVoice_Model.VoiceTerminalBean> terminalList  = new ArrayList<>();
	/**
	 * Stays null until initView runs; loadItemData does nothing while it is null.
	 */
	public XG_M_TerminalList_Model.Item02            terminalMain;

	/**
	 * MAIN_ORDERED queues delivery on the main thread, so the reload and its list changes run on
	 * the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void EventBus( SignalEvent signalEvent )
	{
		refreshData();
	}


	/**
	 * The one section (see getPagingSectionCount) holds every entry of terminalList.
	 */
	@Override
	public int getPagingItemCountInSection( int section )
	{
		return terminalList.size();
	}


	@Override
	public int getPagingSectionCount()
	{
		return 1;
	}


	@Override
	public RecyclerView.ViewHolder onCreatePagingViewHolderInSection( ViewGroup viewGroup,
														 int section )
	{
		// attachToRoot is false because the RecyclerView attaches the row itself.
		View contentView = LayoutInflater.from( this )
				.inflate( R.layout.xg_m_view_terminal_normal, viewGroup, false );
		return new ViewHolder( contentView );
	}


	@Override
	public void onBindPagingViewHolder( RecyclerView.ViewHolder viewHolder,
										EXSectionAdapter.IndexPath indexPath )
	{
		// Every holder comes from onCreatePagingViewHolderInSection, so the cast holds;
		// indexPath.row indexes terminalList.
		ViewHolder holder = ( ViewHolder ) viewHolder;
		holder.updateView( indexPath.row );
	}


	@Override
	public void initEvent()
	{
		super.initEvent();
		btn.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				// Passes the same bundle so the bind screen receives the same main terminal under
				// "1004".
				XG_M_BroadcastTerminal_Ac.this.startActivityWithBundle(
						XG_M_BindTerminalVoice_Ac.class,
						bundle );
			}
		} );
	}


	@Override
	public void initView()
	{
		super.initView();
		// Requires the bundle to hold an XG_M_TerminalList_Model.Item02 under "1004"; the header
		// and every request below read this terminalMain.
		terminalMain = ( XG_M_TerminalList_Model.Item02 ) bundle.getSerializable( "1004" );
		XG_Glide_Mng.INSTANCE
				.loadImage( mActivity, iv_terminal, terminalMain.getIconUrl() );
		tv_terminalName.setText( terminalMain.getTerminalShowName() );
		tv_terminalNo.setText( terminalMain.getSnNo() );
		btn.setText( "增加" );
	}


	/**
	 * 刷新或初始化
	 */
	@Override
	public void refreshData()
	{
		// Clearing first makes the reloaded pages replace the shown rows instead of following
		// them.
		terminalList.clear();
		mMainAdapter.initPage();
		loadItemData();
	}


	@Override
	public void loadItemData()
	{
		if( terminalMain == null )
		{
			return;
		}
		XG_M_TerminalBindVoice_Req req = new XG_M_TerminalBindVoice_Req();
		// pageIndex advances only after a non-empty page, so a failed request asks for the same
		// page again.
		req.setPageIndex( mMainAdapter.pageIndex );
		req.setPageSize( mMainAdapter.pageSize );
		req.setSnNo( terminalMain.getSnNo() );
		req.setMerchantNo( terminalMain.getMerchantNo() );
		req.setTerminalType( terminalMain.getTerminalType() );
		XG_HttpService.INSTANCE
				.m_terminalBindVoice( req,
						XG_M_BroadcastTerminal_Ac.this,
						new NetCallback< XG_M_TerminalBindVoice_Model >()
						{
							@Override
							public void onSuccess( XG_M_TerminalBindVoice_Model model )
							{
								// A non-empty page is appended and moves pageIndex on; null data,
								// a null list or an empty list marks loading complete. With 25
								// items and page size 10, pages return 10, 10 and 5, and the
								// fourth request returns none and ends loading.
								if( model.getData() != null
										&& model.getData().getResultList() != null
										&& !model.getData().getResultList().isEmpty() )
								{
									mMainAdapter.setLoading( false );
									terminalList.addAll(
											model.getData().getResultList() );
									mMainAdapter.pageIndex++;
								}
								else
								{
									mMainAdapter.setLoadCompleted( true );
								}
								// This checks the whole list, not the page, so the empty state
								// shows only when nothing at all has loaded.
								if( terminalList.isEmpty() )
								{
									loadError( YTPagingListInterface.LoadErrorEnum.EMPTY_DATA );
								}
								mMainAdapter.notifyDataSetChanged();
							}


							@Override
							public void onError( EXNetError error )
							{
								onNetError( error );
							}
						} );
	}


	/**
	 * Inner (non-static) class: it reads the activity's terminalList, terminalMain and mActivity
	 * directly.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.iv_itemTerminal) public ImageView    iv_itemTerminal;
		@BindView(R.id.tv_remove) public TextView           tv_remove;
		@BindView(R.id.tv_itemTerminalName) public TextView tv_itemTerminalName;
		@BindView(R.id.tv_itemTerminalNo) public TextView   tv_itemTerminalNo;


		public ViewHolder( View itemView )
		{
			super( itemView );
			// Fills the four row fields through XG_M_BroadcastTerminal_Ac$ViewHolder_ViewBinding.
			ButterKnife.bind( this, itemView );
		}


		public void updateView( int position )
		{
			// position is indexPath.row and must lie within terminalList.
			XG_M_TerminalBindVoice_Model.VoiceTerminalBean bean = terminalList.get( position );
			XG_Glide_Mng.INSTANCE
					.loadImage( mActivity, iv_itemTerminal, bean.getIconUrl() );
			tv_itemTerminalNo.setText( bean.getSnNo() );


			// Type codes are compared ignoring case, and the first match sets the name. If no code
			// matches, the name view is left empty.
			tv_itemTerminalName.setText( "" );
			for( XG_Constant.TerminalTypeEnum typeEnum : XG_Constant.TerminalTypeEnum
					.values() )
			{
				if( typeEnum.getCode().equalsIgnoreCase( bean.getTerminalType() ) )
				{
					tv_itemTerminalName.setText( typeEnum.getDesc() );
					break;
				}
			}
			// A new listener is made on each bind, so a recycled row captures the bean it
			// currently shows.
			tv_remove.setOnClickListener(
					new RemoveClickListener( ViewHolder.this, bean, position ) );
		}


		/**
		 * Shows a confirmation dialog, and only its positive button leads to remove().
		 */
		private class RemoveClickListener implements View.OnClickListener
		{
			private final XG_M_TerminalBindVoice_Model.VoiceTerminalBean bean;
			private final int                 position;
			private final ViewHolder viewHolder;


			public RemoveClickListener( ViewHolder viewHolder,
										XG_M_TerminalBindVoice_Model.VoiceTerminalBean bean,
										int position )
			{
				this.viewHolder = viewHolder;
				this.bean = bean;
				this.position = position;
			}


			@Override
			public void onClick( View v )
			{
				XG_M_BroadcastTerminal_Ac activity = XG_M_BroadcastTerminal_Ac.this;
				CommonDialog.Builder removeDialogBuilder
						= new CommonDialog.Builder( activity );
				// With both flags off, the user must close the dialog with one of its buttons.
				removeDialogBuilder.setCanceledOnTouchOutside( false );
				removeDialogBuilder.setCancelable( false );
				// Arguments are the voice SN, the main SN and the main terminal name, in that
				// order, for the placeholders of del_broadcast_voice_confirm_message.
				removeDialogBuilder
						.setMessage( String.format( getString( R.string
								.del_broadcast_voice_confirm_message ), bean.getSnNo(),
								activity.terminalMain.getSnNo(),
								activity.terminalMain.getTerminalName() ) );

				removeDialogBuilder.setNegativeButton(
						getString( R.string.common_cancel ),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(
									DialogInterface dialog,
									int which )
							{
								dialog.dismiss();
							}
						} );
				removeDialogBuilder
						.setPositiveButton( getString( R.string.common_confirm ),
								new RemoveConfirmListener( RemoveClickListener.this ) );
				removeDialogBuilder.create().show();
			}


			/**
			 * Positive-button handler that reads the SN captured by its enclosing
			 * RemoveClickListener.
			 */
			private class RemoveConfirmListener implements
					DialogInterface.OnClickListener
			{
				private final RemoveClickListener removeClickListener;


				public RemoveConfirmListener( RemoveClickListener removeClickListener )
				{
					this.removeClickListener = removeClickListener;
				}


				@Override
				public void onClick( DialogInterface dialog, int which )
				{
					// Closes the dialog before the request is sent, so a failure appears in a
					// separate message dialog.
					dialog.dismiss();
					removeClickListener.viewHolder
							.remove( removeClickListener.position,
									removeClickListener.bean.getSnNo() );
				}
			}
		}


		/**
		 * Sends the unbind for voiceSnNo under the main terminal's SN and merchant number, and
		 * changes terminalList only after the server succeeds.
		 */
		public void remove( int position, String voiceSnNo )
		{
			XG_M_TerminalUnBindVoice_Req req = new XG_M_TerminalUnBindVoice_Req();
			req.setSnNo( terminalMain.getSnNo() );
			req.setVoiceSnNo( voiceSnNo );
			req.setMerchantNo( terminalMain.getMerchantNo() );

			XG_HttpService.INSTANCE
					.m_terminalUnBindVoice( req,
							XG_M_BroadcastTerminal_Ac.this,
							new NetCallback< XG_M_TerminalUnBindVoice_Model >()
							{
								@Override
								public void onSuccess(
										XG_M_TerminalUnBindVoice_Model model )
								{
									// Removes only the first entry whose SN equals voiceSnNo.
									// TextUtils.equals also matches two nulls. If nothing matches,
									// the list stays as it is, but the adapter is still notified
									// and the toast still shows.
									for( int i = 0; i < terminalList.size(); i++ )
									{
										if( TextUtils.equals( voiceSnNo, terminalList.get( i ).getSnNo() ) )
										{
											terminalList.remove( i );
											break;
										}
									}
									mMainAdapter.notifyDataSetChanged();
									CustomToast.showToast( "恭喜，操作成功" );
								}


								@Override
								public void onError( EXNetError error )
								{
									// On failure the list is left unchanged, and the error text
									// appears with a single dismiss button.
									MessageDialog dialog = new MessageDialog( XG_M_BroadcastTerminal_Ac.this,
											false,
											error
													.getInfo() );
									dialog.setConfirmButton(
											new DialogInterface.OnClickListener()
											{
												@Override
												public void onClick( DialogInterface dialogInterface,
																	 int i )
												{
													dialogInterface.dismiss();
												}
											} );
									dialog.show2();
								}
							} );
		}
	}


	@Override
	public int getLayoutResourceId()
	{
		return R.layout.xg_m_ac_broadcast_terminal;
	}
}
