/*
 * Loads a recipe's products and sends the user to shopping lists. onScreenShow starts a load on
 * the IO scheduler, and the result comes back on the main thread and goes to the view state. The
 * click handlers build id-to-quantity maps for the navigator. Only one load subscription is kept,
 * in productDisposable, and destroy disposes it.
 */
package ru.talbevia.recipes.ui.fragment.cooking

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.recipes.model.Product
import ru.talbevia.recipes.ui.fragment.cooking.interactor.ProductLoader
import ru.talbevia.recipes.ui.navigator.RecipesNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class ProductsPresenter @Inject constructor(
    viewState: ProductsViewState,
    private val productLoader: ProductLoader,
    private val recipeId: String,
    private val navigator: RecipesNavigator
) : BaseMvpViewStatePresenter<ProductsView, ProductsViewState>(viewState) {

    /**
     * Starts out disposed, so the first dispose() call in getProductList does nothing.
     */
    private var productDisposable: Disposable = Disposables.disposed()
    private var needsToLoadData = true

    override fun onInitialize() {
    }

    fun onScreenShow() {
        if (needsToLoadData) {
            getProductList(recipeId)
        }
    }

    private fun getProductList(recipeId: String) {
        val productSingle = productLoader
            .loadAllProducts(recipeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Cancels any earlier load, so a late result cannot overwrite a newer one.
        productDisposable.dispose()
        productDisposable = productSingle.subscribe(
            { result: ProductLoader.Result ->
                if (result.isSuccessful) {
                    view.setDataToAdapter(result.productList)
                    // An empty list, with zero products, gives showMessageNoData(true) and swaps
                    // the list for the empty text.
                    view.showMessageNoData(result.productList.isEmpty())
                } else {
                    view.showError(result.userError.message)
                }
            },
            { error -> Log.e("requestUpdate error", error.message, error)
            }
        )
    }

    fun onAddAllBtnClicked(items: List<Product>) {
        // Each product maps to quantity 1. Duplicate ids collapse into one entry, and an empty
        // list still navigates with an empty map.
        val hashMap = HashMap<String, Int>().apply {
            items.forEach { product: Product ->
                put(product.id, 1)
            }
        }
        navigator.navigateToShoppingLists(hashMap)
        needsToLoadData = true
    }

    fun onAddProductBtnClicked(item: Product) {
        val hashMap = HashMap<String, Int>().apply {
            put(item.id, 1)
        }
        navigator.navigateToShoppingLists(hashMap)
        needsToLoadData = true
    }

    override fun destroy() {
        productDisposable.dispose()
        super.destroy()
    }
}
