/*
 * Shows the line items of one cheque in a list and opens the shop that issued it. The cheque's
 * parameters arrive as a Parcelable argument placed by newInstance. onCreate builds the Dagger
 * subcomponent. onCreateView sets up the RecyclerView and asks the presenter for the items, and
 * the presenter answers through setData. A tap on the shop in the adapter reaches onShopClick,
 * which asks the presenter for the shop by the cheque's orgUnitId. setShop then navigates to that
 * shop.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.adapter.AdapterChequeInfo
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.decorator.ItemDecoration
import ru.talbevia.db.model.ChequeItem
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.ShopParamsMapper
import ru.talbevia.ui.base.FragmentModule

class ChequeInfoFragment : BaseMVPLegacyFragment<ChequeInfoView, ChequeInfoPresenter>(),
    AdapterChequeInfo.OnShopClickListener, ChequeInfoView
{

    private var _chequeInfoAdapter: AdapterChequeInfo? = null
    private var _chequeInfoRecycler: RecyclerView? = null

    private lateinit var params: ChequeParams

    lateinit var component: ChequeInfoComponent

    private var timerDisposable: Disposable = Disposables.disposed()

    val navigator: Navigator
        get() {
            val activity = (activity as MainActivity?)!!
            return activity.navigator
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initPresenter reads component, so the component is built and injected before
        // super.onCreate; this keeps the order correct if the base class creates the presenter
        // there.
        component = (activity as MainActivity?)!!.component().chequeInfoComponent(
            FragmentModule(this)
        )
        component.inject(this)
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null)
        {
            // A missing parcelable falls back to a default ChequeParams, but params is assigned
            // only when arguments exist at all.
            params =
                args.getParcelable(ARG_PARAMS) ?: ChequeParams()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        val v = inflater.inflate(
            R.layout.fragment_purchase_info, container,
            false
        )
        // The host must be a MainActivity; the !! throws if the fragment has no activity.
        val activity = activity as MainActivity?
        activity!!.setTextTitle(getString(ru.talbevia.ui.R.string.fragment_cheque_info_title_purchase))
        activity.setIconBack(true)

        _chequeInfoRecycler =
            v.findViewById(R.id.fragment_purchase_info_recycler_view)

        val chequeLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        _chequeInfoRecycler?.layoutManager = chequeLayoutManager
        _chequeInfoRecycler?.addItemDecoration(
            ItemDecoration(
                1
            )
        )

        // The presenter loads items for this cheque id off the main thread and later calls
        // setData, or showErrorMessage on failure.
        presenter?.loadChequeItems(params.id)
        return v
    }

    override fun initPresenter(): ChequeInfoPresenter
    {
        presenter = component.presenter()
        return presenter as ChequeInfoPresenter
    }

    override fun setData(chequeItemList: List<ChequeItem>)
    {
        // The adapter's header cheque is rebuilt from the same params that opened the screen, and
        // the list is the presenter's filtered items.
        val cheque = ChequeParamsMapper.INSTANCE.fromParams(params)

        _chequeInfoAdapter = AdapterChequeInfo(cheque, chequeItemList)
        _chequeInfoRecycler?.adapter = _chequeInfoAdapter
        // The click listener sits in a shared static slot on AdapterChequeInfo.Listener, so
        // whichever fragment last received data is the one notified.
        AdapterChequeInfo.Listener.onShopClickListener = this
    }

    override fun onDestroyView()
    {
        timerDisposable.dispose()
        super.onDestroyView()
    }

    override fun setShop(shop: Shop)
    {
        // The Shop is turned into parcelable params that the navigator can pass to the shop
        // screen.
        val shopParams = ShopParamsMapper.INSTANCE.toParams(shop)

        navigator.navigateToShop(shopParams)
    }

    override fun onShopClick()
    {
        // On success the presenter calls setShop with the shop found by this orgUnitId.
        presenter?.loadShop(params.orgUnitId)
    }

    // The error is shown against this fragment's root view; requireView throws if the view is
    // already gone.
    override fun showErrorMessage(throwable: Throwable)
    {
        (activity as MainActivity).showThrowable(requireView(), throwable);
    }

    override fun showErrorMessage(error: String)
    {
    }

    companion object
    {
        private const val ARG_PARAMS = "ARG_PARAMS"

        // The params are stored in the fragment arguments so they survive recreation and can be
        // read back in onCreate.
        fun newInstance(params: ChequeParams): ChequeInfoFragment {
            val f = ChequeInfoFragment()

            val args = Bundle()
            args.putParcelable(ARG_PARAMS, params)

            f.arguments = args

            return f
        }
    }
}
