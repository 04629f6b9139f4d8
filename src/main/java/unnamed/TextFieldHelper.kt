package unnamed

import android.graphics.drawable.Drawable
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows [clearIcon] at the end of this field while [input] holds text; a tap on it runs [onClear].
 */
fun TextInputLayout.TextFieldHelper(input: EditText, clearIcon: Drawable, onClear: () -> Unit) {
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    endIconDrawable = clearIcon
    setEndIconOnClickListener { onClear() }
    isEndIconVisible = !input.text.isNullOrEmpty()
    input.doAfterTextChanged { isEndIconVisible = !it.isNullOrEmpty() }
}
