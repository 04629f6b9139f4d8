/*
 * Checks how the catalog repository's retain methods replace stored rows in an in-memory Room
 * database. Bonuses retained for one shop wipe rows saved for another, and retainProducts stores
 * every given product but returns only those of the requested shop and category.
 */
package ru.talbevia.catalog

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.catalog.db.CatalogDataBase
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.catalog.db.model.ShopBonusEntity
import ru.talbevia.catalog.di.CatalogRepositoryModule
import ru.talbevia.catalog.di.CatalogRepositoryModule_ProvideRepositoryFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A new database per test instance; allowMainThreadQueries is needed because getShopBonuses
     * and getProductsByCategoryAndShopId run directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, CatalogDataBase::class.java).allowMainThreadQueries().build()
    /**
     * Calls the generated Dagger provider directly, so the repository is built exactly as the
     * module builds it.
     */
    private val repository = CatalogRepositoryModule_ProvideRepositoryFactory.provideRepository(CatalogRepositoryModule(), db)

    @After
    fun close() = db.close()

    /**
     * Only id, name and shop vary; the other fields are derived or fixed.
     */
    private fun bonus(id: String, name: String, shopId: String) = ShopBonusEntity(id, "p$id", "10", name, shopId)

    @Test
    fun retainingReplacesEveryStoredRowAndReadsBackTheShopsCategory() {
        // Saves a bonus for s2 so the next call can show it being removed.
        repository.retainShopBonuses("s2", listOf(bonus("4", "Milk", "s2"))).blockingGet()
        assertEquals(listOf("5"), repository.retainShopBonuses("s1", listOf(bonus("5", "Tea", "s1"))).blockingGet().map { it.id })
        // Retaining for s1 deleted the s2 row too, so retaining replaces every stored bonus, not
        // only that shop's.
        assertEquals(emptyList<ShopBonusEntity>(), repository.getShopBonuses("s2"))

        fun product(id: String, categoryId: String, shopId: String) =
            ProductEntity(id, "2026-01-01", "2026-12-31", "x$id", categoryId, shopId, "n$id", "rule", null, "10", null)
        // a matches shop s1 and category c1, b has another category, and c has another shop.
        val stored = repository.retainProducts("s1", "c1", listOf(
            product("a", "c1", "s1"), product("b", "c2", "s1"), product("c", "c1", "s2")
        )).blockingGet()

        assertEquals(listOf("a"), stored.map { it.id })
        // b was stored even though it was not returned, and it reads back under its own category
        // c2.
        assertEquals(listOf("b"), repository.getProductsByCategoryAndShopId("s1", "c2").map { it.id })
    }
}
