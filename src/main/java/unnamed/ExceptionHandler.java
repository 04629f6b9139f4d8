/*
 * Context element contract for handling uncaught exceptions, keyed by one shared Key so that a
 * context can look the handler up.
 */
package unnamed;

public interface ExceptionHandler extends ContextElement {
    ExceptionHandlerKey Key = ExceptionHandlerKey.$$INSTANCE;

    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(ContextKey key);

    ContextKey getKey();

    void handleException(ExecutionContext context, Throwable exception);

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);
}
