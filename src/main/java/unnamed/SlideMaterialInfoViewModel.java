/*
 * List-item view model that holds one SlideMaterialInfoItemDataBind in an observable field for a
 * layout to bind. MultiItemViewModel ties it to its parent BaseYYViewModel.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.SlideMaterialInfoItemDataBind;

public class SlideMaterialInfoViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<BaseYYViewModel> {
    public ObservableField<SlideMaterialInfoItemDataBind> bindItem = new ObservableField<>();

    public SlideMaterialInfoViewModel(@NonNull BaseYYViewModel viewModel, SlideMaterialInfoItemDataBind tiltle) {
        super(viewModel);
        new ReplyCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
        bindItem.set(tiltle);
    }
}
