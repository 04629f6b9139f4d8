package unnamed;

/**
 * Pairs a Throwable with a coroutine context and answers every context operation from the wrapped
 * context. plus and minusKey return the delegate's results, so those results no longer carry
 * cause.
 */
public final class ExceptionCoroutineContext implements CoroutineContext {

    public final Throwable cause;

    private final CoroutineContext delegate;

    public ExceptionCoroutineContext(Throwable throwable, CoroutineContext context) {
        delegate = context;
        cause = throwable;
    }

    @Override
    public <R> R fold(R obj, BinaryFunction function) {
        return (R) delegate.fold(obj, function);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey key) {
        return (E) delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }

}
