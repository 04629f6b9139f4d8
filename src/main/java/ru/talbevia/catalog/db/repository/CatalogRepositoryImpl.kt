/*
 * Implements the catalog cache over the DAOs of one Room database. Getters query on the calling
 * thread. Each retain method does delete, insert and read-back in that order inside a deferred
 * Single, so the emitted list is whatever the read query returns after the new rows are written.
 */
package ru.talbevia.catalog.db.repository

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.catalog.db.CatalogDataBase
import ru.talbevia.catalog.db.model.CategoryEntity
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.catalog.db.model.ShopBonusEntity

class CatalogRepositoryImpl @Inject constructor(database: CatalogDataBase) : CatalogRepository {
    /**
     * The DAOs are taken once at construction and then reused by every call.
     */
    private val categoryDao = database.categoryDao()
    private val shopBonusesDao = database.shopBonusesDao()
    private val productsDao = database.productsDao()

    override fun getCategories(shopId: String): List<CategoryEntity> = categoryDao.getAllByShopId(shopId)

    override fun retainCategories(shopId: String, categories: List<CategoryEntity>): Single<List<CategoryEntity>> {
        // fromCallable defers the work until subscription, so nothing is deleted or written unless
        // someone subscribes, and the work runs on the subscribing scheduler. deleteAll takes no
        // shopId, and shopId is used only for the read-back.
        return Single.fromCallable {
            categoryDao.deleteAll()
            categoryDao.insert(categories)
            // Reading back instead of returning the input means the result reflects the stored
            // rows as the shop query filters them.
            return@fromCallable getCategories(shopId)
        }
    }

    override fun getProductsByCategoryAndShopId(shopId: String, categoryId: String?): List<ProductEntity> {
        return productsDao.getAllByCategoryAndGroup(shopId,categoryId)
    }

    /**
     * Same sequence as retainCategories: productsDao.deleteAll, then insert, then a read filtered
     * by both shopId and categoryId.
     */
    override fun retainProducts(shopId: String, categoryId: String?, products: List<ProductEntity>): Single<List<ProductEntity>> {
        return Single.fromCallable {
            productsDao.deleteAll()
            productsDao.insert(products)
            return@fromCallable getProductsByCategoryAndShopId(shopId,categoryId)
        }
    }

    override fun getShopBonuses(shopId: String): List<ShopBonusEntity> {
        return shopBonusesDao.getAllByShopId(shopId)
    }

    /**
     * Emits the stored bonuses for shopId after replacing them through deleteAll and insert.
     */
    override fun retainShopBonuses(shopId: String, shopBonuses: List<ShopBonusEntity>): Single<List<ShopBonusEntity>> = Single.fromCallable {
        shopBonusesDao.deleteAll()
        shopBonusesDao.insert(shopBonuses)
        return@fromCallable getShopBonuses(shopId)


    }
}
