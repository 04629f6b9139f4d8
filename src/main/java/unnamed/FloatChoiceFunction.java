/*
 * Two-argument function that casts its inputs to a ScreenState and a Float and returns
 * FloatSelection.select over the stored items. mode 0 passes false as the flag; every other mode
 * passes true.
 */
package unnamed;

public final class FloatChoiceFunction implements BinaryFunction {
    public final int mode;
    public final FloatBitsCombiner[] items;

    public FloatChoiceFunction(FloatBitsCombiner[] items, int mode) {
        super();
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object stateArg, Object valueArg) {
        int mode = this.mode;
        FloatBitsCombiner[] items = this.items;
        ScreenState state = (ScreenState)stateArg;
        // valueArg must be a non-null Float; unboxing throws on null.
        float value = (Float)valueArg;
        float result;
        switch(mode) {
            case 0:
                result = FloatSelection.select(state, false, items, value);
                break;
            default:
                result = FloatSelection.select(state, true, items, value);
        }

        return result;
    }
}
