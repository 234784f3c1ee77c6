/*
 * Contract for obtaining the contacts home screen as a Fragment.
 */
package com.lx.longxin2.main.contacts.api;

import androidx.fragment.app.Fragment;

public interface IMainContacts {

    public Fragment getConstactsHomeFragment();
}
