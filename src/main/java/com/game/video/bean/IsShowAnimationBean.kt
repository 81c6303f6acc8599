/*
 * Holds the delay, text, sound and module settings for an animation display as strings, and lets
 * Android pass them between components in a Parcel. writeToParcel writes the ten fields in
 * declaration order, and the Parcel constructor reads them back in that same order. The two lists
 * must be changed together, or values will land in the wrong fields. The CREATOR companion is the
 * entry point Android uses to rebuild instances.
 */
package com.game.video.bean

import android.os.Parcel
import android.os.Parcelable

data class IsShowAnimationBean(
    val delayType: String = "1",//延迟显示方式
    val delay: String = "10", //延迟时间
    val title: String = "test",
    val subTitle: String = "test",
    val servicePhone: String = "test",
    val detail: String = "test",
    val ryInit: String = "",
    var moduleKey: String = "",
    val maskDetail: String = "",
    val mp3Url: String = "",
) : Parcelable {
    /**
     * A null string read from the parcel becomes "" here, not the property's own default, such as
     * "1" for delayType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    /**
     * Keep this order identical to the reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(delayType)
        parcel.writeString(delay)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(servicePhone)
        parcel.writeString(detail)
        parcel.writeString(ryInit)
        parcel.writeString(moduleKey)
        parcel.writeString(maskDetail)
        parcel.writeString(mp3Url)
    }

    /**
     * Returning 0 marks that no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IsShowAnimationBean> {
        override fun createFromParcel(parcel: Parcel): IsShowAnimationBean {
            return IsShowAnimationBean(parcel)
        }

        override fun newArray(size: Int): Array<IsShowAnimationBean?> {
            return arrayOfNulls(size)
        }
    }


}
