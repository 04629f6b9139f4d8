/*
 * Represents an intersection of types as a type constructor whose supertypes are the member types
 * themselves. The members are copied into an insertion-ordered set, which removes duplicates, and
 * the set's hash is cached at construction. Equality and hashing therefore depend only on the
 * members, so the set must not change afterwards or hashCode would disagree with equals. Rendering
 * joins the members with " & " inside braces, as in {A & B}.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;

public final class IntersectionTypeConstructor implements TypeConstructor, TypeConstructorMarker {
    public final LinkedHashSet types;
    public KotlinType alternative;
    public final int cachedHashCode;

    public IntersectionTypeConstructor(AbstractCollection abstractCollection) {
        abstractCollection.isEmpty();
        LinkedHashSet linkedHashSet = new LinkedHashSet(abstractCollection);
        this.types = linkedHashSet;
        this.cachedHashCode = linkedHashSet.hashCode();
    }

    public final MemberScope getMemberScope() {
        TypeCheckerContextFactory.Companion.getClass();
        return ArrangementUtils.createMemberScope(TypeCheckerContextFactory.DEFAULT, this, EmptyList.INSTANCE, false, BaseHolder.create("member scope for intersection type", this.types), new SwitchLambda(this, 15));
    }

    @Override
    public final Collection getSupertypes() {
        return this.types;
    }

    @Override
    public final ClassDescriptor getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public final DeclarationDescriptor getDeclarationDescriptor() {
        // Takes the descriptor of the first member in insertion order; an empty set throws
        // NoSuchElementException here, and a null descriptor fails at the getClass check.
        DeclarationDescriptor declarationDescriptor = ((KotlinType) this.types.iterator().next()).getConstructor().getDeclarationDescriptor();
        declarationDescriptor.getClass();
        return declarationDescriptor;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        return render(RenderDefaults.DEFAULT);
    }

    public final String render(DescriptorRenderer descriptorRenderer) {
        descriptorRenderer.getClass();
        // Members are sorted with a comparator built from the renderer before they are joined, so
        // the text does not follow insertion order.
        return CollectionsHelper.joinToString((Iterable) CollectionsHelper.sortedWith(this.types, new RenderFilter(descriptorRenderer, 1)), " & ", "{", "}", new RenderTransform(1, descriptorRenderer), 24);
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores alternative and member order: constructors over {A, B} and {B, A} are
        // equal, because LinkedHashSet equality is set equality.
        if (obj instanceof IntersectionTypeConstructor) {
            return this.types.equals(((IntersectionTypeConstructor) obj).types);
        }
        return false;
    }
}
