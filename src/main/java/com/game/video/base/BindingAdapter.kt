package com.game.video.base

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.game.video.R

/** tools:imageUrl="@{...}": loads the picture at [url] with a black placeholder. */
@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).placeholder(R.color.black).into(view)
}
