/*
 * Shows a user's club discount as two flip-animated digit fields. Once the value settles it shows
 * a success text and a next button; on error it shows an error panel with a repeat button.
 * onCreate gets the view model through the Dagger subcomponent. onCreateView binds the views,
 * hands the club id to the view model, observes its three LiveData streams and then calls start.
 * Discount pairs drive the flip animation, success flags toggle the message, and errors replace
 * the digits with the error panel.
 */
package ru.talbevia.club.ui.fragment.userdiscount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import ru.talbevia.club.ClubComponent
import ru.talbevia.club.R
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.model.UserError
import ru.talbevia.utils.view.TextViewFlipAnimator

class UserDiscountFragment : BaseFragment() {

    private lateinit var component: UserDiscountComponent
    private lateinit var viewModel: UserDiscountViewModel
    private lateinit var viewFlipAnimator: TextViewFlipAnimator

    private lateinit var firstValue: TextView
    private lateinit var secondValue: TextView
    private lateinit var percent: TextView
    private lateinit var successText: TextView
    private lateinit var errorText: TextView
    private lateinit var errorIcon: ImageView
    private lateinit var nextBtn: AppCompatButton
    private lateinit var repeatBtn: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        // The subcomponent is rebuilt on every onCreate, but ViewModelProviders keeps the view
        // model in the fragment's ViewModelStore. So the factory is only used when no view model
        // exists yet, and an existing one survives configuration changes.
        component = ClubComponent.get().userDiscountComponent()
        viewModel = ViewModelProviders.of(this, component.viewModelFactory())[UserDiscountViewModel::class.java]

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_discount, container, false)
        (activity as IMainActivity).setIconBack(true)
        (activity as IMainActivity).setTextTitle(resources.getString(ru.talbevia.ui.R.string.fragment_user_discount_title))

        firstValue = view.findViewById(R.id.firstValue)
        secondValue = view.findViewById(R.id.secondValue)
        percent = view.findViewById(R.id.percent)
        successText = view.findViewById(R.id.successText)
        errorText = view.findViewById(R.id.errorText)
        errorIcon = view.findViewById(R.id.errorIcon)

        nextBtn = view.findViewById(R.id.nextBtn)
        nextBtn.setOnClickListener { viewModel.onNextBtnClicked() }

        repeatBtn = view.findViewById(R.id.repeatBtn)
        // Resets both digits to zero and hides the error panel before calling onRepeatBtnClicked.
        repeatBtn.setOnClickListener {
            firstValue.text = DEFAULT_DISCOUNT_VALUE
            secondValue.text = DEFAULT_DISCOUNT_VALUE
            setShowError(false)
            viewModel.onRepeatBtnClicked()
        }

        viewFlipAnimator = TextViewFlipAnimator(requireContext())

        // With no arguments bundle, clubId is null and the !! throws; a bundle without the key
        // gives an empty string instead.
        val clubId = arguments?.getString(ARG_CLUB_ID, "")
        viewModel.clubId = clubId!!

        // Observers are bound to the view lifecycle, so each recreated view registers a fresh set
        // and the old ones go with the destroyed view.
        viewModel.userDiscountLiveData.observe(viewLifecycleOwner) {
            applyDiscount(it.first, it.second)
        }

        viewModel.successMessageLiveData.observe(viewLifecycleOwner) {
            applySuccessMessage(it)
        }

        viewModel.userErrorLiveData.observe(viewLifecycleOwner) {
            showError(it)
        }

        // Runs on every onCreateView, so recreating the view calls start again on the same view
        // model.
        viewModel.start()

        return view
    }

    /**
     * Splits the text after its first character: "15" flips firstValue to "1" and secondValue to
     * "5". Only the second flip carries a callback, which shows the success message when isStop is
     * true; an empty string makes substring throw.
     */
    private fun applyDiscount(discount: String, isStop: Boolean) {
        viewFlipAnimator.flipAndChangeValue(firstValue, discount.substring(0, 1))
        viewFlipAnimator.flipAndChangeValue(secondValue, discount.substring(1), 100) {
            if (isStop) applySuccessMessage(true)
        }
    }

    private fun applySuccessMessage(isVisible: Boolean) {
        listOf(successText, nextBtn).forEach { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
    }

    private fun showError(userError: UserError) {
        errorText.text = userError.message

        setShowError(true)
    }

    /**
     * The digits and percent sign are always in the opposite state to the error text, icon and
     * repeat button.
     */
    private fun setShowError(isShow: Boolean) {
        listOf(firstValue, secondValue, percent).forEach { it.visibility = if (isShow) View.GONE else View.VISIBLE }
        listOf(errorText, errorIcon, repeatBtn).forEach { it.visibility = if (isShow) View.VISIBLE else View.GONE }
    }

    companion object {
        private const val DEFAULT_DISCOUNT_VALUE = "0"

        private const val ARG_CLUB_ID = "ARG_CLUB_ID"

        /**
         * The id passed as shopId is stored under ARG_CLUB_ID and read back in onCreateView as the
         * club id.
         */
        fun newInstance(shopId: String): UserDiscountFragment {
            val fragment = UserDiscountFragment()
            val bundle = Bundle()
            bundle.putString(ARG_CLUB_ID, shopId)
            fragment.arguments = bundle

            return fragment
        }
    }
}
