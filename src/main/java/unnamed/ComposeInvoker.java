/*
 * Stores every argument of one ComposeFunctions.render call and replays it from invoke, which
 * takes the composer as its first argument and only null-checks the boxed integer second argument
 * before returning UnitValue.VALUE.
 */
package unnamed;

public final class ComposeInvoker implements BinaryFunction {
    public final String $tag;
    public final String $contentDescription;
    public final boolean $contentTintByFilter;
    public final Callback0 $shape;
    public final Modifier2 $modifier;
    public final androidx.compose.ui.graphics.painter.a $painter;
    public final BrushFill $backgroundBrush;
    public final long $tintBlend;
    public final long $tint;
    public final int $$changed;
    public final int $$default;

    public ComposeInvoker(String str, String str2, boolean z, Callback0 callback0, Modifier2 modifier2, androidx.compose.ui.graphics.painter.a painter, BrushFill brush, long j, long j2, int i, int i2) {
        this.$tag = str;
        this.$contentDescription = str2;
        this.$contentTintByFilter = z;
        this.$shape = callback0;
        this.$modifier = modifier2;
        this.$painter = painter;
        this.$backgroundBrush = brush;
        this.$tintBlend = j;
        this.$tint = j2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before ComposeRuntime.updateChangedFlags adjusts the stored
        // flags, so a stored 4 is passed in as 5; the default mask goes through unchanged.
        int changedFlags = ComposeRuntime.updateChangedFlags(this.$$changed | 1);
        ComposeFunctions.render(this.$tag, this.$contentDescription, this.$contentTintByFilter, this.$shape, this.$modifier, this.$painter, this.$backgroundBrush, this.$tintBlend, this.$tint, composer, changedFlags, this.$$default);
        return UnitValue.VALUE;
    }
}
