package unnamed;

public abstract class CoroutineUtils {
    /**
     * Checks that [parallelism] is a positive number.
     */
    public static final void checkParallelism(int parallelism) {
        // 1 passes, while 0 or -3 are reported.
        if (!(parallelism >= 1)) {
            RectCompareMode.reportError(HashHelper.concatMessage(parallelism, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * Wraps the dispatcher under the given name, or returns it unchanged when the name is null.
     */
    public static final DispatcherBase namedOrThis(DispatcherBase dispatcher, String str) {
        // Only null skips wrapping. An empty name still wraps.
        return str != null ? new DispatcherWithName(dispatcher, str) : dispatcher;
    }
}
