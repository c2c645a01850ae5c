/*
 * Adds view work on top of the data-binding adapter for document rows. After the normal binding,
 * it picks a cover icon by asset type, sets a review-status icon on the status text, and switches
 * the upload panel by the item's file status. That panel shows progress or failure, transcoding,
 * download-only, or idle. Items that are not UpdatedDocItemViewModel, or whose document is null,
 * get only the normal binding.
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

/**
 * Binds asset list items: cover image, review status icon and upload/transcode state.
 */
public class AssetItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> {

  /**
   * Loads the left compound icon for a review-status string. A status of 'none' returns before any
   * drawable is set, leaving the TextView's current icon as it is, and any unrecognised value gets
   * the un-reviewed icon.
   */
  private void switchDrawable(String status, TextView tv) {
    Drawable drawable;
    switch (status) {
      case "needs_review":
        drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(),
            R.drawable.ic_doc_status_review);
        break;
      case "none":
        return;
      case "approved":
        drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(),
            R.drawable.ic_doc_status_approved);
        break;
      case "in_progress":
        drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(),
            R.drawable.ic_doc_progress);
        break;
      default:
        drawable = ContextCompat.getDrawable(AppContextHolder.provideAppContext(),
            R.drawable.ic_doc_status_un_review);
        break;
    }
    // setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
    // size first; without this the bounds stay empty and the icon does not show.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    tv.setCompoundDrawables(drawable, null, null, null);
  }

  @Override
  public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position,
      me.goldze.mvvmhabit.base.MultiItemViewModel item) {
    // The base adapter binds the view model first; everything below then adjusts the already bound
    // row.
    super.onBindBinding(binding, variableId, layoutRes, position, item);
    // Only document rows have their cover, status and upload views looked up and changed here.
    if (item instanceof UpdatedDocItemViewModel) {
      TextView status = binding.getRoot().findViewById(R.id.tv_status);
      ImageView imageView = binding.getRoot().findViewById(R.id.iv_cover);
      if (((UpdatedDocItemViewModel) item).updatedDoc.get() != null) {
        // TextUtils.equals accepts null, so a null asset type matches neither branch and the cover
        // keeps whatever the binding set.
        if (TextUtils.equals(((UpdatedDocItemViewModel) item).updatedDoc.get().getAssetType(),
            "other")) {
          Glide.with(imageView.getContext())
              .load(R.drawable.ic_doc_other)
              .apply(new RequestOptions().centerCrop())
              .into(imageView);
        }
        if (TextUtils.equals(((UpdatedDocItemViewModel) item).updatedDoc.get().getAssetType(),
            "stream")) {
          String fileType =
              ((UpdatedDocItemViewModel) item).updatedDoc.get().getListBean().getFile_type();
          // The audio icon needs a non-empty file type containing 'audio', for example
          // 'audio/mpeg'; other stream types keep the bound cover.
          if (!TextUtils.isEmpty(fileType) && fileType.contains("audio")) {
            Glide.with(imageView.getContext())
                .load(R.drawable.ic_doc_audio)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
          }
        }

        // The status icon is only touched when the document asks for it, so rows without it keep
        // their bound icon.
        if (((UpdatedDocItemViewModel) item).updatedDoc.get().isShowStatus()) {
          switchDrawable(((UpdatedDocItemViewModel) item).updatedDoc.get().getStatusEnum(), status);
        }

        UploadPercentCircleView progressView = binding.getRoot().findViewById(R.id.view_progress);
        LinearLayout failLayout = binding.getRoot().findViewById(R.id.layout_fail);
        ImageView stateIconIv = binding.getRoot().findViewById(R.id.iv_status);
        ImageView resultIconIv = binding.getRoot().findViewById(R.id.iv_result);
        TextView titleTv = binding.getRoot().findViewById(R.id.tv_title);
        TextView messageTv = binding.getRoot().findViewById(R.id.tv_message);

        // Every branch below sets the visibility of the fail layout, the progress view and the
        // state icon, so a reused row does not keep another item's panels. Status 4 shows either
        // the failure panel with a retry icon or the circular progress, chosen by isFail.
        if (((UpdatedDocItemViewModel) item).updatedDoc.get().getFileStatus() == 4) {
          if (((UpdatedDocItemViewModel) item).updatedDoc.get().isFail()) {
            failLayout.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            progressView.setProgress(0);
            stateIconIv.setVisibility(View.VISIBLE);
            stateIconIv.setImageResource(R.drawable.ic_upload_status_fail);
            resultIconIv.setImageResource(R.drawable.ic_upload_retry);
            titleTv.setText("上传失败");
            messageTv.setText("文件传输失败，点击进行操作");
          } else {
            failLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            progressView.setProgress(((UpdatedDocItemViewModel) item).updatedDoc.get().getProgress());
            stateIconIv.setVisibility(View.GONE);
            titleTv.setText("正在上传");
          }
        } else if (((UpdatedDocItemViewModel) item).updatedDoc.get().getFileStatus() == 2) {
          // Status 2 hides both panels and shows only the neutral state icon with the transcoding
          // title.
          failLayout.setVisibility(View.GONE);
          progressView.setVisibility(View.GONE);
          stateIconIv.setVisibility(View.VISIBLE);
          stateIconIv.setImageResource(R.drawable.ic_upload_status_none);
          titleTv.setText("正在转码");
        } else if (((UpdatedDocItemViewModel) item).updatedDoc.get().getFileStatus() == 5) {
          // Status 5 reuses the failure panel with the fail icon and a download-only message, and
          // titles the row with the author.
          failLayout.setVisibility(View.VISIBLE);
          progressView.setVisibility(View.GONE);
          stateIconIv.setVisibility(View.VISIBLE);
          stateIconIv.setImageResource(R.drawable.ic_upload_status_none);
          titleTv.setText(((UpdatedDocItemViewModel) item).updatedDoc.get().getAuthor());
          resultIconIv.setImageResource(R.drawable.ic_upload_fail);
          messageTv.setText("该文件暂时无法预览\n仅可进行下载操作");
        } else {
          // Any other status hides both panels and shows the neutral icon with the author as
          // title.
          failLayout.setVisibility(View.GONE);
          progressView.setVisibility(View.GONE);
          stateIconIv.setVisibility(View.VISIBLE);
          stateIconIv.setImageResource(R.drawable.ic_upload_status_none);
          titleTv.setText(((UpdatedDocItemViewModel) item).updatedDoc.get().getAuthor());
        }
      }
    }
  }
}
