// Stand-in for the framework's layered annotation metadata: the first layer holding a value wins.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationMetadata;

public class AnnotationMetadataHierarchy implements AnnotationMetadata {
    private final AnnotationMetadata[] hierarchy;

    public AnnotationMetadataHierarchy(AnnotationMetadata... hierarchy) {
        this.hierarchy = hierarchy;
    }

    @Override
    public Object getValue(String annotation, String member) {
        for (AnnotationMetadata metadata : hierarchy) {
            Object value = metadata.getValue(annotation, member);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
