/*
 * Shows one product's details. newInstance puts ProductDetailsParams into the fragment arguments,
 * and onCreate reads them back to build a ProductDetailsComponent, which supplies the factory for
 * the view model. onCreateView sets up the host activity's toolbar, binds the views, subscribes to
 * the view model's product LiveData and then calls start. Each emitted Product is written into the
 * image, name and price views by handleProduct.
 */
package ru.talbevia.catalog.ui.productdetails

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ru.talbevia.catalog.R
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.catalog.model.Product
import ru.talbevia.catalog.ui.productdetails.di.ProductDetailsComponent
import ru.talbevia.catalog.ui.productdetails.model.ProductDetailsParams
import ru.talbevia.catalog.ui.productdetails.viewModels.ProductDetailsViewModel
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.R as UiR
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.utils.loadImageFromUrl

class ProductDetailsFragment : BaseFragment() {

    companion object {

        const val ARGS_PARAMS_ID: String = "ARGS_PARAMS_ID"

        fun newInstance( params : ProductDetailsParams): ProductDetailsFragment =
            ProductDetailsFragment().apply {
                arguments = Bundle().apply {
                    // The params travel as a Parcelable under ARGS_PARAMS_ID, so they are kept
                    // with the fragment's arguments across recreation, and onCreate reads them
                    // back with the same key.
                    putParcelable(ARGS_PARAMS_ID, params)

                }
            }
    }


    /**
     * The delegate is lazy, so the factory is requested only on first access. component must
     * already be assigned in onCreate, because reading an unassigned lateinit throws.
     */
    private val viewModel: ProductDetailsViewModel by viewModels {
        component.viewModelFactory()
    }

    private lateinit var component: ProductDetailsComponent

    private lateinit var productImage: ImageView
    private lateinit var productName: TextView
    private lateinit var oldPrice: TextView
    private lateinit var price: TextView
    private lateinit var description: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder = CatalogComponent.get().productDetailsComponent()
        // The non-null assertion throws if the fragment was created without these params, for
        // example through the constructor instead of newInstance.
        val params : ProductDetailsParams = requireArguments().getParcelable(ARGS_PARAMS_ID)!!
        component = builder
            .setParams(params)
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_product_details, container, false)

        // The cast throws ClassCastException if the host activity does not implement
        // IMainActivity.
        val iMainActivity = activity as IMainActivity
        with(iMainActivity) {
            setIconClose(false)
            setToolbarVisibility(true)
            setNavigationBarVisibility(true)
            setIconBack(true)
            setTextTitle(getString(R.string.text_product_details_title))
        }

        productImage = view.findViewById(R.id.product_image)
        productName = view.findViewById(R.id.product_name)
        oldPrice = view.findViewById(R.id.text_old_price)
        price = view.findViewById(R.id.text_new_price)
        description = view.findViewById(R.id.product_description)
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view gets a fresh observer and none outlives it.
        viewModel.productLiveData.observe(viewLifecycleOwner) { product ->
            handleProduct(product)
        }
        viewModel.start()
        return view
    }

    private fun handleProduct(product: Product) {
        productImage.loadImageFromUrl(product.logoUrl, UiR.drawable.image_front_card_placeholder)
        productName.text = product.name

        // An empty old price keeps the view visible but leaves its text unset.
        oldPrice.isVisible = product.oldPrice != null
        product.oldPrice?.let { oldPrice ->
            if (oldPrice.isNotEmpty()) {
                // The OR adds the strike-through bit and keeps the paint flags already set.
                this.oldPrice.paintFlags = (this.oldPrice.paintFlags) or Paint.STRIKE_THRU_TEXT_FLAG
                this.oldPrice.text = getString(R.string.text_old_price, oldPrice.toDouble())
            }
        }

        // A null or empty price leaves the text view unchanged.
        product.price?.let { price ->
            if (price.isNotEmpty()) {
                this.price.text = getString(R.string.text_price, price.toDouble())
            }
        }
    }
}
