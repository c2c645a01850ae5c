/*
 * Shows the detail page for one asset: an image, a playable stream (video or audio) or a
 * placeholder for any other type, with tabs for comments and file info below. initData reads the
 * asset from the arguments and binds it to the view model, initBaseInfo builds the media area for
 * the asset type, and initFragmentAndTab creates the two child tabs. initViewObservable then
 * reacts to view-model events, which open dialogs, switch to another asset or version, and pull a
 * graffiti frame from the video at a comment's timecode. For non-audio streams, commenting uses an
 * overlay pinned below the video; its height comes from the video's bottom edge and the measured
 * keyboard height. assetDataBind, jzVideo and jzDataSource are replaced together whenever the
 * shown asset changes, and the graffiti frame stored in commentBitmap is reused when the overlay
 * opens while paused on that frame.
 */
package com.solmerio.yunyue.ui.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.ijk.JZMediaIjk;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.zhouwei.library.CustomPopWindow;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.YunYueApplication;
import com.solmerio.yunyue.binding.ViewDateCover;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.jzvideo.JzvdPlayListener2;
import com.solmerio.yunyue.common.jzvideo.MyJzvdStd;
import com.solmerio.yunyue.common.utils.CommonUIUtils;
import com.solmerio.yunyue.common.utils.InputMethodManagerUtils;
import com.solmerio.yunyue.common.utils.ScreenRotateUtils;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.CommentDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailBinding;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;
import com.solmerio.yunyue.utils.AssetTypeHelper;
import com.solmerio.yunyue.utils.MediaMetadataRetrieverWarp;
import com.solmerio.yunyue.utils.SoftInput;
import com.solmerio.yunyue.utils.keyboardheight.KeyboardHeightObserver;
import com.solmerio.yunyue.wight.AdvancedDoodleView;
import com.solmerio.yunyue.wight.CommentIndicatorView;
import com.solmerio.yunyue.wight.ViewWrapper;
import com.wanglu.photoviewerlibrary.PhotoViewer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseBindingDialogFragment;
import io.reactivex.functions.Consumer;
import unnamed.DataBindingAdapter;
import unnamed.DocDownloadSettingDialog;
import unnamed.DocSettingDialog;
import unnamed.InputDialogFragment;
import unnamed.LogUtils;
import unnamed.AndroidSchedulers;
import unnamed.Messenger;
import unnamed.RxSchedulers;
import unnamed.BackgroundSchedulers;
import unnamed.ShareLinkPagerAdapter;
import unnamed.SimpleTextWatcher;
import unnamed.StringUtils;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.VersionSelectDialogFragment;
import unnamed.GraffitiDrawer;
import unnamed.MediaTimeline;

/**
 * Besides being the page, it receives three callbacks: a version picked in
 * VersionSelectDialogFragment, device rotation from ScreenRotateUtils for automatic fullscreen,
 * and keyboard height changes.
 */
