/*
 * Turns a TriggerEventRequest into an OkHttp JSON body. @file:JvmName keeps the Java-visible class
 * name fixed.
 */
@file:JvmName("TriggerEventRequestKt")

package ru.talbevia.sdk.analytics.api.model.request

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call builds a new Gson instance, and Gson by default omits null fields such as contactId.
 */
fun TriggerEventRequest.toRequestBody(): RequestBody =
    Gson().toJson(this).toRequestBody(
        "application/json; charset=utf-8".toMediaTypeOrNull()
    )
