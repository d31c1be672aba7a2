/*
 * Lists, page by page, the broadcast devices that can be bound to one terminal, and binds a chosen
 * one to it. initView reads that terminal from the injected bundle, and this must come before
 * loadItemData or addVoice, since both send its serial and merchant numbers. loadItemData appends
 * each page to terminalList, which the single list section sizes itself by and each row reads by
 * index. Tapping a row's add button opens a confirm dialog, and confirming calls addVoice, which
 * on success drops that device from the list, shows a toast and posts a SignalEvent on the
 * debounced bus.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.caldemex.xlzg.R;
import android.content.DialogInterface;
import android.graphics.Typeface;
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
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.SignalEvent;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalEnableVoice_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalVoiceBind_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalEnableVoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalVoiceBind_Model;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 给终端绑定播报设备
 */
@Route(path = "/m/terminal/add/broadcast")
public class XG_M_BindTerminalVoice_Ac extends XG_BasePageList_Ac {

    /** 1008 */
    @Autowired(name = "1008")
    public Bundle bundle;
    /**
     * Devices loaded so far across all pages, in display order; rows read it by their index.
     */
    public List<XG_M_TerminalEnableVoice_Model.TerminalVoiceBean> terminalList = new ArrayList<>();

    /**
     * Terminal the devices get bound to; null until initView runs.
     */
    public XG_M_TerminalList_Model.Item02 terminalMain;

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return terminalList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_unbind_terminal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.updateView(indexPath.row);
    }

    @Override
    public void initView() {
        super.initView();
        // A bundle without key "1004" leaves terminalMain null, and loadItemData then throws when
        // it reads the serial number.
        terminalMain = (XG_M_TerminalList_Model.Item02) bundle.getSerializable("1004");
        mTitleTv.setText("选择播报设备");
        mTitleTv.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void refreshData() {
        // Clearing first makes the next load replace the rows instead of adding to the old ones.
        terminalList.clear();
        loadItemData();
    }

    @Override
    public void loadItemData() {
        XG_M_TerminalEnableVoice_Req xg_m_terminalEnableVoice_req = new XG_M_TerminalEnableVoice_Req();
        // The adapter's page index moves on only when a page with items arrives, as the success
        // callback below shows.
        xg_m_terminalEnableVoice_req.setPageIndex(mMainAdapter.pageIndex);
        xg_m_terminalEnableVoice_req.setPageSize(mMainAdapter.pageSize);
        xg_m_terminalEnableVoice_req.setSnNo(terminalMain.getSnNo());
        xg_m_terminalEnableVoice_req.setMerchantNo(terminalMain.getMerchantNo());
        XG_HttpService.INSTANCE.m_terminalEnableVoice(xg_m_terminalEnableVoice_req, this, new NetCallback<XG_M_TerminalEnableVoice_Model>() {
            @Override
            public void onSuccess(XG_M_TerminalEnableVoice_Model result) {
                // Null data or an empty page marks the list complete; a page with items clears the
                // loading flag, is appended and moves pageIndex on by one, for example from 1 to
                // 2.
                if (result.getData() == null || result.getData().getMerchantVoiceBroadProjectionList().isEmpty()) {
                    mMainAdapter.setLoadCompleted(true);
                } else {
                    mMainAdapter.setLoading(false);
                    terminalList.addAll(result.getData().getMerchantVoiceBroadProjectionList());
                    mMainAdapter.pageIndex++;
                }
                // The empty-data state appears only when no page so far has held a device, so an
                // empty last page after earlier items keeps the list shown.
                if (terminalList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Sends the bind request for device voiceNo against terminalMain's serial and merchant
     * numbers; on error the list stays as it was and the message is shown in a dialog.
     */
    public void addVoice(int position, String voiceNo) {
        XG_M_TerminalVoiceBind_Req request = new XG_M_TerminalVoiceBind_Req();
        request.setSnNo(terminalMain.getSnNo());
        request.setMerchantNo(terminalMain.getMerchantNo());
        request.setVoiceSnNo(voiceNo);
        XG_HttpService.INSTANCE.m_terminalVoiceBind(request, this, new NetCallback<XG_M_TerminalVoiceBind_Model>() {
            @Override
            public void onSuccess(XG_M_TerminalVoiceBind_Model result) {
                // Removes only the first row whose serial equals voiceNo, found by value, so it
                // stays correct even if rows shifted while the request ran; TextUtils.equals also
                // treats two nulls as equal.
                for (int i = 0; i < terminalList.size(); i++) {
                    if (TextUtils.equals(voiceNo, terminalList.get(i).getSnNo())) {
                        terminalList.remove(i);
                        break;
                    }
                }
                mMainAdapter.notifyDataSetChanged();
                CustomToast.showToast("恭喜，操作成功");
                // Other listeners on the debounced bus learn of the new binding through this
                // signal.
                DebouncedEventBus.getInstance().postEvent(new SignalEvent());
            }

            @Override
            public void onError(final EXNetError error) {
                // The dialog shows the error's info text, and its single button only dismisses it.
                MessageDialog messageDialog = new MessageDialog(XG_M_BindTerminalVoice_Ac.this, false, error.getInfo());
                messageDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                messageDialog.show2();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_itemTerminal)
        public ImageView iv_itemTerminal;
        @BindView(R.id.tv_itemTerminalName)
        public TextView tv_itemTerminalName;
        @BindView(R.id.tv_itemTerminalNo)
        public TextView tv_itemTerminalNo;
        @BindView(R.id.tv_add)
        public TextView tv_add;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The label is the same for every row, so it is set once per holder rather than on
            // each bind.
            tv_add.setText("添加播报");
        }

        public void updateView(int position) {
            // position must lie within terminalList; the bean is captured by the click listener,
            // so the dialog and the bind use the device shown when the row was last bound.
            XG_M_TerminalEnableVoice_Model.TerminalVoiceBean bean = terminalList.get(position);

            XG_Glide_Mng.INSTANCE.loadImage(mActivity, iv_itemTerminal, bean.getIconUrl());
            tv_itemTerminalNo.setText(bean.getSnNo());
            // The terminal type is matched against enum codes ignoring case. If nothing matches,
            // the name text stays empty.
            tv_itemTerminalName.setText("");
            for (XG_Constant.TerminalTypeEnum typeEnum : XG_Constant.TerminalTypeEnum.values()) {
                if (typeEnum.getCode().equalsIgnoreCase(bean.getTerminalType())) {
                    tv_itemTerminalName.setText(typeEnum.getDesc());
                    break;
                }
            }
            // Each bind sets a new listener that replaces the previous one, so a recycled row acts
            // on its current device.
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog.Builder builder = new CommonDialog.Builder(XG_M_BindTerminalVoice_Ac.this);
                    builder.setCanceledOnTouchOutside(false);
                    builder.setCancelable(Boolean.valueOf(false));
                    // The bind_tip format receives, in order, the device serial, the terminal
                    // serial and the terminal name.
                    builder.setMessage(String.format(XG_M_BindTerminalVoice_Ac.this.getString(R.string.bind_tip), bean.getSnNo(),
                            terminalMain.getSnNo(), terminalMain.getTerminalName()));
                    builder.setNegativeButton(XG_M_BindTerminalVoice_Ac.this.getString(R.string.common_reset), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // 确认后绑定该播报设备
                    builder.setPositiveButton(XG_M_BindTerminalVoice_Ac.this.getString(R.string.common_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The dialog is dismissed before the request starts; the bind result
                            // is reported later by addVoice's callbacks.
                            addVoice(position, bean.getSnNo());
                        }
                    });
                    builder.create().show();
                }
            });
        }
    }
}
