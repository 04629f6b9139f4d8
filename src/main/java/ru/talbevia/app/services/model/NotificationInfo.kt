/*
 * Immutable holder of four strings describing a notification: title, message, image URL and target
 * section.
 */
package ru.talbevia.app.services.model

class NotificationInfo(val title: String, val message: String, val imageUrl: String, val targetSection: String)
