/*
 * Declares one layout's view references: two TextView buttons, a ProgressBar, and TextViews for
 * progress and version name. All are final and are assigned once by the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_download_update: a field for each view with an id.
 */
public abstract class DialogDownloadUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnOk;
    /**
     * The ProgressBar is exposed directly, and no binding expression drives it, so any progress
     * updates go through this field.
     */
    @NonNull
    public final ProgressBar taskProgress;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvVersionname;

    /**
     * The four TextView parameters share a type, so the compiler cannot detect one passed in the
     * wrong position.
     */
    protected DialogDownloadUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnClose
        , TextView btnOk
        , ProgressBar taskProgress
        , TextView tvProgress
        , TextView tvVersionname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.taskProgress = taskProgress;
        this.tvProgress = tvProgress;
        this.tvVersionname = tvVersionname;
    }
}
