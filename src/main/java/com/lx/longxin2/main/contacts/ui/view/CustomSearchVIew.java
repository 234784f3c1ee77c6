/*
 * A search box built from an inflated layout holding a text field, a clear icon and a text label.
 * Each text change swaps which of the icon or the label is visible, and then passes the change on
 * to an optional listener set through setAddTextChangedListener. Tapping the icon empties the
 * field. That fires the same watcher, so the label comes back and the listener hears of the
 * clearing too. The helper methods at the end change the text and its length limit without
 * touching the layout.
 */
package com.lx.longxin2.main.contacts.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lx.longxin2.main.R;

public class CustomSearchVIew extends RelativeLayout {
    private EditText etText;
    private ImageView ivSearch;
    private TextView tvSearch;

    public CustomSearchVIew(Context context) {
        super(context);
        initView(context);
    }

    public CustomSearchVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below search its children; they must come after the inflate or they find nothing.
        LayoutInflater.from(context).inflate(R.layout.custom_search_view, this, true);
        etText = findViewById(R.id.et_text);
        ivSearch = findViewById(R.id.iv_search);
        tvSearch = findViewById(R.id.tv_search);
        // The watcher is attached after all three lookups because its callbacks and click handler
        // use ivSearch and tvSearch.
        addTextChanger();
    }

    private void addTextChanger(){
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s.toString())) {
                    ivSearch.setVisibility(VISIBLE);
                    tvSearch.setVisibility(GONE);
                }else {
                    ivSearch.setVisibility(GONE);
                    tvSearch.setVisibility(VISIBLE);
                }
                // The caller is told only after the visibility swap, and the call is skipped while
                // no listener has been set.
                if (addTextChangedListener != null){
                    addTextChangedListener.onTextChanged(s,start,before,count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etText.setText("");
            }
        });
    }

    //回调
    public interface addTextChangedListener{
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * Holds a single listener; a later call to the setter replaces the earlier one, and passing
     * null stops the forwarding.
     */
    private addTextChangedListener addTextChangedListener;
    public void setAddTextChangedListener(addTextChangedListener addTextChangedListener) {
        this.addTextChangedListener = addTextChangedListener;
    }

    /**
     * 设置输入的长度限制
     * @param length
     */
    public void setFilters(int length){
        // Replaces every filter already on the field, so each call keeps only the newest length
        // limit.
        etText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public void setEtText(String s) {
        // Setting text runs the watcher, so the icon and label update and the listener is called
        // just as for typed input.
        etText.setText(s);
    }

    public String getEtText(){
        return etText.getText().toString();
    }
}
