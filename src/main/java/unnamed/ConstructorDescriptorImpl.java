/*
 * Passes all six arguments unchanged to BaseConstructorDescriptor and adds no fields or behavior.
 * The class is final, so it cannot be subclassed further.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public final class ConstructorDescriptorImpl extends BaseConstructorDescriptor {

    public ConstructorDescriptorImpl(ClassDescriptor classDescriptor, ConstructorDescriptor original, Annotations annotations, boolean isPrimary, CallableMemberDescriptor$Kind kind, SourceElement source) {
        super(classDescriptor, original, annotations, isPrimary, kind, source);
    }
}
