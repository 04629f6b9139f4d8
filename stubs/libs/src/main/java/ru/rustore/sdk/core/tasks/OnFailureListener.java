/* Stand-in for the RuStore SDK (not served by the registry): the failure callback of a Task. */
package ru.rustore.sdk.core.tasks;

public interface OnFailureListener {
    void onFailure(Throwable throwable);
}
