/*
 * Base for suspending operations: subclasses implement execute, and callers go through invoke,
 * which runs a block built around execute inside withContext on the stored dispatcher.
 */
package ru.talbevia.pud.core;

import unnamed.AppDispatchers;
import unnamed.BaseDispatcher;
import unnamed.Continuation2;
import unnamed.CoroutineBuildersKt;

public abstract class UseCase {

    public final BaseDispatcher dispatcher;

    public UseCase(BaseDispatcher dispatcher) {
        // Throws NullPointerException for a null dispatcher before it is stored.
        dispatcher.getClass();
        this.dispatcher = dispatcher;
    }

    public UseCase() {
        this(AppDispatchers.getIO());
    }

    public abstract Object execute(Object obj, Continuation2 continuation);

    // Runs the use case on the configured dispatcher.
    public final Object invoke(Object obj, Continuation2 continuation) {
        UseCase$invoke$2 block = new UseCase$invoke$2(this, obj, null);
        return CoroutineBuildersKt.withContext(dispatcher, block, continuation);
    }
}
