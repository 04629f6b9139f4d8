/*
 * Compound phone input that inflates a layout holding an EditText and a hint TextView, and keeps
 * the typed text starting with the +998 prefix. initViews wires the pieces: it reads an optional
 * textColor attribute, installs a PrefixEntryWatcher, and seeds the prefix on click or focus when
 * the field is empty. The watcher shares the enclosing view's textView and formatPhone, showing
 * formatPhone in the hint only while the field is empty. It trims rejected edits by calling
 * setText on the field, which triggers the watcher again, and its isChange flag makes that nested
 * call return at once. Callers reach the inner EditText only through the delegating setText,
 * getText and listener methods.
 */
package ru.talbevia.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talbevia.app.R;

public class EditPhone extends LinearLayout {

    private EditText editText;
    /**
     * Hint text the watcher shows while the field is empty; built once in initViews and holding
     * just the prefix.
     */
    private StringBuffer formatPhone;
    /**
     * Raw textColor attribute; only the value white, in any letter case, changes the field's text
     * colour, and null or any other value leaves the layout's colour.
     */
    private String textColor;
    private TextView textView;
    
    /**
     * Inflates the layout without running initViews, so no attributes are read and no watcher or
     * listeners are attached.
     */
    public EditPhone( Context context ) {
        super( context );
        LayoutInflater.from( context ).inflate( R.layout.custom_view_editphone, this );
    }

    public EditPhone( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initViews( context, attrs );
    }

    public EditPhone( Context context, AttributeSet attrs, int defStyleRes ) {
        this( context, attrs );
        initViews( context, attrs );
    }
    
    private void initViews( Context context, AttributeSet attrs ) {
        LayoutInflater.from( context ).inflate( R.layout.custom_view_editphone, this );

        formatPhone= new StringBuffer();
        formatPhone.append("+998");

        // obtainStyledAttributes returns a pooled TypedArray, so it is recycled as soon as the one
        // string has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ru.talbevia.ui.R.styleable.EditPhone);
        textColor = typedArray.getString(ru.talbevia.ui.R.styleable.EditPhone_textColor);
        typedArray.recycle();
        
        editText = (EditText)findViewById( R.id.custom_view_editphone_edit_phone );

        textView = (TextView)findViewById( R.id.custom_view_editphone_text_phone );

        // Installed before the click and focus listeners below, so their setText calls pass
        // through it; the seeded '+998' ends in a digit and is kept.
        editText.addTextChangedListener( new PrefixEntryWatcher( "+998", editText ) );

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is seeded, so a click never overwrites a number already
                // typed; the selection then moves to index 4 so typing continues after the prefix.
                if (editText.getText().length() == 0){
                    editText.setText("+998");
                    editText.setSelection(editText.getText().length());
                }
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same seeding as the click listener, but only when focus is gained, so leaving an
                // empty field does not insert the prefix.
                if (hasFocus && editText.getText().length() == 0){
                    editText.setText("+998");
                    editText.setSelection(editText.getText().length());
                }
            }
        });

        if (textColor != null ) {
            if (textColor.equalsIgnoreCase("white")) {
                editText.setTextColor(getResources().getColor(ru.talbevia.ui.R.color.white));
            }
        }
    }

    /**
     * Goes through the same watcher, so text longer than 12 characters is cut, and a trailing
     * character that is not a digit or '+' is dropped.
     */
    public void setText( String text ) {
        editText.setText( text );
    }
    
    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Adds to the inner EditText alongside PrefixEntryWatcher, so such watchers also fire for the
     * corrective setText calls it makes.
     */
    public void addTextChangedListener( TextWatcher textWatcher ) {
        editText.addTextChangedListener( textWatcher );
    }
    
    public void setOnEditorActionListener( TextView.OnEditorActionListener textActionListener ) {
        editText.setOnEditorActionListener( textActionListener );
    }

    // Limits the input length and drops a last typed character that is not a digit or '+'
    class PrefixEntryWatcher implements TextWatcher {

        private final String prefix;
        private final int prefixLength;
        /**
         * Re-entry guard: it is set while afterTextChanged rewrites the field, so the nested
         * afterTextChanged caused by that setText skips all checks.
         */
        private volatile boolean isChange;

        private EditText editText;

        /**
         * Maximum text length with the prefix included; '+998' plus 8 more characters fills it.
         */
        final private int maxSymbols = 12;
        /**
         * Characters allowed in the last position, matched by comparing each string's first char
         * with the last typed char.
         */
        final private String mass_symbs[]= { "1", "2", "3", "4", "5","6", "7", "8", "9", "0", "+"};

        PrefixEntryWatcher( String prefix, EditText editText ) {
            this.prefix = prefix;
            this.prefixLength = prefix == null ? 0 : prefix.length();
            this.editText= editText;
            isChange = false;
        }

        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
        }

        @Override
        public synchronized void afterTextChanged( Editable s ) {
            if ( !this.isChange ) {

                this.isChange = true;
                boolean flag_number_before = false;

                // The hint shows the prefix only for an empty field, and any text clears it.
                if (s.length() == 0) {
                     textView.setText(formatPhone.toString());
                } else
                    textView.setText("");

                // Example: pasting text that makes the field 14 characters keeps the first 12 and
                // puts the cursor at 12; the last-character check is skipped for that edit.
                if ( s.length() > maxSymbols ) {

                    editText.setText(s.subSequence(0, maxSymbols));
                    editText.setSelection(maxSymbols);
                }
                else if ( s.length()-1 >= 0 ) {
                    char last_symb = s.charAt(s.length() - 1);
                    for (String str_symb : mass_symbs) {
                        if (str_symb.charAt(0) == last_symb) {
                            flag_number_before = true;
                            break;
                        }
                    }
                    if (!flag_number_before) {

                        // Example: '+998a' ends in 'a', which is not in mass_symbs, so the field
                        // is set back to '+998'.
                        editText.setText(s.subSequence(0, s.length() - 1));
                        editText.setSelection(s.length() - 1);
                    }
                }

                // Cleared only at the end, after any corrective setText has run its nested,
                // skipped pass.
                this.isChange = false;
            }
	    }

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count ) {
        }
    }
}
