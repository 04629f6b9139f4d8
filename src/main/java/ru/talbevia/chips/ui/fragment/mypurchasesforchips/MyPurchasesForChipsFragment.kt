/*
 * Screen that lists the user's chip purchases in a swipe-to-refresh recycler. It builds its Dagger
 * subcomponent in onCreate and gets the view model lazily through that subcomponent's factory. In
 * onCreateView it binds the layout and subscribes to the view model's purchase, loading, error and
 * empty-state streams, then calls start. A refresh gesture calls reloadData, and the results come
 * back only through those observed streams.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import ru.talbevia.chips.ChipsComponent
import ru.talbevia.chips.databinding.FragmentMyPurchasesForChipsBinding
import ru.talbevia.chips.model.MyPurchaseForChipsModel
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.adapter.MyPurchasesForChipsAdapter
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class MyPurchasesForChipsFragment : BaseFragment() {

    private var _binding: FragmentMyPurchasesForChipsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    lateinit var component: MyPurchasesForChipsComponent
    private val adapter = MyPurchasesForChipsAdapter()

    /**
     * This is lazy because component is only assigned in onCreate, so touching viewModel earlier
     * fails on the uninitialized lateinit.
     */
    private val viewModel: MyPurchasesForChipsViewModel by lazy {
        ViewModelProviders.of(this, component.viewModelFactory())
            .get(MyPurchasesForChipsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component = ChipsComponent.get().myPurchasesForChipsComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyPurchasesForChipsBinding.inflate(inflater, container, false)

        binding.recycler.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.reloadData() }

        // The observers are tied to the view lifecycle, so a recreated view registers new ones and
        // the old ones no longer fire.
        viewModel.myPurchasesLiveData.observe(viewLifecycleOwner, ::setItems)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::setLoading)
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::showError)
        viewModel.isCouponsNotFound.observe(viewLifecycleOwner, ::showEmptyMessage)

        viewModel.start()

        return binding.root
    }

    private fun setItems(items: List<MyPurchaseForChipsModel>) { adapter.items = items }

    private fun setLoading(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }

    /**
     * The host activity must implement IMainActivity, or this cast throws.
     */
    private fun showError(error: String) {
        (activity as IMainActivity).showError(requireView(), error)
    }

    private fun showEmptyMessage(isNotFound: Boolean) {
        if (isNotFound) {
            binding.emptyMessage.visibility = View.VISIBLE
        } else {
            binding.emptyMessage.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = MyPurchasesForChipsFragment()
    }
}
