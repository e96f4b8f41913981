package com.ixrefen.framework.framework;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a URL, a file or a drawable id into an ImageView.
 */
public class ImageManager {

    /**
     * T is any source Glide accepts. The request is tied to the ImageView's context.
     */
    public <T> void bind(T source, ImageView target) {
        Glide.with(target.getContext()).load(source).into(target);
    }

    /**
     * The same load, cropped to a circle.
     */
    public <T> void bindToCircleObject(T source, ImageView target) {
        Glide.with(target.getContext()).load(source).apply(RequestOptions.circleCropTransform()).into(target);
    }
}
