/*
 * Screen where the user accepts or rejects a category. onCreate takes the subcomponent from
 * MainActivity and gets the view model through its factory. onCreateView hides the toolbar and
 * wires the buttons to the view model. It passes the category id from the arguments, observes
 * errors, then calls start(). onDestroy shows the toolbar again.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class SelectionFragment : BaseFragment() {

    companion object {

        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"

        /**
         * onCreateView reads this id back with !!, so the fragment must be built here or get an
         * argument under the same key.
         */
        fun newInstance(categoryId: String): SelectionFragment {
            val fragment = SelectionFragment()
            val bundle = Bundle().apply { putString(ARG_CATEGORY_ID, categoryId) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreate, so it is not available before that call.
     */
    lateinit var component: SelectionComponent

    private lateinit var viewModel: SelectionViewModel
    private lateinit var rejectBtn: AppCompatButton
    private lateinit var acceptBtn: AppCompatButton
    private lateinit var okBtn: AppCompatButton

    private lateinit var errorGroup: Group
    private lateinit var selectionGroup: Group

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        component = (activity as MainActivity).component().selectionComponent()

        viewModel = ViewModelProviders.of(this, component.viewModelFactory())
            .get<SelectionViewModel>(SelectionViewModel::class.java)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_selection, container, false)

        (activity as MainActivity).setToolbarVisibility(false)

        initViews(view)

        rejectBtn.setOnClickListener { viewModel.onRejectClicked() }
        acceptBtn.setOnClickListener { viewModel.onAcceptClicked() }
        // The OK button on the error view reuses the reject action, so it navigates back.
        okBtn.setOnClickListener { viewModel.onRejectClicked() }

        val categoryId = arguments?.getString(ARG_CATEGORY_ID)!!

        // This must be set before any accept click, because the view model's create() reads the
        // lateinit categoryId.
        viewModel.categoryId = categoryId

        // The observer is tied to the view lifecycle: true shows the error group and false shows
        // the selection group.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            setErrorVisibility(it)
        }
        viewModel.start()

        return view
    }

    override fun onDestroy() {
        (activity as MainActivity).setToolbarVisibility(true)
        super.onDestroy()
    }

    private fun initViews(view: View) {
        rejectBtn = view.findViewById(R.id.reject_btn)
        acceptBtn = view.findViewById(R.id.choose_btn)

        errorGroup = view.findViewById(R.id.error_group)
        selectionGroup = view.findViewById(R.id.selection_group)

        okBtn = view.findViewById(R.id.ok_btn)
    }

    /**
     * The two groups swap, so exactly one of them is visible after each call.
     */
    private fun setErrorVisibility(isVisible: Boolean) {
        if (isVisible) {
            selectionGroup.visibility = View.GONE
            errorGroup.visibility = View.VISIBLE
        } else {
            errorGroup.visibility = View.GONE
            selectionGroup.visibility = View.VISIBLE
        }
    }
}
