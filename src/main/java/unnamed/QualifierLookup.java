/*
 * Resolves one qualifier result when it is invoked. It takes the holder at index from the list and
 * picks an applicability type. When holder.third is non-null and the context's type is not
 * TYPE_PARAMETER_BOUNDS, it uses TYPE_USE; otherwise it uses the context's own type. It then looks
 * that type up in holder.second's entries map, and returns null when second is null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class QualifierLookup implements Function0 {
    public final QualifierContext context;
    public final ArrayList qualifiers;
    public final int index;

    public QualifierLookup(QualifierContext context, ArrayList qualifiers, int index) {
        this.context = context;
        this.qualifiers = qualifiers;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ResourceHolder holder = (ResourceHolder) qualifiers.get(index);
        QualifierContext context = this.context;
        // getClass fails with NullPointerException here if context is null.
        context.getClass();
        boolean isTypeParameterWithUpperBounds = holder.third == null;
        boolean isDefaultTypeQualifier = context.getApplicabilityType()
                == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS;
        AnnotationQualifierApplicabilityType applicabilityType =
                !isTypeParameterWithUpperBounds && !isDefaultTypeQualifier
                        ? AnnotationQualifierApplicabilityType.TYPE_USE :
                        context.getApplicabilityType();
        return holder.second == null ?
                null :
                (QualifierResult) holder.second.entries.get(applicabilityType);
    }
}
