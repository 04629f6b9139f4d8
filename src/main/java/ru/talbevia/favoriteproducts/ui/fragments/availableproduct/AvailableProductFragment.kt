/*
 * Shows one product from the AvailableProductSettings passed in the fragment arguments and lets
 * the user confirm choosing it. onCreate copies the settings into the view model. onCreateView
 * sets up the host toolbar, observes the error, loading and paid-info streams, calls start and
 * binds the product views. The choose button opens a confirmation dialog whose OK calls
 * chooseProduct, and a paid-info event opens a second dialog whose OK calls repeatChooseProduct.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availableproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import ru.talbevia.favoriteproducts.FavoriteProductsComponent
import ru.talbevia.favoriteproducts.R
import ru.talbevia.favoriteproducts.databinding.DialogInfoBinding
import ru.talbevia.favoriteproducts.databinding.FragmentAvailableProductBinding
import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.PaidInfoType
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.utils.loadImageFromUrl

class AvailableProductFragment : BaseFragment() {

    private lateinit var binding: FragmentAvailableProductBinding
    private lateinit var component: FavoriteProductsComponent
    private lateinit var viewModel: AvailableProductViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be fetched first because it supplies the view model factory.
        component = FavoriteProductsComponent.get()
        // Scoped to this fragment, so the view model outlives configuration changes while settings
        // are reassigned on each onCreate.
        viewModel = ViewModelProviders
            .of(this, component.provideAvailableProductViewModel())
            .get(AvailableProductViewModel::class.java)
        // requireArguments throws if the fragment has no Bundle, so create it through newInstance.
        // A missing parcelable falls back to default settings.
        viewModel.settings = requireArguments().getParcelable(SETTINGS_KEY) ?: AvailableProductSettings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAvailableProductBinding.inflate(inflater, container, false)
        // Casts the host activity to IMainActivity, which throws ClassCastException for any other
        // host.
        with(activity as IMainActivity) {
            setTextTitle(getString(R.string.fragment_available_product_title))
            setToolbarVisibility(true)
            setIconBack(true)
            setNavigationBarVisibility(true)
        }

        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
            // start runs on every view creation, including a return from the back stack.
            errorLiveData.observe(viewLifecycleOwner, ::handleError)
            loadingLiveData.observe(viewLifecycleOwner, ::handleLoading)
            paidInfoLiveData.observe(viewLifecycleOwner, ::handlePaidInfo)
            start()
        }
        initView()
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun initView() {
        with(binding) {
            // With no product in the settings nothing is bound, and the choose button gets no
            // listener.
            viewModel.settings.product?.let { product ->
                image.loadImageFromUrl(product.iconUrl, ru.talbevia.ui.R.drawable.img_placeholder)
                name.text = product.name
                description.text = product.description
                chooseButton.setOnClickListener { requestConfirmation() }
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        with(binding) {
            progressGroup.isVisible = isLoading
        }
    }

    /**
     * Builds a fresh dialog for each paid-info event.
     */
    private fun handlePaidInfo(paidInfoType: PaidInfoType) {
        val dialogBinding = DialogInfoBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(
            requireContext(),
            ru.talbevia.ui.R.style.FullScreenAlertDialog
        )
            .setCancelable(true)
            .setView(dialogBinding.root)
            .create()
        with(dialogBinding) {
            // Only PAID_CREATE gets the create wording. Every other PaidInfoType uses the update
            // wording.
            when (paidInfoType) {
                PaidInfoType.PAID_CREATE -> {
                    message.text = getString(R.string.fragment_available_product_paid_create)
                    okButton.text = getString(R.string.fragment_available_product_create)
                }
                else -> {
                    message.text = getString(R.string.fragment_available_product_paid_update)
                    okButton.text = getString(R.string.fragment_available_product_update)
                }
            }
            // OK retries the choice through repeatChooseProduct, while cancel only dismisses
            // without touching the view model.
            okButton.setOnClickListener {
                viewModel.repeatChooseProduct()
                alertDialog.dismiss()
            }
            cancelButton.setOnClickListener { alertDialog.dismiss() }
        }
        alertDialog.show()
    }

    private fun requestConfirmation() {
        val dialogBinding = DialogInfoBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(
            requireContext(),
            ru.talbevia.ui.R.style.FullScreenAlertDialog
        )
            .setCancelable(true)
            .setView(dialogBinding.root)
            .create()
        with(dialogBinding) {
            // isCreate only changes the wording. Both branches confirm through the same
            // chooseProduct call.
            if (viewModel.settings.isCreate) {
                message.text = getString(R.string.fragment_available_product_create_confirmation)
                okButton.text = getString(ru.talbevia.ui.R.string.common_add)
            } else {
                message.text = getString(R.string.fragment_available_product_update_confirmation)
                okButton.text = getString(ru.talbevia.ui.R.string.common_change)
            }
            okButton.setOnClickListener {
                viewModel.chooseProduct()
                alertDialog.dismiss()
            }
            cancelButton.setOnClickListener { alertDialog.dismiss() }
        }
        alertDialog.show()
    }

    private fun handleError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    companion object {
        private const val SETTINGS_KEY = "SETTINGS_KEY"

        /**
         * The settings are stored under SETTINGS_KEY, which onCreate reads back.
         */
        fun newInstance(settings: AvailableProductSettings) = AvailableProductFragment().apply {
            arguments = Bundle().apply { putParcelable(SETTINGS_KEY, settings) }
        }
    }

}
