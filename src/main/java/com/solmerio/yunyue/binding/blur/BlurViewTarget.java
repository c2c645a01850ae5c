/*
 * Glide target that shows a loaded drawable as the background of a ViewGroup. The clear and
 * failure callbacks are empty, so the previous background stays when a request is cleared or
 * fails.
 */
package com.solmerio.yunyue.binding.blur;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class BlurViewTarget extends CustomViewTarget<ViewGroup, Drawable> {

    public BlurViewTarget(@NonNull ViewGroup view) {
        super(view);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // view is the ViewGroup field kept by CustomViewTarget for the wrapped view.
        view.setBackground(resource);
    }
}
