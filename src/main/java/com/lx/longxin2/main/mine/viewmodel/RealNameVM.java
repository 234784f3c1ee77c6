/*
 * Forwards the clicks of a real-name verification screen to a view-side ICamera callback for front
 * card capture, back card capture and the confirm step. setCamera must be called before any
 * command runs, since each one calls the stored callback directly.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;

import com.lx.longxin2.deal.annotation.Permission;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RealNameVM extends BaseViewModel {
    private ICamera iCamera;

    public BindingCommand nextOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            iCamera.confirmDialog();

        }
    });

    public BindingCommand frontCard = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            iCamera.frontCard();
        }
    });

    public BindingCommand backCard = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            iCamera.backCard();
        }
    });

    public void setCamera(ICamera iCamera) {
        this.iCamera = iCamera;
    }

    public RealNameVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Implemented by the view. The two capture methods are marked as needing the camera permission
     * through the Permission annotation, while confirmDialog carries no such mark.
     */
    public interface ICamera {
        @Permission(Manifest.permission.CAMERA)
        void frontCard();

        @Permission(Manifest.permission.CAMERA)
        void backCard();


        void confirmDialog();
    }
}
