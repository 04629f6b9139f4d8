/*
 * Flow source that can be fused with a downstream execution context, buffer capacity and overflow
 * policy, giving a new flow source.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public interface FusableFlow extends FlowSource {
    @Override
    Object collect(ValueCollector collector, Continuation2 continuation);

    FlowSource fuse(ExecutionContext context, int capacity, BufferOverflow onBufferOverflow);
}
