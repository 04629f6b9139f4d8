package ru.talbevia.app.services.interactor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import javax.inject.Inject

/**
 * Loads a push notification's picture. The callback gets the url and the bitmap, or null when
 * the url is empty or the download fails.
 */
class NotificationImageLoader @Inject constructor(private val context: Context) {

    fun createBitmapAsync(imageUrl: String, callback: (String, Bitmap?) -> Unit) {
        if (imageUrl.isEmpty()) {
            callback(imageUrl, null)
            return
        }
        // Glide starts requests into a target on the main thread only.
        Handler(Looper.getMainLooper()).post {
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback(imageUrl, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback(imageUrl, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
