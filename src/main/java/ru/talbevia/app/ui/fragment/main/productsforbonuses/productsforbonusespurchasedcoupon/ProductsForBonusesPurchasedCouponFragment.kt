/*
 * Shows a purchased coupon: its number comes from the fragment arguments, and the bonus count and
 * barcode image are pushed from the view model through LiveData. In onCreate the fragment gets its
 * Dagger subcomponent from MainActivity and builds the view model through that component's
 * factory. onCreateView then binds the views, subscribes to the view model, passes it the coupon
 * number and calls start(). Once the barcode view is laid out, its size goes to the view model,
 * which answers on barcodeLiveData. The continue button and the activity's back callback both lead
 * to the view model.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders

import kotlin.math.floor

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.R as UiR
import ru.talbevia.ui.fragment.base.BaseFragment

class ProductsForBonusesPurchasedCouponFragment : BaseFragment() {

    lateinit var component: ProductsForBonusesPurchasedCouponComponent
    private lateinit var productsForBonusesPurchasedCouponViewModel: ProductsForBonusesPurchasedCouponViewModel

    private lateinit var bonusesCountTextView: TextView
    private lateinit var couponNumberTextView: TextView
    private lateinit var barcodeImageView: ImageView
    private lateinit var continueButton: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component has to exist before the next statement, because its factory builds the
        // view model; both are set up before super.onCreate runs.
        component = (activity as MainActivity).component()
            .productsForBonusesPurchasedCouponComponent()
        // ViewModelProviders keeps the instance across configuration changes, so the factory is
        // asked for a view model only when none is stored for this fragment yet.
        productsForBonusesPurchasedCouponViewModel =
            ViewModelProviders.of(this, component.viewModelFactory())
                .get(ProductsForBonusesPurchasedCouponViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_products_for_bonuses_coupon,
            container,
            false
        )

        // This throws if the argument is missing; newInstance always puts it there.
        val couponNumber = arguments?.getString(ARG_COUPON_NUMBER)!!

        view.findViewById<AppCompatButton>(R.id.continueButton).also {
            continueButton = it
            continueButton.setOnClickListener {
                productsForBonusesPurchasedCouponViewModel.onContinueButtonClick()
            }
        }
        barcodeImageView = view.findViewById(R.id.barcode)
        couponNumberTextView = view.findViewById(R.id.couponNumber)
        couponNumberTextView.text = getString(
            UiR.string.fragment_products_for_bonuses_coupon_number,
            couponNumber
        )

        // Observing with viewLifecycleOwner ties each subscription to this view, so a recreated
        // view does not pile up observers on the same LiveData.
        productsForBonusesPurchasedCouponViewModel.bonusesLiveData.observe(
            viewLifecycleOwner,
            this::bindBonuses
        )

        productsForBonusesPurchasedCouponViewModel.barcodeLiveData.observe(
            viewLifecycleOwner,
            this::setBarcode
        )

        productsForBonusesPurchasedCouponViewModel.run {
            // The number is set before start() so it is already in place when start runs.
            purchasedCouponNumber = couponNumber
            start()
        }

        // The barcode is sized to a third of the view width once the view has been laid out
        if (barcodeImageView.width == 0) {
            barcodeImageView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // For example, a width of 900 px gives a height of 300 px.
                    val height = barcodeImageView.width / 3
                    barcodeImageView.layoutParams.height = height
                    // The view model gets the final pixel size to draw the barcode at, and it
                    // delivers the bitmap through barcodeLiveData to setBarcode.
                    productsForBonusesPurchasedCouponViewModel.onCreateBarcodeView(
                        barcodeImageView.width,
                        height
                    )
                    // The listener is removed after the first call, so later layout passes do not
                    // resize the view again or request another barcode.
                    barcodeImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        (activity as IMainActivity).setIconBack(false)

        return view
    }

    /**
     * The back handler is set here and cleared in onPause, so back presses reach this view model
     * only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        (activity as IMainActivity).onBackPressed = {
            productsForBonusesPurchasedCouponViewModel.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as IMainActivity).onBackPressed = null
    }

    private fun bindBonuses(value: Double) {
        // Applying floor before formatting stops %.0f from rounding up: 12.9 becomes 12.0 and
        // shows as 12, not 13.
        bonusesCountTextView.text = String.format("%.0f", floor(value))
    }

    private fun setBarcode(barcodeBitmap: Bitmap) {
        barcodeImageView.setImageBitmap(barcodeBitmap)
    }

    companion object {
        private const val ARG_COUPON_NUMBER = "ARG_COUPON_NUMBER"
        /**
         * The coupon number goes into the arguments bundle, which the framework restores if the
         * fragment is recreated, so onCreateView can read it.
         */
        fun newInstance(
            couponNumber: String
        ): ProductsForBonusesPurchasedCouponFragment {
            return ProductsForBonusesPurchasedCouponFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COUPON_NUMBER, couponNumber)
                }
            }
        }
    }
}
