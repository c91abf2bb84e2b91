// Stand-in for the framework's class-valued annotation member: the class, or only its name when the
// class could not be loaded.
package io.micronaut.core.annotation;

public class AnnotationClassValue {
    private final String name;
    private final Class<?> type;

    public AnnotationClassValue(Class<?> type) {
        this.name = type.getName();
        this.type = type;
    }

    public AnnotationClassValue(String name) {
        this.name = name;
        this.type = null;
    }

    public String getName() {
        return name;
    }

    /** The class, or null when only its name is known. */
    public Class<?> getType() {
        return type;
    }
}
