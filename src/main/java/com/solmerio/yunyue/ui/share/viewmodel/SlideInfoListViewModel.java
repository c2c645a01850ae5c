/*
 * Turns a shared slide project's material list into bindable list rows and routes item clicks for
 * a share-link screen. setUpdatedProject reads each material from the project's
 * ShareSlideDetailResponse and fills a SlideMaterialInfoItemDataBind. It wraps that in either an
 * image or an audio/video item view model and appends it to items; itemBinding then picks each
 * row's layout from the type string the item carries. Document clicks either post openAssetEvent
 * for the view or open DetailFragment in a container activity, and upload-failure clicks go out
 * through uiEvents. The main-looper handler is cleared in onCleared and the Messenger registration
 * is dropped in onDestroy.
 */
package com.solmerio.yunyue.ui.share.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.databinding.SlideInfoDataBind;
import com.solmerio.yunyue.databinding.SlideMaterialInfoItemDataBind;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.UserBean;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.utils.AssetTypeHelper;
import com.solmerio.yunyue.utils.NetWorkUtils;
import com.solmerio.yunyue.utils.YYShowAssetCoverUtils;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingAction;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.ShareLinkModel;
import unnamed.SingleLiveEvent;
import unnamed.SlideInfoViewModel;
import unnamed.SlideMaterialInfoViewModel;
import unnamed.StringUtils;
import unnamed.UserModel;

/**
 * desc   : 通过分享链接展示的项目里面的素材列表
 */
public class SlideInfoListViewModel extends BaseYYViewModel<ShareLinkModel> {
    // 当前展示目录是否为空
    public ObservableField<Boolean> empty = new ObservableField<>(true);

    // 项目列表
    private ArrayList<BaseProject> baseProjects = new ArrayList<>();

    /**
     * Holds the single-shot events the screen observes; within this class only uploadFailEvent and
     * openAssetEvent are given values.
     */
    public UiEvents uiEvents = new UiEvents();

    /**
     * Bound to the main looper; whatever is posted here is discarded in onCleared, so nothing runs
     * after the view model is cleared.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Rows shown in the list; setUpdatedProject adds to whatever is already here without clearing
     * it first, so each call appends its materials again.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The type string is the one setUpdatedProject stores through multiItemType: "0" for
            // images, "1" for audio/video. For example, a material whose file_type is "video/mp4"
            // gets "1" and uses the video row, and so does any value other than "0".
            if ("0".equals((String) item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_slide_info_pic);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_slide_info_video);
            }
        }
    });

    public ReplyCommand refreshCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetMaterialList(false);
        }
    });

    public ReplyCommand noopCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public SlideInfoListViewModel(@NonNull Application application) {
        super(application);
    }

    public SlideInfoListViewModel(@NonNull Application application, ShareLinkModel shareLinkModel, UserModel userRepository) {
        super(application, shareLinkModel);

    }

    private ProjectFolder createFolder(CoverAssetBean itemBean, Map<String, UserBean> userBeanMap) {
        return YYShowItemCoverUtils.createFolderItem(itemBean, userBeanMap);
    }

    private UpdatedDoc createFile(CoverAssetBean itemBean, Map<String, UserBean> userBeanMap) {
        return YYShowItemCoverUtils.createFileItem(itemBean, userBeanMap);
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that changes it also changes
     * what updatedDocItemClick sends to the detail page.
     */
    public ArrayList<BaseProject> getBaseProjectList() {
        return baseProjects;
    }

    /**
     * 获取当前item在list中的位置
     *
     * @param item item
     * @return int
     */
    public int getItemPosition(MultiItemViewModel item) {
        // Finds the item by equals in items and yields -1 when it is not in the list.
        return items.indexOf(item);
    }

    public void requestNetMaterialList(boolean isRefresh) {

    }

    public class UiEvents {
        public SingleLiveEvent refreshDoneEvent = new SingleLiveEvent<>();
        public SingleLiveEvent loadMoreDoneEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();

        // 打开文件上传失败的alert
        public SingleLiveEvent<UpdatedDoc> uploadFailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AssetDataBind> openAssetEvent = new SingleLiveEvent<>();

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // A null token removes every pending callback and message on this handler, not just one
        // kind.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this view model from the Messenger so it stops receiving messages after
        // destruction.
        Messenger.getDefault().unregister(this);
    }

