package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.SlideMaterialInfoItemDataBind;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Picture row of a shared slide list (audio and video rows are SlideMaterialInfoViewModel): the
 * picture with its title, author and time.
 */
public class SlideInfoViewModel extends MultiItemViewModel<BaseYYViewModel> {
    public ObservableField<SlideMaterialInfoItemDataBind> bindItem = new ObservableField<>();

    public SlideInfoViewModel(@NonNull BaseYYViewModel viewModel, SlideMaterialInfoItemDataBind bindItem) {
        super(viewModel);
        this.bindItem.set(bindItem);
    }
}
