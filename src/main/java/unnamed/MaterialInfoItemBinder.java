/*
 * Binds recycler items that play a material's audio or video and offer a download. For slide
 * material items, onBindBinding builds the player's data source, mirrors player state into a
 * custom control tray through a listener, and wires the tray's play and download buttons. The play
 * button calls the player's start button. The download button runs startDownload. It looks up the
 * stored record on the io scheduler and then creates it, updates it or fails. The outcome goes to
 * DownloadSubscriber, which starts the transfer or toasts the error.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.ijk.JZMediaIjk;

import com.bumptech.glide.Glide;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.jzvideo.JzvdPlayListener;
import com.solmerio.yunyue.common.jzvideo.MyJzvdStd;
import com.solmerio.yunyue.databinding.SlideMaterialInfoItemDataBind;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.utils.YYDownloadCoverUtils;

import java.util.LinkedHashMap;

import io.reactivex.ObservableSource;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.functions.Function;

public class MaterialInfoItemBinder extends BindingRecyclerViewAdapter<MultiItemViewModel> {

    /**
     * Builds a download from the bound data, then uses the stored record for the same phone number
     * and asset id to choose create, update or refusal.
     */
    private void startDownload(SlideMaterialInfoItemDataBind bindItemData) {
        MTDownload download = YYDownloadCoverUtils.getMtDownload(bindItemData.getMaterialInfoListBean());
        // Only a download with a non-empty URL goes on; otherwise a centered toast is shown and
        // the repository is never queried.
        if (download == null || StringUtils.isEmpty(download.getUrl())) {
            ToastUtils.showLongSafe("下载链接不存在", Gravity.CENTER);
            return;
        }
        // The lookup subscribes on io, and observeOn moves the flatMap function and later steps to
        // the main thread.
        AppContextHolder.provideMaterialRepository()
                .getDownloadItem(download.getPhoneNo(), download.getAssetId())
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<MTDownload, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(MTDownload mtDownload) throws Exception {
                        // An empty asset id in the stored record is treated as no record yet, so a
                        // new one is created from the fresh download.
                        if (StringUtils.isEmpty(mtDownload.getAssetId())) {
                            return AppContextHolder.provideMaterialRepository().createDownloadItem(download);
                        } else if (mtDownload.getHandleResult() == 0 || mtDownload.getHandleResult() == 2) {
                            return AppContextHolder.provideMaterialRepository().updateDownloadItem(download);
                        } else {
                            // Throwing ends the stream, so DownloadSubscriber.onError toasts this
                            // message and no transfer starts.
                            throw new RuntimeException("您已下载过该资源");
                        }
                    }
                })
                .subscribe(new DownloadSubscriber(this,download));
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, MultiItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Items of any other type get only the default binding above.
        if (item instanceof SlideMaterialInfoViewModel) {
            View root = binding.getRoot();
            final MyJzvdStd player = root.findViewById(R.id.mtJzplayer);
            RelativeLayout group = root.findViewById(R.id.slide_player_tray_control_tbm);
            final TextView textViewPostion = group.findViewById(R.id.slide_tbm_position);
            final TextView textViewDuration = group.findViewById(R.id.slide_tbm_duration);
            final ImageView playBtn = group.findViewById(R.id.slide_tbm_play);
            ImageView downloadBtn = group.findViewById(R.id.slide_tbm_download);
            SlideMaterialInfoViewModel itemViewModel = (SlideMaterialInfoViewModel) item;
            SlideMaterialInfoItemDataBind bindItemData = itemViewModel.bindItem.get();
            String videoUrl = bindItemData.getUrl();
            // Only one quality entry is registered, so the player gets a single source under that
            // label.
            LinkedHashMap<String, String> mUpLkedHashMap = new LinkedHashMap<>();//对应的清晰度和连接
            mUpLkedHashMap.put("高清", videoUrl);
            JZDataSource dataSource = new JZDataSource(mUpLkedHashMap, bindItemData.getTitle());
            String fileType = bindItemData.getFileType();
            // A file type containing "audio" gets a fixed placeholder poster and the AUDIO flag;
            // anything else, including a null or empty type, uses the item's thumbnail and the
            // OTHER flag.
            if (!TextUtils.isEmpty(fileType)&&fileType.contains("audio")) {
                Glide.with(player.getContext()).load(R.drawable.no_play).into(player.posterImageView);
                dataSource.objects=new Integer[]{MyJzvdStd.AUDIO};
            } else {
                Glide.with(player.getContext()).load(bindItemData.getThumb()).into(player.posterImageView);
                dataSource.objects=new Integer[]{MyJzvdStd.OTHER};
            }
            // Keeps the tray in step with the player: preparing and playing show the pause icon
            // and description, while normal, pause, error and completion show play.
            player.setJzvdPlayListener(new JzvdPlayListener() {

                // True while the seek bar is being dragged, so progress ticks don't overwrite the
                // position text that onSeekbar sets.
                private boolean seeking=false;

                @Override
                public void onStateNormal() {
                    // Returning to the normal state resets the elapsed time to zero.
                    textViewPostion.setText("00:00");
                    playBtn.setBackgroundResource(R.drawable.video_icon_play);
                    playBtn.setContentDescription("播放");
                }

                @Override
                public void onStatePreparing() {
                    playBtn.setBackgroundResource(R.drawable.video_icon_pause);
                    playBtn.setContentDescription("暂停");
                }

                @Override
                public void onStatePlaying() {
                    playBtn.setBackgroundResource(R.drawable.video_icon_pause);
                    playBtn.setContentDescription("暂停");
                }

                @Override
                public void onStatePause() {
                    playBtn.setBackgroundResource(R.drawable.video_icon_play);
                    playBtn.setContentDescription("播放");
                }

                @Override
                public void onStateError() {
                    playBtn.setBackgroundResource(R.drawable.video_icon_play);
                    playBtn.setContentDescription("播放");
                }

                @Override
                public void onStateAutoComplete() {
                    playBtn.setBackgroundResource(R.drawable.video_icon_play);
                    playBtn.setContentDescription("播放");
                    // On completion the position label copies the duration label, so both show the
                    // end time.
                    textViewPostion.setText(textViewDuration.getText());
                }

                @Override
                public void onProgress(int progress, long position, long duration) {
                    // A zero position is skipped, as is any tick while seeking; the label is set
                    // only when the formatted text differs from what is shown.
                    if (position != 0 && !seeking){
                        String positionText = JZUtils.stringForTime(position);
                        if (!TextUtils.equals(positionText,textViewPostion.getText().toString())){
                            textViewPostion.setText(positionText);
                        }
                    }
                    // Duration is refreshed on every tick, even while seeking, and likewise only
                    // when its text changes.
                    String durationText = JZUtils.stringForTime(duration);
                    if (!TextUtils.equals(durationText,textViewDuration.getText().toString())) {
                        textViewDuration.setText(durationText);
                    }
                }

                @Override
                public void onSeekbar(String seekbar) {
                    textViewPostion.setText(seekbar);
                }

                @Override
                public void onSeekbarStatus(boolean start) {
                    // Set from the seek bar's status; while true, onProgress leaves the position
                    // label alone.
                    seeking = start;
                }

                @Override
                public void onClick(int clickType) {

                }
            });

            // The tray button has no playback logic of its own and just triggers the player's
            // start button.
            playBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    player.startButton.performClick();
                }
            });

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each bind sets a new listener, replacing the old one, so a recycled view
                    // downloads the item it currently shows.
                    startDownload(bindItemData);
                }
            });

            // Set up last, after the poster, flags and listener are in place, with the ijk media
            // class as the playback engine.
            player.setUp(dataSource, 0,JZMediaIjk.class);
        }
    }
}
