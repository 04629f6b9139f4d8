/*
 * Change operation that calls a stored one-argument callback with a stored context when applied.
 */
package unnamed;

public final class DefaultStateHandler extends ChangeOperation {
    /**
     * Shared instance with 0 int slots, 2 object slots and flags 1; execute reads object 0 and
     * object 1, so both slots must be filled.
     */
    public static final DefaultStateHandler DEFAULT = new DefaultStateHandler(0, 2, 1);

    public DefaultStateHandler(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs args, ChangeApplier applier, SlotTableWriter writer, RememberTracker tracker, ItemProvider provider) {
        // Invokes the stored callback with the stored context
        ((UnaryFunction) args.getObject(0)).invoke((StateContext) args.getObject(1));
    }
}
