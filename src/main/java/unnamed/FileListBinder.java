/*
 * Extends a data-binding RecyclerView adapter so that, after the library binds each item, rows
 * whose item is a MultipleSelectDocItemViewModel get further view changes from the document in
 * model.doc. The thumbnail is replaced for "other" assets and audio streams, a status icon is
 * drawn left of the title when isShowStatus is true, and getFileStatus picks which upload,
 * transcoding or preview-unavailable views show. Other item types keep only the default binding.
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
import com.solmerio.yunyue.wight.UploadPercentCircleView;

public class FileListBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> {


    /**
     * "none" returns and leaves the title's compound drawables as they were, unknown values keep
     * ic_follow, and follow_status must not be null because a String switch calls its hashCode.
     */
    private void switchDrawable(String follow_status, TextView view) {
        int id = R.drawable.ic_follow;
        switch (follow_status) {
            case "none":
                return;
            case "in_progress":
                id = R.drawable.ic_in_approve;
                break;
            case "approved":
                id = R.drawable.ic_approved;
                break;
            case "needs_review":
                id = R.drawable.ic_unapproved;
                break;
        }
        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(), id);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size before it is attached on the left.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        // The default binding runs first so the view changes below override what the layout's
        // expressions set.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if(item instanceof MultipleSelectDocItemViewModel){
            MultipleSelectDocItemViewModel model = (MultipleSelectDocItemViewModel) item;
            TextView textView = binding.getRoot().findViewById(R.id.tv_title);
            ImageView imageView = binding.getRoot().findViewById(R.id.iv_header);
            // With no document, nothing beyond the default binding changes.
            if(model.doc.get()!=null){
                if(TextUtils.equals(model.doc.get().getAssetType(),"other")){
                    Glide.with(imageView.getContext()).load(R.drawable.default_pic_empty_tips).
                            apply(new RequestOptions().centerCrop()).into(imageView);
                }
                // For stream assets only a file type containing "audio" changes the image; other
                // streams are left untouched here.
                if(TextUtils.equals(model.doc.get().getAssetType(),"stream")){
                    String file_type = model.doc.get().getListBean().getFile_type();
                    if(!TextUtils.isEmpty(file_type) && file_type.contains("audio"))
                        Glide.with(imageView.getContext()).load(R.drawable.ic_default_pic_audio).
                                apply(new RequestOptions().centerCrop()).into(imageView);
                }
                if(model.doc.get().isShowStatus()){
                    switchDrawable(model.doc.get().getStatusEnum(), textView);
                }
                // All six views are looked up on the row root, so every layout used with
                // MultipleSelectDocItemViewModel must contain these ids.
                UploadPercentCircleView uploadProgressBar = binding.getRoot().findViewById(R.id.upload_progress);
                LinearLayout linearTips = binding.getRoot().findViewById(R.id.linear_tips);
                ImageView ivState = binding.getRoot().findViewById(R.id.iv_state);
                ImageView ivRetry = binding.getRoot().findViewById(R.id.iv_retry);
                TextView tvTips = binding.getRoot().findViewById(R.id.tv_tips);
                TextView tvContent = binding.getRoot().findViewById(R.id.tv_content);
                // Each branch sets the tips and progress bar visibility itself. ivRetry and
                // tvContent change only in the failed and status 5 branches.
                if(model.doc.get().getFileStatus() == 4){//文件传输
                    if(model.doc.get().isFail()){
                        linearTips.setVisibility(View.VISIBLE);
                        uploadProgressBar.setVisibility(View.GONE);
                        uploadProgressBar.setProgress(0);
                        ivState.setVisibility(View.VISIBLE);
                        ivState.setImageResource(R.drawable.ic_upload_error);
                        ivRetry.setImageResource(R.drawable.ic_reload);
                        tvTips.setText("上传失败");
                        tvContent.setText("文件传输失败，点击进行操作");
                    }else{
                        linearTips.setVisibility(View.GONE);
                        uploadProgressBar.setVisibility(View.VISIBLE);
                        uploadProgressBar.setProgress(model.doc.get().getProgress());
                        ivState.setVisibility(View.GONE);
                        tvTips.setText("正在上传");
                    }
                }else if(model.doc.get().getFileStatus() == 2){//文件转码
                    linearTips.setVisibility(View.GONE);
                    uploadProgressBar.setVisibility(View.GONE);
                    ivState.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.drawable.ic_update_stream);
                    tvTips.setText("正在转码");
                }else if(model.doc.get().getFileStatus() == 5){//文件无法预览
                    linearTips.setVisibility(View.VISIBLE);
                    uploadProgressBar.setVisibility(View.GONE);
                    ivState.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.drawable.ic_update_stream);
                    tvTips.setText(model.doc.get().getAuthor());
                    ivRetry.setImageResource(R.drawable.ic_refresh);
                    tvContent.setText("该文件暂时无法预览\n仅可进行下载操作");
                }else{
                    linearTips.setVisibility(View.GONE);
                    uploadProgressBar.setVisibility(View.GONE);
                    ivState.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.drawable.ic_update_stream);
                    tvTips.setText(model.doc.get().getAuthor());
                }
            }

        }
    }
}
