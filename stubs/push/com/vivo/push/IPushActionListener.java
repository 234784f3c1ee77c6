// Stand-in for the vivo push SDK's IPushActionListener (com.vivo.push): the outcome of turning push on or off.
package com.vivo.push;

public interface IPushActionListener {
    /** 0 when it worked. */
    void onStateChanged(int state);
}
