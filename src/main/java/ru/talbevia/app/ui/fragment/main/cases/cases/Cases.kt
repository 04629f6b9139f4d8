/*
 * Shows a list of cases with pull-to-refresh, an empty-state text, a loading group and a one-time
 * success banner after a case is created. CasesComponent is built in onCreate; it injects the
 * fragment and supplies the presenter. The presenter then drives the screen through the CasesView
 * callbacks: setData, setDataRefreshing, showEmptyDataSplash and showError. Cases are reloaded on
 * every onStart. The banner flag is set from the fragment arguments in onCreate or from the
 * create-case result, and is consumed in onViewCreated.
 */
package ru.talbevia.app.ui.fragment.main.cases.cases

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.talbevia.app.R
import ru.talbevia.app.model.ModelCase
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.cases.cases.adapter.CaseAdapter
import ru.talbevia.app.ui.fragment.main.cases.cases.decorator.DividerItemDecorator
import ru.talbevia.app.ui.fragment.main.cases.createcase.CreateCase
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.ui.base.FragmentModule

class Cases : BaseMVPLegacyFragment<CasesView, CasesPresenter>(), CasesView {

    lateinit var casesComponent: CasesComponent

    lateinit var caseAdapter: CaseAdapter

    private lateinit var casesEmpty: TextView

    private lateinit var recycler: RecyclerView

    private lateinit var swipeRefresh: SwipeRefreshLayout

    private var _caseCreateButton: Button? = null

    private lateinit var _closeSuccessMessage: ImageView

    private lateinit var _containerSuccessMessage: ConstraintLayout

    private lateinit var progressGroup: Group
    private lateinit var dataGroup: Group
    /**
     * Pending request to show the success banner, set from the arguments or the create-case result
     * and cleared once the banner is shown.
     */
    private var isSuccessfulCreateCase = false

    val navigator: Navigator
        get() = (activity as MainActivity).navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so that casesComponent is already set when initPresenter
        // reads it.
        casesComponent = (activity as MainActivity).component()
                .casesComponent(FragmentModule(this))
        casesComponent.inject(this )
        super.onCreate(savedInstanceState)
        // Checked only when savedInstanceState is null, so a recreated fragment does not show the
        // banner again from the same arguments.
        if (savedInstanceState == null && arguments?.getBoolean(IS_SUCCESS, false) == true) {
            isSuccessfulCreateCase = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cases, container, false)

        casesEmpty = view.findViewById(R.id.cases_empty)

        view?.let {
            (activity as MainActivity).setTextTitle(getString(ru.talbevia.ui.R.string.common_review))
            (activity as MainActivity).setIconBack(true)


            swipeRefresh = it.findViewById(R.id.fragment_cases_swipe_refresh)
            swipeRefresh.setOnRefreshListener {
                // The swipe spinner is stopped at once, and loading is shown through the progress
                // group in setDataRefreshing instead.
                swipeRefresh.isRefreshing = false
                presenter?.loadCases()

            }

            _caseCreateButton = it.findViewById(R.id.fragment_cases_create_button)
            _closeSuccessMessage = it.findViewById(R.id.fragment_cases_close_row)
            _containerSuccessMessage = it.findViewById(R.id.fragment_cases_case_container_success_send)

            _caseCreateButton?.setOnClickListener {
                // The banner is hidden before navigating; the create-case result then decides
                // whether it is shown again.
                _containerSuccessMessage.visibility = View.GONE
                navigator.navigateToCreateCase(CREATE_CASE_REQUEST)
            }

            recycler = it.findViewById(R.id.case_recycler)

            progressGroup = it.findViewById(R.id.progress_group_cases)
            dataGroup = it.findViewById(R.id.data_group_cases)

            caseAdapter = CaseAdapter(requireContext())
            recycler.adapter = caseAdapter
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.addItemDecoration(DividerItemDecorator(4f, requireContext()))

            setHasOptionsMenu(true)

            _closeSuccessMessage.setOnClickListener { v ->
                _containerSuccessMessage.visibility = View.GONE
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset before the banner is shown, so the banner appears once per request
        // rather than on every later view creation.
        if (isSuccessfulCreateCase) {
            isSuccessfulCreateCase = false
            _containerSuccessMessage.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, which includes coming back from the create-case screen.
        presenter?.loadCases()
    }


    override fun initPresenter(): CasesPresenter {
        presenter = casesComponent.presenter()
        return presenter as CasesPresenter
    }

    override fun showEmptyDataSplash(visible: Boolean) {
        casesEmpty.visibility = if (visible) View.VISIBLE else View.GONE
        // The empty text and the list are shown in turn, never both at once.
        recycler.visibility = if (visible) View.GONE else View.VISIBLE
    }


    /**
     * requireView throws if it is called while the fragment has no view.
     */
    override fun showError(throwable: Throwable) {
        (activity as MainActivity).showThrowable(requireView(), throwable)
    }

    override fun setData(caseList: List<ModelCase>) {
        caseAdapter.setData(caseList)
    }

    override fun setDataRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            dataGroup.visibility = View.GONE
            progressGroup.visibility = View.VISIBLE
        }
        else {
            dataGroup.visibility = View.VISIBLE
            progressGroup.visibility = View.GONE
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CREATE_CASE_REQUEST) {
            // Overwrites the flag, so an unsuccessful result clears a pending banner; the banner
            // is shown only when onViewCreated next runs.
            isSuccessfulCreateCase = CreateCase.getResult(resultCode)
        }
    }

    companion object {
        /**
         * Passed to navigateToCreateCase and matched again in onFragmentResult.
         */
        private const val CREATE_CASE_REQUEST = 101
        private const val IS_SUCCESS = "isSuccess"
        fun newInstance(): Cases {
            return Cases()
        }

        /**
         * The flag is stored in the arguments, where onCreate reads it under IS_SUCCESS.
         */
        fun newInstanceWithParam(isSuccess: Boolean): Cases {
            val cases = Cases()
            val bundle = Bundle()
            bundle.putBoolean(IS_SUCCESS, isSuccess)
            cases.arguments = bundle
            return cases
        }
    }
}
