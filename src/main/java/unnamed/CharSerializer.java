/*
 * Serializer for single characters, described as the primitive kotlin.Char. It delegates reading
 * and writing to the decoder and encoder char methods, and a shared instance is available.
 */
package unnamed;

public final class CharSerializer implements ValueSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final TypeMetadata getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The value must be a Character; any other type fails the cast.
        encoder.encodeChar((Character) value);
    }
}
