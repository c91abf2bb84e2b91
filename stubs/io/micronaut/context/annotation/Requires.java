// Stand-in for the framework's requirement annotation: the definitions name only its class, whose
// member defaults they register. The container reads the requirements from annotation metadata.
package io.micronaut.context.annotation;

public @interface Requires {
}
