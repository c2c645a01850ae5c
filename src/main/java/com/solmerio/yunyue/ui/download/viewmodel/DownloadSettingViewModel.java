package com.solmerio.yunyue.ui.download.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.FragmentType;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.DownloadSettingDataBind;
import com.solmerio.yunyue.ui.download.DownloadConfig;

import unnamed.AppContextHolder;
import unnamed.BindingAction;
import unnamed.BindingConsumer;
import unnamed.MaterialDataSource;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.SingleLiveEvent;

/**
 * The download settings screen: shows the stored settings (settingData, read again whenever the
 * screen comes back), opens the picture, video and voice quality pages (each cell passes the name
 * of its page to openPageCommand), and clears all downloads after the user confirms.
 */
public class DownloadSettingViewModel extends BaseYYViewModel<MaterialDataSource> {

    public class UIEvents {
        public SingleLiveEvent<FragmentType> openFragmentEvent = new SingleLiveEvent<>();
        public MutableLiveData<DownloadSettingDataBind> settingData = new MutableLiveData<>();
        public SingleLiveEvent clearDownloadDialog = new SingleLiveEvent();
    }

    public UIEvents uiEvents = new UIEvents();

    public ObservableField<String> pictureQuality = new ObservableField<>(FragmentType.DownloadPictureSetting.name());
    public ObservableField<String> videoQuality = new ObservableField<>(FragmentType.DownloadVideoSetting.name());
    public ObservableField<String> voiceQuality = new ObservableField<>(FragmentType.DownloadVoiceSetting.name());

    /**
     * Opens the quality page named by the clicked cell.
     */
    public ReplyCommand<String> openPageCommand = new ReplyCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String page) {
            uiEvents.openFragmentEvent.setValue(FragmentType.valueOf(page));
        }
    });

    /**
     * The clear-downloads row: asks the user first (clearDownloadDialog).
     */
    public ReplyCommand clearDownloadCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.clearDownloadDialog.call();
        }
    });

    public DownloadSettingViewModel(@NonNull Application application) {
        this(application, AppContextHolder.provideMaterialRepository());
    }

    public DownloadSettingViewModel(@NonNull Application application, MaterialDataSource model) {
        super(application, model);
        loadSetting();
    }

    private void loadSetting() {
        DownloadSettingDataBind data = new DownloadSettingDataBind();
        data.setEnableMobileNetwork(DownloadConfig.getMobileNetworkEnable());
        data.setPictureType(DownloadConfig.getPictureDownloadType());
        data.setVideoType(DownloadConfig.getVideoDownloadType());
        data.setVoiceType(DownloadConfig.getVoiceDownloadType());
        uiEvents.settingData.setValue(data);
    }

    /**
     * The screen is shown again (a quality page closed): re-reads the stored settings.
     */
    public void onHiddenChangeed() {
        loadSetting();
    }

    /**
     * Deletes every download record of this device; the download list is told to empty itself
     * (UI_ASSET_DOWNLOAD_DEL_ALL).
     */
    public void clearDownload() {
        wrap(model.deleteAllDownloadItem()).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean deleted) {
                Messenger.getDefault().sendNoMsg("UI_ASSET_DOWNLOAD_DEL_ALL");
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
}
