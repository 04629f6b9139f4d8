/*
 * Wipes user data when the auth manager notifies its listeners. init registers a callback on
 * AuthManager. That callback runs logout, which clears AppPrefs and then deletes every row from
 * the card, stock, message, coupon and master class repositories. As a @Singleton, one instance
 * holds these repositories for the app's lifetime.
 */
package ru.talbevia.app.helper

import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.app.domain.mainprefs.AppPrefs
import ru.talbevia.auth.AuthManager
import ru.talbevia.db.repository.CardRepository
import ru.talbevia.db.repository.CouponRepository
import ru.talbevia.db.repository.MasterClassRepository
import ru.talbevia.db.repository.MessageRepository
import ru.talbevia.db.repository.StockRepository

@Singleton
class LogoutListener @Inject constructor(
    private val appPrefs: AppPrefs,
    private val authManager: AuthManager,
    private val cardRepository: CardRepository,
    private val stockRepository: StockRepository,
    private val couponRepository: CouponRepository,
    private val messageRepository: MessageRepository,
    private val masterClassRepository: MasterClassRepository
) {
    /**
     * The cleanup only happens for notifications that arrive after this registration.
     */
    fun init() {
        authManager.addListener {
            // Any notification from authManager triggers the full wipe, whatever the listener's
            // argument is.
            logout()
        }
    }

    private fun logout() {
        appPrefs.clear()
        //deleteCards
        cardRepository.deleteAll()
        //deleteStocks
        stockRepository.deleteAll()
        //deleteMessages
        messageRepository.deleteAll()
        //deleteCoupons
        couponRepository.deleteAll()
        //delete Master classes
        masterClassRepository.deleteAll()
    }
}
