package unnamed

/** The card screen's settings: whether the coupons are on (then the screen loads the contact's coupon count). */
class CardStorage(val isCouponsEnabled: Boolean)
