package ru.talbevia.pud.domain.models

/** The registration form's values; birthdate is "yyyy-MM-dd". */
data class RegisterParams(
    val sessionId: String,
    val email: String,
    val phone: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val birthdate: String,
    val gender: Int,
)
