/*
 * Slidable list row holder exposing a voice name view, left unset by the constructor for the
 * caller to assign.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.view.View;
import android.widget.TextView;

import com.lx.longxin2.main.mine.holder.SlideViewHolder;

public class CollectionVoiceVM extends SlideViewHolder {
    public TextView voiceName;

    public CollectionVoiceVM(View itemView) {
        super(itemView);
    }
}
