/*
 * Shows one club's details and lets the user join it, leave it or try to win a discount. onCreate
 * builds a component from the club id in the arguments and gets the view model from its factory,
 * so it must run before onCreateView uses viewModel. onCreateView finds the views, sends the three
 * button clicks to the view model, subscribes to its LiveData streams and then calls start(). Club
 * data switches between the join and detach buttons. Info states switch the discount views.
 * Loading and enable flags drive the progress overlay and the join/detach buttons. The host
 * activity must implement IMainActivity.
 */
package ru.talbevia.club.ui.fragment.clubdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import ru.talbevia.club.ClubComponent
import ru.talbevia.club.R
import ru.talbevia.club.model.ClubModel
import ru.talbevia.club.ui.fragment.clubdetail.model.AdditionalInfo
import ru.talbevia.club.ui.fragment.clubdetail.model.ButtonWinDiscount
import ru.talbevia.club.ui.fragment.clubdetail.model.ClubDetailParams
import ru.talbevia.club.ui.fragment.clubdetail.model.DiscountLoadState
import ru.talbevia.club.ui.fragment.clubdetail.model.InfoState
import ru.talbevia.club.ui.fragment.clubdetail.model.UserDiscount
import ru.talbevia.club.ui.fragment.clubdetail.viewmodel.ClubDetailViewModel
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.helper.ImageLoader
import ru.talbevia.utils.helper.ProgressOverlayDelegate
import ru.talbevia.utils.model.UserError

class ClubDetailFragment : BaseFragment() {

    private lateinit var component: ClubDetailComponent
    private lateinit var viewModel: ClubDetailViewModel
    private lateinit var progressOverlayDelegate: ProgressOverlayDelegate

    private lateinit var imageClub: ImageView
    private lateinit var titleClub: TextView
    private lateinit var additionalInfo: TextView
    private lateinit var descriptionClub: TextView
    private lateinit var yourDiscount: TextView
    private lateinit var discountDate: TextView
    private lateinit var discountValue: TextView
    private lateinit var joinBtn: AppCompatButton
    private lateinit var detachBtn: AppCompatButton
    private lateinit var winDiscountBtn: AppCompatButton

