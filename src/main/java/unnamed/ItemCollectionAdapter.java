/*
 * Declares a RecyclerView binding adapter for DetailVersionItemViewModel items, adding no behavior
 * of its own.
 */
package unnamed;

public class ItemCollectionAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<DetailVersionItemViewModel> {}
