/*
 * Item view model for one entry in the detail version list. It holds that entry's data and reports
 * clicks to the parent DetailVersionListViewModel. It also picks a placeholder background drawable
 * to match the theme.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.VersionItemDataBind;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailVersionListViewModel;

public class DetailVersionItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<DetailVersionListViewModel> {

    public ObservableField<VersionItemDataBind> item = new ObservableField<>();
    public ReplyCommand clickCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The position is looked up from the parent at click time, so it still matches if the
            // list changed after this item was built.
            item.get().setPosition(viewModel.getItemPosition(DetailVersionItemViewModel.this));
            // Publishing the clicked entry's asset to the parent's currentAssets is how the
            // selection reaches other observers.
            viewModel.observables.currentAssets.setValue(item.get().getCoverAssetBean());
        }
    });

    public int backgroundRes;

    public DetailVersionItemViewModel(@NonNull DetailVersionListViewModel viewModel, VersionItemDataBind coverAssetBean) {
        super(viewModel);
        item.set(coverAssetBean);
        // The dark-theme check chooses between the dark and light default project drawables.
        if (ThemeUtils.isEnableThemeDark(null)) {
            backgroundRes = R.drawable.ic_yunyue_default_project;
        } else {
            backgroundRes = R.drawable.ic_yunyue_default_project_light;
        }
    }
}
