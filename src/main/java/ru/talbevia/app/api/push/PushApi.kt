/*
 * Retrofit endpoint that POSTs a device-binding request as the body to Contact/BindMobileDevice
 * and emits the raw Retrofit Response once, with no typed payload.
 */
package ru.talbevia.app.api.push

import io.reactivex.Single
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.talbevia.app.api.model.BindMobileDeviceRequest

interface PushApi {

    @POST("Contact/BindMobileDevice")
    fun bindMobileDevice(@Body request: BindMobileDeviceRequest): Single<Response<Unit>>

}
