package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reflective caller for a method or a field, described by its generic type and parameter types.
 */
public abstract class ReflectiveMember extends CallerBase {
    /// For a method: whether it returns {@code void}. For a field: whether a receiver is bound.
    public final boolean returnsVoid;

    public ReflectiveMember(final Field field, final boolean hasBoundReceiver) {
        super(field, genericTypeOf(field), hasBoundReceiver
                ? new Type[]{field.getDeclaringClass()} : new Type[]{});
        // For a field the flag records receiver binding, not voidness; call reads it that way.
        returnsVoid = hasBoundReceiver;
    }

    /**
     * When bit {@code 0x02} of {@code bitMask} is set, the receiver flag defaults to whether the method is
     * non-static; otherwise {@code hasBoundReceiver} is used.
     */
    public ReflectiveMember(final Method method, final boolean hasBoundReceiver, final int bitMask) {
        this(method, (bitMask & 0x02) != 0 ? !Modifier.isStatic(method.getModifiers()) : hasBoundReceiver,
                parameterTypesOf(method));
    }

    public ReflectiveMember(final Method method,
                            final boolean hasBoundReceiver,
                            final Type[] parameterTypes) {
        // With a bound receiver the declaring class goes first: a method taking (String, int) on
        // Foo gets (Foo, String, int).
        super(method, returnTypeOf(method),
                hasBoundReceiver ? prependDeclaringClass(method, parameterTypes) : parameterTypes);
        // Void.TYPE is the primitive void class, which is what a void method's generic return type
        // equals.
        returnsVoid = returnTypeOf(method).equals(Void.TYPE);
    }

    private static Type genericTypeOf(final Field field) {
        final Type genericType = field.getGenericType();
        genericType.getClass();
        return genericType;
    }

    private static Type[] parameterTypesOf(final Method method) {
        final Type[] genericParameterTypes = method.getGenericParameterTypes();
        genericParameterTypes.getClass();
        return genericParameterTypes;
    }

    private static Type returnTypeOf(final Method method) {
        final Type genericReturnType = method.getGenericReturnType();
        genericReturnType.getClass();
        return genericReturnType;
    }

    private static Type[] prependDeclaringClass(final Method method, final Type[] parameterTypes) {
        final SpreadArgs builder = new SpreadArgs(2);
        builder.add(method.getDeclaringClass());
        builder.addArray(parameterTypes);
        final ArrayList list = builder.items;
        return (Type[]) list.toArray(new Type[list.size()]);
    }

    /**
     * Reads the field, taking the first argument as the receiver when one is bound.
     */
    @Override
    public Object call(final Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        checkArguments(args);
        // Without a bound receiver null is passed, which Field.get accepts only for static fields.
        return ((Field) member).get(returnsVoid ? ArrayHelpers.firstElement(args) : null);
    }

    public Object invokeMethod(final Object receiver, final Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        // The arguments are copied, so the invoked method never sees the caller's array.
        final Object result = ((Method) member).invoke(receiver, Arrays.copyOf(args, args.length));
        // A void method yields the Unit instance instead of the null Method.invoke returns.
        return returnsVoid ? UnitValue.INSTANCE : result;
    }
}
