/*
 * Shows the reviews of one shop. newInstance puts the shop id into the arguments, and onCreate
 * builds the Dagger subcomponent from that id. onCreateView then binds the views, gets the
 * ViewModel through the component's factory and observes its LiveData. Swipe-to-refresh and the
 * create button only forward events to the ViewModel. The ViewModel pushes loading state, errors,
 * the empty flag and the comments back through those observers.
 */
package ru.talbevia.shops.ui.fragment.commentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.shops.model.CommentModel
import ru.talbevia.shops.ui.fragment.commentlist.adapter.CommentListAdapter
import ru.talbevia.shops.ui.fragment.commentlist.viewmodel.CommentListViewModel
import ru.talbevia.shops.ui.fragment.model.CommentParams
import ru.talbevia.ui.R
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.model.UserError

class CommentListFragment : BaseFragment() {

    private lateinit var component : CommentListComponent
    private lateinit var viewModel: CommentListViewModel
    /**
     * Created once per fragment and reused when the view is recreated. setItems replaces its whole
     * list.
     */
    private val adapter = CommentListAdapter()
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recyclerView : RecyclerView
    private lateinit var dataEmptyMessage : TextView
    private lateinit var createCommentBtn : AppCompatButton

    companion object {
        private const val ARG_SHOP_ID = "ARG_SHOP_ID"

        fun newInstance(shopId : String) = CommentListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SHOP_ID, shopId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the fragment was made without newInstance, because there is then no shop id in
        // the arguments. Built here so the component already exists when onCreateView asks it for
        // the factory.
        component = ShopsComponent.get().commentListComponent().params(CommentParams(arguments?.getString(ARG_SHOP_ID)!!)).build()
        super.onCreate(savedInstanceState)

        (activity as IMainActivity).setTextTitle(resources.getString(R.string.common_review))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        (activity as IMainActivity).setTextTitle(resources.getString(R.string.common_review))
        (activity as IMainActivity).setIconBack(true)

        val view = inflater.inflate(ru.talbevia.shops.R.layout.fragment_comment_list, container,false)

        swipeRefresh = view.findViewById(ru.talbevia.shops.R.id.swipeRefresh)
        // The listener lambdas read viewModel only when they run, so it can be assigned further
        // down in this method.
        swipeRefresh.setOnRefreshListener {
            viewModel.onSwipeRefresh()
        }

        createCommentBtn = view.findViewById(ru.talbevia.shops.R.id.createCommentBtn)
        createCommentBtn.setOnClickListener {
            viewModel.onCreateCommentBtnClicked()
        }

        dataEmptyMessage = view.findViewById(ru.talbevia.shops.R.id.dataEmptyMessage)

        recyclerView = view.findViewById(ru.talbevia.shops.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // The ViewModel is scoped to the fragment and survives view recreation. The factory is
        // consulted only when no instance exists yet.
        viewModel = ViewModelProviders.of(this, component.viewModelFactory())
            .get(CommentListViewModel::class.java)

        // Observers are bound to viewLifecycleOwner, so they are removed with the view. A
        // recreated view therefore does not gain duplicate observers.
        viewModel.userErrorLiveData.observe(viewLifecycleOwner, { showError(it) })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, { setLoading(it) })
        viewModel.noDataLiveData.observe(viewLifecycleOwner, {showNoDataMessage(it)})
        viewModel.commentsLiveData.observe(viewLifecycleOwner, { setItems(it) })

        // Called after the observers are attached so the values it emits reach the views. It runs
        // on every view creation, not once per fragment.
        viewModel.start()
        return view
    }


    private fun setItems(items: List<CommentModel>) {
        adapter.items = items
    }

    private fun setLoading(isLoading: Boolean) {
        swipeRefresh.isRefreshing = isLoading
    }

    /**
     * Keeps exactly one of the list and the empty-state message visible.
     */
    private fun showNoDataMessage(isShow : Boolean){
        if(isShow) {
            recyclerView.visibility = View.GONE
            dataEmptyMessage.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            dataEmptyMessage.visibility = View.GONE
        }
    }

    /**
     * The message is shown by the host activity, anchored to this fragment's root view.
     */
    private fun showError(userError: UserError) {
        (activity as IMainActivity).showError(requireView(), userError.message)
    }

}
