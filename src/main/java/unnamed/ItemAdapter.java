/*
 * Subclasses BindingRecyclerViewAdapter for TeamProjectShareItemViewModel items and adds no
 * behaviour.
 */
package unnamed;

public class ItemAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<TeamProjectShareItemViewModel> {
}
