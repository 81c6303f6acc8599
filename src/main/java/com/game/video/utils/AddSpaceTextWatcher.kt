package com.game.video.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * Groups the digits typed into [editText] with spaces as [setSpaceType] chooses, e.g. a phone
 * number as "138 1234 5678". [maxLength] counts the spaces.
 */
class AddSpaceTextWatcher(private val editText: EditText, maxLength: Int) : TextWatcher {
    private var groups = intArrayOf()

    enum class SpaceType(vararg val groups: Int) {
        mobilePhoneNumberType(3, 4, 4),
        bankCardNumberType(4, 4, 4, 4, 4),
        IDCardNumberType(6, 4, 4, 4)
    }

    init {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText.addTextChangedListener(this)
    }

    fun setSpaceType(type: SpaceType) {
        groups = type.groups
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val plain = s.toString().replace(" ", "")
        val text = StringBuilder()
        var end = 0
        for (size in groups) {
            if (end >= plain.length) break
            if (end > 0) text.append(' ')
            text.append(plain, end, minOf(end + size, plain.length))
            end += size
        }
        if (end < plain.length) text.append(plain, end, plain.length)
        if (text.toString() != s.toString()) {
            editText.setText(text)
            editText.setSelection(editText.text.length)
        }
    }
}
