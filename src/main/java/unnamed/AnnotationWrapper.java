/*
 * Pairs a source element, handed to the parent wrapper, with one reflected annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper extends ElementWrapper {
    public final Annotation annotation;

    public AnnotationWrapper(SourceElement sourceElement, Annotation annotation) {
        super(sourceElement);
        this.annotation = annotation;
    }
}
