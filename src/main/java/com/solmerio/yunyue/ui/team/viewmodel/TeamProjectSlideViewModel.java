/*
 * Backs a paged list of a project's shared slides, built the same way as the share-link list but
 * with the slide calls of ShareSlideModel. The refresh and load-more commands feed
 * requestNetMaterialList, which fills items with TeamProjectShareItemViewModel rows and reports
 * through uiEvents and empty. No list loads until setUpdatedProject supplies a project, and both
 * commands share the page counter. Opening a slide share goes through requestShareItemInfo, which
 * posts slideInfo, then requestVerPwd, which posts pwdVerified for a TRUE answer and posts
 * slideInfo again otherwise.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.SlideInfoDataBind;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.request.CheckSharelinkPwdRequest;
import com.solmerio.yunyue.request.SharelinkListRequest;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.ShareSlideListResponse;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.TeamProjectShareItemViewModel;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ShareSlideModel;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class TeamProjectSlideViewModel extends BaseYYViewModel<ShareSlideModel> {
    /**
     * True until a response reports a total above zero; it follows the server total rather than
     * the row count.
     */
    public ObservableField<Boolean> empty=new ObservableField<>(true);
    /**
     * Last requested 1-based page; reset to 1 by refresh and advanced by load more before the
     * request is sent.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * While null, list requests return immediately and no finish event fires.
     */
    private UpdatedProject project;
    public TeamProjectSlideViewModel(@NonNull Application application) {
        super(application);
    }
    public TeamProjectSlideViewModel(@NonNull Application application, ShareSlideModel model) {
        super(application, model);
    }

    public UiEvents uiEvents = new UiEvents();

    /**
     * finishRefresh or finishLoadMore fires after every list response, whether it succeeds or
     * fails, so the view can always end its loading indicator.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshPosition = new SingleLiveEvent<>();
        public SingleLiveEvent finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<ProjectShare> shareItem=new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore=new SingleLiveEvent<>();
        public SingleLiveEvent<SlideInfoDataBind> slideInfo=new SingleLiveEvent<>();
        public SingleLiveEvent<SlideInfoDataBind> pwdVerified=new SingleLiveEvent<>();
    }

    //给RecyclerView添加ObservableList
    public ObservableList<TeamProjectShareItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding（变量id与条目布局资源id）
    public ItemBinding<TeamProjectShareItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_project_slide);
    //刷新
    public ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        requestNetMaterialList(false);
    });
    //加载更多
    public ReplyCommand loadMoreCommand = new ReplyCommand<>(() -> {
        requestNetMaterialList(true);
    });

    /**
     * 网络请求分享幻灯片列表
     */
    private void requestNetMaterialList(boolean isLoadMore) {
        if(project==null)
            return;
        SharelinkListRequest request=new SharelinkListRequest();
        request.setProject_uuid(project.getUuid());
        // For example, after pages 1 and 2 have loaded, a load more requests page 3.
        if (isLoadMore)
            page += 1;
        else
            page = 1;
        request.setPage(page);
        request.setPage_size(pageSize);
        request.setTrend(1);
        // Sorts on created_at, not the create_time field used for share links.
        request.setOrder_by("created_at");
        model.getShareSlideList(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe((disposable -> {
                    addSubscribe(disposable);
                })).subscribe(new ResponseObserver<ShareSlideListResponse>(this,false) {
            @Override
            public void onNext(ShareSlideListResponse result) {

                // Rows are cleared only once a refresh succeeds, so a failed refresh keeps the old
                // rows visible.
                if (!isLoadMore) {
                    items.clear();
                }
                if(result.getPage_size()>=result.getPage())
                    uiEvents.hasMore.setValue(false);
                else
                    uiEvents.hasMore.setValue(true);
                List<ShareSlideListResponse.ShareSlideListInfoDTOSBean> list = result.getShare_slide_list_info_d_t_o_s();
                for (int i = 0; i < list.size(); i++) {
                    ProjectShare item= YYShowItemCoverUtils.createShareItem(list.get(i));
                    // Each slide item takes the project's current root asset id as its root uuid.
                    item.setRootUuid(project.getRootAssetId());
                    items.add(new TeamProjectShareItemViewModel(TeamProjectSlideViewModel.this,item));
                }
                // A load-more page with no entries still leaves empty false as long as the server
                // total is above zero.
                if(result.getTotal()>0){
                    empty.set(false);
                }else{
                    empty.set(true);
                }
                if (!isLoadMore) {
                    uiEvents.finishRefresh.call();
                }else
                    uiEvents.finishLoadMore.call();
            }
            @Override
            public boolean onUIOperate(Throwable exception){
                if (!isLoadMore) {
                    uiEvents.finishRefresh.call();
                }else {
                    // Undoes the earlier increment: if load more of page 3 fails, page drops to 2
                    // and the next load more asks for 3 again.
                    page -= 1;
                    uiEvents.finishLoadMore.call();
                }
                return true;
            }
        });
    }

    /**
     * Returns -1 when the item is not in the list, for example after a refresh has cleared it;
     * matching uses equals.
     */
    public int getItemPosition(TeamProjectShareItemViewModel item) {
        return items.indexOf(item);
    }

    public void refresh(int position) {
        uiEvents.refreshPosition.setValue(position);
    }
    public void requestShareItemInfo(ProjectShare share){
        // A status of 1 gets a short toast saying the link is no longer valid and no detail
        // request.
        if(share.getStatus()==1){
            ToastUtils.showShort("链接已失效");
            return;
        }
        model.getShareslideInfo(share.getUuid())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe((disposable -> {
                    addSubscribe(disposable);
                }))
                .subscribe(new ResponseObserver<ShareSlideDetailResponse>(this) {
                    @Override
                    public void onNext(ShareSlideDetailResponse response) {
                        // Combines the list item's uuid, title, time and author with the fetched
                        // slide detail; unlike share links, no permission flags are derived.
                        SlideInfoDataBind slideInfoDataBind = new SlideInfoDataBind();
                        slideInfoDataBind.setUuid(share.getUuid());
                        slideInfoDataBind.setShareSlideDetailResponse(response);
                        slideInfoDataBind.setTitle(share.getTitle());
                        slideInfoDataBind.setTime(share.getTime());
                        slideInfoDataBind.setName(share.getAuthor());
                        uiEvents.slideInfo.setValue(slideInfoDataBind);
                    }
                });
    }
    /**
     * Checks the password for the slide share's uuid and answers through one of two events, each
     * carrying the same sp passed in.
     */
    public void requestVerPwd(SlideInfoDataBind sp,String pwd){
        CheckSharelinkPwdRequest request=new CheckSharelinkPwdRequest();
        request.setPassword(pwd);
        request.setUuid(sp.getUuid());
        model.checkShareSlidePwd(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe((disposable -> {
                    addSubscribe(disposable);
                }))
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                        // After the base error handling, slideInfo is posted again with the same
                        // data, as for a rejected password.
                        uiEvents.slideInfo.setValue(sp);
                    }
                    @Override
                    public void onNext(Boolean response) {
                        // Only an explicit TRUE counts as verified; false or null go back to
                        // slideInfo.
                        if (Boolean.TRUE.equals(response)) {
                            uiEvents.pwdVerified.setValue(sp);
                        } else {
                            uiEvents.slideInfo.setValue(sp);
                        }
                    }
                });
    }

    /**
     * Stores the project only; the list loads when a refresh command next runs.
     */
    public void setUpdatedProject(UpdatedProject project) {
        this.project = project;
    }
}
