/*
 * Runs the project list screen: it binds a ProjectItemAdapter, drives the twinkling refresh layout
 * from view-model events, and runs searches from the search box. Typing schedules a search 200 ms
 * later through mHandler, and each keystroke cancels the pending one, while the keyboard search
 * key searches at once. Clearing the box does not search; it restores viewModel.unfilteredProjects
 * under viewModel.loadLock. The title bar opens a create-project dialog or a popup menu, the view
 * model's settings event opens a settings dialog for the chosen project, and back must be pressed
 * twice within a second to exit the app.
 */
package com.solmerio.yunyue.ui.project;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.utils.CommonUIUtils;
import com.solmerio.yunyue.common.utils.InputMethodManagerUtils;
import com.solmerio.yunyue.databinding.FragmentYunyueProjectBinding;
import com.solmerio.yunyue.databinding.ProjectCollection;
import com.solmerio.yunyue.ui.project.viewmodel.ProjectViewModel;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.BaseBindingDialogFragment;
import unnamed.SimpleTextWatcher;
import unnamed.CreateProjectDialogFragment;
import unnamed.ProjectSettingDialogFragment;
import unnamed.ToastUtils;
import unnamed.ProjectItemAdapter;

public class ProjectFragment extends BaseYunYueFragment<FragmentYunyueProjectBinding, ProjectViewModel>{

    /**
     * Holds the most recently shown popup so that a tap on its content can dismiss it; each call
     * to showPopupWindow replaces it.
     */
    private CustomPopWindow mPopWindow;
    //延迟搜索消息处理
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only message 10001 with a non-null obj starts a search, and the query is re-read
            // from the box rather than taken from obj. Every edit cancels the earlier message, so
            // the two normally match.
            if (msg.what == 10001 && msg.obj != null){
                // Reset to false before searching, which undoes the true set when the box was
                // cleared.
                viewModel.ignoreResults.set(false);
                viewModel.search(binding.edSearch.getText().toString().trim());
            }
            // Returning false passes the message on to the Handler's own handleMessage, which a
            // plain Handler leaves empty.
            return false;
        }
    });

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_project;
    }

    @Override
    public int initVariableId() {
        //数据绑定变量id
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();
        // The first load of the list is started by triggering the pull-to-refresh in code rather
        // than by calling the view model directly.
        binding.twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void initViewObservable() {
        //容器可获取焦点
        binding.llCentent.setFocusable(true);
        // Lets the container itself hold focus in touch mode, so focus need not stay on the search
        // field.
        binding.llCentent.setFocusableInTouchMode(true);

        binding.setAdapter(new ProjectItemAdapter());

        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        viewModel.uiEvents.hasMoreData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enable) {
                // A null value is skipped, so it leaves the load-more setting unchanged.
                if (enable != null) {
                    binding.twinklingRefreshLayout.setEnableLoadmore(enable);
                }
            }
        });

        viewModel.uiEvents.projectSettingEvent.observe(this, new Observer<ProjectCollection>() {
            @Override
            public void onChanged(@Nullable ProjectCollection projectCollection) {
                ProjectSettingDialogFragment dialogFragment = new ProjectSettingDialogFragment();
                dialogFragment.setProjectCollection(projectCollection);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), dialogFragment);
            }
        });

        //软键盘回车搜索
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true); other actions return
                // false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    //隐藏软键盘
                    InputMethodManagerUtils.hideInput(getActivity(), binding.edSearch);
                    viewModel.search(binding.edSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        //更多菜单
        binding.cabTitle.setMenuOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });

        binding.cabTitle.setOperateOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateProjectDialogFragment dialogFragment = new CreateProjectDialogFragment();
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), dialogFragment);
            }
        });

        //搜索文本变化监听
        binding.edSearch.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change first cancels any pending delayed search, so only the last edit
                // within 200 ms runs. For example, typing "a" and then "ab" 100 ms apart drops the
                // "a" search and searches "ab" 200 ms after the second key.
                mHandler.removeMessages(10001);
                // The restore branch needs a non-empty cached list. An empty box with nothing
                // cached falls to the else branch and schedules a search for empty text.
                if (TextUtils.isEmpty(s) && viewModel.unfilteredProjects != null && viewModel.unfilteredProjects.size() > 0) {
                    //输入框无内容的时候，表示不搜索
                    synchronized (viewModel.loadLock) {
                        // The flag stays true until handleMessage clears it just before the next
                        // delayed search.
                        viewModel.ignoreResults.set(true);
                        viewModel.isEmpty.set(false);
                        viewModel.items.clear();
                        viewModel.createProjectItem(viewModel.unfilteredProjects);
                        viewModel.lastProjects = viewModel.unfilteredProjects;
                        viewModel.searchKey = null;
                        // Setting true re-enables load-more through the hasMoreData observer
                        // registered above.
                        viewModel.uiEvents.hasMoreData.setValue(true);
                    }
                } else {
                    //延迟200毫秒后搜索
                    Message message = Message.obtain();
                    message.what = 10001;
                    // The obj only needs to be non-null to pass the check in handleMessage.
                    message.obj = s.toString();
                    mHandler.sendMessageDelayed(message, 200);
                }
            }
        });
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    private long backClickTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // backClickTime starts at 0, so the first press always shows the toast. With presses at t
        // and t+800 ms the app exits; a press at t+1500 ms only shows the toast again and restarts
        // the window.
        if ((currentTime - backClickTime) > 1000) {// 如果距离上次点击大于1秒，就更新时间
            backClickTime = currentTime;
            ToastUtils.showShort("再按一次退出");
        } else { // 否则就退出
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    public ProjectViewModel initViewModel() {
        /**
         * 使用自定义的ViewModelFactory来创建ViewModel
         */
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(ProjectViewModel.class);
    }


    /**
     * 显示下拉菜单的PopupWindow
     */
    private void showPopupWindow() {
      // Inflated with no parent, so the root's layout params are ignored; size() below sets the
      // width.
      View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_project_op_more, null, false);
      contentView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A tap anywhere on the menu content restarts the refresh and then dismisses the popup.
          binding.twinklingRefreshLayout.startRefresh();
          if (mPopWindow != null){
            mPopWindow.dissmiss();
          }
        }
      });
      // The popup is 160 dp wide and wraps its content vertically; it drops below the title's
      // more-menu view, offset 0 px horizontally and 3 px down.
      mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
              .setView(contentView)
              .size(CommonUIUtils.dp2px(getActivity(), 160.0f),
                      ViewGroup.LayoutParams.WRAP_CONTENT)
              .setOutsideTouchable(true)
              .create().showAsDropDown(binding.cabTitle.getMoreMenu(), 0, 3);
    }

}
