// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter (MVVMHabit fork): text changes of an EditText to a command.
package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Each change of the text hands the new text to the command; a later call replaces the earlier command. */
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        Object old = editText.getTag(com.lx.longxin2.base.R.id.textChangedCommand);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        if (textChanged == null) {
            editText.setTag(com.lx.longxin2.base.R.id.textChangedCommand, null);
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                textChanged.execute(text.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.setTag(com.lx.longxin2.base.R.id.textChangedCommand, watcher);
        editText.addTextChangedListener(watcher);
    }
}
