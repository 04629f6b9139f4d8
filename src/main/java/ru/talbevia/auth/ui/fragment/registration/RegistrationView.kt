/*
 * Callbacks the registration presenter uses to show progress and errors, offer a birth-date
 * picker, and advance screens.
 */
package ru.talbevia.auth.ui.fragment.registration

import ru.talbevia.legacy.ui.mvp.BaseContract

interface RegistrationView : BaseContract.View {

    fun showProgress(visible: Boolean)

    fun navigateNext()

    fun showError(throwable: Throwable)

    fun showErrorText(message: String?)

    fun showDateBirthday(maxDate: Long, selectedYear: Int, selectedMonth: Int, selectedDay: Int)
}
