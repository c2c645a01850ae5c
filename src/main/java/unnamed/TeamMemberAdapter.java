package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The team member lists' adapter (member rows).
 */
public class TeamMemberAdapter extends BindingRecyclerViewAdapter<TeamMemberItemViewModel> {
}
