/*
 * Shows a dialog for changing the status of a list of documents and reports the result back to
 * whichever screen opened it. The caller must call setUpdatedDoc and setYYViewModel before the
 * dialog's views are built, because initViewObservable reads the first document right away. When
 * the dialog's view model emits a chosen label, a status-change request is sent for the whole
 * list. When it emits finish, the owning view model is notified according to its concrete type,
 * and then the dialog closes.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.databinding.DialogDocStatusSettingLayoutBinding;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.DocStatusSettingViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.MainViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.ProjectMultipleSelectViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;

import java.util.List;

public class DocStatusDialog extends BaseBindingDialogFragment<DialogDocStatusSettingLayoutBinding, DocStatusSettingViewModel> {

    private List<UpdatedDoc> docs;

    private BaseYYViewModel parentViewModel;
    @Override
    protected void configureDialog(AlertDialog dialog){
        // A tap outside the dialog does not close it, but the back key still does because the
        // dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

    }

    public List<UpdatedDoc> getUpdatedDoc() {
        return docs;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 设置状态
        binding.setUpdatedDoc(docs.get(0));

        // A plain dismiss leaves the parent view model untouched, so the screen behind it is not
        // refreshed.
        viewModel.uiEvents.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });

        viewModel.uiEvents.labelEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The whole list is sent with the label, so every document gets the new status
                // even though the layout only shows the first one.
                viewModel.requestChangeMaterialStatus(docs, s);
            }
        });

        viewModel.uiEvents.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Only the first document's position or status is reported. If parentViewModel is
                // null or matches none of the four types, nothing is notified, but the dialog
                // still dismisses.
                UpdatedDoc doc = docs.get(0);
                if (parentViewModel instanceof MainViewModel){
                    ((MainViewModel)parentViewModel).uiEvents.itemPositionEvent.setValue(doc.getPosition());
                }else if (parentViewModel instanceof TeamProjectListViewModel){
                    ((TeamProjectListViewModel)parentViewModel).uiEvents.itemChanged.setValue(doc.getPosition());
                }else if (parentViewModel instanceof DetailViewModel){
                    ((DetailViewModel)parentViewModel).events.labelEvent.setValue(doc.getStatusEnum());
                }
                else if (parentViewModel instanceof ProjectMultipleSelectViewModel){
                    ((ProjectMultipleSelectViewModel)parentViewModel).chargeStatusSuccess();
                }
                dismiss();

            }
        });
    }


    /**
     * An empty list makes docs.get(0) throw when the observers are set up.
     */
    public void setUpdatedDoc(List<UpdatedDoc> docs){
        this.docs = docs;
    }


    public void setYYViewModel(BaseYYViewModel parentViewModel){
        this.parentViewModel = parentViewModel;
    }


    @Override
    public DocStatusSettingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // The view model is scoped to this fragment, so it survives configuration changes while
        // the fragment lives.
        return ViewModelProviders.of(this,factory).get(DocStatusSettingViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_doc_status_setting_layout;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 ID
        return BR.viewModel;
    }
}
