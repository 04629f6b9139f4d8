/*
 * Names each screen the stack navigation can show; NavigationBase uses each constant's name as the
 * fragment tag and back stack entry name, and compares constants by identity.
 */
package ru.talbevia.legacy.ui.navigations

enum class NavigationType {
    NONE,

    Login,
    Registration,
    BindCard,
    Loading,
    RePassword,
    RePasswordStep2,
    RePasswordStep3,
    PhoneCheck,
    PhoneCheckCode,
    ChangePassword,
    Coupon,
    Coupons,
    ListStores,
    Message,
    MyCard,
    MyProfileFragment,
    ConfirmMobilePhoneFragment,
    News,
    Notice,
    OneNews,
    PurchaseHistory,
    PurchaseInfo,
    Shop,
    Shops,
    Captcha,
    Cases,
    Case,
    CreateCase,
    LoyaltyProgram
}
