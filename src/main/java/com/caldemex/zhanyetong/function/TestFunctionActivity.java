/*
 * Test screen that lets the user pick or type the request server address, and that opens two other
 * screens. initView fills the address box from XG_TestConfig_Cache, or from a built-in default
 * when nothing is cached, then shows a fixed server list in a RecyclerView through MainAdapter.
 * Tapping a list row only copies that server's url into the address box. The cache is written only
 * after the update button's confirm dialog is accepted. ItemViewHolder draws any ItemData's icon
 * and title, so the same adapter code can show ServerItem and EventItem rows.
 */
package com.caldemex.zhanyetong.function;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.view.MessageDialog;
import com.caldemex.common.view.adapter.EXPagingAdapter;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_MerchantInfo_Ac;
import com.caldemex.xlzg.pub.cache.XG_TestConfig_Cache;
import com.caldemex.zhanyetong.base.YTBaseActivity;
import com.caldemex.zhanyetong.eventbus.EventPoster;

import java.util.ArrayList;
import java.util.List;

public class TestFunctionActivity extends YTBaseActivity {
    /**
     * All four view fields are filled by TestFunctionActivity_ViewBinding, which requires each of
     * them and throws if the layout lacks one.
     */
    @BindView(2131300925)
    public RecyclerView y_ac_testfunc_function_rv;

    @BindView(2131300926)
    public EditText y_ac_testfunc_ip;

    @BindView(2131300927)
    public RecyclerView y_ac_testfunc_ip_rv;

    @BindView(2131300928)
    public Button y_ac_testfunc_ip_update;

    @Override
    public int getLayoutResourceId() {
        return 2131492909;
    }

    @Override
    public void init() {


    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        // TextUtils.isEmpty is true for null as well as for empty text, so an unset cached server
        // shows the default address. Whatever this box holds is what the update button later
        // saves.
        y_ac_testfunc_ip.setText(TextUtils.isEmpty(XG_TestConfig_Cache.INSTANCE.getServer()) ? "https://promote-trx.payment.example/promote-business-client/pos/" : XG_TestConfig_Cache.INSTANCE.getServer());
        /**
         * 测试地址
         */
        initIpData();
        /**
         * 功能部分
         */
        initFunctionData();
    }

    @Override
    public void initEvent() {
    }

    @Optional
    @OnClick({2131300928, 2131298910, 2131298906})
    public void onClick(View view) {

        switch (view.getId()) {

            case 2131300928:
                // The address is not saved here. Saving waits for the positive button, and Cancel
                // has a null listener, so it leaves the cache unchanged.
                MessageDialog.Builder builder = new MessageDialog.Builder(this);
                builder.setMessage("确定修改请求地址？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        // Saves whatever text the box holds. If that text is empty, the next
                        // initView shows the default address again.
                        XG_TestConfig_Cache.INSTANCE.setServer(y_ac_testfunc_ip.getText().toString());
                        CustomToast.showToast("切换地址成功");
                    }
                });
                builder.create().show();
                break;

