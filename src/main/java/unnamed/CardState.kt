package unnamed

/** What the later version's card screen shows: loading, no contact, no card, the cards, or an error text. */
sealed class CardState {
    object Loading : CardState()
    object NoContact : CardState()
    object NoCard : CardState()
    object Content : CardState()
    data class Error(val message: String) : CardState()
}
