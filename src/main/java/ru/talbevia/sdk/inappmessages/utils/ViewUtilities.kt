/*
 * Extension helpers load images through the shared Picasso instance, either into an ImageView with
 * the SDK placeholder shown until loading ends, or into one view of a notification's RemoteViews.
 */
package ru.talbevia.sdk.inappmessages.utils

import android.app.Notification
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.annotation.DrawableRes

import com.squareup.picasso.Picasso

import ru.talbevia.sdk.R

internal fun ImageView.loadImage(url: String) {
    Picasso.get()
        .load(url)
        .placeholder(R.drawable.placeholder)
        .into(this)
}

internal fun ImageView.loadImageFromRes(@DrawableRes res: Int) {
    Picasso.get()
        .load(res)
        .placeholder(R.drawable.placeholder)
        .into(this)
}

/**
 * No placeholder is set here; Picasso fills viewId asynchronously and re-posts the notification
 * under notificationId once the bitmap arrives.
 */
internal fun RemoteViews.loadImage(url: String, viewId: Int, notificationId: Int, notification: Notification) {
    Picasso.get()
        .load(url)
        .into(this, viewId, notificationId, notification)
}
