/*
 * Holds one Room database reference plus an EntityBinder and EntityUpdater built once with each
 * instance.
 */
package unnamed;

public final class DatabaseComponents {
    public final androidx.room.d database;
    public final EntityBinder binder = new EntityBinder(4);
    public final EntityUpdater updater = new EntityUpdater(0);

    public DatabaseComponents(androidx.room.d database) {
        this.database = database;
    }
}
