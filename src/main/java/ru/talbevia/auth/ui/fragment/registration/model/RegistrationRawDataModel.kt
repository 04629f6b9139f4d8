/*
 * Holds a registration form's raw input as mutable strings, flags and one integer code, each
 * defaulting to empty, false or zero, so an instance can be created without arguments and filled
 * field by field.
 */
package ru.talbevia.auth.ui.fragment.registration.model

/**
 * Generated equals, hashCode and copy cover all twenty properties; since they are var, changing
 * one alters the hash of an instance already stored in a hash-based collection.
 */
data class RegistrationRawDataModel(
    var firstName: String = "",
    var lastName: String = "",
    var birthDate: String = "",
    var genderCode: Int = 0,
    var emailAddress: String = "",
    var password: String = "",
    var repeatPassword: String = "",
    var agreeToTerms: Boolean = false,
    var agreeToPromo: Boolean = false,
    var isCardAgree: Boolean = false,
    var cardNumber: String = "",
    var middleName: String = "",
    var region: String = "",
    var district: String = "",
    var locality: String = "",
    var street: String = "",
    var home: String = "",
    var homeBody: String = "",
    var homeApart: String = "",
    var isPromotionalAgree: Boolean = false
)
