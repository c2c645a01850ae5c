/*
 * Maps the stored upload items found for a file to the single MTUpload to start, reusing the first
 * stored item or building and saving a new one when none exists.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.utils.YYDownloadCoverUtils;

import java.util.List;

import unnamed.BackgroundSchedulers;
import io.reactivex.functions.Function;

class UploadItemMapper implements Function<List<MTUpload>, MTUpload> {
    final UploadPreSubscriber subscriber;
    final UploadPreResponse response;

    UploadItemMapper(UploadPreSubscriber subscriber, UploadPreResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }


    @Override
    public MTUpload apply(List<MTUpload> mtUploads) throws Exception {
        // With no stored item, it builds one from the project, request, pre-upload response,
        // current user phone and file path. The save runs on the io scheduler without being
        // awaited, so the item is returned before it is stored.
        if (mtUploads.size() == 0) {
            MTUpload mtUpload = YYDownloadCoverUtils.getMtUpload(subscriber.project, subscriber.request, response,
                    subscriber.viewModel.userRepository.getCurrentUserPhone(), subscriber.filePath);
            subscriber.viewModel.uploadRepository.createUploadItem(mtUpload).subscribeOn(BackgroundSchedulers.io()).subscribe();
            return mtUpload;
        }
        // When several items match, only the first one is used.
        return mtUploads.get(0);
    }
}
