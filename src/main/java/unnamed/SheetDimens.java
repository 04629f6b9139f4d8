package unnamed;

/** The shop sheet's sizes: how far (in dp) below its resting place the hidden sheet sits, out of sight. */
public final class SheetDimens {
    public static final float hiddenOffset = 1000.0F;

    private SheetDimens() {
    }
}
