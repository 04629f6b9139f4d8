/*
 * Keeps the position of a walk over EmojiNode data that starts at a fixed root; reset returns
 * there, setting next to 1 and resultAt to 0 but keeping result and codePointMap.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiReader {
    public EmojiNode result;
    public int codePointMap;
    public int resultAt;
    public int next = 1;
    public final EmojiNode rootNode;
    public EmojiNode currentNode;

    public EmojiReader(EmojiNode emojiNode) {
        this.rootNode = emojiNode;
        this.currentNode = emojiNode;
    }

    public final void reset() {
        this.next = 1;
        this.currentNode = this.rootNode;
        this.resultAt = 0;
    }

    /**
     * True when metadata field 6 is present and nonzero; otherwise only a codePointMap equal to
     * that selector gives true.
     */
    public final boolean hasVariationSelector() {
        EmojiTable emojiTable = this.currentNode.data.metadataTable();
        int offset = emojiTable.fieldOffset(6);
        if (offset == 0 || ((ByteBuffer) emojiTable.buffer).get(offset + emojiTable.position) == 0) {
            // 65039 is U+FE0F, the emoji presentation selector
            return this.codePointMap == 65039;
        }
        return true;
    }
}
