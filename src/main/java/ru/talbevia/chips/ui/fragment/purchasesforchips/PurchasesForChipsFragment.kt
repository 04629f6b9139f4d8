/*
 * Shows the available chip balance and a list of purchases for chips, backed by a
 * PurchasesForChipsViewModel obtained through the fragment's Dagger subcomponent. onCreate builds
 * the component before the lazy ViewModel first reads its factory in onCreateView. There the
 * adapter's item click and swipe-to-refresh are wired to the ViewModel, and its LiveData is
 * observed for the view's lifetime. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import ru.talbevia.chips.ChipsComponent
import ru.talbevia.chips.databinding.FragmentPurchasesForChipsBinding
import ru.talbevia.chips.model.PurchaseForChipsModel
import ru.talbevia.chips.ui.fragment.purchasesforchips.adapter.PurchasesForChipsAdapter
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class PurchasesForChipsFragment : BaseFragment() {

    companion object {

        fun newInstance(): PurchasesForChipsFragment = PurchasesForChipsFragment()
    }

    private var _binding: FragmentPurchasesForChipsBinding? = null
    /**
     * Throws if used outside the view's lifetime, when _binding is null.
     */
    private val binding: FragmentPurchasesForChipsBinding get() = _binding!!

    lateinit var component: PurchasesForChipsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = ChipsComponent.get().purchasesForChipsComponent()
    }

    private val adapter = PurchasesForChipsAdapter()

    /**
     * Lazy because component is only set in onCreate, and reading it earlier would hit an
     * uninitialized lateinit.
     */
    private val viewModel: PurchasesForChipsViewModel by lazy {
        ViewModelProviders.of(
            this,
            component.viewModelFactory()
        ).get(PurchasesForChipsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPurchasesForChipsBinding.inflate(inflater, container, false)

        adapter.onItemClickListener = { id -> viewModel.navigateToPurchaseForChips(id) }
        binding.recycler.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.reloadData() }

        viewModel.apply {
            purchasesLiveData.observe(viewLifecycleOwner, { setItems(it) })
            availableChipsLiveData.observe(viewLifecycleOwner, { setAvailableChips(it) })
            loadingLiveData.observe(viewLifecycleOwner, { setLoading(it) })
            errorLiveData.observe(viewLifecycleOwner, { showError(it) })

            // Called after the observers are attached, so updates from the loads reach the bound
            // views.
            start()
        }

        return binding.root
    }

    /**
     * An empty list only shows the empty message and leaves the adapter's previous items in place.
     */
    private fun setItems(items: List<PurchaseForChipsModel>) {
        if (items.isNotEmpty()) {
            adapter.items = items
            binding.emptyMessage.visibility = View.GONE
        } else {
            binding.emptyMessage.visibility = View.VISIBLE
        }

    }

    private fun setAvailableChips(availableChips: Double) {
        // Truncates toward zero, so 12.9 is shown as 12.
        binding.availableChips.text = availableChips.toInt().toString()
    }

    private fun setLoading(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }

    private fun showError(error: String) {
        (activity as IMainActivity).showError(requireView(), error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
