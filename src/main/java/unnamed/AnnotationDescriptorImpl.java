/*
 * Holds an annotation's fully qualified name, argument map and container, and returns them through
 * AnnotationDescriptor. The annotation's type is built lazily by a factory that receives this
 * instance. getSource always returns NO_SOURCE.
 */
package unnamed;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class AnnotationDescriptorImpl implements AnnotationDescriptor {

    public final DescriptorContainer container;
    public final FqName fqName;
    public final Map arguments;
    public final Lazy lazyType;

    public AnnotationDescriptorImpl(DescriptorContainer moduleDescriptor, FqName fqName2, Map map) {
        this.container = moduleDescriptor;
        this.fqName = fqName2;
        this.arguments = map;
        this.lazyType = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new TypeArgumentsFactory(this, 8));
    }

    @Override
    public final KotlinType getType() {
        // The type is read from lazyType on each call rather than built in the constructor, so
        // building it waits until a caller first asks for it.
        return (KotlinType) this.lazyType.getValue();
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override
    public final Map getArguments() {
        return this.arguments;
    }

    @Override
    public final SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }
}
