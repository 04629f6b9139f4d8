/* Stand-in for the RuStore SDK (not served by the registry): an install that did not finish, with its code. */
package ru.rustore.sdk.appupdate.errors;

import ru.rustore.sdk.core.exception.RuStoreException;

public final class RuStoreInstallException extends RuStoreException {
    private final int code;

    public RuStoreInstallException(int code) {
        super("RuStore install error " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
