/*
 * Keeps the reply list for one parent comment and posts new replies to it. wrapCommentList turns
 * the parent's existing children into row view models. requestIssueComment sends a reply that
 * targets the parent stored by setCommentDataBind, so that setter must run first. On success the
 * new reply is put at the front of both the parent's child list and the rows, commentAddedEvent
 * fires, and the reply is broadcast on Messenger so other screens can react. The view learns of
 * clicks and results only through the CommentEvents fields.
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
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.CommentDataBind;
import com.solmerio.yunyue.request.IssueCommentRequest;
import com.solmerio.yunyue.response.IssueCommentResponse;
import com.solmerio.yunyue.utils.TimeUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CommentItemViewModel;
import unnamed.CommentRepository;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;

public class CommentDetailListViewModel extends BaseYYViewModel<CommentRepository> {


    /**
     * Starts as true, and nothing in this class changes it.
     */
    public ObservableField<Boolean> submitable = new ObservableField<>(true);

    /**
     * Only signals the view through submitEvent; the view supplies the text and calls
     * requestIssueComment.
     */
    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        this.uiEvents.submitEvent.call();
    });
    /**
     * 取消
     */
    public ReplyCommand cancelCommand = new ReplyCommand(() -> {

    });


    //封装一个界面发生改变的观察者
    public CommentEvents uiEvents;
    private CommentDataBind commentData;

    public ObservableList<CommentItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is bound to item_comment_detail through the layout's viewModel variable.
     */
    public ItemBinding<CommentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_comment_detail);


    public CommentDetailListViewModel(@NonNull Application application, CommentRepository model) {
        super(application, model);
        // created but never kept
        new ReplyCommand(() -> {
        });
        uiEvents = new CommentEvents();
    }


    public CommentDetailListViewModel(@NonNull Application application) {
        super(application);
        // created but never kept
        new ReplyCommand(() -> {
        });
        uiEvents = new CommentEvents();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns -1 when the row is not in items, as indexOf does.
     */
    public int getItemPosition(CommentItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * Events the view observes; this class fires only submitEvent and commentAddedEvent.
     */
    public class CommentEvents {
        public SingleLiveEvent<CommentDataBind> commentAddedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent submitEvent = new SingleLiveEvent<>();
        public SingleLiveEvent showInputEvent = new SingleLiveEvent<>();

        public CommentEvents() {
            // created but never kept
            new SingleLiveEvent<>();
            new SingleLiveEvent<>();
            new SingleLiveEvent<>();
            new SingleLiveEvent<>();
        }
    }


    /**
     * The request takes the material uuid from the stored parent and uses the parent's comment id
     * as comment_pid, so the reply hangs under that parent. It needs setCommentDataBind to have
     * been called and UserSession.currentUser to be non-null, or it throws a NullPointerException
     * before anything is sent.
     */
    public void requestIssueComment(CommentDataBind commentData, String text) {

        IssueCommentRequest commentRequest = new IssueCommentRequest();
        commentRequest.setMaterial_uuid(this.commentData.getMaterialUuid());
        commentRequest.setComment_content(text);
        commentRequest.setComment_pid(this.commentData.getCommentId());
        commentRequest.setCommentator_id(UserSession.currentUser.getUser_id());
        model.issueComment(commentRequest)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    addSubscribe(disposable);
                    showDialog();
                })
                .subscribe(new ResponseObserver<IssueCommentResponse>(this) {
                    @Override
                    public void onNext(IssueCommentResponse response) {

                        CommentDataBind newItem = createCommentItem(CommentDetailListViewModel.this.commentData, response);

                        // Inserting at index 0 in both lists keeps the newest reply first in the
                        // data and on screen. It also keeps the parent's child list in the same
                        // order as the rows.
                        CommentDetailListViewModel.this.commentData.getChildrenComments().add(0, newItem);
                        CommentDetailListViewModel.this.items.add(0, new CommentItemViewModel(CommentDetailListViewModel.this, newItem));
                        uiEvents.commentAddedEvent.setValue(newItem);

                        // The payload is the new reply, not the parent. DetailCommentListViewModel
                        // listens for this tag.
                        Messenger.getDefault().send(newItem, "UI_ISSUE_COMMENT_CHILDREN_SUCCESS");

                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return false;
                    }
                });
    }

    /**
     * Builds a reply item from the server response, taking only the project id from the parent.
     * The short show time is the last five characters of create_time, so a value ending in 13:45
     * shows 13:45. A create_time that is empty or five characters or fewer is used as it is.
     */
    private CommentDataBind createCommentItem(CommentDataBind father, IssueCommentResponse commentInfoDTOBean) {
        CommentDataBind newItem = new CommentDataBind();
        newItem.setZan(false);
        newItem.setProjectId(father.getProjectId());
        newItem.setCommentId(commentInfoDTOBean.getComment_id());
        newItem.setCommentContent(commentInfoDTOBean.getComment_content());
        newItem.setCommentTime(commentInfoDTOBean.getCreate_time());
        newItem.setCommentShowTimeDay(TimeUtils.transformerDate2(commentInfoDTOBean.getCreate_time()));
        if (TextUtils.isEmpty(commentInfoDTOBean.getCreate_time()) || commentInfoDTOBean.getCreate_time().length() <= 5) {
            newItem.setCommentShowTime(commentInfoDTOBean.getCreate_time());
        } else {
            newItem.setCommentShowTime(commentInfoDTOBean.getCreate_time().substring(commentInfoDTOBean.getCreate_time().length() - 5));
        }
        newItem.setIsAnnotation(commentInfoDTOBean.getIs_annotation());
        newItem.setName(commentInfoDTOBean.getComment_user_name());
        newItem.setMaterialUuid(commentInfoDTOBean.getMaterial_uuid());
        newItem.setHeadImgUrl(commentInfoDTOBean.getComment_user_avatar());
        newItem.setHeadImgUrl(commentInfoDTOBean.getComment_user_avatar());
        newItem.setEdit(false);
        return newItem;
    }

    public void setCommentDataBind(CommentDataBind commentData) {
        this.commentData = commentData;
    }

    /**
     * Appends without clearing, so calling this twice shows every reply twice. getChildrenComments
     * must not be null.
     */
    public void wrapCommentList(CommentDataBind commentDataBind) {
        for (int i = 0; i < commentDataBind.getChildrenComments().size(); i++) {
            CommentItemViewModel itemViewModel = new CommentItemViewModel(this, commentDataBind.getChildrenComments().get(i));
            items.add(itemViewModel);
        }
    }
}
