/*
 * Wraps one SlideItemDataBind in an ObservableField, so a pager page's layout can bind to it, and
 * ties the page to the ShareSlideViewModel that owns the pager.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.databinding.SlideItemDataBind;
import com.solmerio.yunyue.ui.share.viewmodel.ShareSlideViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One page of the slide-share pager: the picture of one slide item.
 */
public class SlideItemViewModel extends ItemViewModel<ShareSlideViewModel> {
    public ObservableField<SlideItemDataBind> entity = new ObservableField<>();

    public SlideItemViewModel(@NonNull ShareSlideViewModel viewModel, SlideItemDataBind entity) {
        super(viewModel);
        // The item is set once here; a later set on entity with a different value notifies the
        // views bound to it.
        this.entity.set(entity);
    }
}
