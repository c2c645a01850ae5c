/*
 * Wraps one download record as a list row: it holds the record in an observable field, exposes
 * three click commands that call back into the parent DownloadViewModel, and picks the row icon
 * once at construction. The icon starts from the theme and may then be replaced based on the
 * record's asset type.
 */
package com.solmerio.yunyue.ui.download.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.DownloadDataBind;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.ThemeUtils;
import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class DownloadItemViewModel extends ItemViewModel<DownloadViewModel> {
    public ObservableField<DownloadDataBind> data           = new ObservableField<>();
    public ReplyCommand<Object>              gotoDetailCommand;
    public ReplyCommand<Object>              operateCommand;
    public ReplyCommand<Object>              deleteCommand;
    public int                               iconRes;

    public DownloadItemViewModel(@NonNull DownloadViewModel viewModel, DownloadDataBind dataBind) {
        super(viewModel);
        gotoDetailCommand = new ReplyCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Only a record whose handle result is 3 opens the detail page; a click with any
                // other value does nothing.
                if (data.get().getHandleResult() == 3) {
                    viewModel.gotoDetailPage(DownloadItemViewModel.this);
                }
            }
        });
        operateCommand = new ReplyCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The position is looked up on every click, so the record carries the row's index
                // at the moment opItem runs.
                data.get().setPosition(viewModel.getItemPosition(DownloadItemViewModel.this));
                viewModel.opItem(DownloadItemViewModel.this);
            }
        });
        deleteCommand = new ReplyCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Nothing is deleted here; the item is posted to the parent's deleteItemEvent for
                // its observer to handle.
                viewModel.deleteItemEvent.setValue(DownloadItemViewModel.this);
            }
        });
        data.set(dataBind);
        if (ThemeUtils.isEnableThemeDark(null)) {
            iconRes = R.drawable.yy_de_other;
        } else {
            iconRes = R.drawable.yy_de_other_white;
        }
        // dataBind and its getMtDownload() must be non-null, since both are dereferenced here. For
        // example, a "stream" whose file type contains "audio" gets yy_de_video, while a stream
        // without it keeps the theme icon.
        String mt_type = dataBind.getMtDownload().getAssetType();
        if ("other".equals(mt_type)) {
            iconRes = R.drawable.yy_de_pdf;
        } else if ("document".equals(mt_type)) {
            iconRes = R.drawable.yy_de_pdf;
        } else if ("stream".equals(mt_type)) {
            String file_type = dataBind.getMtDownload().getFileType();
            if (!TextUtils.isEmpty(file_type) && file_type.contains("audio")) {
                iconRes = R.drawable.yy_de_video;
            }
        }
    }
}
