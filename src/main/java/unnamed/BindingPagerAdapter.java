/*
 * A pager adapter that binds SlideItemViewModel items to pages through the binding-collection
 * library; both overrides only call the superclass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class BindingPagerAdapter extends BindingViewPagerAdapter<SlideItemViewModel> {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Called for each page with its item; the base class binds the item into the layout under
     * variableId.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, SlideItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
