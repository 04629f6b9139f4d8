package ru.talbevia.utils.android

import android.os.Build

/**
 * The device the app runs on, as sent to the server with each request.
 */
class DeviceInfo {
    val model: String = "${Build.MANUFACTURER} ${Build.MODEL}"
    val osVersion: String = Build.VERSION.RELEASE ?: ""
}
