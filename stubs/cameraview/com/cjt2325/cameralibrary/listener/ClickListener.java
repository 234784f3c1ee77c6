// Stand-in for cjt2325 camera view's ClickListener (com.cjt2325.cameralibrary): a click on one of its buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
