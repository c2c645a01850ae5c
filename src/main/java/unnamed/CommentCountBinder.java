/*
 * Recycler adapter for comment items that, after the normal data binding, sets the row's text view
 * to show how many child comments the item has. It formats a string resource with the count and
 * uses one colour when there are children and another when there are none.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.databinding.CommentDataBind;

public class CommentCountBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<CommentItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CommentItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        CommentDataBind data = item.bind.get();
        TextView tv = (TextView) binding.getRoot().findViewById(R.id.tv);
        // A null or empty child list both take the "none" branch. With 3 children, "3" is put into
        // the format string as text.
        if (data.getChildrenComments() != null && data.getChildrenComments().size() > 0) {
            tv.setText(String.format(CommonApplication.getApplication().getResources().getString(R.string.comment_descendants_all),""+data.getChildrenComments().size()));
            tv.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.mt_7a7a7a));
        } else {
            tv.setText(CommonApplication.getApplication().getResources().getString(R.string.comment_descendants_none));
            tv.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.mt_b1b1b1));
        }
    }
}
