// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter (MVVMHabit fork): state and changes of a SwitchButton.
package me.goldze.mvvmhabit.binding.viewadapter.mswitch;

import com.suke.widget.SwitchButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    public static void setSwitchState(SwitchButton mSwitch, boolean isChecked) {
        mSwitch.setChecked(isChecked);
    }

    /** Each change of the switch hands the new state to the command. */
    public static void onCheckedChangeCommand(SwitchButton mSwitch, final BindingCommand<Boolean> changeListener) {
        if (changeListener == null) {
            mSwitch.setOnCheckedChangeListener(null);
            return;
        }
        mSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                changeListener.execute(isChecked);
            }
        });
    }
}
