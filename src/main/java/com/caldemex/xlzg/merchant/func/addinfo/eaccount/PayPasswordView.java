/*
 * Shows a fixed-length secret entry as a row of cells, each painted "*" once a character is typed,
 * while an EditText with its cursor hidden holds the real text. initView inflates the layout,
 * finds the cell container and the EditText, then installs a six-cell DefaultItemAdapter;
 * setItemAdapter always runs rebuildItems, which caps the input length to the adapter count,
 * recreates the cells, rebinds the listeners and repaints. Every text change passes through
 * ContentWatcher, which repaints via updateDots and then forwards the text to the single
 * afterTextChangedListener slot. The delete key is caught by the key listener and routed to
 * deleteLast. textViews and the container's children are kept in step by rebuildItems.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.utils.ValueConsumer;

import java.util.ArrayList;
import java.util.List;

public class PayPasswordView extends FrameLayout {
    /**
     * Supplies the number of cells and creates each one; the count also becomes the maximum input
     * length in rebuildItems.
     */
    public interface ItemAdapter {

        /**
         * @param index 0 based
         * @return TextView
         */
        TextView createItemView(ViewGroup container, int index);
        int getCount();
    }
    /**
     * Inflates the same layout for every index, ignoring index; attachToRoot is false so that
     * rebuildItems adds the view itself. The layout root must be a TextView or the cast throws
     * ClassCastException.
     */
    public static class DefaultItemAdapter implements ItemAdapter {
        public final int layoutRes;
        public final int count;

        public DefaultItemAdapter(int layoutRes, int count) {
            this.layoutRes = layoutRes;
            this.count = count;
        }
        @Override
        public TextView createItemView(ViewGroup container, int index) {
            return (TextView) LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        }

        @Override
        public int getCount() {
            return count;
        }
    }

    /**
     * Cells in display order; cell i reflects the i-th typed character.
     */
    public final List<TextView> textViews = new ArrayList<>();
    public EditText editText;
    public LinearLayout itemContainer;
    public ItemAdapter itemAdapter;
    /**
     * Single slot: setInputFinishListener and setAfterTextChangedListener overwrite each other.
     */
    public ValueConsumer<Editable> afterTextChangedListener;
    /**
     * One shared instance so that bindListeners can remove it before adding it, keeping exactly
     * one registration.
     */
    public final ContentWatcher contentWatcher = new ContentWatcher();

    /**
     * Fires with the full text only when the length equals the cell count, e.g. on the sixth
     * character with six cells; getItemCount is read on each change, so a later adapter swap is
     * honoured.
     */
    public void setInputFinishListener(ValueConsumer<String> inputFinishListener) {
        afterTextChangedListener = editable -> {
            if (editable.length() == getItemCount()) {
                inputFinishListener.accept(getContentText());
            }
        };
    }

    public void setItemAdapter(ItemAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
        rebuildItems();
    }


    /**
     * Needs editText and itemContainer already found by initView and a non-null adapter. Cells are
     * painted from the empty state, with cell 0 as the cursor cell.
     */
    public final void rebuildItems() {
        if (this.itemAdapter == null) { throw new NullPointerException("itemAdapter"); }
        final int itemCount = this.itemAdapter.getCount();
        final EditText editText = this.editText;
        editText.setCursorVisible(false);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});

        itemContainer.removeAllViews();
        this.textViews.clear();
        for (int i = 0; i < itemCount; i++) {
            TextView itemView = itemAdapter.createItemView(itemContainer, i);
            this.textViews.add(itemView);
            itemContainer.addView(itemView);
        }
        bindListeners();
        updateDots("");
    }

    /**
     * Safe to call repeatedly: remove-then-add keeps one watcher. Only ACTION_DOWN of DEL is
     * handled, so one press deletes one character; returning true consumes the event.
     */
    public final void bindListeners() {
        EditText editText = this.editText;
        editText.removeTextChangedListener(contentWatcher);
        editText.addTextChangedListener(contentWatcher);

        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                deleteLast();
                return true;
            }
            return false;
        });
    }


    /**
     * The whole text is rewritten via setText; its clear and append are separate edits, so the
     * watcher can also run for the empty intermediate text.
     */
    public void deleteLast() {
        String contentText = getContentText();
        if (contentText.isEmpty()) {
            return;
        }
        setText(contentText.substring(0, contentText.length() - 1));
    }

    /**
     * Returns 0 when no adapter is set.
     */
    public int getItemCount() {
        if (this.itemAdapter == null) {
            return 0;
        }
        return this.itemAdapter.getCount();
    }


    public List<TextView> getTextViews() {
        return textViews;
    }

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors funnel here, so the views and default adapter exist before any setter
     * can be called.
     */
    public PayPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    /**
     * Order matters: inflation and both lookups must come before setItemAdapter, because
     * rebuildItems dereferences editText and itemContainer. attrs and defStyleAttr are not read.
     */
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.view_pay_password_input, this);

        itemContainer = findViewById(R.id.view_pay_password_input_container);
        editText = findViewById(R.id.view_pay_password_input_editText);

        setItemAdapter(new DefaultItemAdapter(R.layout.layout_pay_password_view_item, 6));

    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Edits the Editable in place, so the LengthFilter and ContentWatcher still apply; with six
     * cells, "1234567" is kept as "123456".
     */
    public void setText(String text) {
        final Editable editableText = editText.getEditableText();
        editableText.clear();
        editableText.append(text);
    }

    /**
     * Null counts as "". Each cell i below the text length shows "*" in the filled colour; the
     * rest are blank in the empty colour; then the cell at index length gets the cursor colour and
     * is selected. For "12" with six cells: cells 0 and 1 are filled, cell 2 is the cursor, cells
     * 3 to 5 are empty.
     */
    public final void updateDots(String text) {
        textCount:
        {
            text = text == null ? "" : text;
            final char[] chars = text.toCharArray();
            for (int i = 0; i < textViews.size(); i++) {
                TextView textView = this.textViews.get(i);
                boolean fill = i < chars.length;
                textView.setText(fill ? "*" : "");
                textView.setSelected(false);
                if (fill) {
                    textView.setTextColor(Color.parseColor("#333333"));
                } else {
                    textView.setTextColor(Color.parseColor("#D8D8D8"));
                }
            }
            int cursorPos = chars.length;
            // With every cell filled there is no cursor cell, and this guard keeps get() in range.
            if (cursorPos < textViews.size()) {
                TextView textView = this.textViews.get(cursorPos);
                textView.setTextColor(Color.parseColor("#FF3B30"));
                textView.setSelected(true);
            }
        }
    }

    /**
     * Only afterTextChanged acts: cells are repainted before the listener is told, so a listener
     * sees the updated cells.
     */
    public class ContentWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            PayPasswordView.this.updateDots(s.toString());
            if (PayPasswordView.this.afterTextChangedListener != null) {
                PayPasswordView.this.afterTextChangedListener.accept(s);
            }
        }
    }

    @NonNull
    public String getContentText() {
        // Reads the EditText, which is the source of truth; the cells only mirror it.
        return editText.getText().toString();
    }

    public ItemAdapter getItemAdapter() {
        return itemAdapter;
    }

    public void setAfterTextChangedListener(ValueConsumer<Editable> afterTextChangedListener) {
        this.afterTextChangedListener = afterTextChangedListener;
    }
}
