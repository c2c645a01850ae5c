/*
 * Adapter binding DetailInfoItemViewModel rows through the inherited base, adding nothing.
 */
package unnamed;

public class ItemBindingCollection extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<DetailInfoItemViewModel> {

}
