/*
 * Lets the user set a gesture password by drawing the same pattern twice on a nine-point
 * YTGestureView. initView collects the point images in order, so gesture positions index into
 * ivList. The view's OnCompleteListener drives the flow, and gestureCount tells a first drawing
 * from a confirming one. A confirming drawing is turned into a digit string, passed through
 * CryptoUtil.sha1Hex and sent by sendSetGesturePwdRequest. On success it marks gestures enabled in
 * XG_LoginQuick_Cache and closes the screen.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_UserSetPwd_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.zhanyetong.view.YTGestureView;

import org.slf4j.Logger;

import java.util.ArrayList;

/**
 * 设置手势密码
 */
@Route(path = "/settings/modifygesturepwd")
public class XG_ModifyGesturePwd_Ac extends XG_Base_Ac {
    /**
     * log日志输出对象
     */
    public final Logger logger = AppLogger.getLogger();

    /**
     * 日志标签
     */
    public final String TAG = XG_ModifyGesturePwd_Ac.class.getSimpleName();

    /**
     * 手势区域
     */
    @BindView(R.id.xg_gestureview)
    public YTGestureView xg_gestureview;

    /**
     * 手势提示说明1
     */
    @BindView(R.id.xg_gesture_tip1_tv)
    public TextView xg_gesture_tip1_tv;

    /**
     * 手势提示说明2
     */
    @BindView(R.id.xg_gesture_tip2_tv)
    public TextView xg_gesture_tip2_tv;

    /**
     * 当前绘制的手势次数
     */
    public int gestureCount = 0;

    /**
     * 选中的点集合
     */
    public ArrayList<ImageView> ivList = new ArrayList<>();

    @Override
    public void init() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_ac_modify_gesture_pwd;
    }

    @Override
    public void initData() {
    }

    /**
     * The order of adds matters: position p from the gesture view is shown on ivList.get(p), so
     * xg_iv_1 is index 0 and xg_iv_9 is index 8.
     */
    @Override
    public void initView() {
        // 选点初始化
        ivList.add((ImageView) findViewById(R.id.xg_iv_1));
        ivList.add((ImageView) findViewById(R.id.xg_iv_2));
        ivList.add((ImageView) findViewById(R.id.xg_iv_3));
        ivList.add((ImageView) findViewById(R.id.xg_iv_4));
        ivList.add((ImageView) findViewById(R.id.xg_iv_5));
        ivList.add((ImageView) findViewById(R.id.xg_iv_6));
        ivList.add((ImageView) findViewById(R.id.xg_iv_7));
        ivList.add((ImageView) findViewById(R.id.xg_iv_8));
        ivList.add((ImageView) findViewById(R.id.xg_iv_9));
    }

    @Override
    public void initEvent() {
        // 手势回调
        xg_gestureview.setOnCompleteListener(new YTGestureView.OnCompleteListener() {
            @Override
            public void onComplete(int[] positions) {
                // The first completed drawing only updates the tips and highlights its points;
                // nothing is sent. gestureCount rises after every completion, so any later
                // completion, including one after a failed request, sends a request.
                if (gestureCount == 0) {
                    xg_gesture_tip1_tv.setText("再次绘制图案进行确认");
                    xg_gesture_tip2_tv.setText("请牢记您的密码，忘记后将无法找回");
                    xg_gesture_tip2_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.defaultActivityBgColor));

                    // 将选中的点显示为选中图片
                    for (int i = 0; i < positions.length; i++) {
                        // Each position must fall in 0 to 8 to index the nine-entry ivList.
                        int j = positions[i];
                        ivList.get(j).setImageDrawable(getResources().getDrawable(R.drawable.xg_gesture_selector));
                    }
                } else {
                    // 拼接手势密码
                    StringBuilder sb = new StringBuilder();
                    // Positions are joined without separators, e.g. {0, 4, 8, 2} gives "0482",
                    // which is hashed before sending, so the digit string itself is not put in the
                    // request.
                    for (int i : positions) {
                        sb.append(String.valueOf(i));
                    }
                    // 发送请求
                    sendSetGesturePwdRequest(CryptoUtil.sha1Hex(sb.toString()));
                }

                // 数量增加
                gestureCount++;
            }
            @Override
            public void onError() {
                // This callback only updates the tip text and colour; gestureCount is left
                // unchanged.
                xg_gesture_tip2_tv.setText("密码不一致");
                xg_gesture_tip2_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.add));
            }

            @Override
            public void onPointsTooFew() {
                // Same handling as onError: only the tip changes, and the drawing is not counted.
                xg_gesture_tip2_tv.setText("请至少连接4个点");
                xg_gesture_tip2_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.add));
            }
        });

    }

    /**
     * 设置手势请求
     * @param pwd 加密后的手势密码
     */
    private void sendSetGesturePwdRequest(String pwd) {
        // Uses the same userSetPwd endpoint as the agent operator password, with the GESTURE
        // modify type.
        XG_UserSetPwd_Req req = new XG_UserSetPwd_Req();
        req.setPasswordModifyType(XG_Constant.PasswordModifyTypeEnum.GESTURE.name());
        req.setPassword(pwd);
        XG_HttpService.INSTANCE.userSetPwd(req, XG_ModifyGesturePwd_Ac.this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model data) {
                CustomToast.showToast("设置成功");
                // The local gesture flag is set only after the server accepts the password.
                XG_LoginQuick_Cache.INSTANCE.setGesture(true);
                finish();
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    /**
     * The id list is empty, so no view clicks are routed here, and the switch has no cases.
     */
    @OnClick({})
    @Optional
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }

}
