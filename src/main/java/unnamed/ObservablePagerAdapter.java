/*
 * Base for pager adapters that owns a DataSetObservable for observer registration, leaving update
 * start, item destruction, change notification and state restore to subclasses.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public abstract class ObservablePagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract void startUpdate(ViewPager container);

    public abstract void destroyItem(int position, Object object);

    public abstract void notifyDataSetChanged();

    public abstract void restoreState(Parcelable state, ClassLoader loader);

}
