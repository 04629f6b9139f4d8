/*
 * Device binding that hands callers the app's own Response wrapper rather than Retrofit's Response
 * type.
 */
package ru.talbevia.app.api.push

import io.reactivex.Single
import kotlin.Unit
import ru.talbevia.api.model.Response
import ru.talbevia.app.api.model.BindMobileDeviceRequest

interface PushApiWorker {

    fun bindMobileDevice(request: BindMobileDeviceRequest): Single<Response<Unit>>

}
