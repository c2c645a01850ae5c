// Stand-in for PhotoViewer (com.wanglu:photoviewer, not served): shows one image full screen,
// loaded by the app through ShowImageViewInterface; a tap closes it.
package com.wanglu.photoviewerlibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PhotoViewer {
    public static final PhotoViewer INSTANCE = new PhotoViewer();

    private String url;
    private ShowImageViewInterface showImageViewInterface;

    private PhotoViewer() {
    }

    public interface ShowImageViewInterface {
        void show(ImageView imageView, String url);
    }

    /**
     * The image to show, and the view it was tapped on.
     */
    public PhotoViewer setClickSingleImg(String url, View view) {
        this.url = url;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageViewInterface) {
        this.showImageViewInterface = showImageViewInterface;
        return this;
    }

    public void start(Fragment fragment) {
        if (fragment.getActivity() == null || showImageViewInterface == null) {
            return;
        }
        final Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // This is a plain ImageView without pinch zoom, whereas the library's viewer lets the
        // image be zoomed.
        ImageView imageView = new ImageView(fragment.getActivity());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showImageViewInterface.show(imageView, url);
        dialog.show();
    }
}
