// Stand-in for the framework's reference to a generated bean definition: the context reads the bean
// type and its requirements here and loads the definition only to build the bean. References are
// found with java.util.ServiceLoader under this type.
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public abstract class AbstractBeanDefinitionReference {

    /** The names stand for the types that getBeanType and load give; the context reads those. */
    protected AbstractBeanDefinitionReference(String beanTypeName, String beanDefinitionTypeName) {
    }

    public abstract BeanDefinition<?> load();

    public abstract Class<?> getBeanType();

    public abstract AnnotationMetadata getAnnotationMetadata();
}
