/*
 * Adapts a ReflectedProperty to PropertyAccessor. Invoking it reads the property from the given
 * receiver, and both the descriptor and the property return the delegate.
 */
package unnamed;

public final class GetterAdapter extends ReferenceBase implements PropertyAccessor {
    public final ReflectedProperty delegate;

    public GetterAdapter(ReflectedProperty delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ReflectedCallable getDescriptor() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.delegate.get(obj);
    }

    @Override
    public final uh2 getProperty() {
        return this.delegate;
    }
}
