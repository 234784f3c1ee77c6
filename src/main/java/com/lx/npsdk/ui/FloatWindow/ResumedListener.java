/*
 * Single-method callback whose only event, onResumed, carries no arguments.
 */
package com.lx.npsdk.ui.FloatWindow;

interface ResumedListener {
    void onResumed();
}
