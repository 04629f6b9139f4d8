/*
 * List adapter backed by a database Cursor that also supplies a filter. changeCursor moves the
 * content and data-set observers from the old cursor to the new one, records the _id column index
 * and the dataValid flag, notifies listeners and closes the replaced cursor. The item methods read
 * rows by moving the shared cursor to a position, so they depend on dataValid and a non-null
 * cursor. View creation casts this adapter to ConfigurableCursorAdapter to get the inflater,
 * layouts and icon, so a concrete adapter of any other type fails when a new view is needed.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

public abstract class CursorBaseAdapter extends BaseAdapter implements Filterable {

    /**
     * Rows are read by repositioning this one cursor, so every item call changes its current
     * position.
     */
    public Cursor cursor;
    public boolean autoRequery;
    public CursorContentObserver changeObserver;
    public CursorDataSetObserver dataSetObserver;
    public CursorFilter cursorFilter;
    /**
     * changeCursor sets this true for a non-null cursor and false for null; the item methods check
     * it before touching the cursor.
     */
    public boolean dataValid;
    /**
     * Index of the _id column, or -1 when no cursor is installed; getItemId reads row ids from it.
     */
    public int rowIdColumn;

    // Swaps in the new cursor and closes the previous one
    public void changeCursor(Cursor newCursor) {
        Cursor oldCursor = this.cursor;
        // Passing the cursor that is already installed changes nothing, and because oldCursor is
        // cleared, nothing is closed.
        if(newCursor == oldCursor) {
            oldCursor = null;
        } else {
            // Observers come off the old cursor before the swap, so it stops notifying this
            // adapter.
            if(oldCursor != null) {
                CursorContentObserver oldChangeObserver = this.changeObserver;
                if(oldChangeObserver != null) {
                    oldCursor.unregisterContentObserver(oldChangeObserver);
                }

                CursorDataSetObserver oldDataSetObserver = this.dataSetObserver;
                if(oldDataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(oldDataSetObserver);
                }
            }

            this.cursor = newCursor;
            if(newCursor != null) {
                CursorContentObserver newChangeObserver = this.changeObserver;
                if(newChangeObserver != null) {
                    newCursor.registerContentObserver(newChangeObserver);
                }

                CursorDataSetObserver newDataSetObserver = this.dataSetObserver;
                if(newDataSetObserver != null) {
                    newCursor.registerDataSetObserver(newDataSetObserver);
                }

                // Throws IllegalArgumentException when the new cursor has no _id column; by then
                // the cursor is already installed and observed.
                this.rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                this.notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                this.notifyDataSetInvalidated();
            }
        }

        // The replaced cursor is closed here, so callers must not keep using it after handing over
        // a new one.
        if(oldCursor != null) {
            oldCursor.close();
        }

    }

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    @Override
    public final int getCount() {
        return this.dataValid && this.cursor != null?this.cursor.getCount():0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if(this.dataValid) {
            this.cursor.moveToPosition(position);
            if(convertView == null) {
                // A new drop-down view needs this adapter to be a ConfigurableCursorAdapter; the
                // cast throws otherwise.
                ConfigurableCursorAdapter adapter = (ConfigurableCursorAdapter)this;
                convertView = adapter.inflater.inflate(adapter.dropDownLayout, parent, false);
            }

            this.bindView(convertView, this.cursor);
            return convertView;
        } else {
            return null;
        }
    }

    @Override
    public final Filter getFilter() {
        CursorFilter filter = this.cursorFilter;
        if(filter == null) {
            // Created on first request and then reused, holding a back reference to this adapter.
            filter = new CursorFilter();
            filter.adapter = this;
            this.cursorFilter = filter;
        }

        return filter;
    }

    @Override
    public final Object getItem(int position) {
        if(this.dataValid) {
            Cursor current = this.cursor;
            if(current != null) {
                current.moveToPosition(position);
                // Returns the cursor itself, positioned on the row, not a copy of its data; any
                // later move changes what the caller sees.
                return this.cursor;
            }
        }

        return null;
    }

    @Override
    public final long getItemId(int position) {
        if(this.dataValid) {
            Cursor current = this.cursor;
            // Returns 0 when data is invalid, there is no cursor, or the position cannot be
            // reached.
            if(current != null && current.moveToPosition(position)) {
                return this.cursor.getLong(this.rowIdColumn);
            }
        }

        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(!this.dataValid) {
            // The misuse is reported through ArgumentErrors; null is returned if that call
            // returns.
            ArgumentErrors.report("this should only be called when the cursor is valid");
            return null;
        } else if(this.cursor.moveToPosition(position)) {
            if(convertView == null) {
               ConfigurableCursorAdapter adapter = ((ConfigurableCursorAdapter)this);
                int layout = adapter.itemLayout;
                convertView = adapter.inflater.inflate(layout, parent, false);
               // Only newly inflated rows get a ListItemViewHolder tag and the adapter's icon on
               // the checkbox image; recycled views keep what they already carry.
               convertView.setTag(new ListItemViewHolder(convertView));
               ((ImageView)convertView.findViewById(R.id.checkbox)).setImageResource(adapter.iconResource);
            }
            this.bindView(convertView, this.cursor);
            return convertView;
        }else{
            // The message includes the position that could not be reached.
            ArgumentErrors.report(HashHelper.append(position, "couldn\'t move cursor to position "));
            return null;
        }
    }

}
