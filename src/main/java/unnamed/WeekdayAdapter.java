/*
 * Adapter that yields one text cell per weekday, starting from firstDayOfWeek and wrapping around
 * the week. getItem and getView shift positions the same way: add firstDayOfWeek, then subtract
 * the week length once the sum exceeds it, which gives Calendar day numbers 1 to 7. getView writes
 * that day into the shared calendar, shows its narrow localized name and sets a long-name content
 * description.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

// Column headers with the names of the days of the week
public final class WeekdayAdapter extends BaseAdapter {
    /**
     * One calendar is shared by all getView calls, each of which sets its day before reading
     * names.
     */
    public final Calendar calendar = CalendarHelpers.newCalendar(null);
    /**
     * Calendar field 7 is DAY_OF_WEEK; its maximum fixes the number of cells.
     */
    public final int daysInWeek = calendar.getMaximum(7);
    public final int firstDayOfWeek;

    public WeekdayAdapter() {
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    public WeekdayAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @Override
    public Object getItem(int position) {
        // Positions past the week return null.
        if (position >= daysInWeek) {
            return null;
        }
        // Example: firstDayOfWeek 2 and position 6 give 8, which wraps to 1.
        position += firstDayOfWeek;
        if (position > daysInWeek) {
            position -= daysInWeek;
        }
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(2131558536, parent, false);
        }
        position += firstDayOfWeek;
        if (position > daysInWeek) {
            position -= daysInWeek;
        }
        // Display style 4 is narrow and style 2 is long, both read for the day set here.
        calendar.set(7, position);
        textView.setText(calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        textView.setContentDescription(String.format(parent.getContext().getString(2132017682), new Object[]{calendar.getDisplayName(7, 2, Locale.getDefault())}));
        return textView;
    }
}
