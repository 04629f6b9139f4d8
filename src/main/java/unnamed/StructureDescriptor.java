/*
 * Describes a structured serializable type: its serial name, kind and type parameters, plus each
 * element's name, child descriptor, annotations and optional flag, all copied out of a
 * SerialBuilder in the constructor. Per-element data is kept in parallel arrays indexed by element
 * position, while a name-to-index map and a name set support lookup by name. Equality compares the
 * name, the type parameters, the element count and each child's name and kind. The hash is
 * computed lazily, once, on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class StructureDescriptor implements TypeMetadata, SerialDescriptorInternal {
    public final List annotations;
    public final List[] elementAnnotations;
    /**
     * Comes from the size argument rather than from the builder's lists; getSize, equals and
     * toString all use it.
     */
    public final int elementsCount;
    public final TypeMetadata[] elementDescriptors;
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final boolean[] elementOptional;
    public final DescriptorKind kind;
    public final Map indices;
    public final LazyValue hashCodeLazy;
    public final String serialName;
    public final TypeMetadata[] typeParameterDescriptors;

    public StructureDescriptor(String name, DescriptorKind kind, int size, List types, SerialBuilder serialBuilder) {
        // Null-checks the type parameter list before any field is set.
        types.getClass();
        this.serialName = name;
        this.kind = kind;
        this.elementsCount = size;
        this.annotations = serialBuilder.annotations;
        ArrayList arrayList = serialBuilder.elementNames;
        HashSet set = new HashSet(kotlin.collections.a.X(IterableSizes.sizeOrDefault(arrayList, 12)));
        CollectionsExt.addAllTo(arrayList, set);
        this.elementNameSet = set;
        this.elementNames = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = LayoutFactory.toTypedArray(serialBuilder.elementDescriptors);
        this.elementAnnotations = (List[]) serialBuilder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = CollectionsExt.toBooleanArray(serialBuilder.elementOptional);
        this.elementNames.getClass();
        // Pairs each element name with its position and turns the pairs into the indices map that
        // indexOfName reads.
        IndexingSequence indexingSequence = new IndexingSequence(new MultiActionTask(this.elementNames, 4), 1);
        ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(indexingSequence, 10));
        Iterator it = indexingSequence.iterator();
        while (true) {
            DropOrIndexedIterator dropOrIndexedIterator = (DropOrIndexedIterator) it;
            if (!dropOrIndexedIterator.iterator.hasNext()) {
                break;
            }
            IndexedItem indexedItem = (IndexedItem) dropOrIndexedIterator.next();
            arrayList2.add(new Pair(indexedItem.value, Integer.valueOf(indexedItem.index)));
        }
        this.indices = kotlin.collections.a.c0(arrayList2);
        this.typeParameterDescriptors = LayoutFactory.toTypedArray(types);
        // The hash is held in a lazy value, so it is computed only when hashCode is first called
        // and is reused after that.
        this.hashCodeLazy = kotlin.a.a(new SwitchTask(this, 20));
    }

    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public TypeMetadata getChild(int index) {
        // Indexes straight into the arrays, so an index outside 0 to length - 1 throws
        // ArrayIndexOutOfBoundsException; the same holds for getNameAt, getValues and isFlagged.
        return this.elementDescriptors[index];
    }

    @Override
    public Set getElementNameSet() {
        return this.elementNameSet;
    }

    @Override
    public String getName() {
        return this.serialName;
    }

    @Override
    public String getNameAt(int index) {
        return this.elementNames[index];
    }

    @Override
    public DescriptorKind getOwner() {
        return this.kind;
    }

    @Override
    public int getSize() {
        return this.elementsCount;
    }

    public final List getValues(int index) {
        return this.elementAnnotations[index];
    }

    public final boolean equals(Object other) {
        int size;
        int i = 0;
        if (this == other) {
            return true;
        }
        if (!(other instanceof StructureDescriptor)) {
            return false;
        }
        // The cheap checks come first: serial name, then type parameter descriptors element by
        // element, then element count; only after these pass are the children compared.
        if (getName().equals(((TypeMetadata) other).getName()) && Arrays.equals(this.typeParameterDescriptors, ((StructureDescriptor) other).typeParameterDescriptors) && this.elementsCount == ((TypeMetadata) other).getSize()) {
            size = this.elementsCount;
        } else {
            return false;
        }
        while (i < size) {
            // Children are compared only by name and kind, not deeply, so two children with the
            // same name and kind match even if their own elements differ.
            if (!CollectionUtilsKt.areEqual(this.elementDescriptors[i].getName(), ((TypeMetadata) other).getChild(i).getName()) || !CollectionUtilsKt.areEqual(this.elementDescriptors[i].getOwner(), ((TypeMetadata) other).getChild(i).getOwner())) {
                return false;
            }
            i++;
        }
        return true;
    }

    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    public final int indexOfName(String name) {
        name.getClass();
        Integer num = (Integer) this.indices.get(name);
        if (num != null) {
            return num.intValue();
        }
        // A name not found in the map yields -3 rather than an exception; a null name throws
        // NullPointerException at the check above.
        return -3;
    }

    public final boolean isFlagged(int index) {
        return this.elementOptional[index];
    }

    public final boolean isInline() {
        return false;
    }

    public final boolean isNullable() {
        return false;
    }

    public final String toString() {
        ElementDescriptionFormatter elementDescriptionFormatter = new ElementDescriptionFormatter(this, 26);
        int i = this.elementsCount;
        Iterable range = AbstractListBase.range(0, i);
        StringBuilder sb = new StringBuilder();
        sb.append(this.serialName);
        sb.append("(");
        // Renders the serial name and an opening parenthesis, then each index from 0 to
        // elementsCount - 1 through the formatter, joined by ", ", then a closing parenthesis; a
        // descriptor with no elements prints as its name followed by ().
        return CollectionsExt.joinToString(range, ", ", sb.toString(), ")", elementDescriptionFormatter, 24);
    }
}
