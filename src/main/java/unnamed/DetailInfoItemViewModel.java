package unnamed;

import android.support.annotation.NonNull;

import com.solmerio.yunyue.ui.detail.viewmodel.DetailInfoListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of an asset's info list: a label and its value, fixed once made.
 */
public class DetailInfoItemViewModel extends ItemViewModel<DetailInfoListViewModel> {
    public String infoTitle;
    public String info;

    public DetailInfoItemViewModel(@NonNull DetailInfoListViewModel viewModel, String infoTitle, String info) {
        super(viewModel);
        this.infoTitle = infoTitle;
        this.info = info;
    }
}
