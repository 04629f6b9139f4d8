/*
 * Enumerates two paid-info kinds, each giving the same number for product and group codes.
 */
package ru.talbevia.favoriteproducts.model

enum class PaidInfoType(
    val paidProductCode: Int,
    val paidGroupCode: Int,
) {
    PAID_CREATE(101304, 101304),
    PAID_UPDATE(101309, 101309);

}
