/*
 * Binds ProjectShareItemViewModel items to RecyclerView rows through the library adapter, adding
 * no behaviour of its own.
 */
package unnamed;

public class BindingItemViewHolder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ProjectShareItemViewModel> {

}
