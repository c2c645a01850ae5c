/*
 * Holds the light/dark theme choice for a settings screen as two selection flags and applies a
 * change through ThemeManager. onCreate seeds the flags from the dark setting stored by
 * ThemeUtils. After that, the view sends an option value through themeChangeCommand to
 * call(String). call updates the flags and asks ThemeManager to change the theme only when the
 * stored setting differs from the chosen option.
 */
package com.solmerio.yunyue.ui.setting.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;

import unnamed.SingleLiveEvent;
import unnamed.ThemeManager;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import unnamed.UserRepository;
import unnamed.BindingConsumer;

public class ThemeSettingViewModel extends BaseYYViewModel<UserRepository> implements BindingConsumer<String> {
    /**
     * Option values bound to the view. call treats "1" as light and every other string, including
     * "2", as dark.
     */
    public ObservableField<String> lightThemeValue = new ObservableField<>("1");
    public ObservableField<String> darkThemeValue = new ObservableField<>("2");
    public ThemeState themeState = new ThemeState();
    /**
     * Built with this view model as its consumer, so a value sent through the command is handled
     * by call(String).
     */
    public  ReplyCommand themeChangeCommand =   new ReplyCommand(this);

    /**
     * Sets the two flags to opposite values; for example enableDark true gives lightSelected false
     * and darkSelected true.
     */
    public void callForInit(boolean enableDark) {
        themeState.lightSelected.setValue(!enableDark);
        themeState.darkSelected.setValue(enableDark);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The flags start from the stored setting, so the screen opens with the current theme
        // already selected.
        callForInit(ThemeUtils.isEnableThemeDark(null));
    }

    @Override
    public void call(String s) {
        switch (s) {
            case "1":
                themeState.lightSelected.setValue(true);
                themeState.darkSelected.setValue(false);
                // The theme changes only on a real switch. Picking light while the stored setting
                // is already light leaves ThemeManager untouched, and the same holds for dark
                // below.
                if (ThemeUtils.isEnableThemeDark(null)) {
                    ThemeManager.getInstance().chargeTheme();
                }
                break;
            default:
                themeState.lightSelected.setValue(false);
                themeState.darkSelected.setValue(true);
                if (!ThemeUtils.isEnableThemeDark(null)) {
                    ThemeManager.getInstance().chargeTheme();
                }
                break;
        }
    }

    /**
     * Pair of selection events the view observes; every write in this class sets them to opposite
     * values.
     */
    public class ThemeState {
        public SingleLiveEvent<Boolean> lightSelected = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> darkSelected = new SingleLiveEvent<>();
    }

    public ThemeSettingViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
        // click command, created but not kept
        new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                //单击事件处理
                ToastUtils.showShort("点击了");
            }
        });
    }

    public ThemeSettingViewModel(@NonNull Application application) {
        super(application);
        // click command, created but not kept
        new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                //单击事件处理
                ToastUtils.showShort("点击了");
            }
        });
    }
}
