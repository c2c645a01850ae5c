/*
 * Backs one row of the notice list: it holds the row's message data in an observable field and
 * exposes three bound commands that call back into the parent NoticeViewModel. Each command first
 * handles a message whose status is 0 by sending the read request, setting status 1 locally and
 * asking the view to redraw this row. Open then requests the asset detail, while accept and reject
 * record a processing state and the row index before sending the invite answer.
 */
package com.solmerio.yunyue.ui.notice.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.MessageDataBind;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.ReplyCommand;
import unnamed.BindingAction;
import unnamed.ThemeUtils;

public class MessageItemViewModel extends ItemViewModel<NoticeViewModel> {
    /**
     * Chosen once in the constructor from the dark-theme setting, so it does not follow a theme
     * change made while the row exists.
     */
    public int iconResId;
    public MessageItemViewModel(@NonNull NoticeViewModel viewModel, MessageDataBind data) {
        super(viewModel);
        // Field initializers run before the constructor body, so messageData already holds an
        // ObservableField here even though it is declared below.
        this.messageData.set(data);
        if (ThemeUtils.isEnableThemeDark(null)) {
            iconResId = R.drawable.ic_icon_message_tag_read_night;
        } else {
            iconResId = R.drawable.ic_icon_message_tag_read;
        }
    }

    public ObservableField<MessageDataBind> messageData = new ObservableField<>();

    public ReplyCommand openCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Only status 0 sends the read request, and it is flipped to 1 at once, so repeated
            // taps send it a single time.
            if (messageData.get() != null &&  messageData.get().getStatus() == 0) {
                viewModel.requestMessageReaded(messageData.get());
                messageData.get().setStatus(1);
                // The index comes from items.indexOf, so a row no longer in the list gives -1.
                viewModel.uiEvents.refreshItemPosition.setValue(viewModel.getItemPosition(MessageItemViewModel.this));
            }
            // Runs for read and unread messages alike; requestAssetInfo itself returns early for
            // message type 5.
            viewModel.requestAssetInfo(messageData.get());
        }
    });

    /**
     * 接受
     */
    public ReplyCommand acceptCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (messageData.get() != null &&  messageData.get().getStatus() == 0) {
                viewModel.requestMessageReaded(messageData.get());
                messageData.get().setStatus(1);
                viewModel.uiEvents.refreshItemPosition.setValue(viewModel.getItemPosition(MessageItemViewModel.this));
            }
            // Accept stores processing state 1 and the current row index, which the invite
            // response handler posts to refreshItemPosition to redraw this row.
            messageData.get().setProcessingState(1);
            messageData.get().setPosition(viewModel.getItemPosition(MessageItemViewModel.this));
            viewModel.requestNetBackInvite(messageData.get(), "1");

        }
    });

    /**
     * 拒绝
     */
    public ReplyCommand rejectCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (messageData.get() != null &&  messageData.get().getStatus() == 0) {
                viewModel.requestMessageReaded(messageData.get());
                messageData.get().setStatus(1);
                viewModel.uiEvents.refreshItemPosition.setValue(viewModel.getItemPosition(MessageItemViewModel.this));
            }
            // Reject mirrors accept with processing state 2 and invite type "2".
            messageData.get().setProcessingState(2);
            messageData.get().setPosition(viewModel.getItemPosition(MessageItemViewModel.this));
            viewModel.requestNetBackInvite(messageData.get(), "2");
        }
    });

}
