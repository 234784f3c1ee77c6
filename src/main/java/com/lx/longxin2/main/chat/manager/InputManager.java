package com.lx.longxin2.main.chat.manager;

import android.text.Editable;
import android.widget.EditText;

/**
 * The face panel's delete key: removes the character (a whole emoji) before the cursor.
 */
public class InputManager {

    public static void backSpaceChatEdit(EditText editText) {
        Editable text = editText.getText();
        int end = editText.getSelectionEnd() < 0 ? text.length() : editText.getSelectionEnd();
        if (end == 0) {
            return;
        }
        int start = end - Character.charCount(Character.codePointBefore(text, end));
        text.delete(start, end);
    }
}
