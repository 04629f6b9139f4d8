package unnamed;

/**
 * Applies a preset start and end time to the host's range and clears its custom flag. It then
 * passes the updated range to the listener of the item's owner when one is set.
 */
public final class PlaybackRangeAction implements at1 {
    public final RangeHost host;
    public final long presetStartTime;
    public final long presetEndTime;
    public final PresetItem item;

    public PlaybackRangeAction(RangeHost host, long presetStartTime, long presetEndTime, PresetItem item) {
        this.host = host;
        this.presetStartTime = presetStartTime;
        this.presetEndTime = presetEndTime;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        RangeHost host = this.host;
        host.getRange().isCustom = false;
        host.getRange().startTime = presetStartTime;
        host.getRange().endTime = presetEndTime;
        ct1 listener = item.owner.getListener();
        // With no listener registered, the range still changes but nothing is notified.
        if (listener != null) {
            listener.invoke(host.getRange());
        }
        return UnitValue.INSTANCE;
    }
}
