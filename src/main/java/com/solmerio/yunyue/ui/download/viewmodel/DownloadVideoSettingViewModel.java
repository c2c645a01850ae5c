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
 * The video download quality page: high ("1", stored HIGH), medium ("2", MEDIUM) or low ("3",
 * LOW). A click stores the choice and checks its cell; the page opens with the stored choice
 * checked (anything but HIGH or LOW counts as MEDIUM, as the download does).
 */
public class DownloadVideoSettingViewModel extends BaseYYViewModel<UserModel> {

    public class UIEvents {
        public MutableLiveData<Boolean> highState = new MutableLiveData<>();
        public MutableLiveData<Boolean> mediumState = new MutableLiveData<>();
        public MutableLiveData<Boolean> lowState = new MutableLiveData<>();
    }

    public UIEvents uiEvents = new UIEvents();
    public ObservableField<String> highQuality = new ObservableField<>("1");
    public ObservableField<String> mediumQuality = new ObservableField<>("2");
    public ObservableField<String> lowQuality = new ObservableField<>("3");

    public ReplyCommand<String> qualityCommand = new ReplyCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String option) {
            String type;
            if ("1".equals(option)) {
                type = "HIGH";
            } else if ("3".equals(option)) {
                type = "LOW";
            } else {
                type = "MEDIUM";
            }
            DownloadConfig.setVideoDownloadType(type);
            show(DownloadConfig.getVideoDownloadType());
        }
    });

    public DownloadVideoSettingViewModel(@NonNull Application application) {
        super(application);
        show(DownloadConfig.getVideoDownloadType());
    }

    private void show(String type) {
        boolean high = "HIGH".equals(type);
        boolean low = "LOW".equals(type);
        uiEvents.highState.setValue(high);
        uiEvents.lowState.setValue(low);
        uiEvents.mediumState.setValue(!high && !low);
    }
}