public class DetailFragment extends BaseYunYueFragment<FragmentYunyueDetailBinding, DetailViewModel>
        implements VersionSelectDialogFragment.VersionItemClickListener, ScreenRotateUtils.OrientationChangeListener, KeyboardHeightObserver {

    /**
     * Holds the comment list fragment first and the info fragment second; the reload paths walk
     * this list and match by type, not by position.
     */
    private List<Fragment> mFragments;
    private List<String> titlePager;
    private InputDialogFragment inputCommentEditDialogFragment;
    /**
     * Draft text for the plain comment dialog, kept across dialog openings through onTextChanged
     * and cleared once a comment event arrives.
     */
    private String commentStr = "";
    /**
     * Present only when the page is opened with a project list; its presence enables the share
     * list panel and the download variant of the settings dialog, and hides the status label when
     * status changes are not allowed.
     */
    private ArrayList<BaseProject> baseProjects;
    /**
     * Becomes true only when the open animation ends and false when the close animation ends, so
     * it stays at its old value while the panel is moving.
     */
    private boolean shareListOpenFlag = false;
    /**
     * Set by the graffiti seek so that the next onStatePause hides the player's bottom controls
     * once; onStatePause clears it again.
     */
    private boolean commentTimeSeekFlag = false;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Repeat toggle state; each press of the repeat button flips it and copies it into
     * jzDataSource.looping.
     */
    private AtomicBoolean videoRepeatPlay = new AtomicBoolean(false);
    private SensorManager mSensorManager;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener; // 重力感应
    private ViewWrapper wrapper;
    private boolean commenting = false;
    private AssetDataBind assetDataBind;
    private List<CommentDataBind> commentDataBinds;
    /**
     * Set to 1 by back presses, the fullscreen button and player events 1, 2, 4 and 6; only
     * orientationChange puts it back to 0, when the rotation already matches the screen mode.
     * While it is 1, rotation neither enters nor leaves fullscreen.
     */
    private int userControlScreenType = 0; // 1 用户控制，0 非用户控制
    /**
     * Built in initBaseInfo for streams only and null for other asset types.
     */
    private JZDataSource jzDataSource;
    /**
     * Points at binding.jzVideo only while a stream is shown; initBaseInfo releases the player and
     * sets this to null before it sets up a new asset.
     */
    private MyJzvdStd jzVideo;
    /**
     * Keyboard visibility seen by the previous layout pass, so a change from hidden to shown can
     * be detected.
     */
    boolean isVisiableForLast = false;
    /**
     * The decor view listener added by addOnSoftKeyBoardVisibleListener; onDestroyView removes it
     * together with decorView.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;
    private View decorView;
    /**
     * Pending graffiti frame extraction; a new graffiti event disposes it before starting another,
     * and the success handler sets it back to null.
     */
    private Disposable subscribe;
    /**
     * Maps a quality label to a playable url; JZDataSource keeps its order, which is why the
     * highest quality is inserted last and picked with currentUrlIndex.
     */
    private LinkedHashMap<String, String> videoListMap;
    /**
     * Inflated on the first overlay show and then only hidden and shown, so its listeners and the
     * keyboard layout listener are set up once.
     */
    private View editVideoCommentView;
    /**
     * Geometry shared by the overlay sizing code: videoBottom comes from initViewPosition, and the
     * keyboard and status bar heights come from the decor layout listener.
     */
    private ScreenParams params = new ScreenParams();
    /**
     * Tool, color and text of the overlay; it outlives each overlay show, so choices persist until
     * a comment is issued.
     */
    private EditVideoParams editVideoParams = new EditVideoParams();
    private AdvancedDoodleView advancedDoodleView;
    /**
     * Raw video frame from the last graffiti event, kept for the overlay; the player state
     * callbacks and onDestroyView recycle it.
     */
    private Bitmap commentBitmap;
    /**
     * Timecode in milliseconds of commentBitmap; a comment made over that frame is posted at this
     * time instead of the player position.
     */
    private long commentTimeCode;
    /**
     * Main-thread handler given to the player; onDestroyView clears its queue so no pending player
     * callback runs against released views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Disposable intervalDisposable;

    private void intervalControlScreenType() {
    }

    private void stopIntervalControlScreenType() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Scoped to this fragment and created through the application-wide factory.
     */
    @Override
    public DetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(DetailViewModel.class);
    }

    /**
     * Lets the host activity hide the keyboard on its own again; hosts that are not
     * BaseContainerActivity are left alone.
     */
    private void autoHideInputView() {
        if (getActivity() instanceof BaseContainerActivity){
            ((BaseContainerActivity) getActivity()).setAutoHideInputView(true);
        }
    }

    /**
     * Turns off the host's own keyboard hiding while the comment overlay needs the keyboard;
     * disMissEditVideoCommentView turns it back on.
     */
    private void disHideInputView() {
        if (getActivity() instanceof BaseContainerActivity){
            ((BaseContainerActivity) getActivity()).setAutoHideInputView(false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // FRAGMENT_CONTENT carries the asset and FRAGMENT_CONTENT2 the optional project list; the
        // same bundle is later passed to both tabs.
        Bundle bundle = getArguments();
        if (bundle != null) {
            assetDataBind = (AssetDataBind) bundle.getSerializable("FRAGMENT_CONTENT");
            baseProjects = (ArrayList<BaseProject>) bundle.getSerializable("FRAGMENT_CONTENT2");
            // The page cannot work without an asset, so the host activity is closed and nothing
            // below is set up.
            if (assetDataBind == null) {
                getActivity().finish();
                return;
            }
        }
        binding.setAdapter(new DataBindingAdapter());
        binding.setAssetDataBind(assetDataBind);
        viewModel.setAssetDataBind(assetDataBind);
        viewModel.setBaseProjects(baseProjects);
        // The project list must be set on the view model before this call, since it is passed in
        // just above.
        viewModel.warpShareList();
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener(); // 重力感应

        binding.imbtPlay.setOnClickListener(onVideoControlClickListener);
        binding.imbtRepeatPlay.setOnClickListener(onVideoControlClickListener);
        binding.imbtFpsPlay.setOnClickListener(onVideoControlClickListener);
        binding.imbtScreen.setOnClickListener(onVideoControlClickListener);
        binding.btnActionBarBack.setOnClickListener(onPageControlClickListener);
        binding.btnActionBarMenu.setOnClickListener(onPageControlClickListener);
        // The share list starts pushed 110dp above its place with a fully transparent background;
        // translateOpenShareList animates it down to 0.
        if (baseProjects != null) {
            binding.llShareList.setVisibility(View.VISIBLE);
            binding.llShareList.setTranslationY(CommonUIUtils.dip2px(getActivity(), -110));
            binding.llShareList.getBackground().setAlpha(0);
        } else {
            binding.llShareList.setVisibility(View.GONE);
        }
        wrapper = new ViewWrapper(binding.llShareList);
        // Tapping a head on the timeline finds the comment with the same id, closes any open
        // overlay and gives the comment to the view model, which in turn can emit graffitiEvent
        // for it.
        binding.commentView.setListener(new CommentIndicatorView.onHeadImageClickListener() {
            @Override
            public void onHeadImageClick(CommentIndicatorView.HeadInfo headInfo) {
                if (commentDataBinds != null && commentDataBinds.size() > 0) {
                    for (int i = 0; i < commentDataBinds.size(); i++) {
                        // commentDataBinds is filled by commentView(List); before that list
                        // arrives, taps do nothing.
                        if (headInfo.uuid == commentDataBinds.get(i).getCommentId()) {
                            disMissEditVideoCommentView();
                            viewModel.handleTimeCode(commentDataBinds.get(i));
                            break;
                        }
                    }
                }
            }
        });
        // The media area is built before the tabs so that jzVideo already exists if a tab calls
        // back into commentView.
        initBaseInfo();
        initFragmentAndTab(bundle);
    }

    private void initFragmentAndTab(Bundle bundle) {
        mFragments = new ArrayList<>();
        // The comment list keeps a reference to this fragment so it can send comments back through
        // the two commentView methods.
        DetailCommentListFragment detailFragmentA = new DetailCommentListFragment();
        Fragment detailFragmentB = new DetailInfoFragment();
        detailFragmentA.setArguments(bundle);
        detailFragmentA.setDetailFragment(this);
        detailFragmentB.setArguments(bundle);
        mFragments.add(detailFragmentA);
        mFragments.add(detailFragmentB);

        titlePager = new ArrayList<>();
        titlePager.add("评论");
        titlePager.add("文件信息");
        ShareLinkPagerAdapter pageAdapter = new ShareLinkPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        // A limit of 2 keeps both tabs alive, so the reload paths can call fetchData on each of
        // them directly.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pageAdapter);
        // 设置Tab随ViewPager联动
        binding.tabs.setupWithViewPager(binding.viewPager);
        // 使用TabLayout和ViewPager相关联
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        // The edit bar closes an open share list first and then shows either the drawing overlay
        // or the plain comment dialog.
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (baseProjects != null && shareListOpenFlag) {
                    translateCloseShareList();
                }
                showInputDialog();
            }
        });
    }

    /**
     * For a non-audio stream the drawing overlay replaces the dialog and showEditVideoCommentView
     * returns true; for any other asset the plain dialog opens with the saved draft.
     */
    private void showInputDialog() {
        if(showEditVideoCommentView()){ // 显示视频编辑评论信息
            return;
        }
        InputDialogFragment.Builder builder = new InputDialogFragment.Builder(getActivity())
                .setCancelable(true)
                .setDescription(commentStr)
                .setHint("请输入回复")
                .setCanceledOnTouchOutside(true);
        inputCommentEditDialogFragment = InputDialogFragment.show(getFragmentManager(), builder, new InputDialogFragment.InputCallback() {

            @Override
            public void onClick(String input) {
                // The result comes back through commentEvent, which clears the draft and closes
                // this dialog.
                viewModel.requestIssueComment(assetDataBind, input);
            }

            @Override
            public void onTextChanged(String input) {
                commentStr = input;
            }

            @Override
            public void onCreateDialog(EditText editText) {
                // The 300 ms delay lets the dialog window attach before focus is asked for and the
                // keyboard is shown; without it the keyboard request can arrive before the
                // EditText is on screen.
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //使EditText获取到焦点
                        editText.findFocus();
                        editText.setFocusable(true);
                        editText.requestFocus();
                        //显示软键盘
                        InputMethodManagerUtils.showInput(getContext(), editText);
                    }
                }, 300);
            }

            @Override
            public void onDismiss() {
                // Runs 50 ms after the dismissal and hides the keyboard only if SoftInput still
                // reports it showing.
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (SoftInput.softShowing(getActivity())) {
                            InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                        }
                    }
                }, 50);
            }
        });
    }

    /**
     * The status icon goes on the left and the arrow on the right; setCompoundDrawables draws with
     * each drawable's bounds, so setBounds must come first or nothing shows.
     */
    private void initLableStatus() {
        binding.tvLabelStatus.setVisibility(View.VISIBLE);
        int icon = ViewDateCover.label2Icon(assetDataBind.getLabel());
        Drawable satusDrawable = getResources().getDrawable(icon);
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.arrow_down);
        satusDrawable.setBounds(0, 0, satusDrawable.getMinimumWidth(), satusDrawable.getMinimumHeight());
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        binding.tvLabelStatus.setText(ViewDateCover.label2String(assetDataBind.getLabel()));
        binding.tvLabelStatus.setCompoundDrawables(satusDrawable, null, arrowDrawable, null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only an asset of type "image" opens the full-screen viewer, with Glide as its loader;
        // for other types the event only closes the share list.
        viewModel.events.imageClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object v) {
                if (baseProjects != null && shareListOpenFlag) {
                    translateCloseShareList();
                }
                if (TextUtils.equals("image", AssetTypeHelper.assetDataBindHelp(assetDataBind))) {
                    PhotoViewer viewer = PhotoViewer.INSTANCE;
                    viewer.setClickSingleImg(assetDataBind.getImgUrl(), binding.ivImage);
                    viewer.setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                        @Override
                        public void show(ImageView imageView, String url) {
                            Glide.with(imageView.getContext()).load(url).into(imageView);
                        }
                    });
                    viewer.start(DetailFragment.this);
                }
            }
        });
        viewModel.events.statusPopupEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object v) {
                showPopupWindow();
            }
        });
        // Applies the new label to the asset, redraws the status text and icons as initLableStatus
        // does, then sends UI_REFRESH_MAIN so other screens can redraw with the new status.
        viewModel.events.labelEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String v) {
                if (!TextUtils.equals(v, assetDataBind.getLabel())) {
                    assetDataBind.setLabel(v);
                }
                int icon = ViewDateCover.label2Icon(assetDataBind.getLabel());
                Drawable satusDrawable = getResources().getDrawable(icon);
                Drawable arrowDrawable = getResources().getDrawable(R.drawable.arrow_down);
                satusDrawable.setBounds(0, 0, satusDrawable.getMinimumWidth(), satusDrawable.getMinimumHeight());
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                binding.tvLabelStatus.setText(ViewDateCover.label2String(assetDataBind.getLabel()));
                binding.tvLabelStatus.setCompoundDrawables(satusDrawable, null, arrowDrawable, null);
                Messenger.getDefault().sendNoMsg("UI_REFRESH_MAIN");
            }
        });
        viewModel.events.inputDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object v) {
                showInputDialog();
            }
        });
        // Runs after a comment is issued: its head is added to the timeline, both drafts are
        // cleared, and the dialog and overlay are closed.
        viewModel.events.commentEvent.observe(this, new Observer<CommentDataBind>() {
            @Override
            public void onChanged(@Nullable CommentDataBind commentDataBind) {
                commentView(commentDataBind);
                commentStr = "";
                dismissInputCommentEditDialogFragment();
                editVideoParams.commentText = "";
                disMissEditVideoCommentView();
            }
        });
        // The dialog receives the view model and the current asset, and a pick comes back through
        // onVersionItemClick.
        viewModel.events.versionListEvent.observe(this, new Observer<List<AssetDataBind>>() {
            @Override
            public void onChanged(@Nullable List<AssetDataBind> assetDataBinds) {
                VersionSelectDialogFragment dialogFragment = new VersionSelectDialogFragment();
                dialogFragment.setAssetDataBinds(assetDataBinds);
                dialogFragment.setCurrentAssetDataBind(assetDataBind);
                dialogFragment.setYYViewModel(viewModel);
                dialogFragment.setVersionItemClickListener(DetailFragment.this::onVersionItemClick);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), dialogFragment);
            }
        });
        // Goes back to the first tab and makes both tabs fetch again for the current asset.
        viewModel.events.reloadTabsEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object v) {
                if (mFragments != null) {
                    binding.viewPager.setCurrentItem(0);
                    for (int i = 0; i < mFragments.size(); i++) {
                        if (mFragments.get(i) instanceof DetailCommentListFragment) {
                            ((DetailCommentListFragment) mFragments.get(i)).setAssetDataBind(assetDataBind);
                            ((DetailCommentListFragment) mFragments.get(i)).fetchData();
                        }

                        if (mFragments.get(i) instanceof DetailInfoFragment) {
                            ((DetailInfoFragment) mFragments.get(i)).setAssetDataBind(assetDataBind);
                            ((DetailInfoFragment) mFragments.get(i)).fetchData();
                        }
                    }
                }
            }
        });
        // A null document is ignored; with a project list the download variant opens with the
        // asset's download permission, otherwise the plain settings dialog.
        viewModel.events.docSettingEvent.observe(this, new Observer<UpdatedDoc>() {

            @Override
            public void onChanged(@Nullable UpdatedDoc updatedDoc) {
                if (updatedDoc == null)
                    return;
                if (baseProjects != null) {
                    DocDownloadSettingDialog docDownloadSettingDialog = new DocDownloadSettingDialog();
                    docDownloadSettingDialog.setUpdatedDoc(updatedDoc);
                    docDownloadSettingDialog.setYYViewModel(viewModel);
                    docDownloadSettingDialog.setCanDown(assetDataBind.isCanDown());
                    BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), docDownloadSettingDialog);
                } else {
                    DocSettingDialog docSettingDialog = new DocSettingDialog();
                    docSettingDialog.setUpdatedDoc(updatedDoc);
                    docSettingDialog.setYYViewModel(viewModel);
                    BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), docSettingDialog);
                }
            }
        });

        viewModel.events.titleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                binding.tvTitle.setText(title);
            }
        });
        // Goes through the toolbar back button so both back paths share one handler.
        viewModel.events.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.btnActionBarBack.performClick();
            }
        });
        // Shows a comment's graffiti: a frame is taken from the video at the comment's timecode on
        // a worker, the paths are drawn on a copy for the poster, and the player is moved to that
        // time.
        viewModel.events.graffitiEvent.observe(this, new Observer<MediaTimeline>() {
            @Override
            public void onChanged(@Nullable MediaTimeline mediaTimeline) {
                if (jzVideo != null) {
                    hideTestBitmap();
                    // Only one extraction runs at a time; a newer event cancels the older one so
                    // an earlier frame cannot overwrite a later poster.
                    if (subscribe != null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                        subscribe = null;
                    }
                    // One-slot holder so the worker can hand the unpainted frame to the
                    // main-thread consumer beside the painted one.
                    final Bitmap[] frame = new Bitmap[1];
                    subscribe = Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                    Bitmap result = null;
                                    MTDownload mtDownload = assetDataBind.getMtDownload();
                                    int experimentCount = 0;
                                    // A downloaded copy makes the retriever force the original
                                    // source.
                                    boolean forceOriginal = (mtDownload != null ? true : false);
                                    // Tries up to 11 times: experimentCount is 1 after the first
                                    // try and the loop stops once it reaches 11 or a frame comes
                                    // back.
                                    do {
                                        result = MediaMetadataRetrieverWarp.getBitmap(getContext(), (String) jzDataSource.getCurrentUrl(), mediaTimeline.getTimecode(), forceOriginal);
                                        experimentCount++;
                                    } while (result == null && experimentCount <= 10);
                                    if (result == null) {
                                        emitter.onError(new IllegalArgumentException());
                                    } else {
                                        // The raw frame and its timecode are stored on the main
                                        // thread when the poster is delivered.
                                        // showEditVideoCommentView reuses this unpainted frame,
                                        // while the poster gets the copy with the graffiti drawn
                                        // on it.
                                        frame[0] = result;
                                        emitter.onNext(GraffitiDrawer.drawGraffiti(result, mediaTimeline.getPaths()));
                                        emitter.onComplete();
                                    }
                                }
                            }
                    ).compose(RxSchedulers.schedulersTransformer())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    subscribe = null;
                                    // The fragment may have left its activity while the frame was
                                    // being read; in that case nothing is shown.
                                    if (getActivity() == null || isDetached()) {
                                        return;
                                    }
                                    commentTimeCode = mediaTimeline.getTimecode();
                                    commentBitmap = frame[0];
                                    // A time such as "00:01:23" has a zero hour, so "01:23" is
                                    // shown; "01:02:03" is shown in full, and a time with fewer
                                    // than three parts is shown as it is.
                                    String[] times = mediaTimeline.getTime().split(":");
                                    if (times.length > 2) {
                                        if (StringUtils.equals(times[0], "00")) {
                                            binding.tvCurrentTime.setText(times[1] + ":" + times[2]);
                                            binding.tvCurrentTimeBt.setText(times[1] + ":" + times[2]);
                                        } else {
                                            setTvTime(binding.tvCurrentTime, mediaTimeline.getTime(), binding.tvCurrentTimeBt, mediaTimeline.getTime());
                                        }
                                    } else {
                                        binding.tvCurrentTime.setText(mediaTimeline.getTime());
                                        binding.tvCurrentTimeBt.setText(mediaTimeline.getTime());
                                    }
                                    // The poster shows the painted frame, while commentBitmap
                                    // keeps the unpainted frame for the drawing overlay.
                                    Glide.with(getContext()).load(bitmap).into(jzVideo.posterMtyy);
                                    showTestBitmap(bitmap);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            });
                    // In states other than 7 and 0 the player is sought directly, except in 8 and
                    // -1, where only the bottom controls are hidden. In 7 and 0 the position goes
                    // into seekToInAdvance instead and is applied when playback next starts. Every
                    // other path sets commentTimeSeekFlag and calls goOnPlayOnPause, so the next
                    // onStatePause hides the bottom controls once.
                    if (jzVideo.state != 7 && jzVideo.state != 0) {
                        if (jzVideo.state != 8 && jzVideo.state != -1) {
                            jzVideo.seekto(mediaTimeline.getTimecode());
                            if (jzVideo.mediaInterface != null && jzVideo.mediaInterface.isPlaying()) {
                                commentTimeSeekFlag = true;
                                Jzvd.goOnPlayOnPause();
                            } else {
                                commentTimeSeekFlag = true;
                                Jzvd.goOnPlayOnPause();
                            }
                        }
                        jzVideo.bottomContainer.setVisibility(View.INVISIBLE);
                    } else {
                        commentTimeSeekFlag = true;
                        jzVideo.seekToInAdvance = mediaTimeline.getTimecode();
                        Jzvd.goOnPlayOnPause();
                        jzVideo.bottomContainer.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        viewModel.events.pageIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Opens the main screen at the tab index sent by the view model.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("FRAGMENT_INDEX", integer);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The value sent is ignored; each event flips the panel's current state.
        viewModel.events.shareListToggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (shareListOpenFlag) {
                    translateCloseShareList();
                } else {
                    translateOpenShareList();
                }
            }
        });
        // Switches only when the uuid differs, so sending the current asset again does not reload
        // the player or the tabs; unlike onVersionItemClick, it copies no permissions.
        viewModel.events.assetEvent.observe(this, new Observer<AssetDataBind>() {
            @Override
            public void onChanged(@Nullable AssetDataBind assetDataBind) {
                if (!DetailFragment.this.assetDataBind.getAssetUuid().equals(assetDataBind.getAssetUuid())) {
                    if (shareListOpenFlag) {
                        translateCloseShareList();
                    }
                    DetailFragment.this.assetDataBind = assetDataBind;
                    binding.setAssetDataBind(assetDataBind);
                    viewModel.setAssetDataBind(assetDataBind);
                    initBaseInfo();
                    if (mFragments != null) {
                        binding.viewPager.setCurrentItem(0);
                        for (int i = 0; i < mFragments.size(); i++) {
                            if (mFragments.get(i) instanceof DetailCommentListFragment) {
                                ((DetailCommentListFragment) mFragments.get(i)).setAssetDataBind(assetDataBind);
                                ((DetailCommentListFragment) mFragments.get(i)).fetchData();
                            }
                            if (mFragments.get(i) instanceof DetailInfoFragment) {
                                ((DetailInfoFragment) mFragments.get(i)).setAssetDataBind(assetDataBind);
                                ((DetailInfoFragment) mFragments.get(i)).fetchData();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        setIsNeedAddOnBackPressedListener(true);
        super.onAttach(activity);
    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling it after the dialog is gone
     * is harmless.
     */
    public void dismissInputCommentEditDialogFragment() {
        if (inputCommentEditDialogFragment != null && inputCommentEditDialogFragment.getDialog() != null
            && inputCommentEditDialogFragment.getDialog().isShowing()) {
            inputCommentEditDialogFragment.dismiss();
        }
    }

    /**
     * The comment overlay is always closed first. Without user control, the back press is
     * forwarded to the container activity and reported as handled; otherwise it is left unhandled
     * and user control of the screen mode is recorded.
     */
    @Override
    protected boolean onBackPressed(boolean userControl) {
        disMissEditVideoCommentView();
        if (!userControl && getActivity() != null) {
            ((BaseContainerActivity) getActivity()).onBackPressed(userControl);
            return true;
        } else {
            userControlScreenType = 1;
            intervalControlScreenType();
            return false;
        }
    }

    /**
     * Releases what the player and the window still hold: queued handler messages, the player's
     * handler and listener, the decor layout listener, the comment frame and the rotation
     * listener.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        if (jzVideo != null) {
            jzVideo.setMainHandler(null);
            jzVideo.setJzvdPlayListener(null);
        }
        if (decorView != null && onGlobalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            onGlobalLayoutListener = null;
            decorView = null;
        }
        recycleCommentBitmap();
        if (onGlobalLayoutListener != null && decorView != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            onGlobalLayoutListener = null;
            decorView = null;
        }
        // Clears the rotation callback so this fragment stops getting orientationChange calls.
        ScreenRotateUtils.getInstance(getActivity().getApplicationContext()).setOrientationChangeListener(null);

    }

    private void hideTestBitmap() {
    }

    private void showTestBitmap(Bitmap bitmap) {
    }

    /**
     * Ignores a pick of the shown asset. A new pick takes its version uuid from its document and
     * keeps the current asset's status, download and version permissions, then reloads the page
     * the same way assetEvent does.
     */
    @Override
    public void onVersionItemClick(final AssetDataBind assetDataBind) {
        if (!this.assetDataBind.getAssetUuid().equals(assetDataBind.getAssetUuid())) {
            assetDataBind.setVersionUuid(assetDataBind.getUpdatedDoc().getVersionUuid());
            assetDataBind.setCanStatus(this.assetDataBind.isCanStatus());
            assetDataBind.setCanDown(this.assetDataBind.isCanDown());
            assetDataBind.setCanVersion(this.assetDataBind.isCanVersion());
            DetailFragment.this.assetDataBind = assetDataBind;
            binding.setAssetDataBind(assetDataBind);
            viewModel.setAssetDataBind(assetDataBind);
            initBaseInfo();
            if (mFragments != null) {
                binding.viewPager.setCurrentItem(0);
                for (int i = 0; i < mFragments.size(); i++) {
                    if (mFragments.get(i) instanceof DetailCommentListFragment) {
                        ((DetailCommentListFragment) mFragments.get(i)).setAssetDataBind(assetDataBind);
                        ((DetailCommentListFragment) mFragments.get(i)).fetchData();
                    }
                    if (mFragments.get(i) instanceof DetailInfoFragment) {
                        ((DetailInfoFragment) mFragments.get(i)).setAssetDataBind(assetDataBind);
                        ((DetailInfoFragment) mFragments.get(i)).fetchData();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the media area for the current assetDataBind. Any running player is released first
     * so that two players never play at once, and the stored comment list is cleared because it
     * belongs to the previous asset.
     */
    private void initBaseInfo() {
        if (jzVideo != null) {
            Jzvd.releaseAllVideos();
            jzVideo = null;
            jzDataSource = null;
        }

        if (commentDataBinds != null) {
            commentDataBinds.clear();
        }

        // The label stays hidden when it is empty, or when a project list is present but status
        // changes are not allowed.
        if (StringUtils.isEmpty(assetDataBind.getLabel())) {
            binding.tvLabelStatus.setVisibility(View.GONE);
        } else if (baseProjects != null && !assetDataBind.isCanStatus()) {
            binding.tvLabelStatus.setVisibility(View.GONE);
        } else {
            initLableStatus();
        }

        String assetType = AssetTypeHelper.assetDataBindHelp(assetDataBind);
        switch (assetType) {
            case "image":
                binding.llTimeBt.setVisibility(View.GONE);
                binding.rlVideoControl.setVisibility(View.GONE);
                binding.jzVideo.setVisibility(View.GONE);
                binding.flImage.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(assetDataBind.getThumbUrl())) {
                    // Loads the thumbnail in full size on a background thread; submit().get()
                    // blocks, so it must stay off the main thread. The thumbnail then serves as
                    // placeholder while the full image loads.
                    Observable.create(new ObservableOnSubscribe<Drawable>() {
                        @Override
                        public void subscribe(ObservableEmitter<Drawable> emitter) throws Exception {
                            Drawable drawable = Glide.with(getActivity())
                                    .load(assetDataBind.getThumbUrl())
                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            assetDataBind.setDrawable(drawable);
                            emitter.onNext(drawable);
                            emitter.onComplete();
                        }
                    }).subscribeOn(BackgroundSchedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Drawable>() {
                                @Override
                                public void accept(Drawable drawable) throws Exception {
                                    // The fragment may have left its activity while the thumbnail
                                    // was loading, so nothing is drawn then.
                                    if (getActivity() != null && !isDetached()) {
                                        if (!TextUtils.isEmpty(assetDataBind.getImgUrl())) {
                                            Glide.with(binding.ivImage.getContext())
                                                    .load(assetDataBind.getImgUrl())
                                                    .apply(new RequestOptions()
                                                            .transforms(new CenterInside())
                                                            .placeholder(assetDataBind.getDrawable()))
                                                    .into(binding.ivImage);
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                // When the thumbnail fails, the full image loads with the no_data
                                // placeholder instead.
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (getActivity() != null && !isDetached()) {
                                        Glide.with(binding.ivImage.getContext())
                                                .load(assetDataBind.getImgUrl())
                                                .apply(new RequestOptions()
                                                        .transforms(new CenterInside())
                                                        .placeholder(R.drawable.no_data))
                                                .into(binding.ivImage);
                                    }
                                }
                            });

                } else {
                    // With no thumbnail url, the full image loads straight away with the same
                    // placeholder as the error path.
                    Glide.with(binding.ivImage.getContext())
                            .load(assetDataBind.getImgUrl())
                            .apply(new RequestOptions()
                                    .transforms(new CenterInside())
                                    .placeholder(R.drawable.no_data))
                            .into(binding.ivImage);

                }

                break;
            // Stream setup: the player is bound, the time labels are reset to 00:00, player
            // callbacks are wired to the controls under the video, the url map is built and
            // preloading starts.
            case "stream":
                jzVideo = binding.jzVideo;
                binding.llTimeBt.setVisibility(View.VISIBLE);
                setTvTime(binding.tvCurrentTimeBt, "00:00", binding.tvAllTimeBt, "00:00");
                setTvTime(binding.tvCurrentTime, "00:00", binding.tvAllTime, "00:00");
                jzVideo.setMainHandler(mHandler);
                jzVideo.setJzvdPlayListener(new JzvdPlayListener2() {
                    // True while the user drags the seek bar, so progress ticks do not overwrite
                    // the time set by onSeekbar.
                    boolean isSeeking = false;

                    @Override
                    public void onProgress(int progress, long current, long duration) {
                        // A current position of 0 is skipped, so the label keeps its last value
                        // until playback moves.
                        if (current != 0) {
                            if (!isSeeking) {
                                String timeCurrent = JZUtils.stringForTime(current);
                                // Only changed text is written, since progress fires much more
                                // often than the shown second changes.
                                if (!TextUtils.equals(timeCurrent, binding.tvCurrentTime.getText().toString())) {
                                    setTvTime(binding.tvCurrentTime, timeCurrent, binding.tvCurrentTimeBt, timeCurrent);
                                    if (editVideoCommentView != null && editVideoCommentView.getVisibility() == View.VISIBLE) {
                                        ((TextView) editVideoCommentView.findViewById(R.id.tv_select_current_time)).setText(timeCurrent);
                                    }
                                }
                            }
                        }

                        String timeTotal = JZUtils.stringForTime(duration);
                        if (!TextUtils.equals(timeTotal, binding.tvAllTime.getText().toString())) {
                            setTvTime(binding.tvAllTime, timeTotal, binding.tvAllTimeBt, timeTotal);
                            if (editVideoCommentView != null && editVideoCommentView.getVisibility() == View.VISIBLE) {
                                ((TextView) editVideoCommentView.findViewById(R.id.tv_select_full_time)).setText(timeTotal);
                            }
                        }
                    }

                    // Each state below except pause recycles the graffiti frame, since that frame
                    // only stays valid while the player rests paused on it.
                    @Override
                    public void onStateNormal() {
                        setTvTime(binding.tvCurrentTime, "00:00", binding.tvCurrentTimeBt, "00:00");
                        binding.imbtPlay.setBackgroundResource(R.drawable.jz_play1);
                        binding.imbtPlay.setContentDescription("播放");
                        recycleCommentBitmap();
                    }

                    @Override
                    public void onSeekbarStatus(boolean isSeeking) {
                        this.isSeeking = isSeeking;
                    }

                    @Override
                    public void onStatePreparing() {
                        binding.imbtPlay.setBackgroundResource(R.drawable.jz_pause1);
                        binding.imbtPlay.setContentDescription("暂停");
                        recycleCommentBitmap();
                    }

                    @Override
                    public void onStatePlaying() {
                        binding.imbtPlay.setBackgroundResource(R.drawable.jz_pause1);
                        binding.imbtPlay.setContentDescription("暂停");
                        recycleCommentBitmap();
                        // 关闭编辑控制弹框
                        disMissEditVideoCommentView();
                    }

                    @Override
                    public void onStatePause() {
                        binding.imbtPlay.setBackgroundResource(R.drawable.jz_play1);
                        binding.imbtPlay.setContentDescription("播放");
                        // Consumes the flag set by the graffiti seek, hiding the bottom controls
                        // once after that pause.
                        if (commentTimeSeekFlag) {
                            commentTimeSeekFlag = false;
                            jzVideo.bottomContainer.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onStateError() {
                        binding.imbtPlay.setBackgroundResource(R.drawable.jz_play1);
                        binding.imbtPlay.setContentDescription("播放");
                        recycleCommentBitmap();
                    }

                    @Override
                    public void onStateAutoComplete() {
                        binding.imbtPlay.setBackgroundResource(R.drawable.jz_play1);
                        binding.imbtPlay.setContentDescription("播放");
                        // At the end the current time is shown equal to the total.
                        setTvTime(binding.tvCurrentTime, (String) binding.tvAllTime.getText(), binding.tvCurrentTimeBt, binding.tvAllTime.getText());
                        recycleCommentBitmap();
                    }

                    @Override
                    public void onClick(int eventId) {
                        videoFullControl(eventId);
                    }

                    @Override
                    public void onSeekbar(String time) {
                        binding.tvCurrentTime.setText(time);
                        binding.tvCurrentTimeBt.setText(time);
                    }
                });
                binding.rlVideoControl.setVisibility(View.VISIBLE);
                binding.jzVideo.setVisibility(View.VISIBLE);
                binding.flImage.setVisibility(View.GONE);
                // Qualities go in from lowest to highest: 360, 540, 720, then 1080. If only 360
                // and 720 exist, the map holds two entries, currentUrlIndex becomes 1, and
                // playback starts at the 720 url.
                videoListMap = new LinkedHashMap<>();
                //设置清晰度地址
                if (assetDataBind.getCoverAssetBean() != null) {
                    if (!TextUtils.isEmpty(assetDataBind.getCoverAssetBean().getH264_360())) {
                        videoListMap.put("标清", getCacheVideoPath(assetDataBind.getCoverAssetBean().getH264_360()));
                    }
                    if (!TextUtils.isEmpty(assetDataBind.getCoverAssetBean().getH264_540())) {
                        videoListMap.put("普清", getCacheVideoPath(assetDataBind.getCoverAssetBean().getH264_540()));
                    }
                    if (!TextUtils.isEmpty(assetDataBind.getCoverAssetBean().getH264_720())) {
                        videoListMap.put("高清", getCacheVideoPath(assetDataBind.getCoverAssetBean().getH264_720()));
                    }
                    if (!TextUtils.isEmpty(assetDataBind.getCoverAssetBean().getH264_1080_best())) {
                        videoListMap.put("超清", getCacheVideoPath(assetDataBind.getCoverAssetBean().getH264_1080_best()));
                    }
                    // With none of the four qualities, the original url is used under the 高清
                    // label, and only if it is not empty.
                    if (videoListMap.size() == 0) {
                        String videoUrl = assetDataBind.getCoverAssetBean().getOriginal_url();
                        if (!TextUtils.isEmpty(videoUrl)) {
                            videoListMap.put("高清", getCacheVideoPath(videoUrl));
                        }
                    }
                    // 设置快进快退速度
                    Jzvd.PROGRESS_DRAG_RATE = 2.0f;
                    jzDataSource = new JZDataSource(videoListMap, assetDataBind.getTitle());
                    jzDataSource.looping = false;
                    jzDataSource.currentUrlIndex = videoListMap.size() - 1;
                }
                // A downloaded file replaces every url with one local path, so there is only one
                // entry to choose.
                if (assetDataBind.getMtDownload() != null) {
                    videoListMap.clear();
                    videoListMap.put("高清", assetDataBind.getMtDownload().getFilePath());
                    jzDataSource = new JZDataSource(videoListMap, assetDataBind.getTitle());
                    jzDataSource.looping = false;
                }
                if (isAudio()) {
                    Glide.with(this).load(R.drawable.audio_bg2).into((binding.jzVideo).posterImageView);
                    // The objects marker tells MyJzvdStd whether to play as audio or as other
                    // media; audio also hides the fullscreen button.
                    jzDataSource.objects = new Integer[]{MyJzvdStd.AUDIO};
                    binding.imbtScreen.setVisibility(View.INVISIBLE);
                } else {
                    Glide.with(this).load(assetDataBind.getImgUrl()).into((binding.jzVideo).posterImageView);
                    jzDataSource.objects = new Integer[]{MyJzvdStd.OTHER};
                    binding.imbtScreen.setVisibility(View.VISIBLE);
                }

                // When no url was found, an empty 高清 entry is added so setUp still gets a current
                // url.
                if (jzDataSource.getCurrentUrl() == null) {
                    jzDataSource.urlsMap.put("高清", "");
                }
                // Sets up the player in screen mode 0 with the Ijk engine;
                // onVideoControlClickListener casts mediaInterface to JZMediaIjk because of this
                // class.
                binding.jzVideo.setUp(jzDataSource, 0, JZMediaIjk.class);
                // setUp之后开始预加载
                binding.jzVideo.startVideoAfterPreloading();
                // Measures the control bar once it is laid out, since the overlay is positioned
                // from its edges.
                initViewPosition();
                break;
            // Any other type shows a fixed placeholder image that fills and crops the whole image
            // area.
            default:
                binding.llTimeBt.setVisibility(View.GONE);
                binding.rlVideoControl.setVisibility(View.GONE);
                binding.jzVideo.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = binding.ivImage.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.ivImage.setLayoutParams(layoutParams);
                binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivImage.setImageResource(R.drawable.unbekenntnis_png);
                break;
        }

    }

    /**
     * Every quality url is sent through the application's proxy, so the player never receives the
     * raw remote url.
     */
    private String getCacheVideoPath(String videoUrl) {
        return YunYueApplication.getProxy(getActivity()).getProxyUrl(videoUrl, false);
    }

    /**
     * Runs once after layout. If the control bar's bottom edge lies within 50px below 36% of the
     * real screen height, that bottom becomes videoBottom; otherwise its top edge is used. For
     * example, on a 2000px screen the mark is 720: a bottom of 760 is taken, a bottom of 900 is
     * not.
     */
    private void initViewPosition() {
        binding.rlVideoControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                System.out.println("已经完成绘制，干你要干的事情");
                binding.rlVideoControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int bottom = binding.rlVideoControl.getBottom();
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                int screenHeight = dm.heightPixels;
                float screen_10 = screenHeight * 0.36F;
                if (bottom > screen_10 && Math.abs(bottom - screen_10) < 50) {
                    // 底部的
                    params.videoBottom = bottom;
                } else {
                    // 顶部的
                    params.videoBottom = binding.rlVideoControl.getTop();
                }
            }
        });
    }

    /**
     * True only when fileType is set and contains "audio"; an empty type counts as not audio.
     */
    private boolean isAudio() {
        String fileType = assetDataBind.getFileType();
        return TextUtils.isEmpty(fileType) || !fileType.contains("audio") ? false : true;
    }

    /**
     * Enters fullscreen from rotation only when the screen mode is not 1, the user has not taken
     * control, and at least 2 seconds have passed since the last automatic change; that time is
     * static, so it is shared by all players.
     */
    private void changeScreenFullLandscape(float x) {
        if (jzVideo == null)
            return;
        if (jzVideo.screen != 1 // 非全屏状态
                && userControlScreenType == 0 // 非用户操控
                && (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime) > 2000) { // 2秒之后
            if (baseProjects != null && shareListOpenFlag) {
                translateCloseShareList();
            }
            jzVideo.autoFullscreen(x);
            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
        }
    }

    /**
     * Leaves fullscreen from rotation only when the screen mode is 1 and the user has not taken
     * control.
     */
    private void changeScrenNormal() {
        if (jzVideo == null)
            return;
        if (jzVideo.screen == 1 // 已经是全屏状态
                && userControlScreenType == 0) { // 不是用户操控
            jzVideo.autoQuitFullscreen(); // 强制退出全屏
        }
    }

    /**
     * Handles player button events. Event 1 opens document settings and event 2 the comment input,
     * each after leaving screen mode 1 and after a 50 ms delay. Events 1, 2, 4 and 6 mark the user
     * as in control of the screen mode, and other ids change nothing.
     */
    public void videoFullControl(int eventId) {
        if (baseProjects != null && shareListOpenFlag) {
            translateCloseShareList();
        }
        switch (eventId) {
            case 1:
                if (jzVideo.screen == 1) {
                    Jzvd.backPress();
                }
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.events.docSettingEvent.setValue(assetDataBind.getUpdatedDoc());
                    }
                }, 50);
                userControlScreenType = 1;
                intervalControlScreenType();
                break;
            case 2:
                if (jzVideo.screen == 1) {
                    Jzvd.backPress();
                }
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showInputDialog();
                    }
                }, 50);
                userControlScreenType = 1;
                intervalControlScreenType();
                break;
            case 4:
            case 6:
                userControlScreenType = 1;
                intervalControlScreenType();
                break;
            default:

                break;
        }
    }

    /**
     * Recycles and drops the graffiti frame; safe to call repeatedly because it is null
     * afterwards.
     */
    private void recycleCommentBitmap() {
        if (commentBitmap != null) {
            commentBitmap.recycle();
            commentBitmap = null;
        }
    }

    /**
     * Opens the status choices as a drop-down 20px below the status label; the popup is kept in
     * mCustomPopWindow so a choice can close it.
     */
    private void showPopupWindow() {
        //顶部主要View布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.percent_status_content_view, null, false);
        //处理popWindow 显示内容
        handleLogic(contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(binding.tvLabelStatus, 0, 20);

    }


    /**
     * Each choice closes the popup and sends one status string to the view model. tv_delete has no
     * case of its own, so it sends "none".
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                    mCustomPopWindow = null;
                }
                String status = "none";
                switch (v.getId()) {
                    case R.id.tv_needs_review:
                        status = "in_progress";
                        break;
                    case R.id.tv_complete:
                        status = "needs_review";
                        break;
                    case R.id.tv_approved:
                        status = "approved";
                        break;
                }
                viewModel.requestChangeMaterialStatus(assetDataBind, status);
            }
        };

        contentView.findViewById(R.id.tv_needs_review).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_complete).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_approved).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(listener);
    }

    /**
     * Automatic screen changes apply only to non-audio media, when no comment is being edited,
     * while a player is current and in state 5 or 6, and never in screen mode 2.
     */
    @Override
    public void orientationChange(int rotation) {
        if (!isAudio() && !commenting) {
            if (Jzvd.CURRENT_JZVD != null && (jzVideo.state == 5 || jzVideo.state == 6)) {
                if (jzVideo.screen == 2) return;
                // Rotations from 45 to 315 degrees count as tilted, and 0 to 44 or above 315 as
                // upright. Rotating to 90 in screen mode 0 enters fullscreen; rotating to 10 in
                // mode 1 leaves it.
                if (rotation >= 45 && rotation <= 315 && jzVideo.screen == 0) {
                    changeScreenFullLandscape(ScreenRotateUtils.orientationDirection);
                } else if (((rotation >= 0) && (rotation < 45) || rotation > 315) && jzVideo.screen == 1) {
                    changeScrenNormal();
                } else if (rotation >= 45 && rotation <= 315 && jzVideo.screen == 1) {
                    userControlScreenType = 0;
                } else if (((rotation >= 0) && (rotation < 45) || rotation > 315) && jzVideo.screen == 0) {
                    userControlScreenType = 0;
                }
            }
        }
    }

    /**
     * Guards both panel animations; a request made while one is running is dropped, not queued.
     */
    private boolean isAnim = false;

    public void translateOpenShareList() {
        if (isAnim)
            return;
        // Starts from the current offset, so opening from the initial -110dp slides the full
        // distance down to 0.
        float start = binding.llShareList.getTranslationY();
        ObjectAnimator animX = ObjectAnimator.ofFloat(binding.llShareList, "translationY", start, 0);
        animX.setDuration(300);
        animX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The background turns partly visible when the slide begins and goes back to
                // transparent only after closing finishes.
                binding.llShareList.getBackground().setAlpha(119);
                isAnim = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                shareListOpenFlag = true;
                isAnim = false;
            }
        });
        animX.start();
    }

    public void translateCloseShareList() {
        if (isAnim)
            return;
        // Closing always animates from 0 to -110dp, regardless of the panel's current offset.
        ObjectAnimator animX = ObjectAnimator.ofFloat(binding.llShareList, "translationY", 0, CommonUIUtils.dip2px(getActivity(), -110));
        animX.setDuration(300);
        animX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.llShareList.getBackground().setAlpha(0);
                shareListOpenFlag = false;
                isAnim = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnim = true;
            }
        });
        animX.start();
    }

    /**
     * Pairs with onResume: the accelerometer listener is removed, saved progress is cleared, and
     * playback is paused while the page is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        JZUtils.clearSavedProgress(getContext(), null);
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The accelerometer feeds Jzvd's automatic fullscreen listener at normal sensor rate until
        // onPause removes it.
        int sensorType = Sensor.TYPE_ACCELEROMETER;
        Sensor mSensor = mSensorManager.getDefaultSensor(sensorType);
        mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Measures the keyboard on each layout pass of the decor view. Example: decor height 2340 and
     * visible frame height 1400 give a ratio near 0.6, below 0.8, so the keyboard counts as
     * visible; with an 80px status bar the keyboard height is 2340 - 1400 - 80 = 860.
     */
    public void addOnSoftKeyBoardVisibleListener() {
        decorView = getActivity().getWindow().getDecorView();
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取主窗体的可见区域大小
                decorView.getWindowVisibleDisplayFrame(rect);
                //比较可见区域和手机高度，键盘弹起来肯定比手机整体高度小
                int rootInvisibleHeight = rect.bottom - rect.top;
                int rootHeight = decorView.getHeight();
                UserSession.displayHeight = rootHeight;
                double rate = rootInvisibleHeight / (double) rootHeight;
                boolean isVisiable = rate < 0.8 ? true : false;
                int screenHeight = rootHeight;
                int statusBarHeight = 0;
                try {
                    // The status bar height is read from the platform's internal dimension by
                    // reflection; if that fails, it stays 0 and the keyboard height comes out that
                    // much larger.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object o = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(o).toString());
                    statusBarHeight = getActivity().getResources().getDimensionPixelSize(x);
                    UserSession.statusBarHeight = statusBarHeight;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //获取键盘高度
                int keyboardHeight = screenHeight - rootInvisibleHeight - statusBarHeight;
                // && binds tighter than ||, so this runs when the keyboard has just appeared or
                // the measured height differs from the stored one; the overlay is then resized.
                if (isVisiable && isVisiable != isVisiableForLast || keyboardHeight != UserSession.keyboardHeight) {
                    UserSession.keyboardHeight = keyboardHeight;
                    Log.i("keyboardHeight", UserSession.keyboardHeight + "");
                    Log.i("displayHeight", UserSession.displayHeight + "");
                    Log.i("statusBarHeight", UserSession.statusBarHeight + "");
                    params.keyboardHeight = UserSession.keyboardHeight;
                    params.statusBarHeight = UserSession.statusBarHeight;
                    chargeEditVideoHeight(UserSession.keyboardHeight);
                }
                isVisiableForLast = isVisiable; //注意改变isVisiableForLast的值
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Height equals screen height minus videoBottom minus keyboard height plus 5, and another 20dp
     * less when the comment timeline is shown. For example 2340 - 760 - 860 + 5 = 725. Nothing
     * happens while the overlay is hidden.
     */
    private synchronized void chargeEditVideoHeight(int keyboardHeight) {
        if (editVideoCommentView != null && editVideoCommentView.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editVideoCommentView
                    .getLayoutParams();
            if (binding.commentView.getVisibility() == View.VISIBLE) {
                layoutParams.height = (int) (UserSession.displayHeight - params.videoBottom - keyboardHeight - CommonUIUtils.dip2px(getActivity(), 20) + 5);
            } else {
                layoutParams.height = (int) (UserSession.displayHeight - params.videoBottom - keyboardHeight) + 5;
            }
            editVideoCommentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds one new comment to the timeline, only for non-audio streams. The first head makes the
     * timeline visible and sets its length before adding.
     */
    public void commentView(CommentDataBind commentDataBind) {
        if (StringUtils.equals(AssetTypeHelper.assetDataBindHelp(assetDataBind), "stream")) {
            String fileType = assetDataBind.getFileType();
            if (!TextUtils.isEmpty(fileType) && !fileType.contains("audio")) {
                if (binding.commentView.getVisibility() == View.GONE) {
                    initCommentView();
                    binding.commentView.setVisibility(View.VISIBLE);
                }
                CommentIndicatorView.HeadInfo headInfo = new CommentIndicatorView.HeadInfo();
                headInfo.uuid = commentDataBind.getCommentId();
                // The part after the last colon is dropped, so a timecode such as "00:01:05:12"
                // becomes 65000 ms.
                headInfo.currentProgress = getTime(commentDataBind.getTimecode(), ":");
                headInfo.bitmapUrl = commentDataBind.getHeadImgUrl();
                headInfo.name = commentDataBind.getName();
                binding.commentView.addHeadInfo(headInfo);
            }
        }
    }

    /**
     * Sets the timeline frame color from the theme and its length in milliseconds. The length
     * comes from the cover asset's duration; without a cover asset it comes from the download, and
     * when that parses to 0 it is read from the file.
     */
    private void initCommentView() {
        if (ThemeUtils.isEnableThemeDark(getActivity())) {
            binding.commentView.setmFrameColor(getResources().getColor(R.color.colorText_D));
        } else {
            binding.commentView.setmFrameColor(getResources().getColor(R.color.colorTextSecondary_L));
        }
        if (assetDataBind.getCoverAssetBean() != null) {
            // The part after the last dot is dropped, so "00:02:30.500" gives 150000 ms.
            long duration = getTime(assetDataBind.getCoverAssetBean().getDuration(), ".");
            binding.commentView.setMaxProgress(duration);
        } else {
            long duration = getTime(assetDataBind.getMtDownload().getDuration(), ".");
            if (duration == 0) {
                try {
                    String ringDuring = MediaMetadataRetrieverWarp.getRingDuring(assetDataBind.getMtDownload().getFilePath()); //毫秒
                    binding.commentView.setMaxProgress(Long.parseLong(ringDuring));
                    LogUtils.d("ringDuring:" + ringDuring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.commentView.setMaxProgress(duration);
            }
        }

    }

    /**
     * Counts the keyboard as shown when the visible frame ends more than 100dp above the root's
     * bottom; at density 3 that is 300px.
     */
    private boolean isKeyboardShown(View rootView) {
        final int SOFT_KEY_BOARD_MIN_HEIGHT = 100;

        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        /** heightDiff表示窗体的可见高度与根布局高度的差值 */
        int heightDiff = rootView.getBottom() - r.bottom;
        /** 如果heightDiff大于100dp则意味着软键盘显示了 */
        return heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT * dm.density;
    }

    /**
     * Turns "h:m:s", "m:s" or "s" into milliseconds after cutting the text at the last endTag.
     * Empty input gives 0, and more than three parts throws IllegalArgumentException. A
     * non-numeric part throws from Integer.parseInt, and so does a text without endTag, because
     * the cut index is then -1.
     */
    private long getTime(String milliSecond, String endTag) {
        if (StringUtils.isEmpty(milliSecond)) {
            return (long) 0;
        }
        milliSecond = milliSecond.substring(0, milliSecond.lastIndexOf(endTag));
        long allSecond = 0;
        String[] times = milliSecond.split(":");
        if (times.length == 3) {
            allSecond += Integer.parseInt(times[0]) * 60 * 60 * 1000;
            allSecond += Integer.parseInt(times[1]) * 60 * 1000;
            allSecond += Integer.parseInt(times[2]) * 1000;
        } else if (times.length == 2) {
            allSecond += Integer.parseInt(times[0]) * 60 * 1000;
            allSecond += Integer.parseInt(times[1]) * 1000;
        } else if (times.length == 1) {
            allSecond += Integer.parseInt(times[0]) * 1000;
        } else {
            throw new IllegalArgumentException();
        }
        return allSecond;
    }

    /**
     * Returns false for anything but a non-audio stream, so the caller falls back to the plain
     * dialog; otherwise it returns true. When the player is in state 5 or 6, it also builds a
     * drawing surface from a video frame before showing the overlay.
     */
    private boolean showEditVideoCommentView() {
        if (!StringUtils.equals(AssetTypeHelper.assetDataBindHelp(assetDataBind), "stream")) {
            return false;
        }
        String fileType = assetDataBind.getFileType();
        if (TextUtils.isEmpty(fileType) || fileType.contains("audio")) {
            return false;
        }
        // Reset so a comment never carries the time from a previous opening; it stays 0 when no
        // frame can be captured.
        currentPositionWhenPlaying = 0;
        if (Jzvd.CURRENT_JZVD != null) {
            if (jzVideo.state == 5 || jzVideo.state == 6) {
                // When paused on a shown graffiti poster, the stored frame and its timecode are
                // reused instead of capturing the live texture.
                if (jzVideo.state == 6 && jzVideo.posterMtyy.getVisibility() == View.VISIBLE && commentBitmap != null) {
                    LogUtils.a("currentPositionWhenPlaying:" + jzVideo.getCurrentPositionWhenPlaying());
                    LogUtils.a("commentTimeCode:" + commentTimeCode);
                    currentPositionWhenPlaying = commentTimeCode;
                    showTestBitmap(commentBitmap);
                    advancedDoodleView = new AdvancedDoodleView(getContext(), commentBitmap);
                    loadEditVideoParams();
                    binding.frameLayoutDoodleView.setVisibility(View.VISIBLE);
                    binding.frameLayoutDoodleView.addView(advancedDoodleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    // Pauses first so the captured frame and the reported position match.
                    Jzvd.goOnPlayOnPause();
                    currentPositionWhenPlaying = jzVideo.getCurrentPositionWhenPlaying();
                    if (currentPositionWhenPlaying > 0) {
                        // A position of 0 skips the capture, and the overlay opens with no drawing
                        // surface; issuing then sends text only.
                        Observable.create(new ObservableOnSubscribe<Bitmap>() {
                            @Override
                            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                if (jzVideo.textureView != null) {
                                    Bitmap bitmap = jzVideo.textureView.getBitmap();
                                    if (bitmap != null) {
                                        emitter.onNext(bitmap);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new IllegalArgumentException());
                                    }
                                } else {
                                    emitter.onError(new IllegalArgumentException());
                                }
                            }
                        }).doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Hands the capture's disposable to the view model.
                                viewModel.addSubscribe(disposable);
                            }
                        }).compose(RxSchedulers.schedulersTransformer())
                                .subscribe(new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap bitmap) throws Exception {
                                        showTestBitmap(bitmap);
                                        advancedDoodleView = new AdvancedDoodleView(getContext(), bitmap);
                                        loadEditVideoParams();
                                        binding.frameLayoutDoodleView.setVisibility(View.VISIBLE);
                                        binding.frameLayoutDoodleView.addView(advancedDoodleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                        ToastUtils.showShort("播放器初始化失败，请重试");
                                    }
                                });
                    }
                }
            }
        }

        // Hides the player controls behind the overlay; commenting also stops rotation from
        // changing the screen mode until the overlay closes.
        jzVideo.bottomContainer.setVisibility(View.INVISIBLE);
        commenting = true;
        if (editVideoCommentView == null) {
            editVideoCommentView = LayoutInflater.from(getActivity()).inflate(R.layout.edit_video_comment_view, null, false);
            editVideoCommentView.setOnClickListener(onEditVideoCommentViewClickListener);
            editVideoCommentView.findViewById(R.id.tv_cancel).setOnClickListener(onEditVideoCommentViewClickListener);
            editVideoCommentView.findViewById(R.id.tv_issue_comment).setOnClickListener(onEditVideoCommentViewClickListener);
            editVideoCommentView.findViewById(R.id.edit_ll_color).setOnClickListener(onEditVideoCommentViewClickListener);
            editVideoCommentView.findViewById(R.id.edit_ll_type).setOnClickListener(onEditVideoCommentViewClickListener);
            editVideoCommentView.findViewById(R.id.iv_image_arrow).setOnClickListener(onEditVideoCommentViewClickListener);
            editVideoCommentView.findViewById(R.id.iv_line).setOnClickListener(onEditVideoCommentViewClickListener);
            editVideoCommentView.findViewById(R.id.iv_rect).setOnClickListener(onEditVideoCommentViewClickListener);
            binding.frameLayoutDoodleView.setOnClickListener(onEditVideoCommentViewClickListener);
            TextView full = editVideoCommentView.findViewById(R.id.tv_select_full_time);
            TextView current = (TextView) editVideoCommentView.findViewById(R.id.tv_select_current_time);
            setTvTime(current, JZUtils.stringForTime(currentPositionWhenPlaying), full, binding.tvAllTime.getText());
            // Registered only on the first show, so one decor listener serves every later opening.
            addOnSoftKeyBoardVisibleListener();
            EditText editView = (EditText) editVideoCommentView.findViewById(R.id.et_comment);
            editView.setText(editVideoParams.commentText);
            editView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    editVideoParams.commentText = s.toString().trim();
                }
            });
            disHideInputView();
            // 键盘高度未知时，按屏幕高度的1/3估算
            int height = UserSession.keyboardHeight != 0 ? UserSession.keyboardHeight : 0;
            if (height == 0) {
                height = UserSession.displayHeight * 1 / 3;
                if (SoftInput.isNavigationBarShowing(getActivity())) {
                    height += SoftInput.getNavigationBarHeight(getActivity());
                }
            }
            if (binding.commentView.getVisibility() == View.VISIBLE) {
                // Same height rule as chargeEditVideoHeight but with the estimated keyboard
                // height, so the overlay has a size before the first measurement arrives. The
                // translation puts the overlay just below the video, 20dp lower when the timeline
                // is shown.
                binding.flBg.addView(editVideoCommentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UserSession.displayHeight - params.videoBottom - height - CommonUIUtils.dip2px(getActivity(), 20) + 5));
                editVideoCommentView.setTranslationY(params.videoBottom + CommonUIUtils.dip2px(getActivity(), 20));
            } else {
                binding.flBg.addView(editVideoCommentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UserSession.displayHeight - params.videoBottom - height) + 5);
                editVideoCommentView.setTranslationY(params.videoBottom);
            }
            InputMethodManagerUtils.showInput(getContext(), editView);
            // Reset so the new root listener waits for the keyboard to rise before treating a drop
            // as the signal to close.
            mKeyboardUp = false;
            // Each show adds a fresh root listener; it removes itself after one rise and fall of
            // the keyboard.
            setListenerToRootView();
        } else {
            // Later shows only unhide the overlay, restore the draft and refresh both time labels.
            editVideoCommentView.setVisibility(View.VISIBLE);
            ((EditText) editVideoCommentView.findViewById(R.id.et_comment)).setText(editVideoParams.commentText);
            TextView full = (TextView) editVideoCommentView.findViewById(R.id.tv_select_full_time);
            TextView current = (TextView) editVideoCommentView.findViewById(R.id.tv_select_current_time);
            setTvTime(current, JZUtils.stringForTime(currentPositionWhenPlaying), full, binding.tvAllTime.getText());
            disHideInputView();
            InputMethodManagerUtils.showInput(getContext(), editVideoCommentView.findViewById(R.id.et_comment));
            mKeyboardUp = false;
            setListenerToRootView();
        }

        return true;
    }

    /**
     * Timestamp in milliseconds sent with an overlay comment; showEditVideoCommentView sets it
     * each time the overlay opens.
     */
    private long currentPositionWhenPlaying = 0;

    private void setTvTime(TextView current, String currentStr, TextView full, CharSequence text) {
        current.setText(currentStr);
        full.setText(text);
    }

    /**
     * Undoes the overlay: the keyboard is hidden, the host's own keyboard hiding returns,
     * commenting ends and the color popup closes. The drawing surface is removed even when the
     * overlay itself is already hidden.
     */
    private void disMissEditVideoCommentView() {
        if (editVideoCommentView != null && editVideoCommentView.getVisibility() == View.VISIBLE) {
            InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
            autoHideInputView();
            editVideoCommentView.setVisibility(View.GONE);
            commenting = false;
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dissmiss();
                mCustomPopWindow = null;
            }
        }
        if (advancedDoodleView != null) {
            binding.frameLayoutDoodleView.removeView(advancedDoodleView);
            binding.frameLayoutDoodleView.setVisibility(View.GONE);
            advancedDoodleView = null;
        }
    }

    /**
     * The back button goes to the container with user control set; the menu button opens the
     * document settings through the same event the view model uses.
     */
    private View.OnClickListener onPageControlClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == binding.btnActionBarBack) {
                if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
                    ((BaseContainerActivity) getActivity()).onBackPressed(true);
                }
            } else if (v == binding.btnActionBarMenu) {
                viewModel.events.docSettingEvent.setValue(assetDataBind.getUpdatedDoc());
            }
        }
    };


    /**
     * The buttons below the video act on the player; every press also closes an open share list.
     * Play presses the player's own start button, and fullscreen does so only when there are urls.
     */
    private View.OnClickListener onVideoControlClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (baseProjects != null && shareListOpenFlag) {
                translateCloseShareList();
            }
            if (jzVideo != null) {
                if (view == binding.imbtPlay) {
                    jzVideo.startButton.performClick();
                } else if (view == binding.imbtScreen) {
                    // stopIntervalControlScreenType runs and user control is recorded before
                    // entering fullscreen, so rotation does not undo the change.
                    if (videoListMap != null && videoListMap.size() > 0) {
                        stopIntervalControlScreenType();
                        userControlScreenType = 1;
                        jzVideo.fullscreenButton.performClick();
                        InputMethodManagerUtils.hideInput(getContext(), view);
                    }
                } else if (view == binding.imbtRepeatPlay) {
                    videoRepeatPlay.set(!videoRepeatPlay.get());
                    if (videoRepeatPlay.get()) {
                        binding.imbtRepeatPlay.setBackgroundResource(R.drawable.bolang);
                    } else {
                        binding.imbtRepeatPlay.setBackgroundResource(R.drawable.bolangb);
                    }
                    // Looping is stored on the data source and also applied to the running Ijk
                    // engine, so it takes effect without restarting.
                    if (jzDataSource != null) {
                        jzDataSource.looping = videoRepeatPlay.get();
                        if (jzVideo.mediaInterface != null) {
                            ((JZMediaIjk) jzVideo.mediaInterface).loop();
                        }
                    }
                } else if (view == binding.imbtFpsPlay) {
                }
            }
        }
    };

    /**
     * Routes clicks inside the comment overlay: color picker, showing the shape tools, shape
     * choice, cancel, and issue.
     */
    private final View.OnClickListener onEditVideoCommentViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edit_ll_color:
                    showVideoEditColorPopupWindow(v);
                    break;
                case R.id.edit_ll_type:
                    if (editVideoCommentView != null) {
                        View view = editVideoCommentView.findViewById(R.id.ll_video);
                        if (view.getVisibility() == View.VISIBLE) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Line, arrow and rectangle map to types 0, 1 and 2; only the chosen icon shows
                // pressed, and the choice is pushed to the drawing surface at once.
                case R.id.iv_line:
                case R.id.iv_image_arrow:
                case R.id.iv_rect:
                    if (editVideoCommentView != null) {
                        ImageView line = (ImageView) editVideoCommentView.findViewById(R.id.iv_line);
                        ImageView ima = (ImageView) editVideoCommentView.findViewById(R.id.iv_image_arrow);
                        ImageView rect = (ImageView) editVideoCommentView.findViewById(R.id.iv_rect);
                        if (v == line) {
                            line.setImageResource(R.drawable.line_press);
                            ima.setImageResource(R.drawable.image_arrow_normal);
                            rect.setImageResource(R.drawable.rect_normal);
                            editVideoParams.type = 0;
                        } else if (v == ima) {
                            line.setImageResource(R.drawable.line_normal);
                            ima.setImageResource(R.drawable.image_arrow_press);
                            rect.setImageResource(R.drawable.rect_normal);
                            editVideoParams.type = 1;
                        } else if (v == rect) {
                            line.setImageResource(R.drawable.line_normal);
                            ima.setImageResource(R.drawable.image_arrow_normal);
                            rect.setImageResource(R.drawable.rect_press);
                            editVideoParams.type = 2;
                        }
                    }
                    loadEditVideoParams();
                    break;
                // Closes the overlay without sending; the draft text stays in editVideoParams.
                case R.id.tv_cancel:
                    disHideInputView();
                    InputMethodManagerUtils.hideInput(getContext(), v);
                    disMissEditVideoCommentView();
                    break;
                // Empty text is refused with a toast. With a drawing surface, the scaled bitmap,
                // its width and the drawn lines, rectangles and arrows are sent; without one, only
                // the text. Both use currentPositionWhenPlaying.
                case R.id.tv_issue_comment:
                    if (StringUtils.isEmpty(editVideoParams.commentText)) {
                        ToastUtils.showShort("评论不能为空");
                        return;
                    }
                    if (advancedDoodleView != null) {
                        viewModel.requestNetEditVideoComment(advancedDoodleView.mBitmapScale, advancedDoodleView.getWidth(), advancedDoodleView.getmPathList(), advancedDoodleView.getmRectList(), advancedDoodleView.getmArrowList(), editVideoParams.commentText, currentPositionWhenPlaying, assetDataBind);
                    } else {
                        viewModel.requestNetEditVideoComment(editVideoParams.commentText, currentPositionWhenPlaying, assetDataBind);
                    }
                    break;
            }
        }
    };

    /**
     * Measuring with 0 specs (unspecified) gives the popup's natural size before it is shown. x
     * centers it on the anchor, and y puts its bottom on the anchor's bottom: an anchor at (100,
     * 1500) sized 60x60 with a 240x300 popup gives (10, 1260).
     */
    private void showVideoEditColorPopupWindow(View view) {
        //顶部主要View布局
        View contentView =
                LayoutInflater.from(getActivity()).inflate(R.layout.video_edit_graffiti_color_view, null, false);
        //处理popWindow 显示内容
        handleVideoEditColorClick(contentView);
        //创建并显示popWindow
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setOutsideTouchable(true)
                .create()
                .showAtLocation(view, 0, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight + view.getHeight());
    }

    /**
     * Marks the swatch matching the color button's tag, with red when no tag is set, which matches
     * the default color. A pick stores the color and tag, updates the button and applies the color
     * to the drawing surface.
     */
    private void handleVideoEditColorClick(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                if (editVideoCommentView != null && editVideoCommentView.getVisibility() == View.VISIBLE) {
                    ImageButton imageButton = (ImageButton) editVideoCommentView.findViewById(R.id.edit_ll_color);
                    switch (v.getId()) {
                        case R.id.red:
                            editVideoParams.color = Color.RED;
                            imageButton.setTag("red");
                            imageButton.setImageResource(R.drawable.graffiti_red_bg);
                            break;
                        case R.id.yellow:
                            editVideoParams.color = getResources().getColor(R.color.graffiti_yellow_ff7200);
                            imageButton.setTag("yellow");
                            imageButton.setImageResource(R.drawable.graffiti_yellow_bg);
                            break;
                        case R.id.green:
                            editVideoParams.color = getResources().getColor(R.color.graffiti_green_0DBC42);
                            imageButton.setTag("green");
                            imageButton.setImageResource(R.drawable.graffiti_green_bg);
                            break;
                        case R.id.blue:
                            editVideoParams.color = getResources().getColor(R.color.graffiti_blue_0A77B6);
                            imageButton.setTag("blue");
                            imageButton.setImageResource(R.drawable.graffiti_blue_bg);
                            break;
                    }
                }
                loadEditVideoParams();
            }
        };
        ImageView red = (ImageView) contentView.findViewById(R.id.red);
        ImageView yellow = (ImageView) contentView.findViewById(R.id.yellow);
        ImageView green = (ImageView) contentView.findViewById(R.id.green);
        ImageView blue = (ImageView) contentView.findViewById(R.id.blue);
        if (editVideoCommentView != null && editVideoCommentView.getVisibility() == View.VISIBLE) {
            ImageButton imageButton = (ImageButton) editVideoCommentView.findViewById(R.id.edit_ll_color);
            Object tag = imageButton.getTag();
            if (tag == null) {
                red.setImageResource(R.drawable.graffiti_red_bg);
            } else {
                if (tag instanceof String) {
                    switch ((String) tag) {
                        case "red":
                            red.setImageResource(R.drawable.graffiti_red_bg);
                            break;
                        case "yellow":
                            yellow.setImageResource(R.drawable.graffiti_yellow_bg);
                            break;
                        case "green":
                            green.setImageResource(R.drawable.graffiti_green_bg);
                            break;
                        case "blue":
                            blue.setImageResource(R.drawable.graffiti_blue_bg);
                            break;

                    }
                }
            }
        }
        blue.setOnClickListener(listener);
        green.setOnClickListener(listener);
        yellow.setOnClickListener(listener);
        red.setOnClickListener(listener);
    }

    /**
     * Loads the full comment list for a stream. The list is kept for head taps on the timeline,
     * and heads are built only for non-audio files. A comment whose timecode fails to parse is
     * skipped instead of dropping the whole list, and the heads are sorted by HeadInfo's own
     * ordering before being shown.
     */
    public void commentView(List<CommentDataBind> commentDataBinds) {
        if (commentDataBinds.size() > 0) {
            String assetType = AssetTypeHelper.assetDataBindHelp(assetDataBind);
            if (StringUtils.equals(assetType, "stream")) {
                this.commentDataBinds = commentDataBinds;
                initCommentView();

                String fileType = assetDataBind.getFileType();
                if (!TextUtils.isEmpty(fileType) && !fileType.contains("audio")) { //音频是没有批注的，也没有时间条显示
                    List<CommentIndicatorView.HeadInfo> headInfos = new ArrayList<>();
                    for (int i = 0; i < commentDataBinds.size(); i++) {
                        try {
                            CommentDataBind bind = commentDataBinds.get(i);
                            CommentIndicatorView.HeadInfo headInfo = new CommentIndicatorView.HeadInfo();
                            headInfo.uuid = bind.getCommentId();
                            headInfo.currentProgress = getTime(bind.getTimecode(), ":");
                            headInfo.bitmapUrl = bind.getHeadImgUrl();
                            headInfo.name = bind.getName();
                            headInfos.add(headInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (headInfos.size() > 0) {
                        binding.commentView.setVisibility(View.VISIBLE);
                    } else {
                        binding.commentView.setVisibility(View.GONE);
                    }
                    Collections.sort(headInfos);
                    binding.commentView.setHeadInfoList(headInfos);
                }
            }
        } else {
            binding.commentView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the stored tool and color to the drawing surface when one exists; with none it does
     * nothing, and the values apply when the next surface is created.
     */
    private void loadEditVideoParams() {
        if (advancedDoodleView != null) {
            advancedDoodleView.setType(editVideoParams.type);
            advancedDoodleView.setColor(editVideoParams.color);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        String orientationStr = (orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape");
        Log.i("onKeyboardHeightChanged",
                "onKeyboardHeightChanged in pixels: " + height + " " + orientationStr);
        // Stores a positive height when it differs from the last one, or when no keyboard height
        // has been measured yet.
        if (height > 0 && (this.keyboardHeight != height || UserSession.keyboardHeight == 0)) {
            this.keyboardHeight = height;
            int statusBarH = SoftInput.isNavigationBarShowing(getActivity()) ? height + SoftInput.getNavigationBarHeight(getActivity()) : height;
            int dis = UserSession.keyboardHeight - statusBarH;
            int displayH = UserSession.statusBarHeight;
        }
    }

    /**
     * Last height from onKeyboardHeightChanged, kept apart from UserSession.keyboardHeight, which
     * the decor layout listener sets.
     */
    private int keyboardHeight;

    private static class ScreenParams {
        public float videoBottom;
        public float keyboardHeight;
        // 状态栏
        public float statusBarHeight;
    }

    /**
     * Choices outlive a single overlay show; commentText stays null until the user types and is
     * cleared after a comment is issued.
     */
    private static class EditVideoParams {
        public int type = 0; // 0，1，2 -> 线, 箭头，矩形
        public int color = Color.RED; // 绘画颜色, 默认是红色
        public String commentText;
    }

    /**
     * True once the root listener has seen the keyboard shown; a later hidden result then closes
     * the overlay.
     */
    private boolean mKeyboardUp = false;

    /**
     * Closes the overlay when the keyboard goes down after having been up; the listener removes
     * itself at that point, so each show needs a new call.
     */
    private void setListenerToRootView() {
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (isKeyboardShown(rootView)) {
                            mKeyboardUp = true;
                        } else if (mKeyboardUp) {
                            // 键盘收起后关闭编辑视图
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mKeyboardUp = false;
                            disMissEditVideoCommentView();
                            autoHideInputView();
                        }
                    }
                });
    }
}
