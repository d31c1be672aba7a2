/*
 * An EditText subclass whose instances KeyboardController treats as encrypted: it shows a mask and
 * keeps the AES hex of the real text in a view tag. getDecodeContent reads that tag back and
 * decrypts it with the default key.
 */
package com.kh.keyboard;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

public class KeyboardEncryptEditText extends EditText {

    public KeyboardEncryptEditText(Context context) {
        this(context, null);
    }

    public KeyboardEncryptEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardEncryptEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 获取明文
     *
     * @return the decrypted content, or an empty string if none is stored
     */
    public String getDecodeContent() {
        if (getTag(R.id.keyboard_tag_edit_encrypt_content) == null) {
            return "";
        } else {
            // A null tag and an empty tag both return "" without calling the decrypter, whose hex
            // parser gives null on empty input.
            if (TextUtils.isEmpty(getTag(R.id.keyboard_tag_edit_encrypt_content).toString())) {
                return "";
            } else {
                return AesUtils.decryptWithDefaultKey(getTag(R.id.keyboard_tag_edit_encrypt_content).toString());
            }
        }
    }

}
