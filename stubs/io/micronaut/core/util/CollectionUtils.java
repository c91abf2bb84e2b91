// Stand-in for the framework's collection helpers: only mapOf is called.
package io.micronaut.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class CollectionUtils {

    /** A map from alternating keys and values, in their order; values may be null. */
    public static Map<String, Object> mapOf(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
