package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The RecyclerView adapter that the share lists of the detail screen and the share-link dialog
 * pass to their bindings: it binds each item with the list's ItemBinding as the library does.
 */
public class DataBindingAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
