/*
 * Serializes a SendPushStatusRequest to JSON with a fresh Gson and wraps it as an OkHttp body
 * typed application/json in UTF-8.
 */
@file:JvmName("SendPushStatusRequestKt")

package ru.talbevia.sdk.inappmessages.api.model

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun SendPushStatusRequest.toRequestBody(): RequestBody =
    Gson().toJson(this).toRequestBody(
        "application/json; charset=utf-8".toMediaTypeOrNull()
    )
