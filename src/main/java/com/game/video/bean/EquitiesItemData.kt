/*
 * Gson fills these four strings from JSON keys with the same names; a missing key can leave one
 * null despite its non-null type.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class EquitiesItemData(
    @SerializedName("title")
    val title: String,
    @SerializedName("des")
    val des: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String,
)
