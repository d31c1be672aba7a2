/*
 * Shows a fixed-length payment password as a row of slot views while a hidden EditText holds the
 * actual text. setItemAdapter builds one TextView per slot, limits the EditText to that many
 * characters and attaches ContentWatcher. Each text change then goes through dispatchText, which
 * repaints the slots and passes the text to the single textListener. A delete key press calls
 * deleteLast, which rewrites the text through setText, so it also passes through the watcher.
 */
package com.caldemex.sdk.phonepos.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.util.Consumer;

import com.caldemex.sdk.phonepos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 仅供libraries内部调用
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PayPasswordView extends FrameLayout {

    /**
     * One entry per slot, in the order they are added to container. Each setItemAdapter call
     * rebuilds the list.
     */
    public final List<TextView> itemViews = new ArrayList<>();

    public final ContentWatcher watcher = new ContentWatcher();

    /**
     * Only one listener is kept, because setInputFinishListener and setAfterTextChangedListener
     * both overwrite it.
     */
    public Consumer<String> textListener;

    public LinearLayout container;
    public EditText inputEditText;

    public ItemAdapter itemAdapter;
    public String hiddenSymbol = "●";

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // The inflated layout must contain container_et and verify_et, or the lookups below return
        // null views.
        LayoutInflater.from(context).inflate(R.layout.phonepos_layout_pay_password, this);

        container = findViewById(R.id.container_et);
        inputEditText = findViewById(R.id.verify_et);
        // The EditText does not draw itself, so its characters never show and the slot views
        // display the input instead.
        inputEditText.setWillNotDraw(true);

        // By default there are six slots, each inflated from the item layout.
        setItemAdapter(new DefaultItemAdapter(R.layout.phonepos_item_pay_password, 6));
    }

    // 注：此方法是以itemAdapter方式动态构造出界面。
    public void setItemAdapter(ItemAdapter adapter) {
        itemAdapter = adapter;
        // A null adapter throws NullPointerException.
        if (this.itemAdapter == null) {
            throw new NullPointerException("itemAdapter");
        }

        // Any adapter other than DefaultItemAdapter fails this cast with ClassCastException,
        // because ItemAdapter declares no methods.
        int itemCount = ((DefaultItemAdapter) itemAdapter).getCount();
        // 隐藏光标。
        inputEditText.setCursorVisible(false);
        // Keeps the hidden text no longer than the slot count, so updateItemViews never gets more
        // characters than there are slots.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        // Old slots are discarded so that repeated calls do not pile up views.
        container.removeAllViews();
        itemViews.clear();
        for (int i = 0; i < itemCount; i++) {
            TextView itemView = ((DefaultItemAdapter) itemAdapter).createItemView(container, i);
            itemViews.add(itemView);
            container.addView(itemView);
        }

        bindListeners();
        // 重置
        String defText = "";
        // Resets only the slot display to the empty state. The EditText text is not cleared here
        // and textListener is not called.
        updateItemViews(defText);
    }

    private void checkInputFinished(Consumer consumer, String text) {
        // Fires only when the length equals the slot count: with six slots, the sixth character
        // calls the consumer with the current EditText text.
        if (text.length() == getItemCount()) {
            consumer.accept(getContentText());
        }
    }

    public int getItemCount() {
        // Reads itemCount through a DefaultItemAdapter cast, and returns 0 when no adapter is set.
        return itemAdapter == null ? 0 : ((DefaultItemAdapter) itemAdapter).itemCount;
    }

    public final void bindListeners() {
        // Removing the watcher first keeps it registered only once, even when setItemAdapter runs
        // more than once.
        inputEditText.removeTextChangedListener(watcher);
        inputEditText.addTextChangedListener(watcher);
        inputEditText.setOnKeyListener((v, keyCode, event) -> onKey(v, keyCode, event));
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_DOWN removes one character per press, and returning true stops
        // the EditText from handling the delete itself as well.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            deleteLast();
            return true;// 事件已消费，不再向下传递
        }

        return false;
    }

    public void deleteLast() {
        String preText = getContentText();
        if (preText.isEmpty()) {
            return;
        }

        // Drops the last character and writes the result back through setText, so the watcher and
        // listener see the shorter text.
        String nextText = preText.substring(0, preText.length() - 1);
        setText(nextText);
    }

    public void dispatchText(String text) {
        updateItemViews(text);
        if (textListener != null) {
            textListener.accept(text);
        }
    }

    public final void updateItemViews(String text) {
        if (text == null) {
            text = "";
        }

        char[] characters = text.toCharArray();
        // Example with six slots and text "123": slots 0–2 show hiddenSymbol in #333333 and slots
        // 3–5 are empty in #D8D8D8, then slot 3 turns #FF3B30 and is selected as the next slot to
        // fill.
        for (int i = 0; i < itemViews.size(); i++) {
            TextView itemView = itemViews.get(i);
            boolean satisfied = i < characters.length;
            itemView.setText(satisfied ? hiddenSymbol : "");
            itemView.setSelected(false);
            itemView.setTextColor(Color.parseColor(satisfied ? "#333333" : "#D8D8D8"));
        }

        // 选中最新
        if (characters.length < itemViews.size()) {
            // Reached only while a slot is still empty, so once all slots are filled none of them
            // is selected.
            TextView itemView = itemViews.get(characters.length);
            itemView.setTextColor(Color.parseColor("#FF3B30"));
            itemView.setSelected(true);
        }
    }

    @NonNull
    public String getContentText() {
        return inputEditText.getText().toString();
    }

    public EditText getEditText() {
        return inputEditText;
    }

    public ItemAdapter getItemAdapter() {
        return itemAdapter;
    }

    public void setAfterTextChangedListener(Consumer<String> consumer) {
        this.textListener = consumer;
    }

    public void setHiddenSymbol(String hiddenSymbol) {
        this.hiddenSymbol = hiddenSymbol;
    }

    public void setInputFinishListener(Consumer<String> consumer) {
        // Wraps the consumer so it runs only on complete input, replacing any listener set
        // earlier.
        setAfterTextChangedListener(text -> checkInputFinished(consumer, text));
    }

    public void setText(String content) {
        Editable editable = inputEditText.getEditableText();
        // Clearing and appending are two separate edits that each pass through the watcher, so
        // textListener is called first with an empty string and then with the new content.
        editable.clear();
        editable.append(content);
    }

    public class ContentWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change, including those made by setText and deleteLast, reaches dispatchText
            // with the full current text.
            dispatchText(s.toString());
        }
    }

    /**
     * Declares no methods, so PayPasswordView casts to DefaultItemAdapter to get the slot count
     * and slot views.
     */
    public interface ItemAdapter {
    }

    public static class DefaultItemAdapter implements ItemAdapter {
        public final int layoutId;
        public final int itemCount;

        public DefaultItemAdapter(int layoutId, int itemCount) {
            this.layoutId = layoutId;
            this.itemCount = itemCount;
        }

        public int getCount() {
            return itemCount;
        }

        public TextView createItemView(ViewGroup parent, int index) {
            // Inflated with attachToRoot false so that setItemAdapter can add the view itself, and
            // the layout's root view must be a TextView.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return (TextView) view;
        }
    }
}
