package ru.talbevia.catalog.mapper

/**
 * BaseMapper
 * Интерфейс, основанный на логике которого формируются конкретные мапперы
 */
internal interface BaseMapper<R, E, M> {

    /**
     * Метод дефолтно возвращает список моделек, созданных из респонсов.
     *
     * @param response - список респонсов
     * @return - список моделек
     */
    fun fromResponseListToModel(response: List<R>): List<M> {
        // Keeps the input order and size; an empty list yields an empty list.
        return response.map { fromResponseToModel(it) }
    }


    /**
     * Метод возвращает модельку, созданную из респонса.
     *
     * @param response - респонс
     * @return - модель
     */
    fun fromResponseToModel(response: R): M


    /**
     * Метод дефолтно возвращает список Entity, созданных из респонсов.
     *
     * @param response - список респонсов
     * @return - список Entity
     */
    fun fromResponseListToEntityList(response: List<R>): List<E> {
        // If one element fails to map, the exception propagates and no partial list is returned.
        return response.map { fromResponseToEntity(it) }
    }


    /**
     * Метод возвращает Entity, созданную из респонса.
     *
     * @param response - респонс
     * @return - Entity
     */
    fun fromResponseToEntity(response: R): E


    /**
     * Метод дефолтно возвращает список моделек, созданных из Entity.
     *
     * @param entity - список Entity
     * @return - список моделек
     */
    fun fromEntityListToModel(entity: List<E>): List<M> {
        // Element-wise like the other list defaults, so overriding the single-item method also
        // changes this result.
        return entity.map { fromEntityToModel(it) }
    }


    /**
     * Метод возвращает модельку, созданную из Entity.
     *
     * @param entity - Entity
     * @return - модель
     */
    fun fromEntityToModel(entity: E): M
}
