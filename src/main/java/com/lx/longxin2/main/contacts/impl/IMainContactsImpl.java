/*
 * Supplies the contacts home screen by returning a ConstactsHomeFragment.
 */
package com.lx.longxin2.main.contacts.impl;

import androidx.fragment.app.Fragment;

import com.lx.longxin2.main.contacts.api.IMainContacts;
import com.lx.longxin2.main.contacts.ui.fragment.ConstactsHomeFragment;

public class IMainContactsImpl implements IMainContacts {

    @Override
    public Fragment getConstactsHomeFragment() {

        // Builds a new fragment instance on every call; nothing is cached.
        return new ConstactsHomeFragment();
    }
}
