/*
 * Each SQL statement is a const val, so it is a compile-time constant that can be placed directly
 * in annotation arguments. The :name placeholders are left unbound here and must be supplied by
 * whatever runs the statement.
 */
package ru.talbevia.club.db.room.dao

/**
 * The SQL of ClubDao's queries.
 */
object QueryBuilder {
    const val SELECT_CLUBS = "SELECT * FROM clubs"
    /**
     * Compares with 1 because SQLite has no boolean type, so the membership flag is stored as an
     * integer.
     */
    const val SELECT_USER_CLUBS = "SELECT * FROM clubs WHERE is_list_member = 1"
    const val SELECT_CLUB = "SELECT * FROM clubs WHERE id = :id"
    const val UPDATE_CLUBS_LIST_MEMBER = "UPDATE clubs SET is_list_member = :isListMember WHERE id = :id"
    const val DELETE_CLUBS = "DELETE FROM clubs"
    const val UPDATE_CLUBS_DISCOUNT = "UPDATE clubs SET discount = :discount, date_discount = :dateDiscount WHERE id = :id"
    /**
     * Same as UPDATE_CLUBS_DISCOUNT, but it also writes settingId in the same single-row update.
     */
    const val UPDATE_CLUBS_DISCOUNT_WITH_SETTING_ID =
        "UPDATE clubs SET discount = :discount, date_discount = :dateDiscount, settingId = :settingId WHERE id = :id"
}
