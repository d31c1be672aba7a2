/*
 * Activity that shows layout xg_weight_show_info02 with three bound text views. In initView it
 * builds the text for tv_merchantError by formatting one string resource into another, then styles
 * the inserted part as a link. Of the overridden setup methods, only initView does any work.
 */
package com.caldemex.xlzg.agent.function.auth;

import com.caldemex.xlzg.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.caldemex.xlzg.pub.base.XG_Base_Ac;

public class XG_A_AuthQuestion_Ac extends XG_Base_Ac {


    @BindView(R.id.tv_linkError)
    public TextView tv_linkError;

    @BindView(R.id.tv_merchantNoError)
    public TextView tv_merchantNoError;

    @BindView(R.id.tv_merchantError)
    public TextView tv_merchantError;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_weight_show_info02;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // str is both the argument to format and the text searched for afterwards, so the span
        // covers exactly the inserted part.
        String str = getString(R.string.kefulianxi);
        String formatStr = String.format(getString(R.string.guanyushanhuchuxianwenti),str);
        SpannableString spStr = new SpannableString(formatStr);
        // The span runs from the first occurrence of str to that index plus its length; for
        // example, a 4-character str found at index 10 spans 10 to 14. SPAN_INCLUSIVE_EXCLUSIVE
        // extends the span to text inserted at its start but not at its end.
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                // super applies the default link color and underline first; the next two lines
                // override both.
                super.updateDrawState(tp);
                tp.setColor(getResources().getColor(R.color.color_378EEF));
                tp.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
            }
        }, spStr.toString().indexOf(str), spStr.toString().indexOf(str)+str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_merchantError.setText(spStr);
    }

    @Override
    public void initEvent() {

    }

}
