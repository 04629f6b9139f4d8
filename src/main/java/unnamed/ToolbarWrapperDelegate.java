/*
 * Extends f5 with a single final toolbar reference set at construction and no methods of its own.
 */
package unnamed;

public final class ToolbarWrapperDelegate extends f5 {

    public final androidx.appcompat.widget.b toolbar;

    public ToolbarWrapperDelegate(androidx.appcompat.widget.b toolbar) {
        this.toolbar = toolbar; // initialisation du final
    }
}
