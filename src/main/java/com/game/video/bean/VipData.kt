package com.game.video.bean

import android.os.Parcel
import android.os.Parcelable

data class VipExport(val vipData: VipData = VipData())

/** The public VIP plans; titleStr and desStr are the styled texts fetchVipMoney builds. */
data class VipData(
    val publicVipTitle: String = "",
    val publicVipMonthPrice: String = "",
    val publicVipAmout: String = "",
    val publicVipContent: String = "",
    val publicVipList: List<VipDataList> = emptyList(),
) {
    @Transient
    var titleStr: CharSequence? = null

    @Transient
    var desStr: CharSequence? = null
}

/** One VIP plan; priceStr (styled price) and isSelect live on the client only. */
data class VipDataList(val title: String = "", val price: String = "", val remarks: String = "") : Parcelable {
    @Transient
    var priceStr: CharSequence? = null

    @Transient
    var isSelect = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(remarks)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VipDataList> {
        override fun createFromParcel(parcel: Parcel) =
            VipDataList(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<VipDataList?> = arrayOfNulls(size)
    }
}
