/*
 * Holds a request with a retry count and route that can be changed after construction.
 */
package unnamed;

public final class PendingRequest {
    public final ScopeRef request;
    public int retryCount;
    public Object route;

    public PendingRequest(ScopeRef scopeRef, int retryCount, Object route) {
        this.request = scopeRef;
        this.retryCount = retryCount;
        this.route = route;
    }
}
