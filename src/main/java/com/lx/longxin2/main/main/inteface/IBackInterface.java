/*
 * Declares a single no-argument callback, onBack, that an implementer runs when it is invoked.
 */
package com.lx.longxin2.main.main.inteface;

public interface IBackInterface {

    void onBack();

}
