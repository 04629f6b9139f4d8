/*
 * Names the cause the presenter reports. OLD_PASS also covers server failures.
 */
package ru.talbevia.profile.ui.fragment.changepassword.model

enum class EditPassType {
    OLD_PASS,
    NEW_PASS,
    NEW_PASS_REPEAT,
    NOT_EQUAL_PASS,
    OLD_PASSWORD_IS_THE_NEW_PASSWORD,
    INVALID_PASS
}
