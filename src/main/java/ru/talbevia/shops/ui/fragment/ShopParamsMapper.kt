package ru.talbevia.shops.ui.fragment

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.shops.model.Shop

/**
 * An interface for autogeneration methods for converting from and to parameters
 * @see Shop
 * @see ShopParams
 */
@Mapper
interface ShopParamsMapper {
    /**
     * Mappers.getMapper loads the implementation MapStruct generates for this interface, so all
     * conversions should go through this shared instance.
     */
    companion object {
        /**
         * The instance to use for conversion
         */
        val INSTANCE: ShopParamsMapper = Mappers.getMapper(ShopParamsMapper::class.java)
    }

    /**
     * Maps the [shop] to [ShopParams] object
     */
    fun toParams(shop: Shop): ShopParams

    /**
     * Maps [params] to [Shop] object
     */
    fun fromParams(params: ShopParams): Shop
}
