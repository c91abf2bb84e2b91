// Stand-in for the framework's annotation metadata: the value of an annotation's member.
package io.micronaut.core.annotation;

public interface AnnotationMetadata {

    AnnotationMetadata EMPTY_METADATA = (annotation, member) -> null;

    /** The member's value of the named annotation, or null when either is absent. */
    Object getValue(String annotation, String member);
}
