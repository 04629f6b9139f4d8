/* Stand-in for the RuStore SDK (not served by the registry): the receiving end of a task's result. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public interface TaskEmitter {
}
