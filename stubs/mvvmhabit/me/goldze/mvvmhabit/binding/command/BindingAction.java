// Stand-in for me.goldze.mvvmhabit.binding.command.BindingAction (MVVMHabit fork): a command's work without argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
