// Stand-in for the framework's bean context, doing its work for the generated definitions here: it
// finds the registered references, checks their requirements against the configuration properties
// and the other beans, builds each bean once through its definition and hands the same instance to
// whoever asks for its type.
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.stream.Stream;

public class DefaultBeanContext implements BeanContext {
    private static final String REQUIREMENTS = "io.micronaut.context.annotation.Requirements";

    private final Map<String, Object> properties;
    private final List<AbstractBeanDefinitionReference> references;
    private final Map<AbstractBeanDefinitionReference, Boolean> requirementsMet = new HashMap<>();
    private final Map<AbstractBeanDefinitionReference, Object> singletons = new HashMap<>();

    /** Configuration properties by full key: a string, or a list for a list of names. */
    public DefaultBeanContext(Map<String, ?> properties) {
        this.properties = new HashMap<>(properties);
        this.references = ServiceLoader.load(AbstractBeanDefinitionReference.class).stream().map(ServiceLoader.Provider::get).toList();
    }

    @Override
    public <T> Collection<T> getBeansOfType(Class<T> beanType) {
        return candidates(beanType).map(reference -> beanType.cast(getBean(reference))).toList();
    }

    @Override
    public <T> Optional<T> findBean(Class<T> beanType) {
        return candidates(beanType).findFirst().map(reference -> beanType.cast(getBean(reference)));
    }

    @Override
    public Optional<Object> getProperty(String name) {
        return Optional.ofNullable(properties.get(name));
    }

    @Override
    public boolean containsProperties(String prefix) {
        return properties.keySet().stream().anyMatch(name -> name.startsWith(prefix + "."));
    }

    private Stream<AbstractBeanDefinitionReference> candidates(Class<?> beanType) {
        return references.stream().filter(reference -> beanType.isAssignableFrom(reference.getBeanType()) && isEnabled(reference));
    }

    private boolean isEnabled(AbstractBeanDefinitionReference reference) {
        Boolean met = requirementsMet.get(reference);
        if (met == null) {
            met = meetsRequirements(reference.getAnnotationMetadata());
            requirementsMet.put(reference, met);
        }
        return met;
    }

    /** Each requirement's property must hold its value, and a bean of each type it names must exist. */
    private boolean meetsRequirements(AnnotationMetadata metadata) {
        AnnotationValue[] requirements = (AnnotationValue[]) metadata.getValue(REQUIREMENTS, "value");
        for (AnnotationValue requires : requirements == null ? new AnnotationValue[0] : requirements) {
            String property = (String) requires.get("property");
            if (property != null) {
                Object expected = requires.get("value");
                Object actual = properties.get(property);
                if (actual == null || expected != null && !expected.equals(actual.toString())) {
                    return false;
                }
            }
            Object[] beans = (Object[]) requires.get("beans");
            for (Object bean : beans == null ? new Object[0] : beans) {
                Class<?> beanType = ((AnnotationClassValue) bean).getType();
                if (beanType == null || candidates(beanType).findAny().isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private Object getBean(AbstractBeanDefinitionReference reference) {
        Object bean = singletons.get(reference);
        if (bean == null) {
            BeanDefinition<Object> definition = (BeanDefinition<Object>) reference.load();
            bean = ((BeanFactory<Object>) definition).build(null, this, definition);
            singletons.put(reference, bean);
        }
        return bean;
    }
}
