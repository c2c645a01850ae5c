/*
 * Backs a two-option voice download setting, where option "1" maps to the stored type "HIGH" and
 * any other option maps to "MEDIUM". The view sends the option string through voiceCommand into
 * call, which sets the two toggle events so that one is true and the other false, and saves the
 * choice in DownloadConfig. callForInit sets the toggles the same way but writes nothing. The
 * one-argument constructor sets the starting toggles from the stored type, while the two-argument
 * constructor leaves them unset.
 */
package com.solmerio.yunyue.ui.download.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.ui.download.DownloadConfig;

import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import unnamed.UserModel;
import unnamed.BindingConsumer;

public class DownloadVoiceSettingViewModel extends BaseYYViewModel<UserModel> implements BindingConsumer<String> {

    /**
     * Holds one single-fire event per option; callForInit and call always set both together, with
     * opposite values.
     */
    public class ToggleStates {
        public SingleLiveEvent<Boolean> firstToggle  = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> secondToggle = new SingleLiveEvent<>();
    }

    public ObservableField<String>    firstOption  = new ObservableField<>("1");
    public ObservableField<String>    secondOption = new ObservableField<>("2");
    public ToggleStates               toggles      = new ToggleStates();
    /**
     * Passing this as the consumer routes each command value into call(String).
     */
    public ReplyCommand<String>       voiceCommand = new ReplyCommand<>(this);

    public DownloadVoiceSettingViewModel(@NonNull Application application) {
        super(application);
        new ObservableField<>("3");
        new ReplyCommand<>(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("点击了");
            }
        });
        // Any stored value other than "HIGH", including null, starts on option 2.
        if ("HIGH".equals(DownloadConfig.getVoiceDownloadType())) {
            callForInit("1");
        } else {
            callForInit("2");
        }
    }

    public DownloadVoiceSettingViewModel(@NonNull Application application, UserModel model) {
        super(application, model);
        new ObservableField<>("3");
        new ReplyCommand<>(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("点击了");
            }
        });
    }

    /**
     * Only "1" selects the first toggle and any other string selects the second; a null info
     * throws NullPointerException from the string switch.
     */
    public void callForInit(String info) {
        switch (info) {
            case "1":
                toggles.firstToggle.setValue(true);
                toggles.secondToggle.setValue(false);
                break;
            default:
                toggles.firstToggle.setValue(false);
                toggles.secondToggle.setValue(true);
                break;
        }
    }

    @Override
    public void call(String parameter) {
        switch (parameter) {
            case "1":
                toggles.firstToggle.setValue(true);
                toggles.secondToggle.setValue(false);
                DownloadConfig.setVoiceDownloadType("HIGH");
                break;
            default:
                toggles.firstToggle.setValue(false);
                toggles.secondToggle.setValue(true);
                DownloadConfig.setVoiceDownloadType("MEDIUM");
                break;
        }
    }
}
