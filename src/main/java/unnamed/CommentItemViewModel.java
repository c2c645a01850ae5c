package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.CommentDataBind;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailCommentListViewModel;

/**
 * Row model for one comment. Its commands are bound from the item layout.
 */
public class CommentItemViewModel extends me.goldze.mvvmhabit.base.d<BaseYYViewModel> {

    public ObservableField<CommentDataBind> bind = new ObservableField<>();
    public ReplyCommand timeLineCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Comments without a timecode send nothing. The position is looked up at click time,
            // so it follows the current list order.
            if (!StringUtils.isEmpty(bind.get().getTimecode())) {
                bind.get().setPosition(((DetailCommentListViewModel)a_3).getItemPosition(CommentItemViewModel.this));
                Messenger.getDefault().send(bind.get(), "UI_ITEM_COMMENT_TIME_LINE");
            }
        }
    });

    public ReplyCommand positionCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Only when a_3 is a DetailCommentListViewModel; otherwise the click does nothing.
            if (a_3 instanceof DetailCommentListViewModel) {
                bind.get().setPosition(((DetailCommentListViewModel)a_3).getItemPosition(CommentItemViewModel.this));
                ((DetailCommentListViewModel)a_3).uiEvents.commentSelectedEvent.setValue(bind.get());
            }
        }
    });

    /**
     * Does nothing on purpose, for bindings that need a command.
     */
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
