/*
 * Loads the top-level comments of one asset page by page and shows them as rows. setAssetDataBind
 * must run before any request. refreshCommand reloads page 1 and replaces the rows, while
 * loadMoreCommand appends the next page. Each response entry and its replies become
 * CommentDataBind objects, with the replies attached as the entry's children. onCreate subscribes
 * to Messenger so a newly posted comment is added and a replied comment's row is redrawn, and
 * onDestroy removes those subscriptions. The view is driven through UiEvents.
 */
package com.solmerio.yunyue.ui.detail.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.CommentDataBind;
import com.solmerio.yunyue.request.CommentListRequest;
import com.solmerio.yunyue.response.CommentListResponse;
import com.solmerio.yunyue.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingConsumer;
import unnamed.CommentItemViewModel;
import unnamed.CommentRepository;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;

public class DetailCommentListViewModel extends BaseYYViewModel<CommentRepository> {


    private AssetDataBind assetDataBind;


    /**
     * A 1-based page number, changed before each request and rolled back after a failed or empty
     * load-more.
     */
    private int page = 1;

    private int pageSize = 20;

    public ReplyCommand refreshCommand;

    public ReplyCommand loadMoreCommand;


    /**
     * Holds the same CommentDataBind objects as the rows built from network loads, in the same
     * order. Comments pushed through Messenger go into items only, so this list can be shorter
     * than items.
     */
    private List<CommentDataBind> commentList = new ArrayList<>();

    //封装一个界面发生改变的观察者
    public UiEvents uiEvents;

