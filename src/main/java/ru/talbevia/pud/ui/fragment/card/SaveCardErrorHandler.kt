/*
 * Turns a failed card save into a SaveCardError event on the view model's errors flow, using the
 * unknown-error string when the exception has no message.
 */
package ru.talbevia.pud.ui.fragment.card

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.talbevia.pud.R

import unnamed.SaveCardError

class SaveCardErrorHandler(
    private val viewModel: CardViewModel,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.viewModelScope.launch {
            viewModel._errors.emit(SaveCardError(throwable.message ?: viewModel.resources.getString(R.string.error_unknown)))
        }
    }
}
