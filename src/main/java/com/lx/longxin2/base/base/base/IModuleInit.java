package com.lx.longxin2.base.base.base;

import android.app.Application;

/**
 * Start-up hooks of a module, run by the Application in two passes: every module's onInitAhead,
 * then every module's onInitLow.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}
