/*
 * Shows the list of recipe groups in a swipe-to-refresh list and passes user actions to the
 * presenter. In onCreate it builds its subcomponent, receives the adapter by injection and gets
 * the presenter through the MVP delegate. onCreateView inflates the layout and connects the
 * refresh gesture and item clicks to presenter methods. The view-interface methods are the only
 * path by which the presenter changes what is on screen. They update the adapter, the refresh
 * spinner, the empty-list text and error messages. They touch views created in onCreateView, so
 * they can only run after it.
 */
package ru.talbevia.recipes.ui.fragment.recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.recipes.R
import ru.talbevia.recipes.RecipesComponent
import ru.talbevia.recipes.model.RecipesGroup
import ru.talbevia.recipes.ui.fragment.recipes.adapter.ItemDecorator
import ru.talbevia.recipes.ui.fragment.recipes.adapter.RecipesGroupAdapter
import ru.talbevia.ui.fragment.base.MvpFragment

class RecipesGroupListFragment : MvpFragment(), RecipesGroupListView {

    @Inject
    lateinit var recipesGroupAdapter: RecipesGroupAdapter

    lateinit var component: RecipesGroupListComponent
    private lateinit var presenter: RecipesGroupListPresenter
    private lateinit var recyclerView: RecyclerView
    private lateinit var textEmptyText: TextView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var mainActivity: IMainActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist and inject the adapter before super.onCreate, because the base
        // fragment's setup may already reach the injected fields.
        component = RecipesComponent.get().recipesListComponent()
        component.inject(this)
        super.onCreate(savedInstanceState)
        // The delegate receives a factory lambda and the presenter class; the lambda asks the
        // subcomponent for a new presenter when the delegate needs one.
        presenter = mvpDelegate.getPresenter({ component.presenter() }, RecipesGroupListPresenter::class.java)
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recipes_group_list, container, false)
        // The cast fails with ClassCastException if the hosting activity does not implement
        // IMainActivity.
        mainActivity = activity as IMainActivity

        val context = context
        val lm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        // A pull gesture reloads the list, and the presenter turns the spinner off again through
        // setLoadingVisibility.
        swipeRefresh.setOnRefreshListener {
            presenter.onSwipeRefresh()
        }
        textEmptyText = view.findViewById(R.id.textEmptyText)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.adapter = recipesGroupAdapter
        recyclerView.layoutManager = lm
        recyclerView.background = ContextCompat.getDrawable(recyclerView.context, ru.talbevia.ui.R.drawable.app_background)
        val offset = recyclerView.resources.getDimensionPixelOffset(ru.talbevia.ui.R.dimen.recipes_item_offset)
        // The offset is read in pixels from a shared dimension resource, so every item gets the
        // same spacing.
        recyclerView.addItemDecoration(ItemDecorator(offset))

        // The listener is set on the shared injected adapter each time the view is created, so
        // clicks always go to the current presenter.
        recipesGroupAdapter.itemClickListener = { recipeGroupClicked -> presenter.onRecipeGroupClicked(recipeGroupClicked) }

        // The host activity's title and back icon are set here because this is the top-level group
        // screen.
        mainActivity.setTextTitle(getString(ru.talbevia.ui.R.string.fragment_recipes_group_title))
        mainActivity.setIconBack(false)

        return view
    }

    override fun setRecipesGroups(recipesList: List<RecipesGroup>) {
        recipesGroupAdapter.setData(recipesList)
    }

    /**
     * Errors are shown by the host activity, anchored to this fragment's root view, which must
     * exist when this is called.
     */
    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    override fun setLoadingVisibility(isVisible: Boolean) {
        swipeRefresh.isRefreshing = isVisible
    }

    /**
     * The empty-list text and the list swap places, so exactly one of them is visible.
     */
    override fun visibleTextEmptyList(visible: Boolean) {
        textEmptyText.visibility = if (visible) View.VISIBLE else View.GONE
        recyclerView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Returns the same subcomponent created in onCreate; it is only set once that method has run.
     */
    fun component(): RecipesGroupListComponent = component

    companion object {

        fun newInstance(): RecipesGroupListFragment{
            return RecipesGroupListFragment()
        }
    }
}
