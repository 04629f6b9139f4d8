/*
 * Retrofit declares one suspending POST that sends a BindMobileDeviceRequest as the body to
 * Contact/BindMobileDevice and returns a String-typed Response.
 */
package ru.talbevia.pud.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.talbevia.pud.api.models.request.BindMobileDeviceRequest
import ru.talbevia.pud.api.models.response.Response

interface PushApi {
    @POST("Contact/BindMobileDevice")
    suspend fun bindMobileDevice(@Body request: BindMobileDeviceRequest): Response<String>
}