    /**
     * UTC is fixed, so the date does not depend on the device's time zone: an instant at 23:30 UTC
     * on the 5th prints as the 5th everywhere.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The club id is required and newInstance is what stores it. A fragment created without
        // that argument throws at the !! here.
        component = ClubComponent.get()
            .clubDetailComponent()
            .setParams(ClubDetailParams(arguments?.getString(ARG_CLUB_ID)!!))
            .build()
        viewModel = ViewModelProviders.of(this, component.viewModelFactory())
            .get(ClubDetailViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_club_detail, container, false)
        (activity as IMainActivity).setIconBack(true)
        (activity as IMainActivity).setTextTitle(resources.getString(ru.talbevia.ui.R.string.fragment_club_section_list_detail))
        progressOverlayDelegate = ProgressOverlayDelegate(view).apply { setClickable(false) }
        imageClub = view.findViewById(R.id.imageClub)
        titleClub = view.findViewById(R.id.titleClub)
        additionalInfo = view.findViewById(R.id.additionalInfo)
        descriptionClub = view.findViewById(R.id.descriptionClub)
        yourDiscount = view.findViewById(R.id.yourDiscount)
        discountDate = view.findViewById(R.id.discountDate)
        discountValue = view.findViewById(R.id.discountValue)
        joinBtn = view.findViewById(R.id.joinBtn)
        joinBtn.setOnClickListener { viewModel.onJoinClubBtnClicked() }
        detachBtn = view.findViewById(R.id.detachBtn)
        detachBtn.setOnClickListener { viewModel.onDetachClubBtnClicked() }
        winDiscountBtn = view.findViewById(R.id.winDiscountBtn)
        winDiscountBtn.setOnClickListener { viewModel.onWinDiscountBtnClicked() }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.run {
            clubLiveData.observe(viewLifecycleOwner, Observer { bindView(it) })
            loadingLiveData.observe(viewLifecycleOwner, Observer { setLoading(it) })
            enableButtonLiveData.observe(viewLifecycleOwner, Observer { setButtonEnable(it) })
            userErrorLiveData.observe(viewLifecycleOwner, Observer { showError(it) })
            infoStateLiveData.observe(viewLifecycleOwner, Observer { setInfoState(it) })
            start()
        }
        return view
    }

    private fun bindView(club: ClubModel) {
        ImageLoader(
                imageView = imageClub,
                placeholder = ru.talbevia.ui.R.drawable.ll_shop_image_placeholder,
                imageUrl = club.image,
                resizedDimension = Pair(0, 0)
        ).load()
        titleClub.text = club.name
        // This throws if the model's membership flag is null.
        setVisibleButtons(club.isListMember!!)
        descriptionClub.text = club.description
    }

    /**
     * Each new state first hides all five info views and the overlay, then shows only its own
     * views, so nothing from the previous state stays on screen. INVISIBLE keeps the hidden views'
     * layout space.
     */
    private fun setInfoState(infoState: InfoState) {
        arrayOf(
                additionalInfo,
                winDiscountBtn,
                yourDiscount,
                discountDate,
                discountValue
        ).forEach {
            it.visibility = View.INVISIBLE
        }
        progressOverlayDelegate.visible = false
        when (infoState) {
            is AdditionalInfo -> {
                additionalInfo.text = infoState.message
                additionalInfo.visibility = View.VISIBLE
            }
            is ButtonWinDiscount -> winDiscountBtn.visibility = View.VISIBLE
            is UserDiscount -> {
                // The discount and the formatted end date are inserted into string resources. Only
                // the UserDiscount state shows these three views.
                discountValue.text = resources.getString(
                    ru.talbevia.ui.R.string.fragment_club_detail_discount_value,
                    infoState.discount)
                discountDate.text = resources.getString(
                    ru.talbevia.ui.R.string.fragment_club_detail_discount_finish_date,
                    dateFormat.format(infoState.date))
                yourDiscount.visibility = View.VISIBLE
                discountDate.visibility = View.VISIBLE
                discountValue.visibility = View.VISIBLE
            }
            is DiscountLoadState -> progressOverlayDelegate.visible = true
        }
    }

    private fun setVisibleButtons(isListMember: Boolean) {
        // Exactly one of the two buttons is shown. GONE removes the hidden one from the layout: a
        // member sees detach, a non-member sees join.
        detachBtn.visibility = if (isListMember) View.VISIBLE else View.GONE
        joinBtn.visibility = if (isListMember) View.GONE else View.VISIBLE
    }

    private fun setLoading(isLoading: Boolean) {
        progressOverlayDelegate.visible = isLoading
    }

    /**
     * The enable flag covers only join and detach. The win-discount button stays enabled and is
     * controlled only by its visibility.
     */
    private fun setButtonEnable(isEnable: Boolean) {
        joinBtn.isEnabled = isEnable
        detachBtn.isEnabled = isEnable
    }

    /**
     * requireView throws when there is no view. Because the observers are bound to the view
     * lifecycle, errors arrive only while a view exists.
     */
    private fun showError(userError: UserError) {
        (activity as IMainActivity).showError(requireView(), userError.message)
    }

    companion object {
        private const val ARG_CLUB_ID = "ARG_CLUB_ID"

        /**
         * The shopId parameter is stored under the club-id key and read back in onCreate as the
         * club id.
         */
        fun newInstance(shopId: String): ClubDetailFragment =
                ClubDetailFragment()
                        .apply {
                            val args = Bundle().apply { putString(ARG_CLUB_ID, shopId) }
                            arguments = args
                        }
    }
}
