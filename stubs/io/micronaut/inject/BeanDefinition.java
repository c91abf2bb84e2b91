// Stand-in for the framework's bean definition type. No member of it is called; the context builds
// a definition through BeanFactory.
package io.micronaut.inject;

public interface BeanDefinition<T> {
}
