// Stand-in for PictureSelector's ToastUtils (com.luck.picture.lib.tools), not served by any registry here.
package com.luck.picture.lib.tools

import android.content.Context
import android.widget.Toast

object ToastUtils {
    /** Shows [text] as a short toast; nothing without a context. */
    fun s(context: Context?, text: String) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
