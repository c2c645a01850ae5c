package unnamed;

import com.solmerio.yunyue.ui.download.viewmodel.DownloadItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The download list's adapter (download rows).
 */
public class DownloadAdapter extends BindingRecyclerViewAdapter<DownloadItemViewModel> {
}
