/*
 * Looks up five views of one list row once, at construction, and keeps them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.talbevia.pud.R;

public final class ListItemViewHolder {

    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final ImageView trailingIcon;

    /**
     * findViewById returns null when no view has the id, so a row layout lacking one leaves that
     * field null; a view of another type makes the cast throw ClassCastException.
     */
    public ListItemViewHolder(View root) {
        this.title = (TextView) root.findViewById(android.R.id.text1);
        this.subtitle = (TextView) root.findViewById(android.R.id.text2);
        this.icon = (ImageView) root.findViewById(android.R.id.icon1);
        this.secondaryIcon = (ImageView) root.findViewById(android.R.id.icon2);
        this.trailingIcon = (ImageView) root.findViewById(R.id.arrow_right);
    }
}
