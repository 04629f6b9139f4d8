/*
 * Labelled text field that inflates a layout with an EditText, a caption TextView and a
 * surrounding RelativeLayout, and fills the caption from the text attribute. Taps on the
 * surrounding area move focus into the EditText. setEnabled, setText and getText act on the inner
 * EditText only.
 */
package ru.talbevia.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.talbevia.app.R;

public class EditView extends LinearLayout {
    private EditText edit;
    private TextView text;
    private RelativeLayout focus;
    private String textColor;
    
    /**
     * Does not inflate the layout or run initViews, so edit, text and focus stay null.
     */
    public EditView( Context context ) {
        super(context);
    }

    public EditView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initViews( context, attrs );
    }

    public EditView( Context context, AttributeSet attrs, int defStyle ) {
        this(context, attrs);
        initViews( context, attrs );
    }

    private void initViews( Context context, AttributeSet attrs ) {
        LayoutInflater.from( context ).inflate( R.layout.custom_view_editview, this );
        
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ru.talbevia.ui.R.styleable.EditView);
        edit = (EditText)findViewById( R.id.custom_view_editview_edit );
        text = (TextView)findViewById( R.id.custom_view_editview_text );
        focus = (RelativeLayout)findViewById( R.id.custom_view_editview_focus );
        
        // A missing text attribute gives null, which the TextView shows as empty.
        text.setText( typedArray.getString( ru.talbevia.ui.R.styleable.EditView_text ) );
        textColor = typedArray.getString( ru.talbevia.ui.R.styleable.EditView_textColor );
        
        typedArray.recycle();

        focus.setOnClickListener( new _OnClickListener() );
    }

    @Override
    public void setEnabled( boolean enabled ) {
        edit.setEnabled( enabled );
    }
    
    public void setText( String text ) {
        edit.setText( text );
    }
    
    public String getText() {
        return edit.getText().toString();
    }
    
    /**
     * Lets a tap anywhere on the focus area act like a tap on the field itself.
     */
    private class _OnClickListener implements OnClickListener {

        @Override
        public void onClick( View v ) {
            edit.requestFocus();
        }
    }
}
