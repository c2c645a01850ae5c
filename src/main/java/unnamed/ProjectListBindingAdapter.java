package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The shared folder's list adapter (folder and file rows).
 */
public class ProjectListBindingAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {
}
