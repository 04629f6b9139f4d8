/*
 * Base job whose exceptions go to the context's coroutine exception handler, always reporting them
 * as handled.
 */
package unnamed;

public class ExceptionSafeJob extends CoroutineBase {
    public ExceptionSafeJob(final JobContext context, final boolean active) {
        super(context, true, active);
    }

    @Override
    public boolean handleJobException(final Throwable ex) {
        CoroutineExceptions.handleCoroutineException(this.getContext(), ex);
        return true;
    }
}
