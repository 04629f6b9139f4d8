package unnamed

import ru.talbevia.pud.core.BaseViewModel

/** The coupons tab's own view model: it only asks the tab to navigate (up, or to the sign-in screen). */
class CouponsNavigationViewModel : BaseViewModel()
