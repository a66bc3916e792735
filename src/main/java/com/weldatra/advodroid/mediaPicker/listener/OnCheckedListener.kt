/*
 * Callback that receives a boolean checked state from the picker.
 */
package com.weldatra.advodroid.mediaPicker.listener

interface OnCheckedListener {
    fun onCheck(isChecked: Boolean)
}