            case 2131298910:
                // Opens the photo test screen, which adds one button per photo request type.
                startActivity(TestTakePhotoActivity.class);
                break;
            case 2131298906:
                startActivity(XG_AM_MerchantInfo_Ac.class);
                break;
        }
    }

    /*******************************Server List**********************************************/

    /*****
     * 初始化服务器列表数据
     */
    private void initIpData() {

        // Seven fixed entries, each with icon 0 plus a title and a base url. The rows appear in
        // the order they are added here.
        List<ServerItem> serverItemList = new ArrayList<>();

        ServerItem serverItem = new ServerItem();
        serverItem.setIconRes(0);
        serverItem.setTitle("广州");
        serverItem.setUrl("http://192.168.51.111:19083/api/");
        serverItemList.add(serverItem);

        serverItem = new ServerItem();
        serverItem.setIconRes(0);
        serverItem.setTitle("内测");
        serverItem.setUrl("https://api-test.payment.example/api/");
        serverItemList.add(serverItem);

        serverItem = new ServerItem();
        serverItem.setIconRes(0);
        serverItem.setTitle("北京");
        serverItem.setUrl("http://192.168.42.53:19083/api/");
        serverItemList.add(serverItem);

        serverItem = new ServerItem();
        serverItem.setIconRes(0);
        serverItem.setTitle("北京84");
        serverItem.setUrl("http://192.168.42.84:19083/api/");
        serverItemList.add(serverItem);

        serverItem = new ServerItem();
        serverItem.setIconRes(0);
        serverItem.setTitle("北京85");
        serverItem.setUrl("http://192.168.42.85:19083/api/");
        serverItemList.add(serverItem);

        serverItem = new ServerItem();
        serverItem.setIconRes(0);
        serverItem.setTitle("北京64");
        serverItem.setUrl("http://192.168.42.64:19083/api/");
        serverItemList.add(serverItem);

        serverItem = new ServerItem();
        serverItem.setIconRes(0);
        serverItem.setTitle("生产");
        serverItem.setUrl("https://api.payment.example/api/");
        serverItemList.add(serverItem);

        /** Ui部分 **/
        MainAdapter mainAdapter = new MainAdapter(serverItemList);
        // The list holds only ServerItem objects, so every row tap takes the url-copy branch of
        // onPagingItemClick.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        y_ac_testfunc_ip_rv.setLayoutManager(layoutManager);
        y_ac_testfunc_ip_rv.setAdapter(mainAdapter);
        mainAdapter.notifyDataSetChanged();
    }

    private void initFunctionData() {
    }

    /****[UI部分]****/

    /***
     * 内部Item Data
     */
    public class ItemData {

        /**
         * Together with iconRes, the text every row shows; ItemViewHolder.updateView reads both
         * through their getters.
         */
        public String title;

        public int iconRes;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

    }

    /******
     * server item data
     */
    public class ServerItem extends ItemData {

        // 地址
        public String url;

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /*****
     * event data
     */
    public class EventItem extends ItemData {

        /**
         * Name passed to EventPoster.postFunctionEvent when a row holding this item is tapped.
         */
        public String eventName;

        public String getEventName() {
            return eventName;
        }

        protected EventItem() {
            super();
        }

    }

    /*********
     * item holder
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131300976)
        public ImageView yt_icon;

        @BindView(2131301004)
        public TextView yt_name;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind uses TestFunctionActivity$ItemViewHolder_ViewBinding to fill
            // yt_icon and yt_name from itemView. It must run before updateView, which uses both
            // views.
            ButterKnife.bind(this, itemView);
        }

        public void updateView(ItemData itemData) {

            // A null item returns early, so the views keep whatever a reused holder last showed.
            if (itemData == null) {
                return;
            }

            yt_icon.setImageResource(itemData.getIconRes());
            yt_name.setText(itemData.getTitle());
        }
    }

    /****
     * adapter
     */
    public class MainAdapter<T extends ItemData> extends EXPagingAdapter {

        /**
         * The caller's list is kept, not copied. Later changes to it show only after a notify
         * call.
         */
        public List<T> itemList;

        public MainAdapter(List<T> items) {
            itemList = items;
        }

        @Override
        public int getPagingSectionCount() {
            // There is a single section, so indexPath.row alone indexes itemList.
            return 1;
        }

        @Override
        public int getPagingItemCountInSection(int section) {

            // A null list counts as zero rows instead of throwing.
            if (itemList == null) {
                return 0;
            }
            return itemList.size();
        }

        @Override
        public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {

            // Only ItemViewHolder holders are drawn; any other holder type is left untouched.
            if (itemList != null && itemList.size() > 0 && holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).updateView(itemList.get(indexPath.row));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {

            RecyclerView.ViewHolder viewHolder = null;

            // With a null or empty list no holder is built, and the method returns null.
            if (itemList != null && itemList.size() > 0) {

                View title = LayoutInflater.from(mActivity).inflate(2131494234, null);
                viewHolder = new ItemViewHolder(title);
            }
            return viewHolder;
        }

        @Override
        public void onPagingItemClick(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
            if (itemList != null && itemList.size() > 0) {

                // Branches on the row's runtime type. A ServerItem copies its url into the address
                // box without saving it; an EventItem posts its event name; any other ItemData
                // does nothing.
                if (itemList.get(indexPath.row) instanceof ServerItem) {
                    y_ac_testfunc_ip.setText(((ServerItem) itemList.get(indexPath.row)).getUrl());
                } else if (itemList.get(indexPath.row) instanceof EventItem) {
                    EventPoster.getInstance().postFunctionEvent(((EventItem) itemList.get(indexPath.row)).getEventName());
                }
            }
        }
    }

}
