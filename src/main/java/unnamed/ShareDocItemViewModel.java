/*
 * A file row of a share link's content list. Its entity holds the document, and both commands call
 * open, which stamps the document with its current place in the list and hands it to the owning
 * list view model.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.ui.share.viewmodel.ShareProjectListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * File row of a share link's content list. The row and its arrow both open the file, with the
 * share's permissions (ShareProjectListViewModel.updatedDocItemClick).
 */
public class ShareDocItemViewModel extends MultiItemViewModel<ShareProjectListViewModel> {
    public ObservableField<UpdatedDoc> entity = new ObservableField<>();
    public int defaultImg;

    public ReplyCommand contentClickCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            open();
        }
    });

    public ReplyCommand moreClickCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            open();
        }
    });

    public ShareDocItemViewModel(@NonNull ShareProjectListViewModel viewModel, UpdatedDoc doc) {
        super(viewModel);
        this.entity.set(doc);
        this.defaultImg = R.drawable.default_pic_vertical;
    }

    private void open() {
        // The position is looked up at click time, not stored when the row is built, so it follows
        // the row's place in the list at the moment of the tap.
        entity.get().setPosition(viewModel.getItemPosition(this));
        viewModel.updatedDocItemClick(entity.get());
    }
}
