/*
 * Combines a coroutine scope with the receive side of a channel, so one object can both run
 * coroutines and hand out received elements. It re-declares the receive operations, including the
 * deprecated cancel, poll and receiveOrNull forms, and adds access to the underlying Channel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelReceiver extends CoroutineScope, ReceiveChannel {
      @Override
    void cancel(CancellationException cancellationException);

      @Override
    @DeprecatedApi
    boolean cancel(Throwable throwable);

    @Override
    @DeprecatedApi
    void cancel();

    @Override
    CoroutineContext getCoroutineContext();

    Channel getChannel();

    @Override
    SelectClause getOnReceive();

    @Override
    SelectClause getOnReceiveCatching();

    @Override
    SelectClause getOnReceiveOrNull();

    @Override
    boolean isClosedForReceive();

    @Override
    boolean isEmpty();

    @Override
    ChannelIterator iterator();

    @Override
    @DeprecatedApi
    Object poll();

    @Override
    Object receive(Continuation2<?> continuation);

    @Override
    Object receiveCatching_JP2dKIU(Continuation2<?> continuation);

    @Override
    @DeprecatedApi
    Object receiveOrNull(Continuation2<?> continuation);

    @Override
    Object tryReceive_PtdJZtk();
}
