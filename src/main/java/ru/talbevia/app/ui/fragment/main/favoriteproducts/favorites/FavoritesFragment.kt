/*
 * Shows the favorite product screen. onCreate gets the ViewModel through a Dagger subcomponent
 * taken from MainActivity, then onCreateView binds the views, wires the observers and calls
 * viewModel.start(). Each LiveData drives one setter. Loading and no-data toggle all three groups
 * together, while the empty flag hides one group and re-anchors the button. A product fills the
 * title, image, button text and description, and errors go to the host activity.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.db.model.FavoriteProduct
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.helper.ImageLoader

class FavoritesFragment : BaseFragment() {

    /**
     * Finish dates print as two-digit day and month, then a four-digit year, computed in UTC so
     * the shown day does not shift with the device's time zone.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).also {
        it.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    }
    /**
     * Public and lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: FavoritesComponent
    private lateinit var viewModel: FavoritesViewModel

    private lateinit var noDataGroup: Group

    private lateinit var emptyDataGroup: Group
    private lateinit var btn: AppCompatButton

    private lateinit var dataGroup: Group
    private lateinit var description: TextView
    private lateinit var image: ImageView

    private lateinit var swipeRefresh: SwipeRefreshLayout

    private lateinit var constraint: ConstraintLayout

    companion object {
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }

        const val DATE_FORMAT = "dd.MM.yyyy"
        const val TIME_ZONE = "UTC"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Component and ViewModel are set before super.onCreate runs; the cast throws
        // ClassCastException if the host activity is not MainActivity.
        component = (activity as MainActivity).component().favoritesComponent()
        viewModel = ViewModelProviders.of(this, component.viewModelFactory()).get(FavoritesViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_favorites, container, false)

        (activity as IMainActivity).apply {
            setTextTitle(getString(ru.talbevia.ui.R.string.fragment_favorites_title))
            setIconBack(false)
        }

        initViews(view)

        // Swipe refresh serves only as a loading spinner: the user cannot pull it, but setLoading
        // still toggles isRefreshing.
        swipeRefresh.isEnabled = false

        btn.setOnClickListener { viewModel.onChooseClicked() }

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and are not doubled when it is recreated.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::setLoading)
        viewModel.emptyLiveData.observe(viewLifecycleOwner, ::setEmptyDataVisibility)
        // The empty flag has two observers, registered in this order: group visibility first, then
        // the button constraint.
        viewModel.emptyLiveData.observe(viewLifecycleOwner, ::setConstraintToButton)
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::showError)
        // Loading and no-data both call setAllViewsVisibility, so whichever value arrives last
        // decides the groups' visibility.
        viewModel.noDataLiveData.observe(viewLifecycleOwner, ::setAllViewsVisibility)
        viewModel.favoritesLiveData.observe(viewLifecycleOwner, ::setData)

        // Runs on every view creation, so start is called again when the fragment comes back from
        // the back stack.
        viewModel.start()

        return view
    }

    private fun initViews(view: View) {
        noDataGroup = view.findViewById(R.id.favorites_no_data_group)
        emptyDataGroup = view.findViewById(R.id.favorites_empty_data_group)
        dataGroup = view.findViewById(R.id.favorites_data_group)
        btn = view.findViewById(R.id.choose_btn)
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        image = view.findViewById(R.id.favorites_image)
        description = view.findViewById(R.id.favorites_description)
        constraint = view.findViewById(R.id.favorites_constraint)
    }

    @VisibleForTesting
    fun setData(product: FavoriteProduct) {
        val activity = activity as MainActivity
        // The product name becomes the toolbar title, falling back to the default favorites title
        // when the name is null.
        activity.setTextTitle(product.name ?: getString(ru.talbevia.ui.R.string.fragment_favorites_title))
        ImageLoader(
            image,
            ru.talbevia.ui.R.drawable.ll_shop_image_placeholder,
            product.imageUrl,
            Pair(0, 0)
        ).load()
        // Once a product is shown, the disabled button only displays its label and no longer calls
        // onChooseClicked.
        btn.isEnabled = false
        if (product.finishDate != null) {
            btn.text = getString(ru.talbevia.ui.R.string.fragment_favorites_finish_btn_until, dateFormat.format(product.finishDate))
        } else {
            btn.text = getString(ru.talbevia.ui.R.string.fragment_favorites_finish_btn)
        }
        description.text = product.description
    }

    @VisibleForTesting
    fun setLoading(isLoading: Boolean) {
        setAllViewsVisibility(isLoading)
        swipeRefresh.isRefreshing = isLoading
    }

    @VisibleForTesting
    fun setConstraintToButton(isEmptyData: Boolean) {
        // Clones the layout's current constraints and, for non-empty data, pins the button's top
        // to the card's bottom before writing them back. For empty data the clone is reapplied
        // unchanged, so an earlier link to the card stays.
        val set = ConstraintSet()
        set.clone(constraint)

        if (!isEmptyData) {
            set.connect(btn.id, ConstraintSet.TOP, R.id.favorites_card_view, ConstraintSet.BOTTOM)
        }

        set.applyTo(constraint)
    }

    @VisibleForTesting
    fun setEmptyDataVisibility(isVisible: Boolean) {
        // Only hides: true hides the data group and false hides the empty-data group, and neither
        // branch makes anything visible.
        if (isVisible) {
            dataGroup.visibility = View.GONE
        } else {
            emptyDataGroup.visibility = View.GONE
        }
    }

    @VisibleForTesting
    fun setAllViewsVisibility(isVisible: Boolean) {
        // True hides all three groups and false shows all three. So setLoading(true) blanks the
        // screen, and setLoading(false) shows every group, which setEmptyDataVisibility can then
        // narrow.
        if (isVisible) {
            noDataGroup.visibility = View.GONE
            dataGroup.visibility = View.GONE
            emptyDataGroup.visibility = View.GONE
        } else {
            noDataGroup.visibility = View.VISIBLE
            dataGroup.visibility = View.VISIBLE
            emptyDataGroup.visibility = View.VISIBLE
        }
    }

    @VisibleForTesting
    fun showError(msg: String) {
        // Passes the fragment's root view to the host activity; requireView throws
        // IllegalStateException when there is no view.
        val activity = activity as IMainActivity

        activity.showError(requireView(), msg)
    }

}
