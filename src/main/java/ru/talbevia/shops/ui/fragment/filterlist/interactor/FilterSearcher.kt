/*
 * Searches the locally stored regions or metro stations for a FilterType using a prefix pattern
 * built from the search text. Matches are mapped to FilterItem. Only repositories are queried, so
 * results reflect whatever rows were last stored there.
 */
package ru.talbevia.shops.ui.fragment.filterlist.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.shops.db.repository.MetroRepository
import ru.talbevia.shops.db.repository.RegionRepository
import ru.talbevia.shops.model.FilterItem
import ru.talbevia.shops.model.mapper.MetroToFilterItemMapper
import ru.talbevia.shops.model.mapper.RegionToFilterItemMapper
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType

class FilterSearcher @Inject constructor(
    private val metroRepository: MetroRepository,
    private val regionRepository: RegionRepository
) {

    private val regionToFilterItemMapper = RegionToFilterItemMapper.INSTANCE
    private val metroToFilterItemMapper = MetroToFilterItemMapper.INSTANCE

    /**
     * CITY and METRO queries run lazily on subscription. UNKNOWN and SHOP_TYPE return an empty
     * list immediately, so shop types are never searched.
     */
    fun find(searchText: String, filterType: FilterType): Single<List<FilterItem>> {
        return when (filterType) {
            FilterType.CITY -> Single.fromCallable {
                regionToFilterItemMapper.entityListToModelList(
                    regionRepository.findRegion(convertSearchText(searchText))
                )
            }
            FilterType.METRO -> Single.fromCallable {
                metroToFilterItemMapper.entityListToModelList(
                    metroRepository.findMetro(convertSearchText(searchText))
                )
            }
            FilterType.UNKNOWN, FilterType.SHOP_TYPE -> Single.just(emptyList())
        }
    }

    // Prefix pattern for a LIKE query
    private fun convertSearchText(searchText: String): String {
        // For "mos" the pattern is "mos%". An empty search text gives "%", which under LIKE
        // matches every row.
        return "$searchText%"
    }
}
