/*
 * Screen for entering a cardholder name and a bank card number, where the number can be filled in
 * by camera recognition. Tapping the card field's icon asks for camera and storage permissions on
 * Android 6.0 and later, then launches the OCR activity for a horizontal card. onActivityResult
 * handles its result: it writes the recognized number into the field, or shows a toast for a
 * cancel or an error code. Tapping the name field's icon shows a full-screen explanation popup.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.caldemex.ocrlib.bankcard.AbstractBankCardActivity;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.agent.function.scancard.XG_A_OcrBankCardActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import java.util.ArrayList;
import java.util.List;

public class XG_A_AddBankcardActivity extends XG_Base_Ac {
    @BindView(R.id.et_holdCardName)
    public XX_LineWithEditView et_holdCardName;
    @BindView(R.id.et_bankcardNo)
    public XX_LineWithEditView et_bankcardNo;
    @BindView(R.id.btn)
    public TextView btn;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_ac_add_bankcard;
    }


    @Override
    public void initData() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go2Next();
            }
        });
        // Each field's icon is the iv_tabIcon of its XX_LineWithEditView; the name icon shows the
        // explanation, and the card icon starts recognition.
        et_holdCardName.iv_tabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputKeyboard();
                showExplainDialog();
            }
        });
        et_bankcardNo.iv_tabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionToDetect();
            }
        });
    }

    @Override
    public void initView() {
        btn.setText("下一步");
    }

    private void go2Next() {

    }


    /**
     * Request code shared by startDetectActivity and onActivityResult; results carrying any other
     * request code are ignored here.
     */
    private static final int REQ_CODE_DETECT_BANKCARD = 3;
    /**
     * Holds the latest explanation popup so that its own tap handler can dismiss it; each call to
     * showExplainDialog replaces it with a new window.
     */
    public PopupWindow popupWindow;

    private void checkPermissionToDetect() {
        // Runtime permissions exist only from API 23 (M); on older versions recognition starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The lambda starts recognition once PermissionRequester reports the permissions
            // granted; the TIP_EX_PERMISSION string is passed along with the request.
            PermissionRequester.getInstance().requestPermissions(this, permissions, getString(R.string.TIP_EX_PERMISSION), () -> startDetectActivity());
        } else {
            startDetectActivity();
        }
    }


    private void showExplainDialog() {
        // Inflated with no parent, since the PopupWindow hosts the view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.xg_a_pop_explain_layout, null);
        // A tap anywhere on layout_pop dismisses the popup.
        contentView.findViewById(R.id.layout_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Sized MATCH_PARENT in both directions and shown at 0,0 over the decor view, so it covers
        // the whole window.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    private void startDetectActivity() {
        Intent intent = new Intent(this, XG_A_OcrBankCardActivity.class);
        // Tells the OCR activity to expect a card in horizontal orientation.
        intent.putExtra("extra_card_orientation", AbstractBankCardActivity.CARD_ORIENTATION_HORIZONTAL);
        startActivityForResult(intent, REQ_CODE_DETECT_BANKCARD);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes not listed below fall through the switch with no effect.
        if (requestCode == REQ_CODE_DETECT_BANKCARD) {
            switch (resultCode) {

                case RESULT_CANCELED: {
                    Toast.makeText(this, R.string.TIP_DETECT_CANCEL, Toast.LENGTH_LONG).show();
                }
                break;

                case RESULT_OK: {
                    // On success the recognized number arrives in extra_card_number and becomes
                    // the card field's right-hand text.
                    String cardNumber = data.getStringExtra("extra_card_number");
                    this.et_bankcardNo.setRightText(cardNumber);
                }
                break;

                // Codes 2 to 14 and 20 to 22 each show a toast with a string resource looked up by
                // numeric id; codes 2 and 3 share one message.
                case 2:
                case 3:
                    CustomToast.showToast(getString(2131755337));
                    break;

                case 4:
                    CustomToast.showToast(getString(2131755488));
                    break;
                case 5:
                    CustomToast.showToast(getString(2131755341));
                    break;
                case 6:
                    CustomToast.showToast(getString(2131755487));
                    break;
                case 7:
                    CustomToast.showToast(getString(2131755339));
                    break;
                case 8:
                    CustomToast.showToast(getString(2131755489));
                    break;
                case 9:
                    CustomToast.showToast(getString(2131756096));
                    break;
                case 10:
                    CustomToast.showToast(getString(2131755540));
                    break;
                case 11:
                    CustomToast.showToast(getString(2131755541));
                    break;
                case 12:
                    CustomToast.showToast(getString(2131755336));
                    break;
                case 13:
                    CustomToast.showToast(getString(2131755539));
                    break;
                case 14:
                    CustomToast.showToast(getString(2131755340));
                    break;
                case 20:
                    CustomToast.showToast(getString(2131755586));
                    break;
                case 21:
                    CustomToast.showToast(getString(2131755454));
                    break;
                case 22:
                    CustomToast.showToast(getString(2131755117));
                    break;
            }
        }
    }

    @Override
    public void onPermissionSuccess() {
        // Recognition also starts from this base-class permission callback, alongside the lambda
        // passed to requestPermissions.
        super.onPermissionSuccess();
        startDetectActivity();
    }
}
