package unnamed

/** Where the promotions screen's load stands. */
sealed class PromotionsLoadState

object PromotionsInitialState : PromotionsLoadState()

object PromotionsLoadingState : PromotionsLoadState()

/** A pulled refresh is running while the loaded list stays on screen. */
object PromotionsRefreshingState : PromotionsLoadState()

object PromotionsLoadedState : PromotionsLoadState()
