/*
 * Shows one group taken from the fragment's settings and lets the user choose it after a
 * confirmation dialog. onCreate gets the view model and gives it the settings from the arguments.
 * onCreateView sets up the host activity's toolbar and subscribes to the view model's error,
 * loading and paid-info streams before calling start. The choose button opens a dialog whose OK
 * calls chooseGroup. If the view model then emits a paid-info type, a second dialog offers
 * repeatChooseGroup.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import ru.talbevia.favoriteproducts.FavoriteProductsComponent
import ru.talbevia.favoriteproducts.R
import ru.talbevia.favoriteproducts.databinding.DialogInfoBinding
import ru.talbevia.favoriteproducts.databinding.FragmentAvailableGroupBinding
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.PaidInfoType
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.utils.loadImageFromUrl

class AvailableGroupFragment : BaseFragment() {

    private lateinit var component: FavoriteProductsComponent
    private lateinit var viewModel: AvailableGroupViewModel
    private lateinit var binding: FragmentAvailableGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component = FavoriteProductsComponent.get()
        viewModel = ViewModelProviders.of(this, component.provideAvailableGroupViewModel())
            .get(AvailableGroupViewModel::class.java)
        // Settings are set in onCreate, before any view exists, so initView and
        // requestConfirmation can read them. A missing SETTINGS_KEY entry falls back to a default
        // AvailableGroupSettings, but requireArguments throws if no arguments bundle was set at
        // all.
        viewModel.settings = requireArguments().getParcelable(SETTINGS_KEY)
            ?: AvailableGroupSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAvailableGroupBinding.inflate(inflater, container, false)
        // The cast assumes the host activity implements IMainActivity; any other host throws
        // ClassCastException here.
        val activity = activity as IMainActivity
        activity.apply {
            setTextTitle(getString(R.string.fragment_available_group_title))
            setToolbarVisibility(true)
            setIconBack(true)
            setNavigationBarVisibility(true)
        }

        viewModel.apply {
            // Binding observers to viewLifecycleOwner drops them with the view, so re-creating the
            // view does not stack duplicate handlers.
            errorLiveData.observe(viewLifecycleOwner) { handleError(it) }
            loadingLiveData.observe(viewLifecycleOwner) { handleLoading(it) }
            paidInfoLiveData.observe(viewLifecycleOwner) { handlePaidInfo(it) }
            // start runs every time the view is created, not once per fragment instance.
            start()
        }

        initView()
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun initView() {
        // With no group in settings nothing is bound and the choose button gets no click listener,
        // so no choice can be started.
        viewModel.settings.group?.let {
            binding.apply {
                image.loadImageFromUrl(it.iconUrl, ru.talbevia.ui.R.drawable.img_placeholder)
                name.text = it.name
                description.text = it.description
                chooseButton.setOnClickListener { requestConfirmation() }
            }
        }
    }

    private fun handleLoading(loading: Boolean) {
        binding.progressGroup.isVisible = loading
    }

    private fun handlePaidInfo(paidInfoType: PaidInfoType) {
        val bindingDialog = DialogInfoBinding.inflate(LayoutInflater.from(context))
        val alert = AlertDialog.Builder(requireContext(), ru.talbevia.ui.R.style.FullScreenAlertDialog)
            .setCancelable(true)
            .setView(bindingDialog.root)
            .create()
        // Only PAID_CREATE gets the create wording; every other PaidInfoType falls through to the
        // update texts.
        when (paidInfoType) {
            PaidInfoType.PAID_CREATE -> {
                bindingDialog.message.text = getString(R.string.fragment_available_group_paid_create)
                bindingDialog.okButton.text = getString(R.string.fragment_available_group_create)
            }
            else -> {
                bindingDialog.message.text = getString(R.string.fragment_available_group_paid_update)
                bindingDialog.okButton.text = getString(R.string.fragment_available_group_update)
            }
        }
        // OK retries through repeatChooseGroup rather than chooseGroup, then closes the dialog.
        bindingDialog.okButton.setOnClickListener {
            viewModel.repeatChooseGroup()
            alert.dismiss()
        }
        bindingDialog.cancelButton.setOnClickListener { alert.dismiss() }
        alert.show()
    }

    private fun requestConfirmation() {
        val bindingDialog = DialogInfoBinding.inflate(LayoutInflater.from(context))
        val alert = AlertDialog.Builder(requireContext(), ru.talbevia.ui.R.style.FullScreenAlertDialog)
            .setCancelable(true)
            .setView(bindingDialog.root)
            .create()
        // isCreate picks both texts. True gives the create confirmation with the add label, and
        // false gives the update confirmation with the change label.
        if (viewModel.settings.isCreate) {
            bindingDialog.message.text =
                getString(R.string.fragment_available_group_create_confirmation)
            bindingDialog.okButton.text = getString(ru.talbevia.ui.R.string.common_add)
        } else {
            bindingDialog.message.text =
                getString(R.string.fragment_available_group_update_confirmation)
            bindingDialog.okButton.text = getString(ru.talbevia.ui.R.string.common_change)
        }
        bindingDialog.okButton.setOnClickListener {
            viewModel.chooseGroup()
            alert.dismiss()
        }
        bindingDialog.cancelButton.setOnClickListener { alert.dismiss() }
        alert.show()
    }

    private fun handleError(error: String) {
        val activity = activity as IMainActivity
        // requireView throws if there is no view, but errors only arrive through an observer bound
        // to the view's lifecycle.
        activity.showError(requireView(), error)
    }

    companion object {
        private const val SETTINGS_KEY = "SETTINGS_KEY"

        /**
         * The settings go into the arguments bundle rather than a field, so onCreate can read them
         * back after the fragment is re-created.
         */
        fun newInstance(settings: AvailableGroupSettings) = AvailableGroupFragment().apply {
            arguments = bundleOf(SETTINGS_KEY to settings)
        }
    }
}
