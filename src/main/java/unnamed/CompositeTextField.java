/*
 * Compose lambda object that captures a text field's configuration and, when invoked with a
 * composer, calls CommonUtils.ContentSection with it. The constructor sets every field once, and
 * invoke passes them through unchanged, so repeated invocations render the same configuration.
 * Only the changed-flags argument is computed at call time, from minLines, and the composer comes
 * from the first invoke argument.
 */
package unnamed;

public final class CompositeTextField implements BinaryFunction {
    /**
     * Current text shown by the field.
     */
    public final String value;
    public final ValueCallback textStyle;
    public final boolean enabled;
    public final Action onValueChange;
    public final boolean readOnly;
    public final Modifier2 keyboardOptions;
    /**
     * The long color fields hold packed color values and are forwarded to ContentSection as they
     * are.
     */
    public final long cursorColor;
    public final Action onFocusChanged;
    public final String placeholder;
    public final TextColor visualTransformation;
    public final long backgroundColor;
    public final long textColor;
    /**
     * Border thickness, forwarded unchanged with the border color and shape.
     */
    public final float borderWidth;
    public final long borderColor;
    public final ShapeHolder shape;
    public final boolean showPlaceholder;
    public final androidx.compose.ui.graphics.painter.a leadingIcon;
    public final long focusColor;
    public final long errorColor;
    public final long disabledColor;
    /**
     * minLines also feeds the changed flags computed in invoke.
     */
    public final int minLines;
    /**
     * Passed as the last argument, after the composer and flags.
     */
    public final int maxLines;

    public CompositeTextField(String value, ValueCallback textStyle, boolean enabled, Action onValueChange, boolean readOnly, Modifier2 keyboardOptions, long cursorColor, Action onFocusChanged, String placeholder, TextColor visualTransformation, long backgroundColor, long textColor, float borderWidth, long borderColor, ShapeHolder shape, boolean showPlaceholder, androidx.compose.ui.graphics.painter.a leadingIcon, long focusColor, long errorColor, long disabledColor, int minLines, int maxLines) {
        super();
        this.value = value;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.cursorColor = cursorColor;
        this.onFocusChanged = onFocusChanged;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.shape = shape;
        this.showPlaceholder = showPlaceholder;
        this.leadingIcon = leadingIcon;
        this.focusColor = focusColor;
        this.errorColor = errorColor;
        this.disabledColor = disabledColor;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a UiComposer, or the cast throws.
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is forced on before ComposeRuntime.updateChangedFlags; e.g. minLines 2 gives the
        // input 3.
        int flags = ComposeRuntime.updateChangedFlags(this.minLines | 1);
        CommonUtils.ContentSection(this.value, this.textStyle, this.enabled, this.onValueChange, this.readOnly, this.keyboardOptions, this.cursorColor, this.onFocusChanged, this.placeholder, this.visualTransformation, this.backgroundColor, this.textColor, this.borderWidth, this.borderColor, this.shape, this.showPlaceholder, this.leadingIcon, this.focusColor, this.errorColor, this.disabledColor, composer, flags, this.maxLines);
        // Returns the Unit singleton because the lambda has no result.
        return UnitValue.INSTANCE;
    }
}
