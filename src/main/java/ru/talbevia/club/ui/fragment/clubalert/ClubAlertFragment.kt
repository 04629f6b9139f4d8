/*
 * Shows a club alert screen with the main activity's toolbar hidden. Pressing the back button
 * leaves through the injected navigator. Injection in onCreate must happen before the navigator is
 * used. The toolbar is hidden in onCreateView and shown again in onDestroyView, so the two calls
 * stay paired each time the view is recreated.
 */
package ru.talbevia.club.ui.fragment.clubalert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import javax.inject.Inject

import ru.talbevia.club.ClubComponent
import ru.talbevia.club.R
import ru.talbevia.club.ui.navigator.ClubNavigator
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class ClubAlertFragment : BaseFragment() {

    lateinit var component: ClubAlertComponent

    @Inject
    lateinit var navigator: ClubNavigator

    companion object {

        fun newInstance(): ClubAlertFragment {
            return ClubAlertFragment()
        }

    }

    private lateinit var title: TextView
    private lateinit var backBtn: Button

    /**
     * Использование FragmentComponent для связывания данных с Dagger
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        component = ClubComponent.get().clubAlertComponent()
        // Injecting before super.onCreate fills navigator before the rest of the fragment
        // lifecycle begins.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Создание экрана и сборка кнопок
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_club_alert, container, false)

        (activity as IMainActivity).setToolbarVisibility(false)

        title = view.findViewById(R.id.title)

        backBtn = view.findViewById(R.id.btnBack)

        backBtn.setOnClickListener {
            closeScreen()
        }

        return view
    }


    private fun closeScreen() {
        navigator.navigateBack()
    }

    /**
     * Restores the toolbar hidden in onCreateView. The host activity must implement IMainActivity,
     * or the cast throws.
     */
    override fun onDestroyView() {
        (activity as IMainActivity).setToolbarVisibility(true)
        super.onDestroyView()
    }


}
