/*
 * Names the phone screen's five modes and says which of them take phone input.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

enum class PhoneFragmentState {
    REGISTRATION,
    CHANGE_PASSWORD_BY_PHONE,
    CHANGE_PASSWORD_BY_EMAIL,
    UPDATE_PHONE,
    UPDATE_EMAIL;

    /**
     * Only the registration, phone-based password change and phone update modes return true.
     */
    fun isPhoneInputState(): Boolean { 
        return this == REGISTRATION || this == CHANGE_PASSWORD_BY_PHONE || this == UPDATE_PHONE
    }
}
