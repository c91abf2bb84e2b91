// Stand-in for the framework's switchable-component type.
package io.micronaut.core.util;

public interface Toggleable {

    boolean isEnabled();
}
