/*
 * Subclass that forwards a widget run to its superclass constructor and adds nothing more.
 */
package unnamed;

public final class WidgetRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.b {
    public WidgetRunAnalyzer(androidx.constraintlayout.core.widgets.analyzer.h run) {
        super(run);
    }
}
