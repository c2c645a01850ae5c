package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The invitation dialog's list adapter (date headers and invitation rows).
 */
public class TeamInviteAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {
}
