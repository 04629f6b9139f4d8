/*
 * Screen showing the recipes of one group in a pull-to-refresh list. Its Dagger component injects
 * the adapter, and the presenter is kept by mvpDelegate. The presenter drives this fragment only
 * through RecipesListView calls: list data, errors, the loading spinner and the empty-state
 * toggle. Both the group id and the title come from arguments that newInstance writes and that
 * onCreate and onCreateView read back.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.recipes.R
import ru.talbevia.recipes.RecipesComponent
import ru.talbevia.recipes.model.Recipes
import ru.talbevia.recipes.ui.fragment.recipesmain.adapter.ItemDecorator
import ru.talbevia.recipes.ui.fragment.recipesmain.adapter.RecipesAdapter
import ru.talbevia.ui.fragment.base.MvpFragment

class RecipesListFragment : MvpFragment(), RecipesListView {

    lateinit var component: RecipesListComponent

    @Inject
    lateinit var recipesAdapter: RecipesAdapter

    private lateinit var mainActivity: IMainActivity
    private lateinit var presenter: RecipesListPresenter
    private lateinit var recyclerView: RecyclerView
    private lateinit var textEmptyText: TextView
    private lateinit var swipeRefresh: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, so recipesAdapter is set
        // before anything later in this method or in onCreateView reads it.
        val recipesComponent = RecipesComponent.get()
        component = recipesComponent.recipesMainComponent()
        component.inject(this)
        super.onCreate(savedInstanceState)
        // The lambda is a factory, so component.presenter() runs only when mvpDelegate calls it to
        // build a presenter.
        presenter = mvpDelegate.getPresenter({ component.presenter() }, RecipesListPresenter::class.java)
        // The group id must be set before initialize, because onInitialize loads with it.
        // requireArguments throws if there are no arguments, and !! throws if the key is missing,
        // so the fragment must come from newInstance.
        presenter.onSetRecipeGroupId(requireArguments().getString(RECIPE_GROUP_ID)!!)
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       val view =  inflater.inflate(R.layout.fragment_recipes_list, container, false)

        // Throws ClassCastException if the host activity does not implement IMainActivity.
        mainActivity = activity as IMainActivity
        val recipeName = requireArguments().getString(RECIPE_NAME)!!
        mainActivity.setTextTitle(recipeName)

        swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

        // A swipe makes the presenter reload with pullToRefresh set to true. The spinner is then
        // turned off again through setLoading.
        swipeRefresh.setOnRefreshListener { presenter.onSwipeRefresh() }

        textEmptyText = view.findViewById(R.id.textEmptyText)

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.adapter = recipesAdapter
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        // Converts the dimension to whole pixels, which ItemDecorator uses as the gap between
        // recipe rows.
        val space = recyclerView.resources.getDimensionPixelOffset(ru.talbevia.ui.R.dimen.recipes_item_offset)
        recyclerView.addItemDecoration(ItemDecorator(space))
        // The bound method reference sends each tapped recipe to this presenter instance for
        // navigation.
        recipesAdapter.onItemClickListener = presenter::onRecipeClicked
        (activity as IMainActivity).setIconBack(true)
        return view
    }

    override fun setRecipesList(recipesList: List<Recipes>) {
        recipesAdapter.setData(recipesList)
    }
    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }
    override fun setLoading(isVisible: Boolean) {
        swipeRefresh.isRefreshing = isVisible
    }

    /**
     * Shows either the list or the empty text, never both at once.
     */
    override fun showIsEmptyMessage(isShow: Boolean) {
        recyclerView.isVisible = !isShow
        textEmptyText.isVisible = isShow
    }

    fun component(): RecipesListComponent = component

    companion object {

        private const val RECIPE_GROUP_ID = "RECIPE_GROUP_ID"
        private const val RECIPE_NAME = "RECIPE_NAME"

        /**
         * Stores both values under the keys that onCreate and onCreateView read back with !!.
         */
        fun newInstance(recipeGroupId: String, recipeName: String): RecipesListFragment =
            RecipesListFragment().apply {
                arguments = Bundle().apply {
                    putString(RECIPE_GROUP_ID, recipeGroupId)
                    putString(RECIPE_NAME, recipeName)
                }
            }
    }
}
