/*
 * Holds one reward as a plain mutable record; every property is nullable and defaults to null, so
 * an instance built with no arguments carries no values.
 */
package ru.talbevia.app.model

import java.util.Date

/**
 * Unlike the quest model, receivedDate is a java.util.Date, not a string.
 */
class ModelReward(
    var name: String? = null,
    var id: String? = null,
    var externalId: String? = null,
    var description: String? = null,
    var isActive: Boolean? = null,
    var iconUrl: String? = null,
    var taskCollectionId: String? = null,
    var taskCollectionName: String? = null,
    var rewardType: Int? = null,
    var rewardTypeName: String? = null,
    var medal: Boolean? = null,
    var medalName: String? = null,
    var medalIconURL: String? = null,
    var medalDescription: String? = null,
    var receivedDate: Date? = null
)
