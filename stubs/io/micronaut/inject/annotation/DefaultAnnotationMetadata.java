// Stand-in for the framework's generated annotation metadata, built from five maps (declared
// annotations, declared stereotypes, all stereotypes, all annotations, annotations by stereotype).
// Values are read from all annotations; member defaults are registered per annotation.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultAnnotationMetadata implements AnnotationMetadata {
    private static final Map<String, Map<String, Object>> ANNOTATION_DEFAULTS = new ConcurrentHashMap<>();

    private final Map<String, Object> allAnnotations;

    public DefaultAnnotationMetadata(Map<String, Object> declaredAnnotations, Map<String, Object> declaredStereotypes,
                                     Map<String, Object> allStereotypes, Map<String, Object> allAnnotations,
                                     Map<String, Object> annotationsByStereotype) {
        this.allAnnotations = allAnnotations;
    }

    public static void registerAnnotationDefaults(AnnotationClassValue annotation, Map<String, Object> defaults) {
        ANNOTATION_DEFAULTS.put(annotation.getName(), defaults);
    }

    /** The default registered for the annotation's member, or null. */
    public static Object getDefaultValue(String annotation, String member) {
        Map<String, Object> defaults = ANNOTATION_DEFAULTS.get(annotation);
        return defaults == null ? null : defaults.get(member);
    }

    @Override
    public Object getValue(String annotation, String member) {
        Map<?, ?> values = (Map<?, ?>) allAnnotations.get(annotation);
        return values == null ? null : values.get(member);
    }
}
