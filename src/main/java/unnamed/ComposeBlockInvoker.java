/*
 * Two-argument callback that holds a content block, several provider callbacks, a key and an
 * enabled flag. On each invocation it forwards them all to TextViewer.render together with the
 * composition context it is given.
 */
package unnamed;

public final class ComposeBlockInvoker implements BinaryFunction {
    public final boolean enabled;
    public final BinaryFunction content;
    public final UnaryFunction leadingProvider;
    public final UnaryFunction trailingProvider;
    public final NullaryFunction placeholderProvider;
    public final String key;
    public final NullaryFunction fallbackProvider;
    public final UnaryFunction sizeProvider;

    public ComposeBlockInvoker(BinaryFunction binaryFunction, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, NullaryFunction nullaryFunction, String str, NullaryFunction nullaryFunction2, UnaryFunction unaryFunction3, boolean isEnabled, int i) {
        this.content = binaryFunction;
        this.leadingProvider = unaryFunction;
        this.trailingProvider = unaryFunction2;
        this.placeholderProvider = nullaryFunction;
        this.key = str;
        this.fallbackProvider = nullaryFunction2;
        this.sizeProvider = unaryFunction3;
        this.enabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposeContext and the second a Number, or the casts throw
        // ClassCastException; the number's value itself is not used.
        ComposeContext composeContext = (ComposeContext) obj;
        ((Number) obj2).intValue();
        TextViewer.render(this.content, this.leadingProvider, this.trailingProvider, this.placeholderProvider, this.key, this.fallbackProvider, this.sizeProvider, this.enabled, composeContext, ComposeRuntime.changedFlags(1769473));
        // Rendering happens as a side effect, so the shared UnitValue.INSTANCE is returned.
        return UnitValue.INSTANCE;
    }
}
