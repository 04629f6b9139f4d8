/*
 * Static bridges that send a keyed context element's fold, lookup, key removal and combination to
 * ComposeUtils helpers, casting the generic results.
 */
package unnamed;

public abstract class CoroutineContextUtils {

    public static <R> R fold(KeyedContextElement element, R initial, BinaryFunction operation) {
        return (R) ComposeUtils.foldContext(element, initial, operation);
    }

    public static <E extends ContextElement> E get(KeyedContextElement element, ContextKey key) {
        return (E) ComposeUtils.getFromContext(element, key);
    }

    public static ExecutionContext minusKey(KeyedContextElement element, ContextKey key) {
        return ComposeUtils.minusContextKey(element, key);
    }

    public static ExecutionContext plus(KeyedContextElement element, ExecutionContext context) {
        // The argument order is swapped: the passed context goes first and the element second in
        // the call to plusContext.
        return ComposeUtils.plusContext(context, element);
    }
}
