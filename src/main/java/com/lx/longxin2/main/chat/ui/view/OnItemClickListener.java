/*
 * Callback that hands a clicked item of type T to its listener.
 */
package com.lx.longxin2.main.chat.ui.view;

interface OnItemClickListener<T>{
    void onItemClick(T t);
}
