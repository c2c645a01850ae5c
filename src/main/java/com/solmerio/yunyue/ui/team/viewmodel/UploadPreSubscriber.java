/*
 * Handles the pre-upload response for a file. When the response says the file already exists, it
 * broadcasts UI_FILE_CREATE_SUCCESS and shows a success toast. Otherwise it looks up stored upload
 * items by user phone, current asset id and root asset id, and UploadItemMapper and
 * UploadItemConsumer take it from there. It holds the view model, request, project and path those
 * helpers read.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.UploadPreResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.Messenger;
import unnamed.ResponseObserver;
import unnamed.ToastUtils;

class UploadPreSubscriber extends ResponseObserver<UploadPreResponse> {
    final TeamInfoViewModel viewModel;
    final UploadPreRequest request;
    final UpdatedProject project;
    final String filePath;

    /**
     * viewModel1 is the same object as viewModel, passed as a BaseViewModel for ResponseObserver,
     * while the typed field gives the helpers access to the repositories.
     */
    UploadPreSubscriber(TeamInfoViewModel viewModel, BaseViewModel viewModel1, UpdatedProject updatedProject, UploadPreRequest request, String filePath) {
        super(viewModel1);
        this.viewModel = viewModel;
        this.project = updatedProject;
        this.request = request;
        this.filePath = filePath;
    }

    @Override
    public void onNext(UploadPreResponse uploadPreResponse) {
        if (uploadPreResponse.isFile_exist()) {
            Messenger.getDefault().sendNoMsg("UI_FILE_CREATE_SUCCESS");
            ToastUtils.showLongSafe("上传成功");
        } else {
            // No scheduler is applied here, so the lookup, mapping and start run wherever
            // getUploadItem emits.
            viewModel.uploadRepository
                    .getUploadItem(viewModel.userRepository.getCurrentUserPhone(),
                            uploadPreResponse.getCurrent_asset_id(),
                            uploadPreResponse.getRoot_asset_id())
                    .map(new UploadItemMapper(this, uploadPreResponse))
                    .subscribe(new UploadItemConsumer(this));
        }
    }
}
