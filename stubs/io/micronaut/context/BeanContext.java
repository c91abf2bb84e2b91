// Stand-in for the framework's bean context: lookups by type and the configuration properties that
// the definitions bind. DefaultBeanContext implements it.
package io.micronaut.context;

import java.util.Collection;
import java.util.Optional;

public interface BeanContext {

    /** Every bean assignable to the type whose requirements are met, each built once. */
    <T> Collection<T> getBeansOfType(Class<T> beanType);

    <T> Optional<T> findBean(Class<T> beanType);

    Optional<Object> getProperty(String name);

    /** Whether any property lies under the prefix. */
    boolean containsProperties(String prefix);
}
