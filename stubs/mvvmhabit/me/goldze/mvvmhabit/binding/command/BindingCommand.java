// Stand-in for me.goldze.mvvmhabit.binding.command.BindingCommand (MVVMHabit fork): what a bound view event runs.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /** Runs the argument-less action, if this command has one. */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /** Hands the value to the consumer, if this command has one. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
