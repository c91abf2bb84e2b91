// Stand-in for the framework's annotation helpers: fixed maps and lists for generated metadata.
package io.micronaut.core.annotation;

import io.micronaut.core.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnnotationUtil {

    public static Map<String, Object> internMapOf(Object... keyValues) {
        return Collections.unmodifiableMap(CollectionUtils.mapOf(keyValues));
    }

    public static List<Object> internListOf(Object... values) {
        return List.of(values);
    }
}
