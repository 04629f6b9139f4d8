/*
 * Converts a SendStatusRequest into a JSON OkHttp request body, building a fresh Gson on each call
 * and marking it application/json in UTF-8.
 */
@file:JvmName("SendStatusRequestKt")

package ru.talbevia.sdk.inappmessages.api.model

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun SendStatusRequest.toRequestBody(): RequestBody =
    Gson().toJson(this).toRequestBody(
        "application/json; charset=utf-8".toMediaTypeOrNull()
    )
