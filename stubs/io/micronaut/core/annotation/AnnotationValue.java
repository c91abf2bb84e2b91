// Stand-in for the framework's nested annotation value: an annotation's name and its members.
package io.micronaut.core.annotation;

import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

public class AnnotationValue {
    private final String annotationName;
    private final Map<String, Object> values;

    public AnnotationValue(String annotationName, Map<String, Object> values) {
        this.annotationName = annotationName;
        this.values = values;
    }

    /** The member's value; an unset member reads as the default registered for the annotation. */
    public Object get(String member) {
        Object value = values.get(member);
        return value != null ? value : DefaultAnnotationMetadata.getDefaultValue(annotationName, member);
    }
}
