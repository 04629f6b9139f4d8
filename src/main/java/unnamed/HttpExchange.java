/*
 * Exposes a request record and its response record through two getters.
 */
package unnamed;

public interface HttpExchange {

    RequestInfo getRequest();

    ResponseInfo getResponse();
}
