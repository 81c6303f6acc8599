/*
 * Holds the four views with ids in R.layout.dialog_red_package_hint, two ImageViews and two
 * TextViews, as public final fields set once in the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_red_package_hint: a field for each view with an id.
 */
public abstract class DialogRedPackageHintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView sivImage;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGet;

    /**
     * Here parameter order matches slot order, and the subclass passes slots 1 to 4 in sequence.
     */
    protected DialogRedPackageHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , ImageView sivImage
        , TextView tvContent
        , TextView tvGet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.sivImage = sivImage;
        this.tvContent = tvContent;
        this.tvGet = tvGet;
    }
}
