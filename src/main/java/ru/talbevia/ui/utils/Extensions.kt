package ru.talbevia.ui.utils

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ru.talbevia.ui.R
import ru.talbevia.utils.android.toEditable
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Extension функция для применения маски ввода к EditText
 *
 * Параметр mask задаёт маску для ввода
 * Пример маски ввода: "+7 (___) __-___-___"
 * где вместо нижних подчеркиваний становятся цифры
 * --- ВНИМАНИЕ ---
 * Символ подчеркивания должен быть прочитан как [Char]!!!
 *
 * [EditText] - поле для которого устанавливная маска
 *
 * Пример:
 *
 * ``` kotlin
 *     val mask = "+7 (___) __-___-___"
 *
 *     ...
 *       val layout = inflater.inflate(R.layout.<ваш layout>, container, false)  // маст хев!
 *       layout.masked_edit_text.setTextForMask(mask)
 *     ...
 *
 * ```
 */
fun EditText.setTextForMask(mask: String) {
    val slots = UnderscoreDigitSlotsParser().parseSlots(mask)
    // A terminated mask stops input once every underscore slot holds a digit.
    val formatWatcher =
        MaskFormatWatcher(
            MaskImpl.createTerminated(
                slots
            )
        )
    formatWatcher.installOn(this)
}

/**
 * Создаёт TextWatcher, который оставляет в EditText только русские буквы, дефис и пробел
 */
private fun getRussianLetterTextWatcher(editText: EditText): TextWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val currentTextWatcher = this
        // Detached while rewriting, because setText would otherwise re-enter afterTextChanged. It
        // is reattached afterwards so later input is still filtered.
        editText.removeTextChangedListener(currentTextWatcher)
        editText.setText(s?.replace(Regex("[^а-яА-ЯёЁ -]"), "")?.toEditable())
        // setText moves the cursor, so it is put back at the end.
        editText.setSelection(editText.text.length)
        editText.addTextChangedListener(currentTextWatcher)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

fun EditText.setLettersFilter() {
    addTextChangedListener(
        getRussianLetterTextWatcher(
            this
        )
    )
}

fun String.removeDuplicateDash() = this.replace(Regex("-+"), "-")
fun String.trimDash() = this.replace(Regex("^-+"), "").replace(Regex("-+$"), "")
fun String.removeDuplicateSpaces() = this.replace(Regex("\\s+"), " ")

/**
 * Метод перевода номера телефона в формат сервера
 */
fun String.toServerPhoneFormat() =
    "+${this.filter { c -> c.isDigit() }}"

/**
 * Обобщающий метод перевода строки в формат сервера
 */
fun String.clearToServerFormat() =
    this.trim().trimDash().removeDuplicateSpaces().removeDuplicateDash()

/**
 * Метод перевода номера телефона в замаскированный формат (+7 (XXX) XXX-XX-XX)
 */
fun String.toMaskedPhoneFormat(): String {
    val formatBuilder = StringBuilder()

    // Expects the "+" and digits form that toServerPhoneFormat produces: "+71234567890" becomes
    // "+7 (123) 456-78-90".
    this.mapIndexed { index, c ->
        when (index) {
            1 -> formatBuilder.append(c).append(" (")
            4 -> formatBuilder.append(c).append(") ")
            7, 9 -> formatBuilder.append(c).append("-")
            else -> formatBuilder.append(c)
        }
    }

    return formatBuilder.toString()
}


fun String.toDateFormat(): String {
    // Takes the day from characters 8–9, the month from 5–6 and a two-digit year from 2–3 of a
    // yyyy-MM-dd style string. Shorter input throws.
    return "${this[8]}" +
            "${this[9]}" +
            "." +
            "${this[5]}" +
            "${this[6]}" +
            "." +
            "${this[2]}" +
            "${this[3]}"
}

/**
 * The product is truncated: 10 dp at density 2.75 gives 27 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()


/**
 * Функция загрузки изображения по URL в [ImageView]. Если URL отсутствует или загрузка не удалась,
 * применяется заглушка.
 */
fun ImageView.loadImageFromUrl(url: String?, placeholder: Int = R.drawable.img_placeholder) {
    // A null URL skips Glide, so the placeholder is shown at once and centre-cropped. Otherwise it
    // shows while loading and on failure.
    url?.let {
        Glide
            .with(this)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
            )
            .into(this)
    } ?: run {
        setImageResource(placeholder)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}

/**
 * Функция форматирования значения до сотых.
 * Если после точки больше двух цифр, лишние цифры отбрасываются,
 * затем значение форматируется с двумя знаками после точки.
 */
fun String.processBonusesOrCost(): String {
    val value = this.run {
        if (contains('.')) {
            val digitsAfterSystemDelimeter = split('.').last()
            this.split('.')[0].plus('.').plus(
                if (digitsAfterSystemDelimeter.length > 2) {
                    // Extra digits are dropped, not rounded: "12.3456" becomes "12.34", where %.2f
                    // alone would give "12.35".
                    digitsAfterSystemDelimeter.dropLast(this.split('.')[1].length - 2)
                } else digitsAfterSystemDelimeter
            )
        } else this
    }
    // The default locale may use a comma as the decimal separator, so it is turned back into a
    // point. "5" gives "5.00".
    return String.format("%.2f", value.toDouble()).replace(',', '.')
}

fun String.digitsOnly() = this.replace(Regex("[^0-9]"), "")

/**
 * Функция показа диалогового окна
 *
 * @param description - описание окна
 * @param firstButtonText/secondButtonText - текст нанесенный на кнопки
 * @param doFirstButton/doSecondButton - действия при нажатии на кнопки, необязательные параметры.
 * После действия диалог закрывается
 */
fun Fragment.showDialog(
    description: String,
    firstButtonText: String,
    secondButtonText: String,
    doFirstButton: (() -> Unit)? = null,
    doSecondButton: (() -> Unit)? = null
) {
    val view = View.inflate(context, R.layout.common_profile_dialog, null)
    val dialog = AlertDialog
        .Builder(requireContext(), R.style.FullScreenAlertDialog)
        .setCancelable(true)
        .setView(view)
        .create()

    dialog.show()

    // The views are looked up only after show(), once the dialog has installed its content.
    val firstButton = dialog.findViewById<Button>(R.id.first_button)
    val secondButton = dialog.findViewById<Button>(R.id.second_button)

    dialog.findViewById<TextView>(R.id.description)?.text = description
    firstButton?.text = firstButtonText
    secondButton?.text = secondButtonText

    // Each button runs its optional action and then always closes the dialog. Cancelling the
    // dialog runs neither action.
    firstButton?.setOnClickListener {
        doFirstButton?.invoke()
        dialog.dismiss()
    }
    secondButton?.setOnClickListener {
        doSecondButton?.invoke()
        dialog.dismiss()
    }
}
