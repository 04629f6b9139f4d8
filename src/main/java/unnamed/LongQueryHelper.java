/*
 * Runs a query string on the held Room database through QueryCallable variant 7 and
 * androidx.room.util.a.b, casting the result to Long.
 */
package unnamed;

public final class LongQueryHelper {
    public final androidx.room.d database;
    public final EntityBinder binder = new EntityBinder(5);

    public LongQueryHelper(androidx.room.d database) {
        this.database = database;
    }

    public final Long queryLong(String str) {
        QueryCallable queryCallable = new QueryCallable(str, 7);
        return (Long) androidx.room.util.a.b(this.database, true, false, queryCallable);
    }
}
