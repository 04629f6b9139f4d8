package unnamed

/** A cached shop (table Shops). */
data class ShopRecord(
    val id: String,
    val isActive: Boolean,
    val name: String,
    val description: String,
    val address: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val iconUrl: String,
    val openingTime: String?,
    val closingTime: String?,
    val workingHours: String?,
)

/** A link between a shop and one of its facilities (table ShopFacilityCrossRef). */
data class ShopFacilityRecord(val shopId: String, val facilityId: String)

/** A facility with its sort priority (table OrgunitFacilityPriority). */
data class FacilityPriority(val id: String, val name: String?, val priority: Int)
