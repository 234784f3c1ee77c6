/*
 * Limits an EditText to at most 11 characters through an input length filter set in the
 * constructor.
 */
package com.lx.longxin2.main.main.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 手机长度过滤
 */
public class PhoneWatcher implements TextWatcher {
    private EditText editText;
    private int lastContentLength = 0;

    public PhoneWatcher(EditText editText) {
        this.editText = editText;
        // setFilters replaces any filters the field already had, so other filters must be combined
        // into this array or set afterwards together with this one.
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void setContent(StringBuffer buffer) {
        this.editText.setText(buffer.toString());
        this.editText.setSelection(buffer.length()); //selection放在后面
    }
}
