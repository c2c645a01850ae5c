/*
 * Shows one comment with its replies and lets the user post a reply through an input dialog. The
 * comment arrives as a CommentDataBind under FRAGMENT_CONTENT and is handed to both the view model
 * and the binding; the view model then builds the reply list from it. Three triggers open the same
 * dialog, and submitting goes to viewModel.requestIssueComment. The view model's commentAddedEvent
 * clears the draft, refreshes the reply-count title and closes the dialog.
 */
package com.solmerio.yunyue.ui.detail;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.utils.InputMethodManagerUtils;
import com.solmerio.yunyue.databinding.CommentDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueCommentDetailListBinding;
import com.solmerio.yunyue.ui.detail.viewmodel.CommentDetailListViewModel;
import com.solmerio.yunyue.utils.SoftInput;

import unnamed.CommentCountBinder;
import unnamed.InputDialogFragment;

public class CommentDetailListFragment extends BaseYunYueFragment<FragmentYunyueCommentDetailListBinding, CommentDetailListViewModel> {
    private CommentCountBinder commentItemBindingAdapter;
    private CommentDataBind commentDataBind;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_comment_detail_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CommentDetailListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(CommentDetailListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A bundle without a comment finishes the hosting activity and returns before any
            // binding or observer is set up.
            commentDataBind = (CommentDataBind) arguments.getSerializable("FRAGMENT_CONTENT");
            if (commentDataBind == null) {
                this.getActivity().finish();
                return;
            }
        }
        // 数据绑定
        viewModel.setCommentDataBind(commentDataBind);
        binding.setCommentDataBind(commentDataBind);

        // 列表
        commentItemBindingAdapter = new CommentCountBinder();
        binding.setAdapter(commentItemBindingAdapter);
        viewModel.wrapCommentList(commentDataBind);


        // submitEvent, showInputEvent and taps on the edit field all open the same input dialog,
        // so every path restores the same draft.
        viewModel.uiEvents.submitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showInputDialog();
            }
        });

        // The count includes the parent comment: four child comments give the title 5条回复.
        binding.cabTitle.setTitle(String.format("%d条回复", commentDataBind.getChildrenComments().size() + 1));

        binding.cabTitle.setBackOnClickListener(this);
        // 弹出输入发布
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
        // 弹出输入发布
        viewModel.uiEvents.showInputEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showInputDialog();
            }
        });

        // 提交评论成功
        viewModel.uiEvents.commentAddedEvent.observe(this, new Observer<CommentDataBind>() {
            @Override
            public void onChanged(@Nullable CommentDataBind commentDataBind) {
                commentStr = "";
                // The qualified this selects the fragment's own commentDataBind field over the
                // event argument of the same name, so the count is recomputed from the comment
                // this screen shows.
                binding.cabTitle.setTitle(String.format("%d条回复", CommentDetailListFragment.this.commentDataBind.getChildrenComments().size() + 1));
                dismissInputCommentEditDialogFragment();
            }
        });
    }

    /**
     * 输入对话框
     */
    private InputDialogFragment inputCommentEditDialogFragment;

    private void showInputDialog() {
        // The draft in commentStr is prefilled as the dialog description, and the dialog closes on
        // back or on a touch outside it.
        InputDialogFragment.Builder inputDialogBuilder = new InputDialogFragment.Builder(getActivity()).setCancelable(true)
            .setDescription(commentStr).setHint("请输入回复").setCanceledOnTouchOutside(true);
        inputCommentEditDialogFragment = InputDialogFragment.show(getFragmentManager(), inputDialogBuilder, new InputDialogFragment.InputCallback() {
            @Override
            public void onCreateDialog(final EditText inputEdittext) {
                // Focus and the soft keyboard are requested 300 ms after the dialog is created,
                // posted on the application's main handler.
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputEdittext.findFocus();
                        inputEdittext.setFocusable(true);
                        inputEdittext.requestFocus();
                        InputMethodManagerUtils.showInput(getContext(), inputEdittext);
                    }
                }, 300);
            }

            @Override
            public void onClick(String inputStr) {
                // Sends the typed text as a reply to the comment shown here; the dialog stays open
                // until commentAddedEvent arrives.
                viewModel.requestIssueComment(commentDataBind, inputStr);
            }

            @Override
            public void onDismiss() {
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 50 ms after dismissal the keyboard is hidden, but only if SoftInput
                        // still reports it as showing.
                        if (SoftInput.softShowing(getActivity())) {
                            InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                        }
                    }
                }, 50);
            }

            @Override
            public void onTextChanged(String text) {
                // Saving every edit in commentStr lets a cancelled dialog reopen with the same
                // text; a successful post resets it to an empty string.
                commentStr = text;
            }
        });

    }

    private String commentStr;


    public void dismissInputCommentEditDialogFragment() {
        // Dismisses only a dialog that exists and is currently showing, so calling this with no
        // dialog open does nothing.
        if (inputCommentEditDialogFragment != null && inputCommentEditDialogFragment.getDialog() != null
            && inputCommentEditDialogFragment.getDialog().isShowing()) {
            inputCommentEditDialogFragment.dismiss();
        }
    }
}
