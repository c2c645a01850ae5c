// Stand-in for MVVMHabit's MultiItemViewModel (me.goldze:mvvmhabit, not served): an item ViewModel tagged with its item type.
package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiItemType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiItemType;
    }

    public void multiItemType(@NonNull Object multiItemType) {
        this.multiItemType = multiItemType;
    }
}
