/*
 * A dialog fragment base that builds its content from a data-binding layout and connects it to an
 * mvvmhabit view model. shouldCreateView picks one of two paths. By default, onCreateDialog
 * inflates the layout into an AlertDialog and runs the setup chain there; onCreateView then
 * returns null, so the framework skips onViewCreated. When a subclass returns true, onCreateView
 * inflates the binding and onViewCreated runs the same chain. The chain binds the view model,
 * observes its UI events (loading dialog, navigation, finish, back), runs initData and then
 * initViewObservable, and registers the RxBus. onDestroyView undoes that, and onStart sizes the
 * window.
 */
package unnamed;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solmerio.middle.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.utils.UIUtil;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * V is the generated binding type and VM the view model type; initViewDataBinding reads VM by
 * position (type argument index 1), so the order of the two parameters matters.
 */
public abstract class BaseBindingDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxDialogFragment  {
    protected VM viewModel;
    protected V binding;
    /**
     * Cached from initVariableId so refreshLayout can rebind the same layout variable later.
     */
    private int variableId;
    /**
     * Created on the first showDialog call and reused for every later one.
     */
    private LoadingDialog progressDialog;
    /**
     * Called with the AlertDialog right after it is built and before the view model is set up;
     * never called when shouldCreateView returns true.
     */
    protected abstract void configureDialog(AlertDialog dialog);
    /**
     * @return 布局ID
     */
    public abstract int initContentView();

    /**
     * @return 初始化VariableId
     */
    public abstract int initVariableId();

    /**
     * @return 初始化ViewModel的id
     */
    public VM initViewModel() {
        // Returning null makes initViewDataBinding create the view model from the VM type argument
        // instead.
        return null;
    }

    /**
     * 描述: 是否能返回/返回键监听 例如不能返回, 不拦截返回键则判断为false return super.onBackPressed();
     *
     * @return true 不允许使用返回键 false 允许使用返回键
     */
    public boolean isBackPressed() {
        return false;
    }

    /**
     * 描述:数据初始化，与UI无关的代码写在这里，不能操作控件
     */
    public void initParam() {

    }

    /**
     * 描述: 初始化数据 可以调用ObservableField的set赋值, 赋值后UI自动更新
     */
    public void initData() {

    }

    /**
     * 描述: 初始化界面观察者 ViewModel的UI数据变化
     */
    public void initViewObservable() {

    }

    /**
     * false builds the dialog in onCreateDialog from the binding; true makes onCreateView supply
     * the view and leaves the dialog to the framework default.
     */
    protected boolean shouldCreateView(){
        return false;
    }

    /**
     * Uses a fresh transaction and no tag; show commits the transaction itself.
     */
    public static void showDialogFragment(FragmentManager supportFragmentManager, BaseBindingDialogFragment dialogFragment ) {
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        dialogFragment.show(ft, null);
    }
    /**
     * 设置宽度和高度 在onStart中调用
     */
    protected void setDialogWindowSize(){
        // getDialog() must be non-null here, which is why this runs from onStart rather than
        // earlier.
        Window window = getDialog().getWindow();
        int margin = getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr);
        int screenSize[] = UIUtil.getScreenSize(getActivity());
        // Width is the screen width minus the side margin twice, e.g. 1080 px with a 40 px margin
        // gives 1000 px; the height wraps the content.
        window.setLayout(screenSize[0] - margin * 2, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any binding or view model exists, so overrides must not touch binding or
        // viewModel.
        initParam();
        //页面数据初始化方法

    }

