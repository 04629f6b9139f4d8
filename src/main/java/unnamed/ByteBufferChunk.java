/*
 * A DataChunk holding a ByteBuffer, stored exactly as passed.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferChunk extends DataChunk {
    public final ByteBuffer buffer;

    public ByteBufferChunk(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
