/* Stand-in for the RuStore SDK (not served by the registry): the success callback of a Task. */
package ru.rustore.sdk.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
