package unnamed

/** The card screen's request to open my coupons (the coupons feature is on). */
class NavigateToMyCouponsEvent

/** The card screen's request to refresh instead (the coupons feature is off). */
class RefreshEvent
