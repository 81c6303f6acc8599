package com.game.video.bean

/** A red-packet withdrawal option; withdraw "1" when the balance allows it. */
class RedpacketItem(
    val amount: String = "0",
    val withdraw: String = "0",
    val extraCondition: List<String> = emptyList(),
) {
    var select = false

    /** The Java-style setter some screens call. */
    @JvmName("select")
    fun setSelect(select: Boolean) {
        this.select = select
    }
}

/** A points withdrawal option; withdraw "1" when the balance allows it. */
class YuanbaoItem(val amount: String = "0", val withdraw: String = "0") {
    var select = false

    @JvmName("select")
    fun setSelect(select: Boolean) {
        this.select = select
    }
}
