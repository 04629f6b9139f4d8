/*
 * Function adapter that casts each input to File and returns CrashlyticsReportPersistence.a's
 * result; non-File input throws ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.function.Function;

public final class ReportFileMapper implements Function {

    @Override
    public final Object apply(Object object) {
        return CrashlyticsReportPersistence.a((File) object);
    }
}
