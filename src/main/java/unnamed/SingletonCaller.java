/*
 * A Caller for a property that stands for one fixed value. It takes no parameters, exposes no
 * reflective member and is never bound. Every call returns the property's stored singleton value
 * once the argument count checks out.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

public final class SingletonCaller implements Caller {

    public final KProperty property;

    public SingletonCaller(KProperty kProperty) {
        this.property = kProperty;
    }

    @Override // unnamed.Caller
    public final List getParameterTypes() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.Caller
    public final Type getReturnType() {
        // Prefers the Java type produced by the holder's lazy function; if the return type is not
        // a holder, the holder has no function, or the function yields null, it falls back to
        // converting the reflect type.
        ReflectType returnType = this.property.getReturnType();
        if (returnType instanceof JavaTypeHolder) {
            LazyValue computeJavaType = ((JavaTypeHolder) returnType).computeJavaType;
            Type type = computeJavaType != null ? (Type) computeJavaType.invoke() : null;
            if (type != null) {
                return type;
            }
        }
        return kotlin.reflect.b.a(returnType, false);
    }

    @Override // unnamed.Caller
    public final Member getMember() {
        return null;
    }

    @Override // unnamed.Caller
    public final boolean isBound() {
        return false;
    }

    @Override // unnamed.Caller
    public final Object call(Object[] objArr) {
        objArr.getClass();
        SingletonValue singletonValue = this.property.d;
        int length = objArr.length;
        // The parameter list is empty, so only a zero-length array passes; passing one argument
        // reports a mismatch of 0 expected against 1 given.
        if (getParameterTypes().size() == length) {
            return singletonValue;
        }
        ArgumentErrors.argumentCountMismatch(getParameterTypes().size(), length);
        return null;
    }
}
