/*
 * Checks a captcha token with the ValidateCaptchaToken use case inside viewModelScope and
 * publishes the outcome to observers as a CaptchaEvent through event.
 */
package ru.talbevia.auth.ui.fragment.captcha

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.talbevia.auth.domain.useCase.ValidateCaptchaToken
import ru.talbevia.ui.viewmodel.base.BaseViewModel

class CaptchaViewModel @Inject constructor(
    private val validateCaptchaToken: ValidateCaptchaToken
) : BaseViewModel() {

    override fun onStart() {

    }

    private val _event = MutableLiveData<CaptchaEvent>()
    val event: LiveData<CaptchaEvent>
        get() = _event

    fun onGetToken(token: String) {
        viewModelScope.launch {
            try {
                val result = validateCaptchaToken.invoke(token = token)

                // Turns a false result into an exception so it reaches observers through the same
                // Error event as a thrown failure.
                if (!result) throw Exception("Ошибка валидации капчи")

                _event.postValue(CaptchaEvent.Success)
            } catch (ex: Exception) {
                // A null message is logged as an empty string.
                Log.e("CAPTCHA_LAUNCH", ex.message ?: "")

                _event.postValue(CaptchaEvent.Error(throwable = ex))
            }
        }
    }
}
