// Part of the MVVMHabit fork stand-in: makes the view model named by a screen's second type argument.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewModelCreator {
    private ViewModelCreator() {
    }

    /**
     * The view model of the class given for VM where screenClass extends base (BaseViewModel when none is given),
     * kept in the owner's store.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Application application, Class<?> screenClass,
                                                    Class<?> base) {
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        for (Class<?> c = screenClass; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                if (arguments.length > 1 && arguments[1] instanceof Class
                        && BaseViewModel.class.isAssignableFrom((Class<?>) arguments[1])) {
                    modelClass = (Class<? extends BaseViewModel>) arguments[1];
                    break;
                }
            }
        }
        return (VM) new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(application))
                .get(modelClass);
    }
}
