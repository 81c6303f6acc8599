/*
 * Gives typed access to the six child views of dialog_auth_result plus its LinearLayout root.
 * inflate turns the layout resource into a view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. Fields are set once in the private constructor, so a binding can only be
 * obtained through inflate or bind.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

/**
 * Holds typed references to the views of the dialog_auth_result layout.
 */
public final class DialogAuthResultBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView sivImage;

  @NonNull
  public final android.widget.LinearLayout sllAddMoney;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGet;

  private DialogAuthResultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView sivImage, @NonNull android.widget.LinearLayout sllAddMoney, @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvContent, @NonNull android.widget.TextView tvGet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sivImage = sivImage;
    this.sllAddMoney = sllAddMoney;
    this.tvMoney = tvMoney;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is added separately below. If the flag is true and parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.dialog_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the variable names the missing view.
    // For example, if tv_money is absent, the checks stop there and the message names tv_money
    // even if later views are also absent.
    missingId: {
      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.siv_image;
      android.widget.ImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.sll_add_money;
      android.widget.LinearLayout sllAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (sllAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      android.widget.TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_content;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      android.widget.TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing bind a view of another type throws
      // ClassCastException.
      return new DialogAuthResultBinding((android.widget.LinearLayout) rootView, ivClose, sivImage, sllAddMoney, tvMoney, tvContent, tvGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
