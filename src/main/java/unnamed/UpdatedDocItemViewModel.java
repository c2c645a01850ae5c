/*
 * Item view model for one entry in a team project list. It holds the entry's data and icon and
 * turns clicks into calls or events on the owning TeamProjectListViewModel. Both commands first
 * record the item's current list position on the data, then branch on its file status code. On
 * click, a failed status-4 item goes to uploadFailItemClick, a status-4 item that has not failed
 * only shows a toast, and every other status goes to updatedDocItemClick.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class UpdatedDocItemViewModel extends MultiItemViewModel<TeamProjectListViewModel> {
    //条目内容的模型
    public ObservableField<UpdatedDoc> updatedDoc = new ObservableField<>();
    /**
     * Drawable resource id; only the two-argument constructor sets it, to a fixed default icon.
     */
    public int documentIcon;

    public UpdatedDocItemViewModel(@NonNull TeamProjectListViewModel viewModel, UpdatedDoc updatedDoc) {
        super(viewModel);
        this.updatedDoc.set(updatedDoc);
        this.documentIcon = R.drawable.ic_yunyue_default_doc_test;
    }

    /**
     * This constructor leaves updatedDoc empty and documentIcon at 0. Both commands call
     * updatedDoc.get() without a null check, so a doc must be set before any click.
     */
    public UpdatedDocItemViewModel(@NonNull TeamProjectListViewModel viewModel) {
        super(viewModel);
    }

    //单个item的点击事件
    public ReplyCommand itemClickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // The position is written onto the data before any branch, so every handler below
            // receives it.
            updatedDoc.get().setPosition(viewModel.getItemPosition(UpdatedDocItemViewModel.this));
            //上传中或者失败的文件
            if (updatedDoc.get().getFileStatus() == 4) {
                if (updatedDoc.get().isFail()) {
                    //上传失败的文件
                    viewModel.uploadFailItemClick(updatedDoc.get());
                } else {
                    ToastUtils.showShort("文件正在上传");
                }
            } else if (updatedDoc.get().getFileStatus() == 2) {
                viewModel.updatedDocItemClick(updatedDoc.get());
            } else if (updatedDoc.get().getFileStatus() == 5) {
                viewModel.updatedDocItemClick(updatedDoc.get());
            } else {
                viewModel.updatedDocItemClick(updatedDoc.get());
            }
        }
    });

    //单个item的长按事件
    public ReplyCommand itemLongClickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            updatedDoc.get().setPosition(viewModel.getItemPosition(UpdatedDocItemViewModel.this));

            //上传中或者失败的文件
            if (updatedDoc.get().getFileStatus() == 4) {
                if (updatedDoc.get().isFail()) {
                    //上传失败的文件
                    viewModel.uiEvents.uploadFailClick.setValue(updatedDoc.get());
                }
            } else if (updatedDoc.get().getFileStatus() == 5) {

                viewModel.uiEvents.docSettingEvent.setValue(updatedDoc.get());

            } else {

                viewModel.uiEvents.docSettingEvent.setValue(updatedDoc.get());
            }
        }
    });
}
