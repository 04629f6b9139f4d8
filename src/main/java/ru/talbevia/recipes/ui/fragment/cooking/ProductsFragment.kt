/*
 * Shows one recipe's products in a list and forwards taps to ProductsPresenter. onCreate builds a
 * ProductsComponent from the parent DetailMainFragment, injects the adapter and gets the
 * presenter. onCreateView wires the views, and onStart asks the presenter to load. The presenter
 * answers through the ProductsView methods below, which fill the adapter, report errors through
 * the host activity, or swap the list for the empty-state text.
 */
package ru.talbevia.recipes.ui.fragment.cooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.recipes.R
import ru.talbevia.recipes.model.Product
import ru.talbevia.recipes.ui.fragment.cooking.adapter.ItemDecorator
import ru.talbevia.recipes.ui.fragment.cooking.adapter.ProductAdapter
import ru.talbevia.recipes.ui.fragment.detailmain.DetailMainFragment
import ru.talbevia.ui.fragment.base.MvpFragment

class ProductsFragment : MvpFragment(), ProductsView {

    companion object {
        private const val RECIPE_ID = "RECIPE_ID"

        /**
         * Stores the recipe id in the fragment arguments under RECIPE_ID, so it is kept when the
         * system re-creates the fragment.
         */
        fun newInstance(recipeId: String): ProductsFragment {
            val fragment = ProductsFragment()
            val bundle = Bundle().apply {
                putString(RECIPE_ID, recipeId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var adapter: ProductAdapter

    private lateinit var presenter: ProductsPresenter

    private lateinit var recyclerView : RecyclerView

    private lateinit var button : Button

    private lateinit var textEmptyText : TextView

    lateinit var component: ProductsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent must be a DetailMainFragment or this cast throws; the component has to exist
        // before the injection and the presenter lookup below.
        component = (parentFragment as DetailMainFragment).component().productsComponent()

        component.inject(this)
        super.onCreate(savedInstanceState)

        // The factory lambda reads component, so component must already be assigned when
        // mvpDelegate asks for the presenter.
        presenter = mvpDelegate.getPresenter({ component.presenter() }, ProductsPresenter::class.java)
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_products, container, false)

        recyclerView = root.findViewById(R.id.products_recycler)
        button = root.findViewById(R.id.products_button)
        textEmptyText = root.findViewById(R.id.textEmptyText)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        val dimen = resources.getDimensionPixelOffset(ru.talbevia.ui.R.dimen.recipes_item_offset)
        recyclerView.addItemDecoration(ItemDecorator(dimen))

        //обработка нажатий кнопок
        adapter.itemClickListener = {
            presenter.onAddProductBtnClicked(it)
        }

        // Sends whatever list the adapter currently holds, which is empty until the first load
        // delivers data.
        button.setOnClickListener {
            presenter.onAddAllBtnClicked(adapter.dataList)
        }

        return root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the presenter decides whether to load again.
        presenter.onScreenShow()
    }

    override fun setDataToAdapter(productList: List<Product>) {
        adapter.setData(productList)
    }

    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    override fun showMessageNoData(isShow: Boolean) {
        // true hides the list and the button and shows the empty text; false does the reverse.
        recyclerView.visibility = if (isShow) View.GONE else View.VISIBLE
        button.visibility = if (isShow) View.GONE else View.VISIBLE
        textEmptyText.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun component(): ProductsComponent = component
}
