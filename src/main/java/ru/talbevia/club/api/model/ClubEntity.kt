package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * Модель со списком всех клубов
 */

class ClubEntity(
    // Id листа
    @SerializedName("Id") val id: String,
    // Название листа
    @SerializedName("Name") val name: String?,
    // Id в 1С
    @SerializedName("ExternalId") val externalId: String?,
    // Назначение листа с точки зрения маркетинговых рег.
    @SerializedName("ListPurpose") val listPurpose: Int?,
    @SerializedName("ListPurposeName") val listPurposeName: String?,
    // описание
    @SerializedName("Description") val description: String?,
    // ссылка на логотип
    @SerializedName("IconUrl") val image: String?,
    // С точки зрения текущего партнера, для него лист или нет
    @SerializedName("ListMember") val isListMember: Boolean?
)
