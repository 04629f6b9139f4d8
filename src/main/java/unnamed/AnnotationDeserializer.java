/*
 * Converts a serialized annotation message from the metadata protocol-buffer format into an
 * AnnotationData value, which holds a qualified class name and a map from argument names to typed
 * constants. deserializeAnnotation resolves the annotation's class id through the NameResolver,
 * then calls deserializeAnnotationArgument for each argument. That method picks a constant class
 * from the value's type and its unsigned flag. It recurses back into deserializeAnnotation for
 * nested annotations and into itself for array elements. An argument whose value cannot be read is
 * dropped rather than failing the whole annotation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;

public abstract class AnnotationDeserializer {
    /**
     * Resolves the id to a class name; when the resolver marks it as local, a leading dot is
     * prepended, so a local "a/B" comes back as ".a/B".
     */
    public static final String getQualifiedName(NameResolver nameResolver, int i) {
        // The getClass() calls here and below only force an early NullPointerException when the
        // argument is null.
        nameResolver.getClass();
        String a = nameResolver.getClassName(i);
        if (nameResolver.isLocalClassName(i)) {
            a = ".".concat(a);
        }
        return a;
    }

    public static final AnnotationData deserializeAnnotation(ProtoBuf$Annotation protoBuf$Annotation, NameResolver nameResolver) {
        nameResolver.getClass();
        String qualifiedName = getQualifiedName(nameResolver, protoBuf$Annotation.getId());
        List argumentList = protoBuf$Annotation.getArgumentList();
        argumentList.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = argumentList.iterator();
        while (it.hasNext()) {
            ProtoBuf$Annotation.Argument argument = (ProtoBuf$Annotation.Argument) it.next();
            ProtoBuf$Annotation.Argument.Value value = argument.getValue();
            value.getClass();
            ConstantArgument deserializeAnnotationArgument = deserializeAnnotationArgument(value, nameResolver);
            // A value that deserializes to null yields no pair, so that argument is absent from
            // the map rather than stored with a null value.
            Pair pair = deserializeAnnotationArgument != null ? new Pair(nameResolver.getString(argument.getNameId()), deserializeAnnotationArgument) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        Map map = kotlin.collections.a.c0(arrayList);
        return new AnnotationData(qualifiedName, map);
    }

    public static final ConstantArgument deserializeAnnotationArgument(ProtoBuf$Annotation.Argument.Value value, NameResolver nameResolver) {
        nameResolver.getClass();
        // Signed and unsigned integers share the same integer field, and the IS_UNSIGNED flag bit
        // decides which family of constants is built. The case numbers come from a switch map over
        // the enum ordinals; a null type maps to -1 and gives null.
        if (!ProtoFlags.IS_UNSIGNED.get(value.getFlags())) {
            ProtoBuf$Annotation.Argument.Value.Type type = value.getType();
            switch (type == null ? -1 : AnnotationDeserializerMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[type.ordinal()]) {
                case -1:
                    return null;
                case 1:
                    // Every integral kind is stored in one long field and narrowed by cast, so
                    // out-of-range data wraps, e.g. a stored 300 becomes byte 44.
                    return new ByteConstant((byte) value.getIntValue());
                case 2:
                    return new ShortConstant((short) value.getIntValue());
                case 3:
                    return new IntConstant((int) value.getIntValue());
                case 4:
                    return new LongConstant(value.getIntValue());
                case 5:
                    return new CharConstant((char) value.getIntValue());
                case 6:
                    return new FloatConstant(value.getFloatValue());
                case 7:
                    return new DoubleConstant(value.getDoubleValue());
                case 8:
                    // Booleans are encoded as integers; any nonzero value reads as true.
                    return new BooleanConstant(value.getIntValue() != 0);
                case 9:
                    return new StringConstant(nameResolver.getString(value.getStringValue()));
                case 10:
                    String qualifiedName = getQualifiedName(nameResolver, value.getClassId());
                    // A class literal carries an array dimension count: zero gives a plain
                    // ClassConstant, while e.g. 2 gives an ArrayClassConstant recording two levels
                    // of array around the class.
                    return value.getArrayDimensionCount() == 0 ? new ClassConstant(qualifiedName) : new ArrayClassConstant(qualifiedName, value.getArrayDimensionCount());
                case 11:
                    return new EnumConstant(getQualifiedName(nameResolver, value.getClassId()), nameResolver.getString(value.getEnumValueId()));
                case 12:
                    ProtoBuf$Annotation annotation = value.getAnnotation();
                    annotation.getClass();
                    // Nested annotations recurse with the same resolver, so nesting depth is
                    // bounded only by the data.
                    return new AnnotationConstant(deserializeAnnotation(annotation, nameResolver));
                case 13:
                    List arrayElementList = value.getArrayElementList();
                    arrayElementList.getClass();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = arrayElementList.iterator();
                    while (it.hasNext()) {
                        ProtoBuf$Annotation.Argument.Value value2 = (ProtoBuf$Annotation.Argument.Value) it.next();
                        value2.getClass();
                        // Each element is deserialized recursively; elements that come back null
                        // are skipped, so the resulting array can be shorter than the serialized
                        // list.
                        ConstantArgument deserializeAnnotationArgument = deserializeAnnotationArgument(value2, nameResolver);
                        if (deserializeAnnotationArgument != null) {
                            arrayList.add(deserializeAnnotationArgument);
                        }
                    }
                    return new ArrayConstant(arrayList);
                default:
                    ErrorReporter2.noWhenBranchMatched();
                    return null;
            }
        } else {
            ProtoBuf$Annotation.Argument.Value.Type type = value.getType();
            switch (type == null ? -1 : AnnotationDeserializerMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[type.ordinal()]) {
                // In the unsigned branch only the four integral kinds are accepted, narrowed the
                // same way as their signed counterparts.
                case 1:
                    return new UByteConstant((byte) value.getIntValue());
                case 2:
                    return new UShortConstant((short) value.getIntValue());
                case 3:
                    return new UIntConstant((int) value.getIntValue());
                case 4:
                    return new ULongConstant(value.getIntValue());
                default:
                    // Any other type, including null, is passed to the unexpected-type report, and
                    // null is returned if that call returns.
                    DescriptorSetsBuilder.reportUnexpectedType(value.getType(), "Cannot read value of unsigned type: ");
                    return null;
            }
        }
    }
}
