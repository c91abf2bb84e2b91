// Stand-in for the framework's per-resolution state. The definitions only hand it on; the context
// stand-in keeps no such state and hands null.
package io.micronaut.context;

public interface BeanResolutionContext {
}