    /**
     * Expects updatedProject and its response to be non-null; a null or empty material_info_list
     * leaves both items and empty unchanged.
     */
    public void setUpdatedProject(SlideInfoDataBind updatedProject) {
        MultiItemViewModel<BaseYYViewModel> slideMaterialInfoViewModel;
        int isDawn;
        ShareSlideDetailResponse shareSlideDetailResponse = updatedProject.getShareSlideDetailResponse();
        List<ShareSlideDetailResponse.MaterialInfoListBean> material_info_list = shareSlideDetailResponse.getMaterial_info_list();
        if (material_info_list != null && material_info_list.size() > 0) {
            for (int i = 0; i < material_info_list.size(); i++) {
                SlideMaterialInfoItemDataBind slideMaterialInfoItemDataBind = new SlideMaterialInfoItemDataBind();
                // Every row shows the project's name as its author, not a per-material value.
                slideMaterialInfoItemDataBind.setAuthor(updatedProject.getName());
                slideMaterialInfoItemDataBind.setThumb(material_info_list.get(i).getThumb());
                slideMaterialInfoItemDataBind.setTime(material_info_list.get(i).getCreated_at());
                slideMaterialInfoItemDataBind.setTitle(material_info_list.get(i).getName());

                slideMaterialInfoItemDataBind.setUuid(material_info_list.get(i).getUuid());
                // original_url is the default link; the branches below may replace it with a
                // better source for each kind of file.
                slideMaterialInfoItemDataBind.setUrl(material_info_list.get(i).getOriginal_url());
                slideMaterialInfoItemDataBind.setMaterialInfoListBean(material_info_list.get(i));
                // Download permission comes from the whole share, so every row built from one
                // response gets the same canDown value.
                slideMaterialInfoItemDataBind.setCanDown(shareSlideDetailResponse.getDownload() == 1);
                String fileType = material_info_list.get(i).getFile_type();
                slideMaterialInfoItemDataBind.setFileType(fileType);
                // Any type string containing "audio" or "video" becomes a stream row; everything
                // else, documents included, is built as an image row.
                if (fileType.contains("audio") || fileType.contains("video")) {
                    // 区分音视频
                    slideMaterialInfoItemDataBind.setType("1");
                    // Takes the highest non-empty H.264 rendition in the order 1080 best, 720,
                    // 540, 360. For example, an empty 1080 link with a present 720 link yields the
                    // 720 one; if all four are empty, the original_url set above stays.
                    if (!StringUtils.isEmpty(material_info_list.get(i).getDownload_h264_1080_best())) {
                        slideMaterialInfoItemDataBind.setUrl(material_info_list.get(i).getDownload_h264_1080_best());
                    } else if (!StringUtils.isEmpty(material_info_list.get(i).getDownload_h264_720())) {
                        slideMaterialInfoItemDataBind.setUrl(material_info_list.get(i).getDownload_h264_720());
                    } else if (!StringUtils.isEmpty(material_info_list.get(i).getDownload_h264_540())) {
                        slideMaterialInfoItemDataBind.setUrl(material_info_list.get(i).getDownload_h264_540());
                    } else if (!StringUtils.isEmpty(material_info_list.get(i).getDownload_h264_360())) {
                        slideMaterialInfoItemDataBind.setUrl(material_info_list.get(i).getDownload_h264_360());
                    }
                    slideMaterialInfoViewModel = new SlideMaterialInfoViewModel(this,slideMaterialInfoItemDataBind);
                    isDawn = 1;
                }else{
                    // Images prefer the full-size URL and fall back to the thumbnail when it is
                    // empty.
                    if (!StringUtils.isEmpty(material_info_list.get(i).getImage_full())) {
                        slideMaterialInfoItemDataBind.setUrl(material_info_list.get(i).getImage_full());
                    }else{
                        slideMaterialInfoItemDataBind.setUrl(material_info_list.get(i).getThumb());
                    }
                    slideMaterialInfoItemDataBind.setType("0");
                    slideMaterialInfoViewModel = new SlideInfoViewModel(this,slideMaterialInfoItemDataBind);
                    isDawn = 0;
                }

                // Turns isDawn into the "0" or "1" string that itemBinding compares against when
                // it chooses a layout.
                slideMaterialInfoViewModel.multiItemType(isDawn+"");
                items.add(slideMaterialInfoViewModel);
            }
            // This flag is only switched to false here; nothing in this class sets it back to
            // true.
            empty.set(false);
        }
    }


    /**
     * 点击文件项，打开详情页
     *
     * @param updatedDoc updatedDoc
     */
    public void updatedDocItemClick(UpdatedDoc updatedDoc) {
        AssetDataBind assetDataBind = YYShowAssetCoverUtils.createAssetDate(updatedDoc);
        // 如果是视频或者音频
        if ("stream".equals(AssetTypeHelper.updatedDocHelp(updatedDoc))
                || "image".equals(AssetTypeHelper.updatedDocHelp(updatedDoc))) {
            // 不允许非wifi网络下预览视频、图片
            if (!DownloadConfig.getMobileNetworkEnableView() && !NetWorkUtils.isWifiConnected(getApplication())) {
                uiEvents.openAssetEvent.setValue(assetDataBind);
                return;
            }
        }

        // 否则直接打开详情
        Bundle bundle = new Bundle();
        // The asset and the project list travel under the keys FRAGMENT_CONTENT and
        // FRAGMENT_CONTENT2, which the receiving fragment has to read with the same keys.
        bundle.putSerializable("FRAGMENT_CONTENT", assetDataBind);
        bundle.putSerializable("FRAGMENT_CONTENT2", baseProjects);
        startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);

    }

    /**
     * 上传失败项点击，通知界面处理
     *
     * @param updatedDoc updatedDoc
     */
    public void uploadFailItemClick(UpdatedDoc updatedDoc) {
        // Does no handling itself; the observing view decides how to present the upload-failure
        // alert.
        uiEvents.uploadFailEvent.setValue(updatedDoc);
    }
}
