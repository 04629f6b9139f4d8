/*
 * Binds a mobile device by calling the Retrofit PushApi, then mapping the raw Retrofit Response
 * into the app's own Response type through ResponseConverter, so the result is still a Single.
 */
package ru.talbevia.app.api.push

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.app.api.model.BindMobileDeviceRequest

class DefaultPushApiWorker(
    private val pushApi: PushApi,
    private val responseConverter: ResponseConverter
) : PushApiWorker {
    override fun bindMobileDevice(request: BindMobileDeviceRequest) =
        pushApi.bindMobileDevice(request).map(responseConverter::convert)
}
