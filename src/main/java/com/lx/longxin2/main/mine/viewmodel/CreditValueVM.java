/*
 * Holds the bindable state of a credit-value screen: visibility flags, text fields and level
 * counts that the layout reads through data binding, plus click commands. Nothing in this class
 * fills the text or count fields, so they start null and only the visibility fields have defaults.
 * goSelectCredit reaches the view through riskDetectionEvent, while finish closes the screen
 * through the base view model.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CreditValueVM extends BaseViewModel {
    private AlertDialog exitDialog;
    private boolean isCredit;
    /**
     * Starts hidden; it holds a View visibility constant, so the layout can bind it straight to a
     * visibility attribute.
     */
    public ObservableField<Integer> progressBar = new ObservableField<>(View.GONE);
    public ObservableField<String> summary = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Both section toggles also start as View.GONE until something sets them.
     */
    public ObservableField<Integer> relationshipVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> creditVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> summaryFollow = new ObservableField<>();

    /**
     * Counts for five rating bands, left null until set, so any binding that unboxes them has to
     * allow for null.
     */
    public ObservableField<Integer> excellent = new ObservableField<>();
    public ObservableField<Integer> good = new ObservableField<>();
    public ObservableField<Integer> common = new ObservableField<>();
    public ObservableField<Integer> poor = new ObservableField<>();
    public ObservableField<Integer> extreme = new ObservableField<>();

    public ObservableField<String> riskIntro = new ObservableField<>();

    public ObservableField<String> socialRelationsIntro = new ObservableField<>();

    /**
     * Display strings for each linked source card, one field per card, all null until filled from
     * outside.
     */
    public ObservableField<String> operator = new ObservableField<>();
    public ObservableField<String> jd = new ObservableField<>();
    public ObservableField<String> tb = new ObservableField<>();
    public ObservableField<String> alipay = new ObservableField<>();
    public ObservableField<String> houseintFund = new ObservableField<>();
    public ObservableField<String> xxw = new ObservableField<>();

    /**
     * A SingleLiveEvent delivers each value once to an active observer, so a configuration change
     * does not replay the tap. The empty string carries no data and only signals that the tap
     * happened.
     */
    public SingleLiveEvent<String> riskDetectionEvent = new SingleLiveEvent<>();

    /**
     * Five level labels, filled by whatever owns this view model.
     */
    public ObservableField<String> cvLV1 = new ObservableField<>();
    public ObservableField<String> cvLV2 = new ObservableField<>();
    public ObservableField<String> cvLV3 = new ObservableField<>();
    public ObservableField<String> cvLV4 = new ObservableField<>();
    public ObservableField<String> cvLV5 = new ObservableField<>();

    /**
     * Delegates to BaseViewModel.finish(), which asks the hosting screen to close.
     */
    public BindingCommand finish = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand goRiskCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand goOperatorCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand goJDCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand goTBCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand goALiPayCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand goHousingFundCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand goXXWCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    /**
     * setValue has to be called on the main thread; binding commands are invoked from view clicks,
     * which run there.
     */
    public BindingCommand goSelectCredit = new BindingCommand<>(() -> riskDetectionEvent.setValue(""));

    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    public CreditValueVM(@NonNull Application application) {
        super(application);
    }


}
