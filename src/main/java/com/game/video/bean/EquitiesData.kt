/*
 * Gson fills this immutable holder from the JSON keys equities and ryInit.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class EquitiesData(
    @SerializedName("equities")
    val equities: List<EquitiesItemData>,
    @SerializedName("ryInit")
    val ryInit: String,
)
