// Stand-in for me.goldze.mvvmhabit.binding.command.BindingConsumer (MVVMHabit fork): a command's work on a value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
