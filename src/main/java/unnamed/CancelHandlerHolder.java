/*
 * Declares one callback taking a CancellationTarget and an int.
 */
package unnamed;

public interface CancelHandlerHolder {
    void invokeOnCancellation(CancellationTarget cancellationTarget, int i);
}
