/*
 * Outcomes the captcha view model reports: success, or an error carrying its cause.
 */
package ru.talbevia.auth.ui.fragment.captcha

sealed class CaptchaEvent {
    data object Success : CaptchaEvent()
    data class Error(val throwable: Throwable) : CaptchaEvent()
}
