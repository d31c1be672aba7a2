/*
 * Lets a user with a bound account sign in by drawing a pattern on a nine-point gesture view. When
 * a pattern is completed, the nine indicator images are repainted to show which points were hit.
 * The point indices are then turned into a digest and sent as a quick-login request, together with
 * the cached bound mobile and random number. Success hands the response to LoginNavigator. A
 * quick-code error turns quick login off and logs out, while other errors offer a fallback to
 * password login. Two buttons let the user forget the gesture or switch to the password screen.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.error.XG_ServerErrorEnum;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_UserQuickLogin_Req;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.zhanyetong.view.YTGestureView;

import org.slf4j.Logger;

import java.util.ArrayList;

@Route(path = "/login/loginwithgesture")
public class XG_LoginWithGesturePwd_Ac extends XG_Base_Ac {

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_LoginWithGesturePwd_Ac.class.getSimpleName();

    @BindView(R.id.xg_gestureview)
    public YTGestureView xg_gestureview;
    @BindView(R.id.xg_btn_ll)
    public View xg_btn_ll;
    @BindView(R.id.xg_gesture_tip1_tv)
    public TextView xg_gesture_tip1_tv;
    @BindView(R.id.xg_gesture_tip2_tv)
    public TextView xg_gesture_tip2_tv;
    @BindView(R.id.xg_error_tv)
    public TextView xg_error_tv;

    /**
     * Indicator images in grid order. The gesture view's reported point indices are used directly
     * as indexes into this list, so the order of the adds in initView defines the mapping.
     */
    public ArrayList<ImageView> ivList = new ArrayList<>();

    @Override
    public int getLayoutResourceId() {
        return 2131493963;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        xg_gestureview.setOnCompleteListener(new YTGestureView.OnCompleteListener() {
            @Override
            public void onComplete(int[] pos) {
                // A completed pattern hides any error label left over from an earlier rejected
                // pattern.
                xg_error_tv.setVisibility(View.GONE);
                // All nine indicators are reset first, so marks from a previous attempt do not
                // linger before the new points are marked.
                for (ImageView iv : ivList) {
                    iv.setImageDrawable(getResources().getDrawable(2131232551));
                }
                for (int i = 0; i < pos.length; i++) {
                    ivList.get(pos[i]).setImageDrawable(getResources().getDrawable(2131232552));
                }
                // 验证手势
                StringBuilder password = new StringBuilder();
                // Indices are concatenated as decimal digits, so points {0, 4, 8} give the string
                // 048. That string is passed through CryptoUtil.sha1Hex, and only the result is
                // handed to login.
                for (int s : pos) {
                    password.append(String.valueOf(s));
                }
                String cyptPin = CryptoUtil.sha1Hex(password.toString());
                login(cyptPin);
            }

            @Override
            public void onPatternError() {
                // No request is made on this path; only the error label is shown.
                xg_error_tv.setVisibility(View.VISIBLE);
                xg_error_tv.setText("");
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Sends a gesture quick login. The bound mobile and random number are read from the login
     * caches at call time rather than passed in.
     */
    private void login(final String pin) {
        XG_UserQuickLogin_Req req = new XG_UserQuickLogin_Req();
        req.setBindMobile(XG_Login_Cache.INSTANCE.getBindUserName());
        req.setUserLoginType(XG_Constant.QuickLoginTypeEnum.SQUARED.name());
        req.setRandomNum(XG_LoginQuick_Cache.INSTANCE.getRandomNum());
        req.setSquaredPwd(pin);

        // The loading indicator is hidden at the start of both callbacks, before any navigation or
        // dialog.
        showLoading("");
        XG_HttpService.INSTANCE.userQuickLogin(req, this, new NetCallback<XG_Login_Model>() {

            @Override
            public void onSuccess(XG_Login_Model response) {
                hideLoading();
                LoginNavigator.onLoginSuccess(mActivity, response);
            }


            @Override
            public void onError(EXNetError netError) {
                hideLoading();
                // The comparison is made on the known code, so a null code from the error fails to
                // match and falls to the generic branch.
                if (XG_ServerErrorEnum.QUICK_CODE_ERROR.getCode().equalsIgnoreCase(netError.getCode())) {
                    CustomToast.showToast("");
                    // Marks quick login off, then LoginNavigator.logout leaves this screen.
                    XG_LoginQuick_Cache.INSTANCE.setQuickFalse();
                    LoginNavigator.logout(mActivity);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("");
                    stringBuilder.append(netError.getInfo());
                    // Any other failure shows the server's info text. Confirming the dialog opens
                    // password login and finishes this activity, so Back does not return to the
                    // gesture pad.
                    MessageDialog.showMessage(mActivity, stringBuilder.toString(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(XG_LoginWithPwd_Ac.class);
                            dialog.dismiss();
                            finish();
                        }
                    });
                }

            }
        });

    }

    @Override
    public void initView() {
        // Adds the indicators in grid order 01 to 09, so gesture index 0 maps to xg_image01 and
        // index 8 to xg_image09.
        ivList.add((ImageView) findViewById(R.id.xg_image01));
        ivList.add((ImageView) findViewById(R.id.xg_image02));
        ivList.add((ImageView) findViewById(R.id.xg_image03));
        ivList.add((ImageView) findViewById(R.id.xg_image04));
        ivList.add((ImageView) findViewById(R.id.xg_image05));
        ivList.add((ImageView) findViewById(R.id.xg_image06));
        ivList.add((ImageView) findViewById(R.id.xg_image07));
        ivList.add((ImageView) findViewById(R.id.xg_image08));
        ivList.add((ImageView) findViewById(R.id.xg_image09));
        xg_gestureview.setStatus(1);
        // Shows the cached bound user name as the account this gesture signs into.
        if (xg_gesture_tip2_tv != null) {
            xg_gesture_tip2_tv.setText(XG_Login_Cache.INSTANCE.getBindUserName());
        }
    }

    @OnClick({R.id.xg_forgetgesture_btn, R.id.xg_switchToPwd_btn})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xg_forgetgesture_btn:
                MessageDialog.Builder builder = new MessageDialog.Builder(mActivity);
                builder.setMessage("");
                builder.setNegativeButton("", null);
                // Confirming forgets the gesture. Quick-login data and the gesture flag are
                // cleared, then the user is logged out.
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed only while this activity is not finishing.
                        if (dialog != null) {
                            if (!isFinishing()) {
                                dialog.dismiss();
                            }
                        }
                        XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
                        XG_LoginQuick_Cache.INSTANCE.setGesture(false);
                        LoginNavigator.logout(mActivity);
                    }
                });
                MessageDialog dialog = builder.create();
                dialog.show();
                break;
            case R.id.xg_switchToPwd_btn:
                // Starts password login and finishes this activity so it leaves the back stack.
                startActivity(XG_LoginWithPwd_Ac.class);
                finish();
            default:
                break;
        }
    }


}
