/* Stand-in for the RuStore SDK (not served by the registry): the store's error type. */
package ru.rustore.sdk.core.exception;

public class RuStoreException extends RuntimeException {
    public RuStoreException(String message) {
        super(message);
    }
}
