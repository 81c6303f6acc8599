// Stand-in for gavinliu ShapedImageView (cn.gavinliu.android.lib.shapedimageview), not served by any registry here: a plain ImageView.
package cn.gavinliu.android.lib.shapedimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ShapedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
