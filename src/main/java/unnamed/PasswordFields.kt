/*
 * Draws a password field by hand: a rounded box whose colours follow one flag, a placeholder under
 * a single-line BasicTextField, a clear icon and a show/hide toggle. passwordInput is the short
 * form of ContentSection. It passes its first five arguments by position, so its isError fills
 * isFocused, and it takes the defaults for the rest. The caller owns all state. It hears edits
 * through onValueChange, clear taps through onClear and toggle taps through onToggleVisibility,
 * and it must pass back the new value or visibility before anything on screen changes.
 */
@file:JvmName("PasswordFields")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The later version's password field, as its registration screen calls it: ContentSection (below,
 * moved here from CommonUtils.kt, which stays out) with its default colours, shape and icons.
 */
@Composable
fun passwordInput(
    value: String,
    onValueChange: (String) -> Unit,
    visible: Boolean,
    onToggleVisible: () -> Unit,
    isError: Boolean,
    onClear: () -> Unit,
    label: String,
) {
    // Argument order matters here: visible fills isPasswordVisible, onToggleVisible fills
    // onToggleVisibility and isError fills isFocused, so an error switches the field to its
    // focused colours. The label becomes the placeholder, so it disappears once the user types.
    ContentSection(value, onValueChange, visible, onToggleVisible, isError, onClear = onClear, placeholder = label)
}

/**
 * The defaults that call colorResource or painterResource are evaluated during composition, on
 * every call that does not pass its own value.
 */
@Composable
fun ContentSection(
    value: String,
    onValueChange: (String) -> Unit,
    isPasswordVisible: Boolean,
    onToggleVisibility: () -> Unit,
    isFocused: Boolean,
    modifier: Modifier = Modifier,
    iconTint: Color = colorResource(2131099687),
    onClear: () -> Unit,
    placeholder: String?,
    textStyle: TextStyle = TextStyles.regular,
    focusedColor: Color = colorResource(2131099675),
    focusedBackgroundColor: Color = colorResource(2131099674),
    cornerRadius: Dp = 10.dp,
    cursorColor: Color = colorResource(2131099651),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    enabled: Boolean = true,
    clearIcon: Painter? = painterResource(2131230971),
    placeholderColor: Color = colorResource(2131099688),
    textColor: Color = colorResource(2131099687),
    backgroundColor: Color = colorResource(2131099676),
) {
    // The background, text, placeholder and cursor colors all switch on isFocused.
    Box(
        modifier = modifier
            .background(
                if (isFocused) focusedBackgroundColor else backgroundColor,
                shape = RoundedCornerShape(cornerRadius)
            )
    ) {
        // The placeholder is drawn before the field, so the field stays on top. It shows only
        // while the value is empty.
        if (placeholder != null && value.isEmpty()) {
            // The 15 dp start padding matches the field's start padding, so the placeholder sits
            // where typed text begins.
            Text(
                text = placeholder,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 15.dp),
                color = if (isFocused) focusedColor else placeholderColor,
                style = textStyle
            )
        }
        // The field is fixed at 317 by 51 dp. Its 56 dp end padding keeps text clear of the
        // toggle, which sits 16 to 40 dp from the right edge. The characters are masked while
        // isPasswordVisible is false, and decorationBox draws the bare field with nothing around
        // it.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .size(317.dp, 51.dp)
                .padding(start = 15.dp, top = 16.dp, end = 56.dp, bottom = 14.dp),
            enabled = enabled,
            textStyle = textStyle.copy(color = if (isFocused) focusedColor else textColor),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            maxLines = 1,
            visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            cursorBrush = SolidColor(if (isFocused) focusedColor else cursorColor),
            decorationBox = { innerTextField -> innerTextField() }
        )
        // Clear button, only while there is text
        if (clearIcon != null && value.isNotEmpty()) {
            // The clear icon sits 46 dp from the right, just left of the toggle. A tap only calls
            // onClear, so the icon stays until the caller empties value.
            Icon(
                painter = clearIcon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 46.dp)
                    .size(24.dp)
                    .clickable { onClear() },
                tint = iconTint
            )
        }
        // Visibility toggle
        Icon(
            painter = painterResource(if (isPasswordVisible) 2131231147 else 2131231148),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
                .size(24.dp)
                .clickable { onToggleVisibility() },
            tint = colorResource(2131099687)
        )
    }
}
