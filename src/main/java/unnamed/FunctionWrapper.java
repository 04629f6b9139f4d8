/*
 * Adapts a Kotlin one-argument function into an androidx Observer, so each value delivered to
 * onChanged is passed straight to the wrapped function. Identity comes from the function rather
 * than the wrapper: two wrappers around the same function compare equal and hash alike, so an
 * observer registry can match them. The kind field picks a branch in each switch, but every branch
 * does the same thing, so its value never changes behavior.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionWrapper implements Observer, FunctionAdapter {

    /**
     * Branch selector read by every method; values 0 to 6 have their own case and anything else
     * falls to default, yet all branches act alike.
     */
    public final int kind;

    /**
     * The callback; it is also the identity returned by getFunctionDelegate and used by equals and
     * hashCode.
     */
    public final Function1 function;

    /**
     * Stores both arguments as given; a null function is not rejected here and would throw once
     * onChanged or hashCode runs.
     */
    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Whatever kind is, obj goes to function.invoke and the returned value is discarded.
        switch (kind) {
            case 0:
                function.invoke(obj);
                break;
            case 1:
                function.invoke(obj);
                break;
            case 2:
                function.invoke(obj);
                break;
            case 3:
                function.invoke(obj);
                break;
            case 4:
                function.invoke(obj);
                break;
            case 5:
                function.invoke(obj);
                break;
            case 6:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }

    /**
     * Matches any object that is both a Observer and a FunctionAdapter whose delegate
     * equals this function. kind is not compared, so wrappers that differ only in kind are equal.
     * A null obj fails the instanceof checks and yields false.
     */
    public final boolean equals(Object obj) {
        // Fallback result when either instanceof check fails.
        boolean z = false;
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // The cast to Function only widens the static type; cases with and without it call
                // the same equals on the same object.
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? ((Function) function).equals(((FunctionAdapter) obj).getFunctionDelegate())
                        : z;
            case 1:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? function.equals(((FunctionAdapter) obj).getFunctionDelegate())
                        : z;
            case 2:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? ((Function) function).equals(((FunctionAdapter) obj).getFunctionDelegate())
                        : z;
            case 3:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? ((Function) function).equals(((FunctionAdapter) obj).getFunctionDelegate())
                        : z;
            case 4:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? function.equals(((FunctionAdapter) obj).getFunctionDelegate())
                        : z;
            case 5:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? function.equals(((FunctionAdapter) obj).getFunctionDelegate())
                        : z;
            case 6:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? ((Function) function).equals(((FunctionAdapter) obj).getFunctionDelegate())
                        : z;
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? ((Function) function).equals(((FunctionAdapter) obj).getFunctionDelegate())
                        : z;
        }
    }

    /**
     * Always returns the wrapped function whatever kind is; the field already assigns to
     * Function without a cast.
     */
    public final Function getFunctionDelegate() {
        int kind = this.kind;
        Function delegate = this.function;
        switch (kind) {
            case 0:
                return (Function) delegate;
            case 1:
                return delegate;
            case 2:
                return (Function) delegate;
            case 3:
                return (Function) delegate;
            case 6:
                return (Function) delegate;
            case 4:
                return delegate;
            case 5:
                return delegate;
            default:
                return (Function) delegate;
        }
    }

    /**
     * Hashes only the wrapped function, which keeps it consistent with equals, since both ignore
     * kind; the Function casts in some cases change no result.
     */
    public final int hashCode() {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                return ((Function) function).hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return ((Function) function).hashCode();
            case 3:
                return ((Function) function).hashCode();
            case 4:
                return function.hashCode();
            case 5:
                return function.hashCode();
            case 6:
                return ((Function) function).hashCode();
            default:
                return ((Function) function).hashCode();
        }
    }
}
