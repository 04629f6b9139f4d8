/*
 * Shows one promotion in detail, built from a PromotionParams and a NavigationType passed as
 * fragment arguments. newInstance puts both into a Bundle, and onCreate reads them back before
 * calling super.onCreate. onCreateView uses the type to choose the layout and toolbar title, then
 * fills the text views and loads the logo with Glide. The action button is shown only for a
 * non-empty, valid URL. Start and end dates are formatted in UTC as day.month.two-digit-year.
 */
package ru.talbevia.app.ui.fragment.main.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.news.news.model.NavigationType
import ru.talbevia.legacy.ui.fragment.LegacyFragmentBase
import ru.talbevia.mainscreen.activity.main.IMainActivity

class OneNews : LegacyFragmentBase() {

    /**
     * This is rebuilt in onCreate from the integer code that newInstance stored, using
     * NavigationType.of.
     */
    private lateinit var navigationType: NavigationType

    private lateinit var params: PromotionParams

    /**
     * With the UTC zone, the printed day does not depend on the device's zone. For example, an
     * instant at 23:30 UTC on the 5th prints as day 05, even on a device at UTC+3 where it is
     * already the 6th.
     */
    private val dateFormat =
        SimpleDateFormat("dd.MM.yy", Locale.getDefault()).apply { 
            timeZone = TimeZone.getTimeZone("UTC")
        }

    private lateinit var title: TextView
    private lateinit var descr: TextView
    private lateinit var period: TextView
    private lateinit var image: ImageView
    private lateinit var actionBtn: AppCompatButton
    private lateinit var topTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // The cast is to a non-null type, so the Bundle has to contain ARG_PARAMS.
            params = arguments?.getSerializable(ARG_PARAMS) as PromotionParams
        }

        navigationType = NavigationType.of(arguments!!.getInt(ARG_NAVIGATION_TYPE))

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // STOCK and BONES share the stock layout, and only MASTER_CLASS has its own. This when and
        // the title when below are exhaustive over the three types, so a new type must be handled
        // in both.
        val view = when (navigationType) {
            NavigationType.STOCK -> inflater.inflate(R.layout.fragment_one_new_stock, container, false)
            NavigationType.BONES -> inflater.inflate(R.layout.fragment_one_new_stock, container, false)
            NavigationType.MASTER_CLASS -> inflater.inflate(R.layout.fragment_one_new_master_class, container, false)
        }

        topTitle = when (navigationType) {
            NavigationType.STOCK -> getString(ru.talbevia.ui.R.string.fragment_one_news_title_one_new)
            NavigationType.BONES -> getString(ru.talbevia.ui.R.string.fragment_one_news_title_one_new)
            // Master classes use the promotion name as the toolbar title, and an empty string when
            // the name is null.
            NavigationType.MASTER_CLASS -> params.name ?: ""
        }
        
        (activity as MainActivity?)!!.setIconBack(true)
        (activity as MainActivity?)!!.setTextTitle(topTitle)
        title = view.findViewById(R.id.oneNew_title)
        descr = view.findViewById(R.id.description)
        period = view.findViewById(R.id.oneNew_period)
        image = view.findViewById(R.id.image)
        actionBtn = view.findViewById(R.id.actionBtn)

        // The button keeps the visibility set in the layout unless the URL passes both checks. A
        // click opens the URL through ACTION_VIEW only for STOCK; every other type shows an error
        // through IMainActivity instead.
        if (!params.url.isNullOrEmpty() && URLUtil.isValidUrl(params.url)) {
            actionBtn.visibility = View.VISIBLE
            actionBtn.setOnClickListener {
                when (navigationType) {
                    NavigationType.STOCK -> {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(params.url))
                        requireActivity().startActivity(browserIntent)
                    }
                    else -> (activity as IMainActivity).showError(requireView(), "Упс")
                }
            }
        }

        // The placeholder drawable is shown while the logo loads and again if the load fails.
        Glide.with(image)
            .load(params.logoUrl)
            .apply(
                RequestOptions().placeholder(ru.talbevia.ui.R.drawable.img_placeholder)
                    .error(ru.talbevia.ui.R.drawable.img_placeholder)
            )
            .into(image)

        title.text = params.name
        descr.text = params.description
        // A missing start or end date is passed to the format as an empty string.
        period.text = getString(
            ru.talbevia.ui.R.string.fragment_one_news_period,
            dateToString(params.actualStart) ?: "",
            dateToString(params.actualEnd) ?: "")
        
        return view
    }

    /**
     * Returns null for a null date, so the caller can substitute an empty string.
     */
    private fun dateToString(date: Date?): String? {
        return date?.let { dateFormat.format(it) }
    }

    companion object {

        private const val ARG_PARAMS = "ARG_PARAMS"
        private const val ARG_NAVIGATION_TYPE = "ARG_NAVIGATION_TYPE"

        /**
         * The navigation type is stored as its integer code and turned back into an enum in
         * onCreate. PromotionParams must be Serializable to go into the Bundle.
         */
        fun newInstance(params: PromotionParams, navigationType: NavigationType): OneNews {
            val fragment = OneNews()
            val args = Bundle()
            args.putSerializable(ARG_PARAMS, params)
            args.putInt(ARG_NAVIGATION_TYPE, navigationType.code)
            fragment.arguments = args
            return fragment
        }
    }
}
