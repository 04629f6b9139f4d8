/*
 * Renders the loyalty card screen: the barcode, the bonus balance, progress toward the next
 * purchase level and link texts for users without a card or without purchases. MyCardPresenter,
 * obtained through the MVP delegate, drives the screen by calling the MyCardView methods
 * implemented here (setLoading, showProfileData, setData, showBarCodeNoInternet, showInfo).
 * setData picks a branch by CardState and saves the card number in MyCardPrefs, so the barcode is
 * always drawn from that saved number, even when no card object arrives. The view callbacks use
 * lateinit views bound in onCreateView, so the presenter may call them only after that.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.google.android.material.progressindicator.CircularProgressIndicator

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Inject

import ru.talbevia.app.R
import ru.talbevia.app.helper.CardBarcodeGenerator
import ru.talbevia.app.model.CardState
import ru.talbevia.app.model.ModelLevelCard
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.bottomsheet.CardBottomSheetFragment
import ru.talbevia.app.ui.fragment.main.card.mycard.progresstextview.ProgressTextView
import ru.talbevia.db.model.Card
import ru.talbevia.profile.model.Profile
import ru.talbevia.sdk.inappmessages.utils.loadImageFromRes
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.ui.helper.UnderlineClickableSpan
import ru.talbevia.ui.utils.processBonusesOrCost
import ru.talbevia.utils.android.MyCardPrefs
import ru.talbevia.profile.R as ProfileRes
import ru.talbevia.ui.R as UiRes

class MyCardFragment : MvpFragment(), MyCardView {

    /**
     * Casts the host activity on every access, so it fails if the fragment is detached or hosted
     * by anything other than MainActivity.
     */
    private val navigator: Navigator get() = (activity as MainActivity).navigator

    /**
     * Holds the card most recently passed to setData, including null.
     */
    private var card: Card? = null

    companion object {

        /**
         * Purchase thresholds: amounts 0..4999 fall in the first range and 5000..9999 in the
         * second. Anything from 10000 up falls in the third range, which still uses
         * MAX_SUM_LEVEL_TWO as the bar maximum.
         */
        private const val MAX_SUM_LEVEL_ONE = 5_000
        private const val MAX_SUM_LEVEL_TWO = 10_000

        /**
         * Opened through presenter.navigateToWeb when the link part of the no-card message is
         * tapped.
         */
        private const val LOYALTY_PROGRAM_URL = "https://www.shop.example/card/"

        fun newInstance() = MyCardFragment()
    }

    /**
     * Built in onCreate from the activity component; it is also the factory the presenter is
     * created from.
     */
    lateinit var component: MyCardComponent

    private lateinit var presenter: MyCardPresenter

    private lateinit var _barcodeField: ImageView
    private lateinit var _cardImage: ImageView
    private lateinit var _addRealCardButton: Button

    private lateinit var progressBar: ProgressBar

    private lateinit var noCardMessage: TextView

    private lateinit var barcodeContainer: View
    private lateinit var bonusesContainer: ConstraintLayout
    private lateinit var noCardGroup: Group
    private lateinit var addRealCardGroup: Group
    private lateinit var cardInfoGroup: Group
    private lateinit var bonuses: TextView
    private lateinit var progress: CircularProgressIndicator
    private lateinit var imageInfo: ImageView
    private lateinit var joinLoyaltyProgram: Button
    private lateinit var contentContainer: ConstraintLayout
    private lateinit var bonusesPrefix: TextView
    private lateinit var startValue: ProgressTextView
    private lateinit var endValue: ProgressTextView
    private lateinit var currentMonthLevelTitle: TextView
    private lateinit var currentLevel: TextView
    private lateinit var nextMonthLevelTitle: TextView
    private lateinit var infoAboutNextLevel: TextView
    private lateinit var groupWithoutPurchasesInfo: Group
    private lateinit var cardView: CardView

    /**
     * Filled by component.inject in onCreate; it stores the card number that every barcode is
     * generated from.
     */
    @Inject
    lateinit var sharedPref: MyCardPrefs

    /**
     * Injection runs before super.onCreate and before the presenter lookup, so the component
     * exists when the presenter factory lambda is invoked. initialize is called on every onCreate,
     * including re-creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        component = (activity as MainActivity).component()
            .myCardComponent(FragmentModule(this))
        component.inject(this)

        super.onCreate(savedInstanceState)

        presenter = getMvpDelegate().getPresenter(
            { component.myCardPresenter() },
            MyCardPresenter::class.java
        )
        presenter.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_my_card, container, false)
        (activity as MainActivity).setTextTitle(getString(UiRes.string.common_my_card))
        (activity as MainActivity).setToolbarVisibility(true)
        (activity as MainActivity).setIconBack(false)
        (activity as MainActivity).setNavigationBarVisibility(true)
        (activity as MainActivity).updateNavigationView()

        _barcodeField = view.findViewById(R.id.fragment_card_barcode)
        _cardImage = view.findViewById(R.id.fragment_card_card_image)
        _addRealCardButton = view.findViewById(R.id.fragment_card_add_real_card_button)
        barcodeContainer = view.findViewById(R.id.fragment_card_barcode_container)
        progress = view.findViewById(R.id.progress)
        addRealCardGroup = view.findViewById(R.id.add_real_card_group)
        cardInfoGroup = view.findViewById(R.id.card_info_group)
        noCardGroup = view.findViewById(R.id.no_card_group)
        bonuses = view.findViewById(R.id.fragment_my_card_bonuses)
        bonusesPrefix = view.findViewById(R.id.fragment_my_card_bonuses_prefix)
        noCardMessage = view.findViewById(R.id.fragment_my_card_no_card_message)
        imageInfo = view.findViewById(R.id.fragment_my_card_info_image)
        joinLoyaltyProgram = view.findViewById(R.id.fragment_card_join_loyalty_program)
        contentContainer = view.findViewById(R.id.content_container)
        bonusesContainer = view.findViewById(R.id.fragment_my_card_bonuses_container)
        startValue = view.findViewById(R.id.fragment_my_card_start_value)
        endValue = view.findViewById(R.id.fragment_my_card_end_value)
        progressBar = view.findViewById(R.id.fragment_my_card_progress_bar)
        currentMonthLevelTitle = view.findViewById(R.id.fragment_my_card_current_month_level_title)
        currentLevel = view.findViewById(R.id.fragment_my_card_your_level_value)
        nextMonthLevelTitle = view.findViewById(R.id.fragment_my_card_next_month_level_title)
        infoAboutNextLevel = view.findViewById(R.id.fragment_my_card_about_next_level)
        groupWithoutPurchasesInfo = view.findViewById(R.id.group_without_purchases_info)
        cardView = view.findViewById(R.id.fragment_my_card_card_data)

        // The link movement method is needed for taps on the clickable span to reach its handler.
        noCardMessage.text = getNoCardMessageText()
        noCardMessage.movementMethod = LinkMovementMethod.getInstance()
        imageInfo.setOnClickListener {
            presenter.onInfoClicked()
        }

        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked, and
        // the refresh action does not appear.
        setHasOptionsMenu(true)

        return view
    }

    /**
     * Keeps the spinner and the content mutually exclusive: exactly one of them is visible.
     */
    override fun setLoading(loading: Boolean) {
        progress.isVisible = loading
        contentContainer.isVisible = !loading
    }

    override fun showProfileData(profile: Profile) {
        // The balance is turned into a string first because processBonusesOrCost formats string
        // input.
        bonuses.text = profile.activeBalance.toString().processBonusesOrCost()
    }

    override fun showErrorMsg(error: String) {
        (activity as MainActivity).showError(requireView(), error)
    }

    /**
     * Card info stays visible when card is null but a number was saved earlier. The number is
     * saved before the state handlers run, because setUpBarCodeCard and showBarCodeNoInternet read
     * the barcode from prefs, not from the card.
     */
    override fun setData(card: Card?, state: CardState) {
        val isGettingCardBarcode = card != null || sharedPref.getNumberCard().isNotEmpty()
        cardInfoGroup.isVisible = isGettingCardBarcode
        this.card = card
        card?.number?.let { sharedPref.setNumberCard(it) }
        handleUiBonusCardState(card, state)
        when (state) {
            is CardState.WithoutCard -> setUpBarCodeCard(null, state)
            is CardState.UserCard -> handleUserBonusCard(state, card)
            is CardState.WithoutPurchases -> handleBonusCardWithoutPurchases(card)
            is CardState.WithoutCardWithoutPurchases -> handleBonusCardWithoutPurchases(card)
        }
    }

    /**
     * Despite its name, isCardEmpty is true for every state except WithoutCard, so
     * bonusesContainer and noCardGroup are always opposite. The progress indicator is shown only
     * for UserCard.
     */
    private fun handleUiBonusCardState(card: Card?, state: CardState) {
        val isLoadingState = state is CardState.UserCard
        progress.isVisible = isLoadingState

        val isCardEmpty = state !is CardState.WithoutCard
        bonusesContainer.isVisible = isCardEmpty

        val isNoCard = state is CardState.WithoutCard
        noCardGroup.isVisible = isNoCard

        // если у нас виртуальная карта, отделяем ее и выводим кнопку для получения настоящей
        val needToShowAddRealCard = card != null && card.isVirtual && isLoadingState
        // Example: a virtual card in a WithoutPurchases state does not get the add-real-card
        // group; only UserCard qualifies.
        addRealCardGroup.isVisible = needToShowAddRealCard
    }

    /**
     * Shared by WithoutPurchases and WithoutCardWithoutPurchases. It shows the phone-link text
     * instead of level progress and hides the level group. The state argument is left null, so the
     * barcode template image is used.
     */
    private fun handleBonusCardWithoutPurchases(card: Card?) {
        infoAboutNextLevel.isVisible = true
        infoAboutNextLevel.text = getWithoutPurchasesInfoText()
        infoAboutNextLevel.movementMethod = LinkMovementMethod.getInstance()
        cardView.isVisible = true
        groupWithoutPurchasesInfo.isVisible = false
        setUpBarCodeCard(card)
    }

    private fun handleUserBonusCard(
        state: CardState.UserCard,
        card: Card?
    ) {
        cardView.isVisible = true
        groupWithoutPurchasesInfo.isVisible = true

        // Calendar.MONTH is zero-based, so the next month's index is (month + 1) % 12. For
        // example, December (11) wraps to 0, the first entry of the months array, which must hold
        // at least 12 names.
        val monthList = Calendar.getInstance().get(Calendar.MONTH)
        val monthsArray = resources.getStringArray(UiRes.array.months)
        nextMonthLevelTitle.text =
            getString(
                UiRes.string.fragment_my_card_next_month_level,
                monthsArray[(monthList + 1) % 12]
            )

        val currentProfile = presenter.profile

        // A missing profile or level falls back to the first level name. Any name that does not
        // exactly match a LevelName value is treated as level 1.
        val currentLevelName =
            currentProfile?.currentLevel ?: LevelName.LEVEL_ONE_NAME.nameLevel
        val currentLevelNumber = when (currentLevelName) {
            LevelName.LEVEL_ONE_NAME.nameLevel -> LevelNumber.LEVEL_ONE_NUMBER.numberLevel
            LevelName.LEVEL_TWO_NAME.nameLevel -> LevelNumber.LEVEL_TWO_NUMBER.numberLevel
            LevelName.LEVEL_THREE_NAME.nameLevel -> LevelNumber.LEVEL_THREE_NUMBER.numberLevel
            else -> LevelNumber.LEVEL_ONE_NUMBER.numberLevel
        }

        currentLevel.text = currentLevelName

        // A null purchase amount is treated as zero, which puts it in the first range.
        val currentAmountPurchases = state.currentAmountPurchases ?: 0.0

        val maxSum: Int
        // Amounts left to each threshold. Example: purchases 3200.5 give 5000.0 - 3200.5 = 1799.5
        // and 10000.0 - 3200.5 = 6799.5, both passed through processBonusesOrCost before use.
        val firstLevelProgress =
            getLeftProgress(MAX_SUM_LEVEL_ONE.toDouble(), currentAmountPurchases)
        val thirdLevelProgress =
            getLeftProgress(MAX_SUM_LEVEL_TWO.toDouble(), currentAmountPurchases)

        // toInt truncates, so 4999.99 becomes 4999 and stays in the first range. A negative amount
        // matches neither range and takes the else branch.
        when (currentAmountPurchases.toInt()) {
            in 0..(MAX_SUM_LEVEL_ONE - 1) -> {
                // In the first range, the level-3 text receives both remaining amounts, while the
                // level-1 and level-2 texts receive only the first.
                val firstInfoText =
                    getString(
                        UiRes.string.fragment_my_card_range_1_level_1,
                        firstLevelProgress
                    )
                val secondInfoText =
                    getString(
                        UiRes.string.fragment_my_card_range_1_level_2,
                        firstLevelProgress
                    )
                val thirdInfoText =
                    getString(
                        UiRes.string.fragment_my_card_range_1_level_3,
                        firstLevelProgress,
                        thirdLevelProgress
                    )
                maxSum = MAX_SUM_LEVEL_ONE
                setProgressDataByLevel(
                    maxSum,
                    currentLevelNumber,
                    firstInfoText,
                    secondInfoText,
                    thirdInfoText
                )
            }

            in MAX_SUM_LEVEL_ONE..(MAX_SUM_LEVEL_TWO - 1) -> {
                // In the second range, every text uses the amount left to 10000. The
                // first-threshold difference, which would be negative here, is not used.
                val firstInfoText = getString(
                    UiRes.string.fragment_my_card_range_2_level_1,
                    thirdLevelProgress
                )
                val secondInfoText = getString(
                    UiRes.string.fragment_my_card_range_2_level_2,
                    thirdLevelProgress
                )
                val thirdInfoText = getString(
                    UiRes.string.fragment_my_card_range_2_level_3,
                    thirdLevelProgress
                )
                maxSum = MAX_SUM_LEVEL_TWO
                setProgressDataByLevel(
                    maxSum,
                    currentLevelNumber,
                    firstInfoText,
                    secondInfoText,
                    thirdInfoText
                )
            }

            else -> {
                // From 10000 up the texts take no amounts, and the bar maximum stays at 10000.
                val firstInfoText = getString(UiRes.string.fragment_my_card_range_3_level_1)
                val secondInfoText = getString(UiRes.string.fragment_my_card_range_3_level_2)
                val thirdInfoText = getString(UiRes.string.fragment_my_card_range_3_level_3)
                maxSum = MAX_SUM_LEVEL_TWO
                setProgressDataByLevel(
                    maxSum,
                    currentLevelNumber,
                    firstInfoText,
                    secondInfoText,
                    thirdInfoText
                )
            }
        }

        // Example: 3200.5 / 5000 = 0.6401. Above the top threshold the fraction exceeds 1, for
        // instance 12000 / 10000 = 1.2. ProgressBar clamps its own progress to its max, but the
        // same raw fraction is passed to both labels.
        val currentProgress = (currentAmountPurchases / maxSum)
        progressBar.progress = currentAmountPurchases.toInt()
        startValue.percent = currentProgress.toFloat()
        endValue.percent = currentProgress.toFloat()

        setUpBarCodeCard(card)
    }

    /**
     * Sets the bar scale and the right-hand label to the range maximum, then picks the hint by the
     * user's level. Any level number other than 1 or 2 gets the third text.
     */
    private fun setProgressDataByLevel(
        max: Int,
        levelNumber: Int,
        first: String,
        second: String,
        third: String
    ) {

        progressBar.max = max
        endValue.text = getString(UiRes.string.common_rub, max.toString())
        infoAboutNextLevel.text = when (levelNumber) {
            LevelNumber.LEVEL_ONE_NUMBER.numberLevel -> first
            LevelNumber.LEVEL_TWO_NUMBER.numberLevel -> second
            else -> {
                third
            }
        }
    }

    /**
     * state is non-null only when called from the WithoutCard branch of setData, so every other
     * caller gets the barcode template image. The add-real-card click listener is set on every
     * call, whichever way it goes.
     */
    private fun setUpBarCodeCard(card: Card?, state: CardState? = null) {
        _addRealCardButton.setOnClickListener { navigator.navigateToBindCard(false) }
        // Example: with WithoutCard the card image becomes card_template and cardView is hidden.
        if (state is CardState.WithoutCard) {
            _cardImage.loadImageFromRes(R.drawable.card_template)
            cardView.isVisible = false
        } else {
            _cardImage.loadImageFromRes(R.drawable.card_barcode_template)
        }
        // no card number to show: hide the barcode and offer to join the loyalty program
        if ((card == null && sharedPref.getNumberCard().isEmpty())
            || state is CardState.WithoutCard
        ) {
            // isInvisible keeps the container's layout space while it is hidden. WithoutCard hides
            // the barcode even when a number is still saved in prefs.
            barcodeContainer.isInvisible = true

            // Tapping join asks the presenter to bind a virtual card; the screen changes only when
            // the presenter calls back.
            joinLoyaltyProgram.setOnClickListener { presenter.bindVirtualCard() }
        } else {
            barcodeContainer.isInvisible = false

            _addRealCardButton.setOnClickListener { navigator.navigateToBindCard(false) }
            // generate barcode using saved card number
            val barcodeNumber = sharedPref.getNumberCard()
            // The number comes from prefs rather than the card argument; setData has already
            // stored the current card's number there.
            CardBarcodeGenerator.createBarcodeImage(barcodeNumber, _barcodeField)
        }
    }

    /**
     * Redraws the barcode from the last saved number without checking whether it is empty, so the
     * screen can show a card while offline.
     */
    override fun showBarCodeNoInternet() {
        barcodeContainer.isInvisible = false

        _addRealCardButton.setOnClickListener { navigator.navigateToBindCard(false) }
        // generate barcode using saved card number
        val barcodeNumber = sharedPref.getNumberCard()
        CardBarcodeGenerator.createBarcodeImage(barcodeNumber, _barcodeField)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.update_menu, menu)
        // The menu icon can be null, so the tint is applied through a safe call.
        menu.findItem(R.id.update).icon?.setTint(
            ContextCompat.getColor(requireContext(), UiRes.color.Icon_2)
        )
    }

    /**
     * Returning true consumes the refresh action. Other item ids return false so that other
     * handlers can process them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.update -> {
                presenter.reloadData()
                true
            }
            else -> false
        }
    }

    /**
     * BigDecimal keeps the decimal difference exact for display, for example 10000.0 - 7000.0
     * gives 3000.0. The result can be negative when purchases already exceed the threshold.
     */
    private fun getLeftProgress(maxSumToLevel: Double, currentAmountPurchases: Double): String {
        val bigQuote = BigDecimal.valueOf(maxSumToLevel)
        val currentQuote = BigDecimal.valueOf(currentAmountPurchases)
        val result = (bigQuote.minus(currentQuote)).toString()
        return result.processBonusesOrCost()
    }

    /**
     * Builds the no-card text: a plain first part followed by a coloured, clickable second part.
     * linkStart is taken before the second part is appended, so both spans cover exactly that
     * part.
     */
    private fun getNoCardMessageText(): SpannedString {
        val builder = SpannableStringBuilder()

        builder.append(getString(UiRes.string.fragment_my_card_no_card_message_1))

        val linkToWeb = UnderlineClickableSpan {
            // Cancels input events already queued for the tapped view before opening the web page.
            it.cancelPendingInputEvents()
            val title =
                getString(
                    ProfileRes.string.fragment_profile_web_loyalty_program_title
                )
            presenter.navigateToWeb(
                title = title,
                url = LOYALTY_PROGRAM_URL
            )
        }
        val linkStart = builder.length
        val linkColor =
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), UiRes.color.Link))
        builder.append(getString(UiRes.string.fragment_my_card_no_card_message_2))
        builder.setSpan(linkColor, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(linkToWeb, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Returns an immutable copy, so later changes to the builder cannot affect the displayed
        // text.
        return SpannedString(builder)
    }

    /**
     * Builds the without-purchases text, ending with a phone number that opens the call app when
     * tapped.
     */
    private fun getWithoutPurchasesInfoText(): SpannedString {
        val builder = SpannableStringBuilder()

        builder.append(getString(UiRes.string.fragment_my_card_without_purchases_info))
        // The space is appended before linkStart is taken, so it stays outside the link and its
        // colour.
        builder.append(" ")
        val linkColor =
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), UiRes.color.Link))
        val linkStart = builder.length
        val linkToWeb = UnderlineClickableSpan {
            // Tapping the link reads the same string resource that was appended as the visible
            // number, so the displayed and dialled numbers come from one source.
            val phoneNumber = getString(
                UiRes.string.fragment_my_card_telephone_number_purchases_info
            )
            presenter.navigateToCallApp(phoneNumber)
            it.cancelPendingInputEvents()
        }
        builder.append(getString(UiRes.string.fragment_my_card_telephone_number_purchases_info))
        builder.setSpan(linkToWeb, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(linkColor, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(builder)
    }

    /**
     * Shows the level details in a bottom sheet through the parent fragment manager under a fixed
     * tag.
     */
    override fun showInfo(data: List<ModelLevelCard>) {
        val sheet = CardBottomSheetFragment.newInstance(data)
        sheet.show(parentFragmentManager, "CardBottomSheet")
    }

    /**
     * The presenter requests this callback and then loads the profile through it; the profile
     * later arrives in showProfileData.
     */
    override fun startLoadData() {
        presenter.loadProfile()
    }

    override fun showSuccessfulMessage() {
    }

    /**
     * Level numbers 1 to 3, compared in the when expressions that choose the hint text.
     */
    enum class LevelNumber(
        val numberLevel: Int = 1
    ) {

        LEVEL_ONE_NUMBER(1),
        LEVEL_TWO_NUMBER(2),
        LEVEL_THREE_NUMBER(3)
    }

    /**
     * Level names are compared to the profile's currentLevel with exact, case-sensitive string
     * equality, so any spelling difference falls back to level 1.
     */
    enum class LevelName(
        val nameLevel: String = "ПРИВЕТственный"
    ) {

        LEVEL_ONE_NAME("ПРИВЕТственный"),
        LEVEL_TWO_NAME("НАКОПИтельный"),
        LEVEL_THREE_NAME("стоПУДовый")
    }
}
