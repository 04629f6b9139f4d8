/*
 * A horizontal layout that wraps its text field's change events. After each edit it shows or hides
 * the remove icon, and passes the text on only when it differs from lastText. Clicking the icon
 * empties the field, which goes through the same watcher and so reports the empty text.
 */
package ru.talbevia.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.talbevia.ui.databinding.CustomSearchViewBinding

/**
 * A search field: reports each change of its text, and clears it with the remove icon, which
 * shows only while there is text.
 */
class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: CustomSearchViewBinding

    private var textChangeListener: ((String) -> Unit)? = null

    /** The text last reported to the listener. */
    var lastText: String = ""
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding = CustomSearchViewBinding.inflate(LayoutInflater.from(context), this)
        // Hidden at first because the field starts empty; the watcher shows it once text appears.
        binding.icRemove.visibility = View.GONE
        binding.icRemove.setOnClickListener { binding.searchText.setText("") }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                binding.icRemove.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                // Drops events that leave the text as it was, such as a setText with the same
                // string. Example: typing "a" and then replacing it with "a" reports "a" once.
                if (text != lastText) {
                    lastText = text
                    textChangeListener?.invoke(text)
                }
            }
        })
    }

    /**
     * One listener is kept, and setting another replaces it. Changes made before any listener is
     * set still update lastText but reach no one.
     */
    fun setTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }
}
