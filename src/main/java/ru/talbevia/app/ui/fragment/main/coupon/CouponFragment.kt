/*
 * Shows one coupon: its name, description, validity period and a barcode image. onCreate builds a
 * coupon component from the parcelled params and gets the view model from it. onCreateView then
 * binds the views and registers observers on that view model, so onCreate must run first. After
 * the barcode view is first laid out, its size is sent to the view model, which builds the bitmap
 * and delivers it through LiveData to setBarcode.
 */
package ru.talbevia.app.ui.fragment.main.coupon

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.coupon.model.CouponParams
import ru.talbevia.app.ui.fragment.main.coupon.model.CouponWithTransitionName
import ru.talbevia.ui.R
import ru.talbevia.ui.fragment.base.BaseFragment

class CouponFragment() : BaseFragment() {

    companion object {
        /**
         * Day.month.two-digit-year pattern; dates are formatted in UTC by dateFormat below.
         */
        const val DATE = "dd.MM.yy"
        private const val ARG_PARAMS = "ARG_PARAMS"
        private const val ARG_TRANSITION_NAME = "TRANSITION_NAME"

        /**
         * This is the only shown way to fill the arguments; onCreate force-unwraps ARG_PARAMS, so
         * a fragment made without them crashes.
         */
        fun newInstance(params: CouponParams, transitionName: String): CouponFragment {
            return CouponFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAMS, params)
                    putString(ARG_TRANSITION_NAME, transitionName)
                }
            }
        }

    }

    private val dateFormat: SimpleDateFormat = SimpleDateFormat(DATE, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private lateinit var component: CouponComponent
    private lateinit var viewModel: CouponViewModel
    private lateinit var qrCodeField: ImageView
    private lateinit var couponName: TextView
    private lateinit var descr: TextView
    private lateinit var period: TextView
    private var imageContainer: CardView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be MainActivity or the cast fails. The parcelled params go into the
        // component, which injects them into the view model.
        component = (activity as MainActivity).component().couponComponent()
            .setParams(arguments!!.getParcelable(ARG_PARAMS)!!).build()
        viewModel = ViewModelProviders.of(this, component.viewModelFactory())
            .get(CouponViewModel::class.java)

        (activity as MainActivity).apply {
            setTextTitle(getString(R.string.fragment_coupon_title_coupon))
            setIconBack(true)
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(ru.talbevia.app.R.layout.fragment_coupon, container, false)
        qrCodeField = view.findViewById(ru.talbevia.app.R.id.fragment_coupon_qrcode)
        couponName = view.findViewById(ru.talbevia.app.R.id.fragment_coupon_name)
        descr = view.findViewById(ru.talbevia.app.R.id.fragment_coupon_description)
        period = view.findViewById(ru.talbevia.app.R.id.fragment_coupon_period)

        qrCodeField.transitionName = arguments?.getString(ARG_TRANSITION_NAME)
        // A freshly inflated view has not been measured yet, so the size is taken from the first
        // global layout pass.
        if (qrCodeField.width == 0) {
            // Once measured, the barcode area is sized to a third of its width and the barcode is generated
            qrCodeField.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // For example, a width of 900 px gives a barcode area 300 px tall.
                    val height = qrCodeField.width / 3
                    qrCodeField.layoutParams.height = height
                    viewModel.onCreateBarcodeView(qrCodeField.width, height)
                    // Removed after the first call so the barcode is generated once per created
                    // view, not on every later layout pass.
                    qrCodeField.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        }

        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they are dropped when the view is
            // destroyed rather than when the fragment is.
            couponParamsViewModel.observe(viewLifecycleOwner, Observer { bindViews(it) })
            barcodeLiveData.observe(viewLifecycleOwner, Observer { setBarcode(it) })
            start()
        }
        
        return view
    }

    internal fun bindViews(couponWithTransitionName: CouponWithTransitionName) {
        couponName.text = couponWithTransitionName.coupon.name
        descr.text = couponWithTransitionName.coupon.description
        // A missing start or end date is shown as an empty string in the formatted period text.
        period.text = getString(R.string.fragment_one_news_period,
                dateToString(couponWithTransitionName.coupon.actualStart) ?: "",
                dateToString(couponWithTransitionName.coupon.actualEnd) ?: "")
    }

    private fun dateToString(date: Date?): String? {
        return date?.let { dateFormat.format(it) }
    }

    internal fun setBarcode(barcodeBitmap: Bitmap) {
        qrCodeField.setImageBitmap(barcodeBitmap)
    }
}
