/*
 * Keeps the two check states of the picture quality page in step with the value stored in
 * DownloadConfig. Both the constructor and clickCommand end in show, which always checks exactly
 * one of the two cells.
 */
package com.solmerio.yunyue.ui.download.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.ui.download.DownloadConfig;

import unnamed.BindingConsumer;
import unnamed.ReplyCommand;
import unnamed.UserModel;

/**
 * The picture download quality page: high ("1") or medium ("2"). A click stores the choice
 * (HIGH or MEDIUM) and checks its cell; the page opens with the stored choice checked.
 */
public class DownloadPrictureSettingViewModel extends BaseYYViewModel<UserModel> {

    public class UIEvents {
        public MutableLiveData<Boolean> highState = new MutableLiveData<>();
        public MutableLiveData<Boolean> mediumState = new MutableLiveData<>();
    }

    public UIEvents uiEvents = new UIEvents();
    /**
     * These are the option values that the high and medium cells pass to clickCommand.
     */
    public ObservableField<String> highField = new ObservableField<>("1");
    public ObservableField<String> meddiuField = new ObservableField<>("2");

    public ReplyCommand<String> clickCommand = new ReplyCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String option) {
            // Only "1" maps to HIGH. Any other option, including null, is stored as MEDIUM: "2"
            // gives MEDIUM, and so would "7".
            DownloadConfig.setPictureDownloadType("1".equals(option) ? "HIGH" : "MEDIUM");
            // Shows the value read back from DownloadConfig, not the local choice, so the cells
            // match what was actually stored.
            show(DownloadConfig.getPictureDownloadType());
        }
    });

    public DownloadPrictureSettingViewModel(@NonNull Application application) {
        super(application);
        show(DownloadConfig.getPictureDownloadType());
    }

    private void show(String type) {
        // Any value other than HIGH, including null when nothing has been stored yet, checks the
        // medium cell.
        boolean high = "HIGH".equals(type);
        uiEvents.highState.setValue(high);
        uiEvents.mediumState.setValue(!high);
    }
}
