/*
 * Dial pad whose keys only forward events to a host-supplied KeyCallBack and keep no number
 * themselves. Each handler checks for a null callback, so taps before setmKeyCallBack are ignored.
 * The call button's image can be set before or after the view exists.
 */
package com.lx.longxin2.main.phone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.FragmentDialKeyboardBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The dial pad. Keys go to the host through KeyCallBack: a digit, "*" or "#" (a long press on 0
 * gives "+"), delete (a long press clears), call, and hide the pad.
 */
public class DialUpKeyboardFragment extends LxBaseFragment<FragmentDialKeyboardBinding, BaseViewModel> {

    public interface KeyCallBack {
        void editTextAddNmber(String number, boolean longclick);

        void editTextdeleteNmber(Boolean longclick, boolean IsLongxinNmber);

        void closeBoard();

        void call();
    }

    private KeyCallBack mKeyCallBack;
    /**
     * Held here so a value set before the view exists is applied in initData.
     */
    private int mIvBh = R.drawable.phone_call;

    public void setmKeyCallBack(KeyCallBack keyCallBack) {
        mKeyCallBack = keyCallBack;
    }

    /** The call button's image: in-app or phone call. */
    public void setIvBh(int drawableRes) {
        mIvBh = drawableRes;
        // Before the view is created, binding is null, so only the field is stored.
        if (binding != null) {
            binding.ivBh.setImageResource(drawableRes);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dial_keyboard;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // The keys and values pair up by index: the tenth key sends "*", the eleventh "0" and the
        // twelfth "#".
        View[] keys = {binding.dialnumber1, binding.dialnumber2, binding.dialnumber3, binding.dialnumber4,
                binding.dialnumber5, binding.dialnumber6, binding.dialnumber7, binding.dialnumber8,
                binding.dialnumber9, binding.dialnumber10, binding.dialnumber11, binding.dialnumber12};
        String[] values = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};
        for (int i = 0; i < keys.length; i++) {
            // This copies the value for this key into the lambda, so each key sends its own
            // character.
            String value = values[i];
            keys[i].setOnClickListener(v -> {
                if (mKeyCallBack != null) mKeyCallBack.editTextAddNmber(value, false);
            });
        }
        // A long press on 0 sends "+" with longclick true. Returning true stops the plain click
        // from also sending "0".
        binding.dialnumber11.setOnLongClickListener(v -> {
            if (mKeyCallBack != null) mKeyCallBack.editTextAddNmber("+", true);
            return true;
        });
        binding.dialFgDelete.setOnClickListener(v -> {
            // Both delete handlers always pass false as the second argument; only the first tells
            // a tap from a long press.
            if (mKeyCallBack != null) mKeyCallBack.editTextdeleteNmber(false, false);
        });
        binding.dialFgDelete.setOnLongClickListener(v -> {
            if (mKeyCallBack != null) mKeyCallBack.editTextdeleteNmber(true, false);
            return true;
        });
        binding.dialFgCall.setOnClickListener(v -> {
            if (mKeyCallBack != null) mKeyCallBack.call();
        });
        binding.iv1.setOnClickListener(v -> {
            if (mKeyCallBack != null) mKeyCallBack.closeBoard();
        });
        // Applies any image set through setIvBh before the view was created.
        binding.ivBh.setImageResource(mIvBh);
    }
}
