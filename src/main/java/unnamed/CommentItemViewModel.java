/*
 * Wraps one comment's CommentDataBind for a list row and exposes three click commands for data
 * binding. The time-line command acts only when the comment has a non-empty timecode: it stamps
 * the row's position, asked from the owning DetailCommentListViewModel, into the bind and
 * broadcasts the bind through the Messenger under the "UI_ITEM_COMMENT_TIME_LINE" token. The open
 * command stamps the same position and hands the bind to the parent's newChildCommentEvent, while
 * the empty command does nothing.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.CommentDataBind;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailCommentListViewModel;

public class CommentItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<BaseYYViewModel> {

    public ObservableField<CommentDataBind> bind = new ObservableField<>();
    public ReplyCommand timeLineCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (!StringUtils.isEmpty(bind.get().getTimecode())) {
                // The position is looked up on each click, not stored at construction, so the bind
                // carries the index the parent reports at tap time.
                bind.get().setPosition(((DetailCommentListViewModel)viewModel).getItemPosition(CommentItemViewModel.this));
                Messenger.getDefault().send(bind.get(), "UI_ITEM_COMMENT_TIME_LINE");
            }
        }
    });

    public ReplyCommand openCommentCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Only when viewModel is a DetailCommentListViewModel; otherwise the click does nothing.
            if (viewModel instanceof DetailCommentListViewModel) {
                bind.get().setPosition(((DetailCommentListViewModel)viewModel).getItemPosition(CommentItemViewModel.this));
                ((DetailCommentListViewModel)viewModel).uiEvents.newChildCommentEvent.setValue(bind.get());
            }
        }
    });

    public ReplyCommand emptyCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public CommentItemViewModel(@NonNull BaseYYViewModel yyViewModel, CommentDataBind commentDataBind) {
        super(yyViewModel);
        bind.set(commentDataBind);
    }


}
