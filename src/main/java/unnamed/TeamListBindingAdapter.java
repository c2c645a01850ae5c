package unnamed;

import com.solmerio.yunyue.ui.main.viewmodel.SwitchTeamItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The main screen's team list adapter (team rows).
 */
public class TeamListBindingAdapter extends BindingRecyclerViewAdapter<SwitchTeamItemViewModel> {
}
