package ru.talbevia.pud.core.params

/** The number a registration code is sent to. */
data class RegistrationCodeParam(val phone: String)

/** The number the code of a password change by phone is sent to. */
data class ChangePasswordByPhoneCodeParam(val phone: String)

/** The address the code of a password change by e-mail is sent to. */
data class ChangePasswordByEmailCodeParam(val email: String)

/** The new number whose confirmation code is sent. */
data class UpdatePhoneCodeParam(val phone: String)

/** The entered registration code and the token its request returned. */
data class RegistrationConfirmParam(val code: String, val token: String)

/** The entered code of a password change by phone and the token its request returned. */
data class ChangePasswordByPhoneConfirmParam(val code: String, val token: String)

/** The entered code of a password change by e-mail and the token its request returned. */
data class ChangePasswordByEmailConfirmParam(val code: String, val token: String)

/** The entered code of a phone change and the token its request returned. */
data class ConfirmUpdatePhoneParam(val code: String, val token: String)
