package ru.talbevia.pud.data

/** Hands the screens the signed-in user's source. */
class UserPreferences(val authRepository: AppDataSource)
