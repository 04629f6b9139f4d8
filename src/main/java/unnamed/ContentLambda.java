package unnamed;

/**
 * Captures every argument of one composable call so that invoke can repeat that call with the same
 * values and the composer it is given. The fields only store what the constructor received; invoke
 * reads all of them and forwards them in constructor order.
 */
public final class ContentLambda implements BinaryFunction {

    public final androidx.compose.animation.core.b animation;

    public final androidx.compose.runtime.internal.a overlay;

    public final CoroutineScope scope;

    public final Function0 onClick;

    public final DescriptorRenderer descriptorRenderer;

    public final Modifier2 modifier;

    public final androidx.compose.material3.k colors;

    public final float elevation;

    public final boolean enabled;

    public final Shape shape;

    public final long durationMillis;

    public final long delay;

    public final float scale;

    /**
     * content and footer are two-argument lambdas handed on unchanged to the composable call.
     */
    public final BinaryFunction content;

    public final BinaryFunction footer;

    public ContentLambda(androidx.compose.animation.core.b animationSpec,
                         CoroutineScope coroutineScope, Function0 clickAction, DescriptorRenderer renderer, Modifier2 baseModifier,
                         androidx.compose.material3.k colorScheme, float f, boolean z, Shape itemShape, long l, long l2, float f2,
                         BinaryFunction contentLambda, BinaryFunction footerLambda, androidx.compose.runtime.internal.a overlayLambda, int i) {
        animation = animationSpec;
        scope = coroutineScope;
        onClick = clickAction;
        descriptorRenderer = renderer;
        modifier = baseModifier;
        colors = colorScheme;
        elevation = f;
        enabled = z;
        shape = itemShape;
        durationMillis = l;
        delay = l2;
        scale = f2;
        content = contentLambda;
        footer = footerLambda;
        overlay = overlayLambda;
    }

    /**
     * Ignores the incoming int and derives the changed flags from the constant 71 through
     * updateChangedFlags. It then passes the fifteen captured values, the composer and those flags
     * to i.b, and returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        int changedInstance = ComposeRuntime.updateChangedFlags(71);
        androidx.compose.material3.i.b(animation, scope, onClick, descriptorRenderer, modifier, colors, elevation, enabled, shape, durationMillis, delay, scale, content, footer, overlay, composer2, changedInstance);
        return UnitValue.INSTANCE;
    }
}
