/*
 * Provides a screen for composing a new case from a title, a description and a type chosen in a
 * bottom sheet. The fragment builds its Dagger subcomponent in onCreate, and that subcomponent
 * supplies the presenter. On send, the inputs are checked locally, the send button is disabled and
 * the values go to CreateCasePresenter.sendCase. The presenter answers through CreateCaseView. On
 * success, caseWasSent hides the keyboard, records result code 0 and navigates back. On failure,
 * the error is shown and the button is enabled again.
 */
package ru.talbevia.app.ui.fragment.main.cases.createcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.setFragmentResultListener

import kotlin.text.isBlank

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.cases.createcase.bottomsheet.CaseChooseBottomSheetFragment
import ru.talbevia.legacy.share.exceptions.local_exception.LocalException
import ru.talbevia.legacy.share.exceptions.local_exception.LocalExceptionsCode
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.android.Keyboard

/**
 * Compared against the raw text length, so leading and trailing spaces count toward the minimum.
 */
const val TITLE_MIN_LENGTH = 5

class CreateCase : BaseMVPLegacyFragment<CreateCaseView, CreateCasePresenter>(), CreateCaseView {
    lateinit var component: CreateCaseComponent
    val navigator: Navigator
        get() = (activity as MainActivity).navigator
    /**
     * Case type sent with the request; starts at 1 and is then replaced by the number the bottom
     * sheet returns.
     */
    var typeCase = 1
    private lateinit var _titleEditText: EditText
    private lateinit var _descriptionEditText: EditText
    private lateinit var _sendButton: Button
    lateinit var _chooseType: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is created and injected before super.onCreate, and initPresenter depends
        // on it already being set.
        component = (activity as MainActivity).component()
            .createCaseComponent(FragmentModule(this))
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =
            inflater.inflate(R.layout.fragment_create_case_new, container, false)
        view?.apply {
            (activity as MainActivity).apply {
                setTextTitle(getString(ru.talbevia.ui.R.string.fragment_create_case_title_new_case))
                setIconBack(true)
            }

            _chooseType = findViewById<TextView>(R.id.fragment_create_case_type).apply {
                setOnClickListener {
                    // The bottom sheet works with a zero-based position
                    CaseChooseBottomSheetFragment.newInstance(typeCase - 1)
                        .show(parentFragmentManager, "CaseBottomSheet")
                }
            }
            // Receives the bottom sheet's choice under its TAG; the title becomes the label text
            // and the number becomes the type sent with the case.
            setFragmentResultListener(CaseChooseBottomSheetFragment.TAG) { _, bundle ->
                _chooseType.text = bundle.getString(CaseChooseBottomSheetFragment.TYPE_TITLE)
                typeCase = bundle.getInt(CaseChooseBottomSheetFragment.TYPE_NUMBER)
            }

            _titleEditText = findViewById(R.id.fragment_create_case_title_edit_text)
            _descriptionEditText = findViewById(R.id.fragment_create_case_description_edit_text)
            _sendButton = findViewById<Button>(R.id.fragment_create_case_send_button).apply {
                setOnClickListener {
                    // Checks run in order and stop at the first failure: blank title, then a title
                    // shorter than TITLE_MIN_LENGTH, then blank description. For example, "abc"
                    // has length 3 and gets the warning, while "  ab " is not blank and has length
                    // 5, so it passes.
                    when {
                        _titleEditText.text.isBlank() -> {
                            showThrowable(LocalException(LocalExceptionsCode.FILL_CASES_THEME))
                        }
                        _titleEditText.text.length < TITLE_MIN_LENGTH -> {
                            showError(getString(ru.talbevia.ui.R.string.fragment_create_case_title_warning))
                        }
                        _descriptionEditText.text.isBlank() -> {
                            showThrowable(LocalException(LocalExceptionsCode.FILL_CASES_TEXT))
                        }
                        else -> {
                            // Disabled before the request so repeated taps cannot send the case
                            // twice; the presenter enables it again only when sending fails.
                            setSendButtonEnabled(false)
                            presenter?.sendCase(
                                _titleEditText.text.toString(),
                                _descriptionEditText.text.toString(),
                                typeCase
                            )
                        }
                    }
                }
            }
        }
        return view
    }

    override fun initPresenter(): CreateCasePresenter {
        // Reads the component assigned in onCreate.
        presenter = component.presenter()
        return presenter as CreateCasePresenter
    }

    override fun showThrowable(throwable: Throwable) {
        (activity as MainActivity).showThrowable(requireView(), throwable)
    }

    private fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    override fun caseWasSent() {
        Keyboard.hide(requireView())
        // Result code 0 is the value getResult reports as success.
        setResult(0)
        navigator.navigateBack()
    }

    override fun setSendButtonEnabled(enabled: Boolean) {
        _sendButton.isEnabled = enabled
    }

    companion object {
        fun newInstance(): CreateCase {
            return CreateCase()
        }

        /**
         * True only for code 0, the value caseWasSent sets.
         */
        fun getResult(resultCode: Int): Boolean {
            return resultCode == 0
        }
    }
}
