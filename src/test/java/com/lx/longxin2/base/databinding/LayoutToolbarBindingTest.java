package com.lx.longxin2.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lx.longxin2.base.BR;
import com.lx.longxin2.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.viewmodel.ToolbarViewModel;

/** The title bar layout, bound through DataBindingUtil and the base module's mapper, shows its view model's values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutToolbarBindingTest {

    @Test
    public void showsTheViewModelsTitleAndRightIconAndFollowsChanges() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutToolbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.layout_toolbar, null, false);
        ToolbarViewModel viewModel = new ToolbarViewModel(app);
        viewModel.setTitleText("Settings");
        binding.setVariable(BR.toolbarViewModel, viewModel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", binding.tvTitle.getText().toString());
        assertEquals(View.GONE, binding.ivRightIcon.getVisibility());

        viewModel.setTitleText("My QR code");
        viewModel.setRightIconVisible(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("My QR code", binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.ivRightIcon.getVisibility());
    }
}
