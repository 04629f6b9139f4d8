/*
 * Edit command that marks a region of the text buffer as the current composition after clamping
 * both ends to the text.
 */
package unnamed;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
        // Any earlier composition is cleared first, so when start equals end the command leaves
        // the buffer with no composition at all.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // Both ends are clamped to 0..length; with length 5, start 7 and end 2 become 5 and 2, and
        // the swap below sets the composition from 2 to 5.
        int start = AbstractListBase.coerceIn(this.start, 0, ((TextContent) buffer.text).length());
        int end = AbstractListBase.coerceIn(this.end, 0, ((TextContent) buffer.text).length());
        if (start != end) {
            if (start < end) {
                buffer.setComposition(start, end);
            } else {
                buffer.setComposition(end, start);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand that = (SetComposingRegionCommand) obj;
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return HashHelper.joinIntParts("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
