/*
 * Shows a confirmation screen after a case is sent, with a button that leads to the cases list.
 * While this screen is shown, the activity's toolbar and navigation bar are hidden: they are
 * hidden when the view is created and restored in onDestroy.
 */
package ru.talbevia.app.ui.fragment.main.cases.createcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.ui.fragment.base.BaseFragment

class SuccessfulSentCaseFragment : BaseFragment() {

    private val navigator: Navigator
        get() = (activity as MainActivity).navigator

    private lateinit var continueButton: Button

    companion object {
        fun newInstance(): SuccessfulSentCaseFragment =
            SuccessfulSentCaseFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as MainActivity).apply {
            // Hidden in onCreateView and shown again only in onDestroy, so the bars stay hidden
            // for the fragment's whole lifetime rather than just its view's.
            setToolbarVisibility(false)
            setNavigationBarVisibility(false)
        }

        return inflater.inflate(
            R.layout.fragment_layout_sent_case, container, false
        ).apply {
            continueButton = findViewById(R.id.button_continue_bind)
            continueButton.setOnClickListener {
                navigator.navigateToCases()
            }
        }
    }

    /**
     * Restores both bars hidden in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).setToolbarVisibility(true)
        (activity as MainActivity).setNavigationBarVisibility(true)
    }
}
