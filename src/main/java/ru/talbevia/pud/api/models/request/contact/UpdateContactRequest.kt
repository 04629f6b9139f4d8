package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * birthDate, genderCode and email have no defaults and must be given. The three Allow flags
 * default to true, and a null flag is left out under Gson's default settings. The Gson setup
 * decides the BirthDate format.
 */
data class UpdateContactRequest(

    /**
    Идентификатор контакта.
     */
    @SerializedName("Id")
    val id: String = "",

    /**
    Фамилия.
     */
    @SerializedName("LastName")
    val lastName: String? = "",

    /**
    Имя.
     */
    @SerializedName("FirstName")
    val firstName: String? = "",

    /**
    Дата рождения.
     */
    @SerializedName("BirthDate")
    val birthDate: Date,

    /**
    Пол.
     */
    @SerializedName("GenderCode")
    val genderCode: Int,

    /**
    Адрес электронной почты.
     */
    @SerializedName("EmailAddress")
    val email: String,

    /**
    Признак возможности получения клиентом информации на Емайл.
     */
    @SerializedName("AllowEmail")
    val allowEmail: Boolean? = true,

    /**
    Признак возможности получения клиентом информации на телефон.
     */
    @SerializedName("AllowSms")
    val allowSms: Boolean? = true,

    /**
    Признак возможности получения клиентом информации в мобильном приложении.
     */
    @SerializedName("AllowNotification")
    val allowNotification: Boolean? = true
)
