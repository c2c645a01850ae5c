/*
 * Row view model for a multi-select document list. It holds one document and its icon, plus a
 * click command that toggles the document's selection and reports the change to the parent
 * ProjectMultipleSelectViewModel.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.ui.team.viewmodel.ProjectMultipleSelectViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MultipleSelectDocItemViewModel extends MultiItemViewModel<ProjectMultipleSelectViewModel> {
    public ObservableField<UpdatedDoc> doc = new ObservableField<>();
    public int iconRes;
    //用户点击
    public ReplyCommand selectCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Toggles first, stores the row's current index, then asks the parent to add or remove
            // the document by the new flag and refreshes only that row.
            doc.get().setSelect(!doc.get().isSelect());
            doc.get().setPosition(viewModel.getItemPosition(MultipleSelectDocItemViewModel.this));
            if(doc.get().isSelect()){
                viewModel.select(doc.get());
            }else {
                viewModel.unSelect(doc.get());
            }
            viewModel.refresh(doc.get().getPosition());

        }
    });
    /**
     * Does nothing when invoked.
     */
    public ReplyCommand noopCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public MultipleSelectDocItemViewModel(@NonNull ProjectMultipleSelectViewModel viewModel, UpdatedDoc doc) {
        super(viewModel);
        this.doc.set(doc);
        this.iconRes = R.drawable.file_icon_text;
    }

    /**
     * Leaves doc unset and iconRes at 0, so doc must be set before selectCommand runs.
     */
    public MultipleSelectDocItemViewModel(@NonNull ProjectMultipleSelectViewModel viewModel) {
        super(viewModel);
    }
}
