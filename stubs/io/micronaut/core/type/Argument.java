// Stand-in for the framework's typed argument: the type and name of a constructor or method
// argument.
package io.micronaut.core.type;

import io.micronaut.core.annotation.AnnotationMetadata;

public class Argument<T> {
    private final Class<T> type;
    private final String name;

    private Argument(Class<T> type, String name) {
        this.type = type;
        this.name = name;
    }

    public static <T> Argument<T> of(Class<T> type, String name, Argument... typeParameters) {
        return new Argument<>(type, name);
    }

    public static <T> Argument<T> of(Class<T> type, String name, AnnotationMetadata annotationMetadata, Argument[] typeParameters) {
        return new Argument<>(type, name);
    }

    public Class<T> getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
