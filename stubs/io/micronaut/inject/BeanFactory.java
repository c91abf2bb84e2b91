// Stand-in for the framework's bean factory: a definition that builds its bean.
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;

public interface BeanFactory<T> {

    Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<T> definition);
}
