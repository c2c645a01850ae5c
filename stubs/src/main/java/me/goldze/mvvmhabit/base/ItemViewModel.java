// Stand-in for MVVMHabit's ItemViewModel (me.goldze:mvvmhabit, not served): a list item's ViewModel that keeps the screen's ViewModel.
package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
