/*
 * Semantics node that hands all of its semantics work to a stored callback and reports an enabled
 * flag that is set from outside.
 */
package unnamed;

public final class ActionHandlerNode extends BaseSemanticsNode implements SemanticsActionHandler {
    public boolean enabled;
    public DescriptorRenderer callback;

    @Override
    public final void applySemantics(ComposeLayoutBuilder composeLayoutBuilder) {
        // The callback must be assigned before semantics are applied.
        this.callback.invoke(composeLayoutBuilder);
    }

    @Override
    public final boolean isClearingDescendants() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
