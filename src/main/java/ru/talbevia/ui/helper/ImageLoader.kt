/*
 * Loads an image URL into an ImageView with Glide, showing a placeholder meanwhile and caching the
 * original downloaded data on disk. The request options are chosen from the optional resize pair
 * and the center-crop flag. An optional callback is wrapped into a Glide listener at construction,
 * so it fires when the image is ready.
 */
package ru.talbevia.ui.helper

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class ImageLoader(
    private val imageView: ImageView,
    private val placeholder: Int,
    private val imageUrl: String?,
    private val resizedDimension: Pair<Int, Int>? = null,
    private val isCenterCrop: Boolean = true,
    private val successListener: (() -> Unit)? = null
) {
    private var listener: RequestListener<Drawable>? = null

    /**
     * This is a getter, so the options are rebuilt on every load. Without a resize pair it uses
     * the view's current size; for example, a 300 by 200 px view gives override(300, 200). With a
     * pair of 120 and 80 and isCenterCrop true, the image is center-cropped to 120 by 80.
     */
    private val requestOptions: RequestOptions
        get() = when {
            resizedDimension == null -> {
                if (isCenterCrop)
                    RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                        .placeholder(placeholder)
                        .centerCrop()
                        .override(imageView.width, imageView.height)
                else
                    RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                        .placeholder(placeholder)
                        .override(imageView.width, imageView.height)
            }
            isCenterCrop -> RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .centerCrop()
                .override(resizedDimension.first, resizedDimension.second)
            else -> RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .override(resizedDimension.first, resizedDimension.second)
        }

    init {
        // With no callback, the listener stays null. Both methods return false, so Glide still
        // updates the target itself, and a failed load never reaches the callback.
        if (successListener != null) {
            listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    successListener.invoke()
                    return false
                }
            }
        }
    }

    fun load() {
        onImageChanged()
    }

    private fun onImageChanged() {
        Glide.with(imageView)
            .load(imageUrl)
            .apply(requestOptions)
            .addListener(listener)
            .into(imageView)
    }

    companion object {

        /**
         * Cancels any Glide request for this view and clears what it displays.
         */
        fun clear(view: View) {
            Glide.with(view).clear(view)
        }
    }
}
