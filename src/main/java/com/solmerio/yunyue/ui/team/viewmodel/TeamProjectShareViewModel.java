/*
 * Backs a paged list of one project's share links and the steps for opening a link. The refresh
 * and load-more commands both call requestNetMaterialList, which requests a page of links through
 * the model. Each entry becomes a ProjectShareItemViewModel in items, and the view is told through
 * uiEvents and empty. Nothing loads until setUpdatedProject supplies the project, and both
 * commands share the page counter. Opening a link goes through requestShareItemInfo, which posts
 * shareInfo, and then requestVerPwd, which posts pwdVerified on a TRUE answer or posts shareInfo
 * again otherwise.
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
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.request.CheckSharelinkPwdRequest;
import com.solmerio.yunyue.request.SharelinkListRequest;
import com.solmerio.yunyue.response.ShareLinkListResponse;
import com.solmerio.yunyue.response.SharelinkInfoResponse;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ProjectShareItemViewModel;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ShareLinkModel;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class TeamProjectShareViewModel extends BaseYYViewModel<ShareLinkModel> {
    /**
     * Starts true so the empty state shows before the first response; afterwards it follows the
     * server's total count, not the size of items.
     */
    public ObservableField<Boolean> empty=new ObservableField<>(true);
    /**
     * 1-based number of the last page requested; a refresh resets it to 1, a load more advances it
     * before sending and steps it back if that request fails.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Set only through setUpdatedProject; while it is null, list requests return at once without
     * touching items or firing any event.
     */
    private UpdatedProject project;
    public TeamProjectShareViewModel(@NonNull Application application) {
        super(application);
    }
    public TeamProjectShareViewModel(@NonNull Application application, ShareLinkModel model) {
        super(application, model);
    }

    public UiEvents uiEvents = new UiEvents();

    /**
     * One-shot events for the view; finishRefresh or finishLoadMore fires after every list
     * response, success or failure, so the matching indicator can always be stopped.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshPosition = new SingleLiveEvent<>();
        public SingleLiveEvent finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<ShareLinkInfoDataBind> pwdVerified=new SingleLiveEvent<>();
        public SingleLiveEvent<ProjectShare> shareItem=new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore=new SingleLiveEvent<>();
        public  SingleLiveEvent<ShareLinkInfoDataBind> shareInfo=new SingleLiveEvent<>();
    }

    //给RecyclerView添加ObservableList
    public ObservableList<ProjectShareItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding（变量id与条目布局资源id）
    public ItemBinding<ProjectShareItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_project_share);
    //刷新
    public ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        requestNetMaterialList(false);
    });
    //加载更多
    public ReplyCommand loadMoreCommand = new ReplyCommand<>(() -> {
        requestNetMaterialList(true);
    });

    /**
     * 网络请求分享链接列表
     */
    private void requestNetMaterialList(boolean isLoadMore) {
        // Without a project there is no uuid to ask for, so neither command has any effect yet.
        if(project==null)
            return;
        SharelinkListRequest request=new SharelinkListRequest();
        request.setProject_uuid(project.getUuid());
        // The counter moves before the request is built, so after pages 1 and 2 have loaded, a
        // load more sends page 3.
        if (isLoadMore)
            page += 1;
        else
            page = 1;
        // Kept so the error handler can tell whether another call has changed page while this
        // request was in flight.
        final int requestedPage = page;
        request.setPage(page);
        request.setPage_size(pageSize);
        request.setTrend(1);
        request.setOrder_by("create_time");
        model.getSharelinkList(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe((disposable -> {
                    addSubscribe(disposable);
                })).subscribe(new ResponseObserver<ShareLinkListResponse>(this,false) {
            @Override
            public void onNext(ShareLinkListResponse result) {

                // Old rows are cleared only once a refresh succeeds, so a failed refresh leaves
                // the previous list on screen.
                if (!isLoadMore) {
                    items.clear();
                }
                if(result.getPage_size()>=result.getPage())
                    uiEvents.hasMore.setValue(false);
                else
                    uiEvents.hasMore.setValue(true);
                List<ShareLinkListResponse.ShareLinkDTOSBean> list = result.getShare_link_d_t_o_s();
                for (int i = 0; i < list.size(); i++) {
                    // project is read again here at response time, and each item gets its root
                    // asset id as the root uuid.
                    ProjectShare item=YYShowItemCoverUtils.createShareItem(list.get(i));
                    item.setRootUuid(project.getRootAssetId());
                    items.add(new ProjectShareItemViewModel(TeamProjectShareViewModel.this,item));
                }
                // Based on the server total, so a load-more page with no entries still leaves
                // empty false while total is above zero.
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
                    // Steps back only if page still equals this request's number: a failed load
                    // more of page 3 returns page to 2 so the next load more asks for 3 again,
                    // while a page already reset to 1 by a refresh is left alone.
                    if (page == requestedPage)
                        page = requestedPage - 1;
                    uiEvents.finishLoadMore.call();
                }
                return true;
            }
        });
    }

    /**
     * Uses equals via indexOf, giving -1 when the item is no longer in the list, for example after
     * a refresh has cleared it.
     */
    public int getItemPosition(ProjectShareItemViewModel item) {
        return items.indexOf(item);
    }

    public void refresh(int position) {
        // Posts the row position for the view to rebind that row.
        uiEvents.refreshPosition.setValue(position);
    }
    public void requestShareItemInfo(ProjectShare share){
        // A status of 1 shows a short toast saying the link is no longer valid and makes no
        // request.
        if(share.getStatus()==1){
            ToastUtils.showShort("链接已失效");
            return;
        }
        model.getSharelinkInfo(share.getUuid())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe((disposable -> {
                    addSubscribe(disposable);
                }))
                .subscribe(new ResponseObserver<SharelinkInfoResponse>(this) {
                    @Override
                    public void onNext(SharelinkInfoResponse response) {
                        // Merges the list item's uuid, title, time and author with the fetched
                        // detail; each of the three permission flags is true only when its
                        // response field equals 1.
                        ShareLinkInfoDataBind shareLinkInfoDataBind = new ShareLinkInfoDataBind();
                        shareLinkInfoDataBind.setUuid(share.getUuid());
                        shareLinkInfoDataBind.setSharelinkInfoResponse(response);
                        shareLinkInfoDataBind.setTitle(share.getTitle());
                        shareLinkInfoDataBind.setTime(share.getTime());
                        shareLinkInfoDataBind.setName(share.getAuthor());
                        shareLinkInfoDataBind.setCanDown(response.getDownload()==1);
                        shareLinkInfoDataBind.setCanStatus(response.getApprove()==1);
                        shareLinkInfoDataBind.setCanVersion(response.getVersion()==1);
                        uiEvents.shareInfo.setValue(shareLinkInfoDataBind);
                    }
                });
    }
    /**
     * Sends the password with the link's uuid; sp is passed straight back through one of two
     * events, so the view receives the same object it supplied.
     */
    public void requestVerPwd(ShareLinkInfoDataBind sp,String pwd){
        CheckSharelinkPwdRequest request=new CheckSharelinkPwdRequest();
        request.setPassword(pwd);
        request.setUuid(sp.getUuid());
        model.checkSharelinkPwd(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe((disposable -> {
                    addSubscribe(disposable);
                }))
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                        // After the base handling runs, shareInfo is posted again with the same
                        // data, just as for a wrong password.
                        uiEvents.shareInfo.setValue(sp);
                    }
                    @Override
                    public void onNext(Boolean response) {
                        // A null or false answer counts as not verified and goes to shareInfo.
                        if (Boolean.TRUE.equals(response)) {
                            uiEvents.pwdVerified.setValue(sp);
                        } else {
                            uiEvents.shareInfo.setValue(sp);
                        }
                    }
                });
    }

    /**
     * Only stores the project; the list loads when a refresh command next runs.
     */
    public void setUpdatedProject(UpdatedProject project) {
        this.project = project;
    }
}