    public ObservableList<CommentItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CommentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_detail_comment);

    /**
     * True until a refresh returns rows or a new comment arrives.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(true);


    public DetailCommentListViewModel(@NonNull Application application, CommentRepository model) {
        super(application, model);
        // created but never kept
        new ReplyCommand(() -> {
        });
        // A refresh always restarts at page 1, and a load-more asks for the next page.
        refreshCommand = new ReplyCommand(() -> {
            requestNetCommentList(false);

        });
        loadMoreCommand = new ReplyCommand(() -> {
            requestNetCommentList(true);
        });
        uiEvents = new UiEvents();
    }


    public DetailCommentListViewModel(@NonNull Application application) {
        super(application);
        // created but never kept
        new ReplyCommand(() -> {
        });
        refreshCommand = new ReplyCommand(() -> {
            requestNetCommentList(false);

        });
        loadMoreCommand = new ReplyCommand(() -> {
            requestNetCommentList(true);
        });
        uiEvents = new UiEvents();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // A new top-level comment ends up at index 0 either way. When the list is empty, the empty
        // flag is cleared as well. The view is then told to scroll to the top, and load-more is
        // switched off until the next successful response sets it again.
        Messenger.getDefault().register(this, "UI_ISSUE_COMMENT_SUCCESS", CommentDataBind.class, new BindingConsumer<CommentDataBind>() {
            @Override
            public void call(CommentDataBind commentDataBind) {
                if (items.size() != 0) {
                    items.add(0, new CommentItemViewModel(DetailCommentListViewModel.this, commentDataBind));
                } else {
                    empty.set(false);
                    items.add(new CommentItemViewModel(DetailCommentListViewModel.this, commentDataBind));
                }

                uiEvents.scrollToTopEvent.call();
                uiEvents.loadMoreEnabledEvent.setValue(false);
            }
        });


        // Sent by CommentDetailListViewModel after a reply succeeds. The list is not changed here,
        // only the replied comment's row is redrawn.
        Messenger.getDefault().register(this, "UI_ISSUE_COMMENT_CHILDREN_SUCCESS", CommentDataBind.class, new BindingConsumer<CommentDataBind>() {
            @Override
            public void call(CommentDataBind commentDataBind) {
                // Sends the row index the payload carries so the view can redraw just that row.
                uiEvents.itemChangedEvent.setValue(commentDataBind.getPosition());
                uiEvents.loadMoreEnabledEvent.setValue(false);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the Messenger callbacks would keep reaching this instance after it is
        // destroyed.
        Messenger.getDefault().unregister(this);
    }

    /**
     * The view observes these. commentListEvent receives commentList after every successful load.
     */
    public class UiEvents {
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent scrollToTopEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> loadMoreEnabledEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> itemChangedEvent = new SingleLiveEvent();
        public SingleLiveEvent<CommentDataBind> newChildCommentEvent = new SingleLiveEvent();
        public SingleLiveEvent<List<CommentDataBind>> commentListEvent = new SingleLiveEvent<>();
    }

    public int getItemPosition(CommentItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * The page counter changes before the request is sent, and a failed load-more rolls it back.
     */
    public void requestNetCommentList(boolean isLoadMore) {
        // For example, page 3 becomes 4 on load-more, while a refresh resets it to 1 whatever it
        // was.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        CommentListRequest commentListRequest = new CommentListRequest();
        // Asks for comments ordered by created_at with trend 1, twenty per page, for the asset's
        // uuid. A null assetDataBind throws a NullPointerException here.
        commentListRequest.setTrend(1);
        commentListRequest.setOrder("created_at");
        commentListRequest.setPage(page);
        commentListRequest.setPage_size(pageSize);
        commentListRequest.setMaterial_uuid(assetDataBind.getAssetUuid());

        model.getCommentList(commentListRequest)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    addSubscribe(disposable);
                })
                .subscribe(new ResponseObserver<CommentListResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // A failed load-more steps the page back, so a retry asks for the same
                        // page: if page 4 fails, the counter returns to 3 and the next load-more
                        // requests 4 again. Either way the matching refresh or load-more indicator
                        // is stopped before the base handler runs.
                        if (isLoadMore) {
                            page--;
                            uiEvents.finishLoadMoreEvent.call();
                        } else {
                            uiEvents.finishRefreshEvent.call();
                        }
                        return super.onUIOperate(e);
                    }

                    @Override
                    public void onNext(CommentListResponse commentListResponse) {

                        // Load-more stays enabled only while the response's page value is greater
                        // than the page just asked for. For example, 5 against page 2 enables it,
                        // and 2 against page 2 disables it.
                        if (commentListResponse.getPage() > page) {
                            uiEvents.loadMoreEnabledEvent.setValue(true);
                        } else {
                            uiEvents.loadMoreEnabledEvent.setValue(false);
                        }


                        // The old rows are cleared only once a refresh succeeds, so a failed
                        // refresh leaves them on screen.
                        if (!isLoadMore) {
                            items.clear();
                            commentList.clear();
                        }
                        List<CommentListResponse.CommentListInfoDTOSBean> comments = commentListResponse.getComment_list_info_d_t_o_s();
                        // Assumes the response list is non-null; a null list throws here.
                        for (int i = 0; i < comments.size(); i++) {
                            CommentListResponse.CommentListInfoDTOSBean.CommentInfoDTOBean commentInfoDTOBean = comments.get(i).getComment_info_d_t_o();
                            CommentDataBind commentitem = createCommentItem(commentInfoDTOBean);

                            //判断子评论
                            List<CommentListResponse.CommentListInfoDTOSBean.CommentInfoDTOBean> childrenComments = comments.get(i).getComment_info_d_t_o_s();
                            List<CommentDataBind> childrenDataBinds = new ArrayList<>();
                            // When there are no replies, the item gets an empty list, so children
                            // are never null on items built here.
                            if (childrenComments != null) {
                                for (int j = 0; j < childrenComments.size(); j++) {
                                    CommentListResponse.CommentListInfoDTOSBean.CommentInfoDTOBean childCommentInfoDTOBean = childrenComments.get(j);
                                    CommentDataBind childCommentItem = createCommentItem(childCommentInfoDTOBean);
                                    childrenDataBinds.add(childCommentItem);
                                }
                            }

                            commentitem.setChildrenComments(childrenDataBinds);

                            CommentItemViewModel itemViewModel = new CommentItemViewModel(DetailCommentListViewModel.this, commentitem);
                            items.add(itemViewModel);

                            commentList.add(commentitem);
                        }
                        if (isLoadMore) {
                            // An empty page means there is nothing more, so the counter goes back.
                            // If page 3 comes back empty, page returns to 2 and the next load-more
                            // asks for 3 again.
                            if (comments.size() == 0) {
                                //没有更多数据
                                page--;
                            }
                            uiEvents.finishLoadMoreEvent.call();
                        } else {
                            uiEvents.finishRefreshEvent.call();

                            // The empty flag is recomputed only on refresh, because a load-more
                            // can only add rows.
                            if (items.size() > 0) {
                                empty.set(false);
                            } else {
                                empty.set(true);
                            }

                        }

                        uiEvents.commentListEvent.setValue(commentList);


                    }
                });
    }

    /**
     * Takes the project id from the current asset. The show time first gets the last five
     * characters of create_time, and timecodeShowStr may then replace it with the timecode.
     */
    private CommentDataBind createCommentItem(CommentListResponse.CommentListInfoDTOSBean.CommentInfoDTOBean commentInfoDTOBean) {
        CommentDataBind commentitem = new CommentDataBind();
        commentitem.setZan(false);
        commentitem.setProjectId(assetDataBind.getProjectId());
        commentitem.setCommentId(commentInfoDTOBean.getComment_id());
        commentitem.setCommentContent(commentInfoDTOBean.getComment_content());
        commentitem.setCommentTime(commentInfoDTOBean.getCreate_time());
        commentitem.setTimecode(commentInfoDTOBean.getTimecode());
        commentitem.setGraffitiCoordinate(commentInfoDTOBean.getGraffiti_coordinate());
        commentitem.setCommentShowTimeDay(TimeUtils.transformerDate2(commentInfoDTOBean.getCreate_time()));
        if (TextUtils.isEmpty(commentInfoDTOBean.getCreate_time()) || commentInfoDTOBean.getCreate_time().length() <= 5) {
            commentitem.setCommentShowTime(commentInfoDTOBean.getCreate_time());
        } else {
            commentitem.setCommentShowTime(commentInfoDTOBean.getCreate_time().substring(commentInfoDTOBean.getCreate_time().length() - 5));
        }


        timecodeShowStr(commentitem, commentInfoDTOBean.getTimecode());


        commentitem.setIsAnnotation(commentInfoDTOBean.getIs_annotation());
        commentitem.setName(commentInfoDTOBean.getComment_user_name());
        commentitem.setMaterialUuid(commentInfoDTOBean.getMaterial_uuid());
        commentitem.setHeadImgUrl(commentInfoDTOBean.getComment_user_avatar());
        commentitem.setEdit(false);
        return commentitem;
    }


    /**
     * Acts only on timecodes with exactly four colon-separated parts. It drops the last part, and
     * also drops the first when it is "00". For example, 00:01:23:10 becomes 01:23 and 01:02:03:04
     * becomes 01:02:03. Any other form keeps the clock time set earlier.
     */
    private void timecodeShowStr(CommentDataBind itemCommentData, String timecode) {
        if (!StringUtils.isEmpty(timecode)) {
            String[] time = timecode.split(":");
            if (time.length == 4) {
                if (StringUtils.equals(time[0], "00")) {
                    itemCommentData.setCommentShowTime(time[1] + ":" + time[2]);
                } else {
                    itemCommentData.setCommentShowTime(time[0] + ":" + time[1] + ":" + time[2]);
                }
            }
        }
    }



    /**
     * Must run before requestNetCommentList, since both the request and createCommentItem read
     * this field.
     */
    public void setAssetDataBind(AssetDataBind assetDataBind) {
        this.assetDataBind = assetDataBind;
    }
}
