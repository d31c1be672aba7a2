/*
 * Shows a six-digit password entry in which an EditText drives six ImageViews used as dots. init
 * collects the dots in order into imageViewList. The text watcher on et_psw redraws them on every
 * change: it clears all six, then fills one per character typed. Input longer than six characters
 * is trimmed back in afterTextChanged, and the soft keyboard is forced to stay visible.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.caldemex.xlzg.pub.base.XG_Base_Ac;

import java.util.ArrayList;
import java.util.List;

public class XG_A_AddBankcardCheckActivity extends XG_Base_Ac {
    @BindView(R.id.et_psw)
    public EditText et_psw;
    @BindView(R.id.ll_psw)
    public LinearLayout ll_psw;
    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.iv3)
    public ImageView iv3;
    @BindView(R.id.iv4)
    public ImageView iv4;
    @BindView(R.id.iv5)
    public ImageView iv5;
    @BindView(R.id.iv6)
    public ImageView iv6;
    /**
     * Dots in iv1 to iv6 order; index i shows whether character i has been typed.
     */
    public List<ImageView> imageViewList;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_ac_add_bankcard_check;
    }

    @Override
    public void initData() {


    }

    @Override
    public void init() {
        // The text watcher indexes this list, so it must be filled before any text is entered.
        imageViewList = new ArrayList<>();
        imageViewList.add(iv1);
        imageViewList.add(iv2);
        imageViewList.add(iv3);
        imageViewList.add(iv4);
        imageViewList.add(iv5);
        imageViewList.add(iv6);
    }

    @Override
    public void initEvent() {

        et_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String psw = et_psw.getText().toString();

                // With more than six characters the dots are left as they are, and
                // afterTextChanged then trims the text.
                if (psw.length() > 6) {
                    return;
                }
                char[] pswChar = psw.toCharArray();
                // Clearing all six and then filling the first n keeps the dots in step with
                // deletions; for "123", dots 1 to 3 show xg_a_shape_psw and dots 4 to 6 are empty.
                for (int i = 0; i < 6; i++) {
                    imageViewList.get(i).setImageDrawable(null);
                }
                for (int j = 0; j < pswChar.length; j++) {
                    imageViewList.get(j).setImageResource(R.drawable.xg_a_shape_psw);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_psw.getText().length() > 6) {
                    // Removes the seventh character. The edit runs this watcher again, so longer
                    // text is trimmed one character per pass until six remain.
                    s.delete(6, 7);
                }
            }
        });

    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }


}
