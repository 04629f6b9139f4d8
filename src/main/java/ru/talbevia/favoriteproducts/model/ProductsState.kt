package ru.talbevia.favoriteproducts.model

/**
 * The catalog's products screen state, which CatalogProductsParams here carries as the catalog's
 * own CatalogProductsParams does.
 */
typealias ProductsState = ru.talbevia.catalog.ui.catalogproducts.models.ProductsState
