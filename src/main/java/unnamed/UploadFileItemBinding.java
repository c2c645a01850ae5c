/*
 * Binds rows of a multi-type list and, for rows holding a DocPairItemViewModel, patches two
 * document cards by hand after the normal data binding. Each card whose document is non-null gets
 * a thumbnail chosen by asset type, an optional status icon beside its corner label, and one of
 * several states picked by the file status code: upload progress, upload failure, transcoding, no
 * preview, or a plain author title. The two card blocks match apart from their view ids and the
 * document they read, so a change to one must be repeated in the other. switchDrawable turns a
 * status string into a label's left drawable.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.main.viewmodel.DocPairItemViewModel;
import com.solmerio.yunyue.wight.UploadPercentCircleView;

public class UploadFileItemBinding extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {

        // The standard binding runs first, so every view change below overrides what the layout's
        // bindings just set.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        // Other item types keep only the standard binding.
        if (item instanceof DocPairItemViewModel) {

            DocPairItemViewModel vm = (DocPairItemViewModel) item;

            // Views are found by id on the root because the binding arrives as the generic
            // ViewDataBinding type with no typed fields.
            TextView firstStatus = binding.getRoot().findViewById(R.id.right_top_tv_1);
            TextView secondStatus = binding.getRoot().findViewById(R.id.right_top_tv_2);

            ImageView ivThumbnail1 = binding.getRoot().findViewById(R.id.iv_thumbnail1);
            ImageView ivThumbnail2 = binding.getRoot().findViewById(R.id.iv_thumbnail2);

            /*
             * 第一项
             * */
            if (vm.firstDoc.get() != null) {

                //图片
                if (TextUtils.equals(vm.firstDoc.get().getAssetType(), "other")) {
                    // Assets of type other get the generic document icon, center-cropped;
                    // thumbnails for other asset types are not loaded here.
                    Glide.with(ivThumbnail1.getContext())
                            .load(R.drawable.ic_doc_file)
                            .apply(new RequestOptions().centerCrop())
                            .into(ivThumbnail1);
                }

                //音频类型
                boolean isAudioType = false;
                // A stream counts as audio only when its list bean's file type contains audio:
                // audio/mpeg gives true, video/mp4 or an empty or null type gives false.
                // getListBean() must not be null for stream assets.
                if (TextUtils.equals(vm.firstDoc.get().getAssetType(), "stream")) {
                    String fileType = vm.firstDoc.get().getListBean().getFile_type();

                    if (!TextUtils.isEmpty(fileType) && fileType.contains("audio")) {
                        isAudioType = true;
                    }
                }

                // Audio streams get the audio thumbnail; other streams are left untouched here.
                if (TextUtils.equals(vm.firstDoc.get().getAssetType(), "stream") && isAudioType) {
                    Glide.with(ivThumbnail1.getContext())
                            .load(R.drawable.ic_audio_file_thumb)
                            .apply(new RequestOptions().centerCrop())
                            .into(ivThumbnail1);
                }

                //右上角状态
                if (vm.firstDoc.get().isShowStatus()) {
                    // getStatusEnum() must not be null here, as switching on a null String throws
                    // NullPointerException.
                    switchDrawable(vm.firstDoc.get().getStatusEnum(), firstStatus);
                }

                // Each branch below sets the visibility of the ring, error panel and status icon
                // explicitly, since a recycled row may still show the previous document's state.
                final UploadPercentCircleView percentCircleView1 = binding.getRoot().findViewById(R.id.percentCircleView1);
                final LinearLayout llError1 = binding.getRoot().findViewById(R.id.ll_error1);
                final ImageView ivStatus1 = binding.getRoot().findViewById(R.id.iv_status1);
                final TextView tvTitle1 = binding.getRoot().findViewById(R.id.tv_title1);
                final TextView tvMessage1 = binding.getRoot().findViewById(R.id.tv_message1);
                final ImageView ivError1 = binding.getRoot().findViewById(R.id.iv_error1);

                // Status 4 splits on the fail flag: a failed upload shows the error panel with a
                // retry icon and hides the ring, otherwise the ring shows getProgress() and the
                // error panel and status icon are hidden.
                if (vm.firstDoc.get().getFileStatus() == 4) {             //上传中
                    if (vm.firstDoc.get().isFail()) {
                        llError1.setVisibility(View.VISIBLE);
                        percentCircleView1.setVisibility(View.GONE);
                        percentCircleView1.setProgress(0);

                        ivStatus1.setVisibility(View.VISIBLE);

                        ivError1.setImageResource(R.drawable.refresh_icon_big);
                        ivStatus1.setImageResource(R.drawable.sux_icon);
                        // Title and message tell the user the transfer failed and invite a tap to
                        // act on it.
                        tvTitle1.setText("上传失败");
                        tvMessage1.setText("文件传输失败，点击进行操作");
                    } else {
                        llError1.setVisibility(View.GONE);
                        percentCircleView1.setVisibility(View.VISIBLE);
                        percentCircleView1.setProgress(vm.firstDoc.get().getProgress());

                        ivStatus1.setVisibility(View.GONE);

                        tvTitle1.setText("正在上传");
                    }
                } else if (vm.firstDoc.get().getFileStatus() == 2) {      //转码中
                    // Transcoding shows only the status icon and a fixed title; the message and
                    // error icon are not changed.
                    llError1.setVisibility(View.GONE);
                    percentCircleView1.setVisibility(View.GONE);

                    ivStatus1.setVisibility(View.VISIBLE);
                    ivStatus1.setImageResource(R.drawable.block_icon);

                    tvTitle1.setText("正在转码");
                } else if (vm.firstDoc.get().getFileStatus() == 5){
                    llError1.setVisibility(View.VISIBLE);
                    percentCircleView1.setVisibility(View.GONE);

                    ivStatus1.setVisibility(View.VISIBLE);
                    ivStatus1.setImageResource(R.drawable.block_icon);
                    tvTitle1.setText(vm.firstDoc.get().getAuthor());
                    ivError1.setImageResource(R.drawable.big_pencil);
                    tvMessage1.setText("该文件暂时无法预览\n仅可进行下载操作");

                } else {
                    llError1.setVisibility(View.GONE);
                    percentCircleView1.setVisibility(View.GONE);

                    ivStatus1.setVisibility(View.VISIBLE);
                    ivStatus1.setImageResource(R.drawable.block_icon);

                    tvTitle1.setText(vm.firstDoc.get().getAuthor());
                }
            }

            /*
             * 第二项
             * */
            if (vm.secondDoc.get() != null) {

                //图片
                if (TextUtils.equals(vm.secondDoc.get().getAssetType(), "other")) {
                    // The second card mirrors the first, reading secondDoc and the views whose ids
                    // end in 2.
                    Glide.with(ivThumbnail2.getContext())
                            .load(R.drawable.ic_doc_file)
                            .apply(new RequestOptions().centerCrop())
                            .into(ivThumbnail2);
                }

                //音频类型
                boolean isAudioType = false;
                if (TextUtils.equals(vm.secondDoc.get().getAssetType(), "stream")) {
                    // Same audio rule as the first card, with the same requirement that
                    // getListBean() is non-null.
                    String fileType = vm.secondDoc.get().getListBean().getFile_type();

                    if (!TextUtils.isEmpty(fileType) && fileType.contains("audio")) {
                        isAudioType = true;
                    }
                }

                if (TextUtils.equals(vm.secondDoc.get().getAssetType(), "stream") && isAudioType) {
                    Glide.with(ivThumbnail2.getContext())
                            .load(R.drawable.ic_audio_file_thumb)
                            .apply(new RequestOptions().centerCrop())
                            .into(ivThumbnail2);
                }

                //右上角状态
                if (vm.secondDoc.get().isShowStatus()) {
                    switchDrawable(vm.secondDoc.get().getStatusEnum(), secondStatus);
                }

                final UploadPercentCircleView percentCircleView2 = binding.getRoot().findViewById(R.id.percentCircleView2);
                final LinearLayout llError2 = binding.getRoot().findViewById(R.id.ll_error2);
                final ImageView ivStatus2 = binding.getRoot().findViewById(R.id.iv_status2);
                final TextView tvTitle2 = binding.getRoot().findViewById(R.id.tv_title2);
                final TextView tvMessage2 = binding.getRoot().findViewById(R.id.tv_message2);
                final ImageView ivError2 = binding.getRoot().findViewById(R.id.iv_error2);

                if (vm.secondDoc.get().getFileStatus() == 4) {             //上传中
                    // Only the order of the two image calls differs from the first card; the
                    // resulting state is the same.
                    if (vm.secondDoc.get().isFail()) {
                        llError2.setVisibility(View.VISIBLE);
                        percentCircleView2.setVisibility(View.GONE);
                        percentCircleView2.setProgress(0);

                        ivStatus2.setVisibility(View.VISIBLE);
                        ivStatus2.setImageResource(R.drawable.sux_icon);
                        ivError2.setImageResource(R.drawable.refresh_icon_big);

                        tvTitle2.setText("上传失败");
                        tvMessage2.setText("文件传输失败，点击进行操作");
                    } else {
                        llError2.setVisibility(View.GONE);
                        percentCircleView2.setVisibility(View.VISIBLE);
                        percentCircleView2.setProgress(vm.secondDoc.get().getProgress());

                        ivStatus2.setVisibility(View.GONE);

                        tvTitle2.setText("正在上传");
                    }
                } else if (vm.secondDoc.get().getFileStatus() == 2) {      //转码中
                    llError2.setVisibility(View.GONE);
                    percentCircleView2.setVisibility(View.GONE);

                    ivStatus2.setVisibility(View.VISIBLE);
                    ivStatus2.setImageResource(R.drawable.block_icon);

                    tvTitle2.setText("正在转码");
                } else if (vm.secondDoc.get().getFileStatus() == 5){
                    llError2.setVisibility(View.VISIBLE);
                    percentCircleView2.setVisibility(View.GONE);

                    ivStatus2.setVisibility(View.VISIBLE);
                    ivStatus2.setImageResource(R.drawable.block_icon);
                    tvTitle2.setText(vm.secondDoc.get().getAuthor());
                    ivError2.setImageResource(R.drawable.big_pencil);
                    tvMessage2.setText("该文件暂时无法预览\n仅可进行下载操作");

                } else {
                    llError2.setVisibility(View.GONE);
                    percentCircleView2.setVisibility(View.GONE);

                    ivStatus2.setVisibility(View.VISIBLE);
                    ivStatus2.setImageResource(R.drawable.block_icon);

                    tvTitle2.setText(vm.secondDoc.get().getAuthor());
                }
            }
        }
    }

    /**
     * Icons come from the application context supplied by AppContextHolder; approved, needs_review
     * and in_progress each get their own drawable and any other string except none falls back to
     * the default one.
     */
    private void switchDrawable(String type, TextView textView) {
        Drawable drawable;
        switch (type) {
            case "none":
                // none returns before touching the label, so any drawable already on it stays.
                return;
            case "approved":
                drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(), R.drawable.doc_approved);
                break;
            case "needs_review":
                drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(), R.drawable.doc_needs_review);
                break;
            case "in_progress":
                drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(), R.drawable.doc_progress);
                break;
            default:
                drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(), R.drawable.doc_default);
                break;
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

}
