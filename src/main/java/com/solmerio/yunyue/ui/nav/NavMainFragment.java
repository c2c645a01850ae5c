/*
 * Drives the user's navigation page. It draws the signed-in user's avatar and turns each
 * NavViewModel command into a dialog, background work or a screen launch. initData loads the
 * avatar through Glide as a circle, and refreshCommand reruns it. initViewObservable subscribes to
 * the command events. Clearing the cache and logging out first ask for confirmation through
 * showNavDialog and act only when the callback reports button 1. The fingerprint command starts
 * verification with fingerprintCallback, which records a successful check in shared preferences
 * for the current user.
 */
package com.solmerio.yunyue.ui.nav;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.FragmentYunyueNavBinding;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.ui.download.DownloadSettingFragment;
import com.solmerio.yunyue.ui.nav.viewmodel.NavViewModel;
import com.solmerio.yunyue.ui.setting.AppThemeSettingFragment;
import com.solmerio.yunyue.utils.DataCleanManager;
import com.solmerio.yunyue.utils.HeadBitmapCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import unnamed.FingerprintCallback;
import unnamed.FingerprintVerifyManager;
import unnamed.Messenger;
import unnamed.RxSchedulers;
import unnamed.SimpleDialogFragment;
import unnamed.SpManager;

public class NavMainFragment extends BaseYunYueFragment<FragmentYunyueNavBinding, NavViewModel> {
    /**
     * Only a successful check writes state: a true flag under the current user's phone number
     * followed by "_BIOMETRICPROMPT_FLAG". A missing enrollment opens a dialog, and every other
     * outcome only shows a toast.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            Toast.makeText(getActivity(), getString(R.string.bfp_success), Toast.LENGTH_SHORT).show();
            SpManager.getInstance().commit(viewModel.getCurrentUserPhone()+ "_BIOMETRICPROMPT_FLAG",true);
        }

        @Override
        public void onFailed() {
            Toast.makeText(getActivity(), getString(R.string.bfp_failure), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onUsepwd() {
            Toast.makeText(getActivity(), getString(R.string.bfp_use_pwd), Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onNoneEnrolled() {
            // The dialog cannot be dismissed by back or an outside touch. Its negative button
            // opens the system fingerprint enrollment settings, and its positive button only
            // closes it.
            new AlertDialog.Builder(getContext())
                    .setTitle(getString(R.string.bfp_alert))
                    .setMessage(getString(R.string.bfp_please_enroll))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.bfp_go_settings), (DialogInterface dialog, int which)->{
                            // 引导用户到设置中去进行设置
                        openEnrollSettings(dialog,which);
                    })
                    .setPositiveButton(getString(R.string.bfp_cancel), (DialogInterface dialog, int which)->{
                        dialog.dismiss();
                    })
                    .create().show();
        }

        private void openEnrollSettings(DialogInterface dialog, int which) {
            Intent intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                startActivity(intent);
        }

        @Override
        public void onCancel() {
            Toast.makeText(getActivity(), getString(R.string.bfp_canceled), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onHwUnavailable() {
            Toast.makeText(getActivity(), getString(R.string.bfp_hardware_is_unavailable), Toast.LENGTH_SHORT).show();
        }

    };
    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();
        if(UserSession.currentUser!=null){
            if(TextUtils.isEmpty(UserSession.currentUser.getAvatar())){
                String name = UserSession.currentUser.getReal_name();
                if(TextUtils.isEmpty(name)){
                    Glide.with(getActivity())
                            .load(R.drawable.bg_head_default)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.ivImg);
                }else{
                    Bitmap bitmap = HeadBitmapCache.getInstance().getHeadBitmap(name);
                    Glide.with(getActivity())
                            .load(bitmap)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.ivImg);
                }
            }else{
                Glide.with(getActivity())
                        .load(UserSession.currentUser.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(new BitmapDrawable(getResources(),
                                        HeadBitmapCache.getInstance().getHeadBitmap(UserSession.currentUser.getReal_name()))))
                        .into(binding.ivImg);
            }
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_nav;
    }

    /**
     * Obtaining the view model through ViewModelProviders with the app factory ties it to this
     * fragment's lifecycle, so the same instance survives configuration changes.
     */
    @Override
    public NavViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        //使用ViewModelProviders来创建我们需要的ViewModel
        return ViewModelProviders.of(this, factory).get(NavViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.commands.clearCacheCommand.observe(this, new Observer(){
            private void onClearCacheChoice(int which) {
                // Only which == 1 starts clearing. Any other button value closes the dialog
                // without work.
                if(which == 1){
                    showDialog("");
                    // The clearing runs inside Observable.create composed with
                    // RxSchedulers.schedulersTransformer, so that transformer decides the thread
                    // for the work and for the observer below.
                    Observable.create(new ObservableOnSubscribe<Object>(){
                        @Override
                        public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                            viewModel.clearDownload();
                            DataCleanManager.clearAllCache(CommonApplication.application);
                            // Only onNext is emitted, so dismissDialog normally runs from onNext.
                            // An exception thrown by either clear step is routed by RxJava to
                            // onError instead.
                            emitter.onNext(true);
                        }
                    }).compose(RxSchedulers.schedulersTransformer())
                            .subscribe(new io.reactivex.Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object o) {
                                    try {
                                        // Both success and error recompute the cache size, so the
                                        // shown value matches what remains even after a partial
                                        // clear. Catching the exception here keeps dismissDialog
                                        // reachable.
                                        viewModel.cacheSize.set(DataCleanManager.getTotalCacheSize(CommonApplication.application));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // This no-payload message is sent only after a successful
                                    // clear, not from onError.
                                    Messenger.getDefault().sendNoMsg("UI_ASSET_DOWNLOAD_DEL_ALL");
                                    dismissDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        viewModel.cacheSize.set(DataCleanManager.getTotalCacheSize(CommonApplication.application));
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    dismissDialog();
                                }

                                @Override
                                public void onComplete() {
                                    dismissDialog();
                                }
                            });
                }


            }

            @Override
            public void onChanged(@Nullable Object o) {
                showNavDialog("\u662f\u5426\u6e05\u9664\u7f13\u5b58", "\u53d6\u6d88", "\u786e\u5b9a", (which)-> {
                    onClearCacheChoice(which);
                        });
            }
        });
        viewModel.commands.logoutCommand.observe(this, new Observer() {
            private void onLogoutChoice(int which) {
                // The logout request is sent only when which == 1.
                if(which == 1){
                    viewModel.requestNetLogout();
                }
            }

            @Override
            public void onChanged(@Nullable Object o) {
                showNavDialog("\u662f\u5426\u9000\u51fa\u767b\u5f55", "\u53d6\u6d88", "\u6ce8\u9500", (which)-> {
                    onLogoutChoice(which);
                        });
            }
        });
        viewModel.commands.downloadSettingCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The null check skips the launch while the fragment is not attached to an
                // activity.
                if(getActivity()!=null){
                    startContainerActivity(DownloadSettingFragment.class.getCanonicalName());
                }

            }
        });
        viewModel.commands.fingerprintCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //生物指纹
                if(getActivity()!=null){
                    // Only build() is called and no reference to the manager is kept. The builder
                    // receives the callback above, the primary color, and the Android P option.
                    new FingerprintVerifyManager.Builder(getActivity())
                            .enableAndroidP(true)
                            .callback(fingerprintCallback)
                            .fingerprintColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                            .build();
                }

            }
        });
        viewModel.commands.themeSettingCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if(getActivity()!=null){
                    startContainerActivity(AppThemeSettingFragment.class.getCanonicalName());
                }

            }
        });
        viewModel.commands.refreshCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Rerunning initData reloads the avatar from UserSession.currentUser.
                initData();
            }
        });
    }
    /**
     * The left text labels the negative button and the right text the positive one. Touching
     * outside does not cancel the dialog. buttonCallback receives the pressed button's value,
     * which callers compare with 1.
     */
    public void showNavDialog(String desc, String left, String right,  SimpleDialogFragment.ButtonClickListener buttonCallback){
        SimpleDialogFragment.DialogParams params = new SimpleDialogFragment.DialogParams(getContext())
                .setDescription(desc)
                .setNegativeButtonText(left)
                .setCanceledOnTouchOutside(false)
                .setPositiveButtonText(right);
        SimpleDialogFragment.show(getFragmentManager(),params,buttonCallback);
    }
}
