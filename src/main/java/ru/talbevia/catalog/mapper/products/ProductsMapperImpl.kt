/*
 * Builds product entities and models by copying response or entity fields one to one. Entities
 * also receive shopId and categoryId from the caller's arguments rather than the response, and
 * models are built without them.
 */
package ru.talbevia.catalog.mapper.products

import ru.talbevia.catalog.api.model.ProductItemResponse
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.catalog.model.Product

/**
 * ProductsMapperImpl
 */
internal class ProductsMapperImpl : ProductsMapper {

    override fun fromResponseToEntity(response: ProductItemResponse, shopId: String, categoryId: String) = ProductEntity(
        id = response.id,
        startDate = response.startDate,
        endDate = response.endDate,
        productExternaiID = response.productExternaiID,
        categoryId = categoryId,
        shopId = shopId,
        name = response.name,
        ruleName = response.ruleName,
        oldPrice = response.oldPrice,
        price = response.price,
        logoUrl = response.logoUrl
    )


    /**
     * Arguments are positional, so they must follow Product's parameter order; reordering that
     * constructor could swap same-typed fields without a compile error.
     */
    override fun fromEntityToModel(entity: ProductEntity) = Product(
        entity.id,
        entity.startDate,
        entity.endDate,
        entity.productExternaiID,
        entity.name,
        entity.ruleName,
        entity.oldPrice,
        entity.price,
        entity.logoUrl
    )


    /**
     * The unnamed fourth argument compiles only while productExternaiID stays Product's fourth
     * parameter.
     */
    override fun fromResponseToModel(response: ProductItemResponse) = Product(
        id = response.id,
        startDate = response.startDate,
        endDate = response.endDate,
        response.productExternaiID,
        name = response.name,
        ruleName = response.ruleName,
        oldPrice = response.oldPrice,
        price = response.price,
        logoUrl = response.logoUrl
    )
}
