/*
 * Rate line view that shows one LineRateItem as a title plus a lower rate and, for limited items,
 * an upper rate, and lets the user edit them through input dialogs. setRateItem stores the item
 * and calls refresh, which writes the title and formats the rates into text views. A tap on the
 * rate container opens a dialog chosen by the item's runtime type, and the amount it returns is
 * written back into the item and into the matching text view. The item is read again through
 * rateItemOf at each click and each dialog callback, so these act on whatever item is set at that
 * moment.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.util.StringUtil;

import java.math.BigDecimal;

public class YTRateLineView extends RelativeLayout {
    public LineRateItem rateItem;
    public TextView titleView;
    public TextView contentView;
    public TextView rateView;
    public TextView labelView;
    public ViewGroup editContainer;
    public YTRateLineView(Context context) {
        this(context,null);
    }

    public YTRateLineView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public YTRateLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses the same layout and ids as YTRateEditView. With this view as the root, the inflated
        // views become its children and the lookups below search that tree.
        View rootView = View.inflate(context, R.layout.yt_view_rate_edit, this);
        titleView = rootView.findViewById(R.id.yt_title_view);
        rateView = rootView.findViewById(R.id.rate_tv);
        contentView = rootView.findViewById(R.id.content_tv);
        labelView = rootView.findViewById(R.id.label_view);
        editContainer = rootView.findViewById(R.id.rate_container);
        rootView.findViewById(R.id.rate_container)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps made before any item is set are ignored.
                        if(rateItemOf(YTRateLineView.this) == null){
                            return;
                        }
                        // A KindedRateItem gets the limited input dialog, which is given its kind;
                        // any other LineRateItem gets the plain amount dialog.
                        if (rateItemOf(YTRateLineView.this) instanceof KindedRateItem) {
                            KindedRateItem item1 = (KindedRateItem) rateItemOf(YTRateLineView.this);

                            YTDialog.showLimitedInputDialog(getContext(), rateItemOf(YTRateLineView.this).getName(), item1.getKind(), new YTDialog.AmountListener() {
                                @Override
                                public void onAmount(BigDecimal amount) {
                                    // Limited items send the amount to upperRate and contentView,
                                    // and make contentView and labelView visible again because
                                    // refresh hides them with GONE. Other items send it to
                                    // lowerRate and rateView.
                                    if (LineRateItem.isLimited(rateItemOf(YTRateLineView.this))) {
                                        LineRateItem.setUpperRate(rateItemOf(YTRateLineView.this), amount);
                                        contentView.setVisibility(VISIBLE);
                                        labelView.setVisibility(VISIBLE);
                                        // For a non-null amount toPlainString is never empty, so
                                        // only null selects the clearing branch.
                                        // stripTrailingZeros then toPlainString drops trailing
                                        // zeros without scientific notation: 12.500 becomes 12.5
                                        // and shows as ¥12.5 or 12.5%, and 100.00 becomes 100
                                        // rather than 1E+2.
                                        if (amount != null && !TextUtils.isEmpty(amount.stripTrailingZeros().toPlainString())) {
                                            if (rateItemOf(YTRateLineView.this).isCurrency()) {
                                                contentView.setText("¥" + amount.stripTrailingZeros().toPlainString());
                                            } else {
                                                contentView.setText( amount.stripTrailingZeros().toPlainString() + "%");
                                            }
                                        } else {
                                            contentView.setText(null);
                                        }
                                    } else {
                                        LineRateItem.setLowerRate(rateItemOf(YTRateLineView.this), amount);
                                        if (amount != null && !TextUtils.isEmpty(amount.stripTrailingZeros().toPlainString())) {
                                            if (rateItemOf(YTRateLineView.this).isCurrency()) {
                                                rateView.setText("¥" + amount.stripTrailingZeros().toPlainString());
                                            } else {
                                                rateView.setText(amount.stripTrailingZeros().toPlainString() + "%");
                                            }
                                        } else {
                                            rateView.setText(null);
                                        }
                                    }
                                }
                            });
                        } else {
                            // The plain dialog receives the currency flag and the number 2 or 4
                            // depending on that flag. Its listener applies the amount exactly as
                            // the kinded branch does.
                            YTDialog.showAmountInputDialog(getContext(), rateItemOf(YTRateLineView.this).getName(), rateItemOf(YTRateLineView.this).isCurrency(), rateItemOf(YTRateLineView.this).isCurrency() ? 2 : 4, new YTDialog.AmountListener() {
                                @Override
                                public void onAmount(BigDecimal amount) {
                                    if (LineRateItem.isLimited(rateItemOf(YTRateLineView.this))) {
                                        LineRateItem.setUpperRate(rateItemOf(YTRateLineView.this), amount);
                                        contentView.setVisibility(VISIBLE);
                                        labelView.setVisibility(VISIBLE);
                                        if (amount != null && !TextUtils.isEmpty(amount.stripTrailingZeros().toPlainString())) {
                                            if (rateItemOf(YTRateLineView.this).isCurrency()) {
                                                contentView.setText("¥" + amount.stripTrailingZeros().toPlainString());
                                            } else {
                                                contentView.setText( amount.stripTrailingZeros().toPlainString() + "%");
                                            }
                                        } else {
                                            contentView.setText(null);
                                        }
                                    } else {
                                        LineRateItem.setLowerRate(rateItemOf(YTRateLineView.this), amount);
                                        if (amount != null && !TextUtils.isEmpty(amount.stripTrailingZeros().toPlainString())) {
                                            if (rateItemOf(YTRateLineView.this).isCurrency()) {
                                                rateView.setText("¥" + amount.stripTrailingZeros().toPlainString());
                                            } else {
                                                rateView.setText(amount.stripTrailingZeros().toPlainString() + "%");
                                            }
                                        } else {
                                            rateView.setText(null);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
    }

    public LineRateItem getRateItem() {
        return rateItem;
    }

    /**
     * Disabling also makes the container INVISIBLE, which, unlike GONE, keeps its space in the
     * layout and stops its click listener from firing. Enabling restores both.
     */
    public void setEditable(boolean bl) {
        if (bl) {
            editContainer.setVisibility(VISIBLE);
            editContainer.setEnabled(true);
        } else {
            editContainer.setEnabled(false);
            editContainer.setVisibility(INVISIBLE);
        }

    }

    /**
     * A null hint clears the hint on both rate text views; refresh passes null each time it runs.
     */
    public void setHint(String hint) {
        if (rateView != null) {
            rateView.setHint(hint);
        }
        if (contentView != null) {
            contentView.setHint(hint);
        }
    }

    /**
     * Setting null keeps the old texts on screen, because refresh returns before touching any
     * view.
     */
    public void setRateItem(LineRateItem rateItem) {
        this.rateItem = rateItem;
        refresh();
    }

    public void refresh() {

        if (rateItem == null) {
            return;
        }
        // Clearing hints first means a hint set through setHint lasts only until the next refresh
        // with an item.
        setHint(null);
        titleView.setText(rateItem.getName());
        // For a limited item, every refresh resets upperRate to -1, replacing an upper rate
        // entered earlier, and then hides contentView and labelView with GONE until the next
        // dialog amount shows them. Traced: -1 is non-null, so contentView gets -1% or ¥-1, but
        // that view is then hidden.
        if (LineRateItem.isLimited(rateItem)) {
            LineRateItem.setUpperRate(rateItem, new BigDecimal("-1"));
            if (rateItem.getUpperRate() != null && !TextUtils.isEmpty(rateItem.getUpperRate().stripTrailingZeros().toPlainString())) {
                if (LineRateItem.isCurrencyOf(rateItem)) {
                    contentView.setText("¥" +  rateItem.getUpperRate().stripTrailingZeros().toPlainString());
                } else {
                    contentView.setText(rateItem.getUpperRate().stripTrailingZeros().toPlainString() + "%");
                }

            } else {
                contentView.setText(null);
            }
            contentView.setVisibility(GONE);
            labelView.setVisibility(GONE);
        }

        // The lower rate is shown for every item, limited or not; a null lowerRate clears rateView
        // instead of printing text.
        if (rateItem.getLowerRate() != null && !TextUtils.isEmpty(rateItem.getLowerRate().stripTrailingZeros().toPlainString())) {
            if (LineRateItem.isCurrencyOf(rateItem)) {
                rateView.setText("¥" +  rateItem.getLowerRate().stripTrailingZeros().toPlainString());
            } else {
                rateView.setText(rateItem.getLowerRate().stripTrailingZeros().toPlainString() + "%");
            }
        } else {
            rateView.setText(null);
        }
    }

    /**
     * Data holder for one rate line. The static helpers take the item explicitly, and the setters
     * return the value just stored. lowerRate starts from StringUtil.zeroDecimal(3), upperRate
     * from -1, both flags false and name null.
     */
    public static class LineRateItem {
        public static BigDecimal setLowerRate(LineRateItem line, BigDecimal amount) {
            line.lowerRate = amount;
            return line.lowerRate;
        }

        public static BigDecimal setUpperRate(LineRateItem line, BigDecimal amount) {
            line.upperRate = amount;
            return line.upperRate;
        }

        /**
         * Reads the same field as isCurrency. refresh uses this static form and the dialog
         * listeners use the instance method.
         */
        public static boolean isCurrencyOf(LineRateItem line) {
            return line.currency;
        }

        public BigDecimal lowerRate = StringUtil.zeroDecimal(3);
        public BigDecimal upperRate = new BigDecimal("-1");

        /**
         * limited decides which half of the line a dialog amount goes to, and whether refresh
         * resets and hides the upper part.
         */
        public static boolean isLimited(LineRateItem line) {
            return line.limited;
        }

        public boolean limited = false;
        public boolean currency = false;
        public String name;

        public BigDecimal getLowerRate() {
            return lowerRate;
        }

        public BigDecimal getUpperRate() {
            return upperRate;
        }

        public boolean isCurrency() {
            return currency;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Static accessor the anonymous listeners use to read the view's current item rather than one
     * captured at construction.
     */
    public static LineRateItem rateItemOf(YTRateLineView view) {
        return view.rateItem;
    }

    /**
     * Subclass whose kind is forwarded to the limited input dialog. The click listener picks it
     * out with instanceof, so a KindedRateItem gets that dialog whatever its limited flag says.
     */
    public static class KindedRateItem extends LineRateItem {
        public int kind;

        public int getKind() {
            return kind;
        }
    }
}
