/*
 * Holds two strings as one list row for MainViewModel and exposes them as observable fields for
 * the layout. Both start empty and are then set from the constructor arguments.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TextPairItemViewModel extends MultiItemViewModel<MainViewModel> {
    public ObservableField<String> firstText = new ObservableField<>("");
    public ObservableField<String> secondText = new ObservableField<>("");
    public TextPairItemViewModel(@NonNull MainViewModel viewModel,String firstText,String secondText) {
        super(viewModel);
        this.firstText.set(firstText);
        this.secondText.set(secondText);
    }
}
