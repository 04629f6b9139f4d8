/*
 * Holds the product given in ProductDetailsParams and exposes it as read-only LiveData. The value
 * is set once at construction and is never replaced.
 */
package ru.talbevia.catalog.ui.productdetails.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.talbevia.catalog.model.Product
import ru.talbevia.catalog.ui.productdetails.model.ProductDetailsParams
import ru.talbevia.ui.viewmodel.base.BaseViewModel

class ProductDetailsViewModel @Inject constructor(
    private val params: ProductDetailsParams
) : BaseViewModel() {

    private val _productLiveData = MutableLiveData<Product>(params.product)
    val productLiveData: LiveData<Product> = _productLiveData

    /**
     * Empty, because nothing is loaded on start.
     */
    override fun onStart() {
    }
}
