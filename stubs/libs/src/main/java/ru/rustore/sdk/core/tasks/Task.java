/* Stand-in for the RuStore SDK (not served by the registry): only the members the app calls. A task that holds one result or one error and hands it to its listeners. */
package ru.rustore.sdk.core.tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task<T> {
    private boolean complete;
    private T result;
    private Throwable error;
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (error == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public synchronized Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }

    public synchronized void setResult(T value) {
        if (complete) {
            return;
        }
        complete = true;
        result = value;
        for (OnSuccessListener<T> listener : successListeners) {
            listener.onSuccess(value);
        }
        successListeners.clear();
        failureListeners.clear();
    }

    public synchronized void setError(Throwable throwable) {
        if (complete) {
            return;
        }
        complete = true;
        error = throwable;
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(throwable);
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
