// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview): hands over the custom layout to wire up.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
