/* Stand-in for the RuStore SDK (not served by the registry): the store did not answer in time. */
package ru.rustore.sdk.core.exception;

public final class RuStoreConnectionTimeout extends RuStoreException {
    public RuStoreConnectionTimeout() {
        super("RuStore connection timeout");
    }
}
