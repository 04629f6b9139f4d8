/*
 * Wraps a StateFlow together with a Job, forwarding collection, the replay cache and the current
 * value to the wrapped flow. Fusion goes through StateFlows.fuseStateFlow with the wrapper itself
 * rather than the delegate.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedStateFlowWrapper implements StateFlow, CancellableFlow, FusableFlow {
    private final StateFlow delegate;
    private final Job job;

    public SharedStateFlowWrapper(StateFlow stateFlow, Job parentJob) {
        delegate = stateFlow;
        job = parentJob;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation2<?> continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public Flow fuse(CoroutineContext context, int i, BufferOverflow overflow) {
        return StateFlows.fuseStateFlow(this, context, i, overflow);
    }

    @Override
    public List<Object> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object getValue() {
        StateFlow stateFlow = delegate;
        return stateFlow.getValue();
    }
}
