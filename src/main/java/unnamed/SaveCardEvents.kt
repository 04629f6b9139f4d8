package unnamed

/** The results of saving a card that the card view model sends on its errors flow. */
class SaveCardSuccess

data class SaveCardError(val message: String)
