package ru.talbevia.auth.ui.fragment.repassword

import ru.talbevia.legacy.ui.mvp.BaseContract

/**
 * The presenter calls these on the main thread, including showError for local validation failures.
 */
interface RePasswordStep3View: BaseContract.View {

    /**
     * Переходим на следующий шаг
     */
    fun navigateNext()


    /**
     * Устанавливает фокус на нужной строке ввода
     */
    fun setRequestFocus()

    /**
     * Скрытие-показ анимации загрузки
     */
    fun showProgress(visible: Boolean)


    /**
     * ПОказывает ошибку в UI
     */
    fun showError(throwable: Throwable)


}
