/*
 * Lists the screen states; AppealsFragment maps NO_DATA and NO_AUTH to separate layouts.
 */
package ru.talbevia.pud.ui.fragment

enum class AuthOnlyScreenState {
    LOADING,
    NO_AUTH,
    NO_DATA,
    DATA_RECEIVED,
}
