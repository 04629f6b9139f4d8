package ru.talbevia.club.api

/**
 * The partner (organization) id that club discounts are created for.
 */
class PartnerConfig(partnerGuid: String) {
    val id: String = partnerGuid
}