    /**
     * 创建对话框
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only one of the two creation paths runs; this one defers to the plain framework dialog.
        if (shouldCreateView()) {
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the AlertDialog hosts the root view through setView.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), initContentView(), null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // At this point binding is set but viewModel is still null, so configureDialog can only
        // touch the dialog and the views.
        configureDialog(dialog);
        // The order matters: the view model must exist before its events are observed, initData
        // runs before initViewObservable, and registerRxBus comes last because it dereferences
        // viewModel.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
        return dialog;
    }

    /**
     * 创建视图
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (shouldCreateView()) {
            binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
            // The view path makes the dialog cancelable, with no configureDialog hook to change
            // that.
            this.setCancelable(true);
            return binding.getRoot();
        }
        // Returning null keeps the AlertDialog's own content, and the framework then does not call
        // onViewCreated.
        return null;
    }
    /**
     * 描述: 页面销毁回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Messenger registrations for the view model are dropped first, then its RxBus
        // subscriptions, and then the binding is detached from its views.
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) viewModel.removeRxBus();
        if (binding != null) {
            binding.unbind();
        }
    }

    public void onBackPressed() {
    }

    /**
     * 描述: 刷新布局
     */
    public void refreshLayout() {
        if (viewModel != null) {
            // Re-setting the same variable makes the bound expressions evaluate again; nothing
            // happens if no view model has been created yet.
            binding.setVariable(variableId, viewModel);
        }
    }

    //注册ViewModel与View的契约UI回调事件
    protected void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                // Each observer uses this fragment as its lifecycle owner, so events arrive only
                // while the fragment is active and the observers are removed when it is destroyed.
                showDialog(title);
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The event map carries the target class under CLASS and an optional Bundle under
                // BUNDLE; a null map would throw here.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // Here the target is given as a fragment's canonical name, which
                // startContainerActivity hands to BaseContainerActivity.
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startContainerActivity(canonicalName, bundle);
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Finishes the host activity, not only this dialog.
                getActivity().finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // The back press goes to the host activity, not to this fragment's own
                // onBackPressed.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Optional; when set, onDismiss notifies it after the framework has handled the dismissal.
     */
    private BaseDialogFragment.DialogFragmentListener dialogListener;

    public void setDialogFragmentListener(BaseDialogFragment.DialogFragmentListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * DialogInterface.OnDismissListener implementation.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dialogListener != null) {
            dialogListener.onDismiss(dialog);
        }
    }
    public void showDialog(String title) {
        // An existing loading dialog is reused: its message is replaced and it is shown again.
        if (progressDialog != null) {
            progressDialog.setMsg(title);
            progressDialog.show();
        } else {
            // The loading dialog is attached to the host activity, so getActivity() must be
            // non-null when the show event arrives.
            progressDialog = new LoadingDialog(getActivity(), title);
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        // Does nothing if no loading dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }
    /**
     * 跳转页面
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // The bundle's entries are merged into the intent's own extras; a null bundle adds
        // nothing.
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转容器页面
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // Unlike startActivity, the bundle is nested whole under the "bundle" key, and the
        // fragment name goes under "fragment".
        Intent intent = new Intent(getContext(), BaseContainerActivity.class);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }
    @Override
    public void onStart()
    {
        // The window is sized after super.onStart, which shows the dialog, and again on every
        // restart.
        super.onStart();

        // 配置对话框的大小
        setDialogWindowSize();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Reached only on the view path; there the setup chain runs in the same order as in
        // onCreateDialog.
        super.onViewCreated(view, savedInstanceState);
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding();
        //私有的ViewModel与View的契约事件回调逻辑
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    private void initViewDataBinding() {
        variableId = initVariableId();
        // A subclass's initViewModel result takes priority over the reflective default.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // The reflection only works when the concrete class directly extends this one with
            // real type arguments. For example, DialogTeamInviteFragment resolves to
            // TeamInviteViewModel; an indirect subclass falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];//获取当前类的范型类（VM）
            } else {
                modelClass = BaseViewModel.class;
            }
            // ViewModelProviders scopes the instance to this fragment, so the same view model is
            // returned after a configuration change.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(variableId, viewModel);
        //让ViewModel拥有View的生命周期感应
        binding.setLifecycleOwner(this);
        // The view model is registered to receive this fragment's lifecycle callbacks.
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);

        // getArguments() is assigned to viewModel.e after the lifecycle wiring; it is null when no
        // arguments were set.
        viewModel.e = (getArguments());
    }
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Uses the default provider factory scoped to the given fragment.
        return ViewModelProviders.of(fragment).get(cls);
    }


}
