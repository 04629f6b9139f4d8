/*
 * Serializes int arrays element by element, using the int element serializer. Writing emits each
 * index followed by its value. Reading appends decoded ints to a builder, which can start from an
 * existing array.
 */
package unnamed;

public final class IntArraySerializer extends ArraySerializerBase {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntElementSerializer.INSTANCE);

    public IntArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] array = (int[]) obj;
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        int value = decoder.decodeIntElement(this.descriptor, index);
        // prepare runs before the write at position, and position then advances by one, so
        // elements land in decoding order.
        ArrayBuilders.prepare(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] array = (int[]) obj;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The given array becomes the buffer and its length the position, so decoded elements are
        // added after the existing ones. ensureCapacity(10) is requested next.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new int[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        int[] array = (int[]) obj;
        // Only the first size entries are written, even if the array is longer.
        for (int index = 0; index < size; index++) {
            int value = array[index];
            // The encoder is cast to the JSON composite encoder on each pass; any other encoder
            // type fails the cast.
            kotlinx.serialization.json.internal.d composite = (kotlinx.serialization.json.internal.d) encoder;
            composite.r(this.descriptor, index);
            composite.n(value);
        }
    }
}
