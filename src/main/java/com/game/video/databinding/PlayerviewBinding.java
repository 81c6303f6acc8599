/*
 * Binds the playerview layout's views to typed fields so callers can reach them without repeated
 * lookups. Both inflate overloads lead into bind, which resolves each child by ID and either
 * builds the binding or throws naming the first ID it could not find. The constructor is private,
 * so bind is the only way an instance is made.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

public final class PlayerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView tvTitle;

  private PlayerviewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar bottomProgress,
      @NonNull ImageView ivThumb, @NonNull ImageView playBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.ivThumb = ivThumb;
    this.playBtn = playBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand only when
    // attachToParent is set, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.playerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so breaking out leaves id
    // holding the first missing view; e.g. if bottom_progress is found but iv_thumb is absent, the
    // error names iv_thumb.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PlayerviewBinding((FrameLayout) rootView, bottomProgress, ivThumb, playBtn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
