/*
 * Extends the RecyclerView binding adapter so that, after normal binding, each message row's main
 * text is built from the item's message data according to its type. Types 0, 1, 2, 3 and 5 each
 * compose a different sentence and set the line mode. Rows are recycled, so every listed type sets
 * the mode again.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.MessageDataBind;
import com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel;

public class MessageItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MessageItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MessageItemViewModel item) {
        // Runs the library's own variable binding before the text is overwritten below.
        super.onBindBinding(binding, variableId, layoutRes, position, item);

        MessageDataBind messageItemDataBind = item.messageData.get();

        TextView tvMsgTxt = binding.getRoot().findViewById(R.id.tv_msg_txt);

        // With no message data the text view keeps whatever it showed before.
        if (messageItemDataBind != null) {

            StringBuilder builder = new StringBuilder();
            // For type 1 with userName "u" and fileName "f.txt", the text becomes "u 上传了 f.txt".
            // An unlisted type such as 4 leaves the builder empty, so the text is set to "".
            switch (messageItemDataBind.getMessageType()) {
                case 0:
                    tvMsgTxt.setSingleLine(true);
                    builder.append(messageItemDataBind.getUserName());
                    builder.append(" 对 ");
                    builder.append(messageItemDataBind.getFileName());
                    builder.append(" 评论了");
                    break;
                case 1:
                    tvMsgTxt.setSingleLine(false);
                    builder.append(messageItemDataBind.getUserName());
                    builder.append(" 上传了 ");
                    builder.append(messageItemDataBind.getFileName());
                    break;
                case 2:
                    tvMsgTxt.setSingleLine(false);
                    builder.append(messageItemDataBind.getUserName());
                    builder.append(" 加入了 ");
                    builder.append(messageItemDataBind.getProjectName());
                    break;
                case 3:
                    tvMsgTxt.setSingleLine(false);
                    builder.append(messageItemDataBind.getContent());
                    TextView tvMsgSubtitle = binding.getRoot().findViewById(R.id.tv_msg_subtitle);
                    // Only type 3 blanks the subtitle view.
                    tvMsgSubtitle.setText("");
                    break;
                case 5:
                    tvMsgTxt.setSingleLine(false);
                    builder.append("来自");
                    builder.append(messageItemDataBind.getUserName());
                    builder.append("的项目邀请：");
                    break;
            }
            tvMsgTxt.setText(builder.toString());
        }

    }
}
