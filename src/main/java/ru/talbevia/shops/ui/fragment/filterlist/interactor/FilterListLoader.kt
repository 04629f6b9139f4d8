/*
 * Builds the filter choices for a FilterType as a Single of Result. For CITY and METRO, the stored
 * session is used to fetch regions or metro stations from the API. That server list replaces the
 * local table, and the table is then read back and mapped to FilterItem. Any failure in that chain
 * becomes a Result holding a UserError and an empty list. Shop types come from ShopType.getAll()
 * with no network or database access.
 */
package ru.talbevia.shops.ui.fragment.filterlist.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.shops.api.ApiWorker
import ru.talbevia.shops.api.mapper.MetroMapper
import ru.talbevia.shops.api.mapper.RegionMapper
import ru.talbevia.shops.db.repository.FilterRepository
import ru.talbevia.shops.db.repository.MetroRepository
import ru.talbevia.shops.db.repository.RegionRepository
import ru.talbevia.shops.model.FilterItem
import ru.talbevia.shops.model.Metro
import ru.talbevia.shops.model.Region
import ru.talbevia.shops.model.ShopType
import ru.talbevia.shops.model.mapper.MetroToFilterItemMapper
import ru.talbevia.shops.model.mapper.RegionToFilterItemMapper
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType
import ru.talbevia.utils.model.UserError

class FilterListLoader @Inject constructor(
    private val filterRepository: FilterRepository,
    private val authInfoRepository: AuthInfoRepository,
    private val userErrorBuilder: UserErrorBuilder,
    private val regionRepository: RegionRepository,
    private val metroRepository: MetroRepository,
    private val apiWorker: ApiWorker
) {

    private val regionMapper = RegionMapper.INSTANCE
    private val metroMapper = MetroMapper.INSTANCE
    private val regionToFilterItemMapper = RegionToFilterItemMapper.INSTANCE
    private val metroToFilterItemMapper = MetroToFilterItemMapper.INSTANCE

    /**
     * Nothing runs until the returned Single is subscribed. Any type other than CITY, METRO or
     * SHOP_TYPE gives a successful Result with an empty list.
     */
    fun getFilterItems(filterType: FilterType): Single<Result> {
        return when (filterType) {
            FilterType.CITY -> loadRegions()
            FilterType.METRO -> loadMetro()
            FilterType.SHOP_TYPE -> loadShopType()
            else -> Single.fromCallable { Result(UserError.NO_ERROR, emptyList()) }
        }
    }

    private fun loadRegions(): Single<Result> {
        // The session id for the API call is taken from the current auth info loaded at
        // subscription time, and a failure there also ends in onErrorReturn.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { apiWorker.getAllRegion(it.sessionIdWithQuotes) }
            .map {
                // A response that arrived but reports failure is thrown as an ApiException, so it
                // takes the same onErrorReturn path as a network error.
                if (!it.isSuccessful) throw ApiException(it.code, it.error)
                // The mapped list is used only to replace the stored regions. The Result is built
                // from what regionRepository returns after that store, so its content and order
                // follow the database.
                regionMapper.entityListToModelList(it.data.value)
            }
            .doOnSuccess { storeRegions(it) }
            .flatMap { Single.fromCallable { regionRepository.getAllRegions() } }
            .map { Result(UserError.NO_ERROR, regionToFilterItemMapper.entityListToModelList(it)) }
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), listOf<FilterItem>()) }
    }

    /**
     * Same chain as loadRegions, using the metro endpoint, MetroMapper and the metro table.
     */
    private fun loadMetro(): Single<Result> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { apiWorker.getAllMetro(it.sessionIdWithQuotes) }
            .map {
                if (!it.isSuccessful) throw ApiException(it.code, it.error)
                metroMapper.entityListToModelList(it.data.value)
            }
            .doOnSuccess { storeMetro(it) }
            .flatMap { Single.fromCallable { metroRepository.getAllMetro() } }
            .map { Result(UserError.NO_ERROR, metroToFilterItemMapper.entityListToModelList(it)) }
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), listOf<FilterItem>()) }
    }

    private fun loadShopType(): Single<Result> {
        // Built when subscribed, with no I/O, so the Result's userError is NO_ERROR.
        return Single.fromCallable { Result(UserError.NO_ERROR, getAllTypesShop()) }
    }

    /**
     * Every ShopType except UNKNOWN, in ShopType.getAll() order, as its type turned into text with
     * toString() plus its typeName.
     */
    private fun getAllTypesShop(): List<FilterItem> {
        val list = mutableListOf<FilterItem>()

        ShopType.getAll().forEach {
            if (it != ShopType.UNKNOWN) {
                list.add(FilterItem(it.type.toString(), it.typeName))
            }
        }
        return list
    }

    private fun storeRegions(models: List<Region>) {
        // Rows are deleted before inserting, so the table ends up holding only the latest server
        // list instead of a merge with older rows.
        regionRepository.deleteAll()
        regionRepository.insert(models)
    }

    private fun storeMetro(models: List<Metro>) {
        // Same replace-all order as storeRegions, for metro stations.
        metroRepository.deleteAll()
        metroRepository.insert(models)
    }

    /**
     * On error filterItems is empty; on success it holds the mapped items.
     */
    data class Result(
        val userError: UserError,
        val filterItems: List<FilterItem>
    ) {
        /**
         * Success depends only on userError, so an unhandled FilterType yields a successful Result
         * with no items.
         */
        val isSuccessful get() = userError == UserError.NO_ERROR
    }
}
