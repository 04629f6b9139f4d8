/*
 * Fills each list in a map from shop id to list with the facilities linked to that shop through
 * the ShopFacilityCrossRef junction table. Small key sets run as one IN query. Larger ones are
 * split into chunks of 999 and handed to a BatchLoader built with this DAO and the database. Any
 * failure is rethrown unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;

import ru.talbevia.pud.db.dao.ShopDao;

public final class ShopFacilityDaoImpl implements ShopDao {

    public final RoomDatabase database;
    public final EntityAdapter shopAdapter;
    public final EntityAdapter facilityNameAdapter;
    public final EntityAdapter adapterD;
    public final EntityAdapter adapterE;

    public ShopFacilityDaoImpl(RoomDatabase database) {
        this.database = database;
        this.shopAdapter = new EntityAdapter(6);
        this.facilityNameAdapter = new EntityAdapter(7);
        this.adapterD = new EntityAdapter(8);
        this.adapterE = new EntityAdapter(9);
    }

    public final void loadFacilityNames(Database db, IndexedArrayMap results) {
        try {
            MapKeySet keys = (MapKeySet) results.keySet();
            SimpleIndexedMap keyMap = keys.map;
            // An empty map returns at once, so no query with an empty IN list is ever prepared.
            if (keyMap.isEmpty()) {
                return;
            }
            // loads in chunks of at most 999 keys
            if (results.size > 999) {
                UnaryFunction loadFacilityNames = new BatchLoader(17, this, db);
                IndexedArrayMap map2 = new IndexedArrayMap(999);

                int i = 0;
                int i2 = 0;
                // i2 counts the entries in the current chunk, e.g. 2100 keys give calls with 999,
                // 999 and then 102 entries, the last one from the check after the loop. map2 is
                // cleared and reused after each full chunk.
                for (int size2 = results.size; i < size2; ) {
                    Object key = results.keyAt(i);
                    int i4 = i2 + 1;
                    map2.put(key, results.valueAt(i));
                    if (i4 == 999) {
                        loadFacilityNames.invoke(map2);
                        map2.clear();
                        i4 = 0;
                    }
                    i++;
                    i2 = i4;
                }
                if (i2 > 0) {
                    loadFacilityNames.invoke(map2);
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT `OrgunitFacilities`.`orgunitFacilityId` AS `orgunitFacilityId`,`OrgunitFacilities`.`name` AS `name`,_junction.`shopId` FROM `ShopFacilityCrossRef` AS _junction INNER JOIN `OrgunitFacilities` ON (_junction.`orgunitFacilityId` = `OrgunitFacilities`.`orgunitFacilityId`) WHERE _junction.`shopId` IN (");
            // One placeholder is added per key, so the number of bound values matches the IN list.
            QueryBuilders.appendPlaceholders(keyMap.size, sb);
            sb.append(")");
            String string = sb.toString();
            Cursor2 statement = db.prepare(string);
            Iterator iterator = keys.iterator();
            // Parameter indexes start at 1, and keys are bound as text in the key set's iteration
            // order.
            int i5 = 1;
            while (true) {
                KeyIterator keyIterator = (KeyIterator) iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                statement.bindText(i5, (String) keyIterator.next());
                i5++;
            }
            try {
                while (statement.step()) {
                    // Column 2 is the junction's shopId, and any row whose shop has no list in
                    // results is skipped. Columns 0 and 1 give the facility id and name.
                    List list = (List) results.get(statement.getText(2));
                    if (list != null) {
                        String facilityId = statement.getText(0);
                        String name = statement.getText(1);
                        list.add(new OrgunitFacility(facilityId, name));
                    }
                }
            } finally {
                // Closed in finally, so the statement is released even when a cast or an add
                // throws.
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
