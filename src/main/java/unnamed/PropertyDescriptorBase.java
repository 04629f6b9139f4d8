/*
 * Abstract base that answers function-info queries from two subclass hooks: getFlags supplies
 * isExternal and isInline, and getDescriptor supplies the return type and target. isInfix,
 * isOperator and isSuspend always answer false, and getContainer always returns null. The
 * constructor passes ReceiverMarkers.NO_RECEIVER to CallableBase.
 */
package unnamed;

public abstract class PropertyDescriptorBase extends CallableBase implements CallableInfo, FunctionInfo {
    public abstract FunctionFlags getFlags();

    public abstract FunctionData getDescriptor();

    @Override
    public final boolean isExternal() {
        return getFlags().external;
    }

    @Override
    public final boolean isInfix() {
        // getFlags is still invoked, so any side effect or exception of a subclass's getFlags
        // occurs, but its result is ignored.
        getFlags();
        return false;
    }

    @Override
    public final boolean isInline() {
        return getFlags().inline;
    }

    @Override
    public final boolean isOperator() {
        getFlags();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getFlags();
        return false;
    }

    @Override
    public final ContainerInfo getContainer() {
        return null;
    }

    @Override
    public final TypeInfo getReturnType() {
        return getDescriptor().returnType;
    }

    @Override
    public final Object getTarget() {
        return getDescriptor().target;
    }

    public PropertyDescriptorBase() {
        super(ReceiverMarkers.NO_RECEIVER);
    }
}
