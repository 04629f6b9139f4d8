/*
 * Routes a four-argument call by kind: 0 resolves a Typeface, 1 binds stored column values to an
 * SQLite query and builds a cursor over it, and any other kind runs a composable lambda with its
 * change flags. Each branch casts the target without checking, so the target's type must match the
 * kind.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class FactoryDispatcher implements QuaternaryFunction {

    public final int kind;

    public final Object target;

    public FactoryDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                TypefaceCache typefaceCache = (TypefaceCache) this.target;
                FontFamilies fontFamily = (FontFamilies) obj;
                WeightSpec weight = (WeightSpec) obj2;
                StyleSpec style = (StyleSpec) obj3;
                SynthesisSpec synthesis = (SynthesisSpec) obj4;
                // An immutable state yields its stored value directly; any other state is wrapped
                // in a new TypefaceTracker chained to the previous one, which replaces the cache's
                // tracker before its typeface is read, and getClass makes a null typeface throw
                // instead of being returned.
                FontResolver fontResolver = typefaceCache.fontResolver;
                int styleValue = style.value;
                int synthesisValue = synthesis.value;
                TypefaceState state = ((FontResolverImpl) fontResolver).resolve(fontFamily, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(state instanceof ImmutableTypefaceState)) {
                    Object resolved = (typefaceCache.typefaceTracker = new TypefaceTracker(state, typefaceCache.typefaceTracker)).typeface;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object value = ((ImmutableTypefaceState) state).value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            }
            case 1: {
                ArrayUtil arrayUtil = (ArrayUtil) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                StatementBinder sqliteBinder = new SqliteBinder(Objects.requireNonNull(sQLiteQuery));
                ColumnData columnData = (ColumnData) arrayUtil.columns;
                int length = columnData.types.length;
                // Slot 0 is never read; slot i binds parameter i, matching SQLite's 1-based
                // indexes. The type code picks the array: 1 long, 2 double, 3 string, 4 blob, 5
                // null, any other code binds nothing. E.g. types {0, 3, 1} binds strings[1] at 1
                // and longs[2] at 2.
                for (int i = 1; i < length; i++) {
                    int i2 = columnData.types[i];
                    if (i2 != 1) {
                        if (i2 == 2) {
                            sqliteBinder.bindDouble(columnData.doubles[i], i);
                        } else if (i2 != 3) {
                            if (i2 == 4) {
                                // String and blob slots must be non-null, or requireNonNull throws
                                // before the cursor is built.
                                byte[] bArr = (byte[]) Objects.requireNonNull(columnData.blobs[i]);
                                sqliteBinder.bindBlob(i, bArr);
                            } else if (i2 == 5) {
                                sqliteBinder.bindNull(i);
                            }
                        } else {
                            String str2 = (String) Objects.requireNonNull(columnData.strings[i]);
                            sqliteBinder.bindString(i, str2);
                        }
                    } else {
                        sqliteBinder.bindLong(i, columnData.longs[i]);
                    }
                }
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            }
            default: {
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) this.target;
                Scope scope = (Scope) obj;
                ((Integer) obj2).getClass();
                ComposeContext composer = (ComposeContext) obj3;
                int iIntValue = (Integer) obj4;
                // When both bits of mask 6 are clear, the scope's change state is filled in: 4 if
                // the composer reports it changed, otherwise 2.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposeContextImpl) composer).changed(scope) ? 4 : 2;
                }
                // Skipping is allowed only when the bits in 0x83 equal exactly 130: flags 2 give 2
                // & 0x83 = 2, so the body runs, while flags 130 give 130 and the composer may skip
                // to the group end.
                boolean shouldRun = (iIntValue & 0x83) != 130;
                int forceFlag = iIntValue & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // Only the bits in 0xe reach the lambda, so flags 5 pass 4.
                    composableLambda.invoke(scope, composerImpl, Integer.valueOf(iIntValue & 0xe));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.VALUE;
            }
        }
    }
}
