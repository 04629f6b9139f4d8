/*
 * Maps every club emitted from the database to one InfoState for the discount area of the detail
 * screen. The choice checks isListMember, then discount, then settingId and whether discount is
 * empty. A null discount always gives DiscountLoadState.
 */
package ru.talbevia.club.ui.fragment.clubdetail.interactor

import io.reactivex.Observable
import javax.inject.Inject
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.club.ui.fragment.clubdetail.model.AdditionalInfo
import ru.talbevia.club.ui.fragment.clubdetail.model.ButtonWinDiscount
import ru.talbevia.club.ui.fragment.clubdetail.model.DiscountLoadState
import ru.talbevia.club.ui.fragment.clubdetail.model.InfoState
import ru.talbevia.club.ui.fragment.clubdetail.model.UserDiscount
import ru.talbevia.ui.R
import ru.talbevia.ui.android.ResourceManager

class InfoDiscountStateLoader @Inject constructor(
    private val clubRepository: ClubRepository,
    private val resourceManager: ResourceManager
) {

    /**
     * Возвращает доп информацию исходя из данных клуба
     */
    fun get(id: String): Observable<InfoState> {
        // The Observable emits once for each club that getByIdRx emits.
        return clubRepository.getByIdRx(id).toObservable().map { club ->
            when {
                // isListMember is force-unwrapped, so a null value throws inside map and ends the
                // stream with an error.
                club.isListMember!! -> when {
                    club.discount != null -> when {
                        club.settingId != null -> when {
                            // Example: a member with discount "10" and a settingId gets
                            // UserDiscount("10", dateDiscount), and dateDiscount must be non-null.
                            // With discount "" the member gets ButtonWinDiscount.
                            club.discount!!.isNotEmpty() -> UserDiscount(
                                club.discount!!, club.dateDiscount!!
                            )
                            else -> ButtonWinDiscount
                        }
                        else -> AdditionalInfo(
                            resourceManager.getString(R.string.fragment_club_detail_additional_info_not_available)
                        )
                    }
                    else -> DiscountLoadState
                }
                else -> when {
                    // For non-members, a non-empty discount still shows UserDiscount. An empty
                    // discount shows the "available" text if settingId is set, otherwise the "not
                    // available" text.
                    club.discount != null -> when {
                        club.discount!!.isNotEmpty() -> UserDiscount(
                            club.discount!!, club.dateDiscount!!
                        )
                        else -> when {
                            club.settingId != null -> AdditionalInfo(
                                resourceManager.getString(R.string.fragment_club_detail_additional_info_available)
                            )
                            else -> AdditionalInfo(
                                resourceManager.getString(R.string.fragment_club_detail_additional_info_not_available)
                            )
                        }
                    }
                    else -> DiscountLoadState
                }
            }
        }
    }

}
