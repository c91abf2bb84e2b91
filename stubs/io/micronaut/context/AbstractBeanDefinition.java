// Stand-in for the framework's base of generated bean definitions: it holds the constructor
// arguments and the method injection points, and resolves their values from the context.
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class AbstractBeanDefinition<T> implements BeanDefinition<T> {
    private static final String CONFIGURATION_READER = "io.micronaut.context.annotation.ConfigurationReader";
    private static final String PROPERTY_SOURCE = "io.micronaut.context.annotation.PropertySource";

    private final Argument[] constructorArguments;
    private final List<MethodInjectionPoint> methodInjectionPoints = new ArrayList<>();

    protected AbstractBeanDefinition(Class<T> beanType, AnnotationMetadata annotationMetadata, boolean isPrimary, Argument[] constructorArguments) {
        this.constructorArguments = constructorArguments;
    }

    /** Registers the next method injection point; its index is its position among these calls. */
    protected void addInjectionPoint(Class<?> declaringType, String methodName, Argument[] arguments, AnnotationMetadata annotationMetadata, boolean requiresReflection) {
        methodInjectionPoints.add(new MethodInjectionPoint(arguments, annotationMetadata));
    }

    protected abstract AnnotationMetadata resolveAnnotationMetadata();

    /** The generated subclasses inject their own points; this stand-in registers none beside them. */
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return bean;
    }

    /** Whether any property lies under the bean's configuration prefix. */
    protected boolean containsProperties(BeanResolutionContext resolutionContext, BeanContext context) {
        return context.containsProperties((String) resolveAnnotationMetadata().getValue(CONFIGURATION_READER, "prefix"));
    }

    protected boolean containsValueForMethodArgument(BeanResolutionContext resolutionContext, BeanContext context, int methodIndex, int argIndex) {
        return context.getProperty(propertyName(methodIndex, argIndex)).isPresent();
    }

    /** The property that the argument's PropertySource names, converted to the argument's type. */
    protected Object getValueForMethodArgument(BeanResolutionContext resolutionContext, BeanContext context, int methodIndex, int argIndex) {
        Object value = context.getProperty(propertyName(methodIndex, argIndex)).orElseThrow();
        Class<?> type = methodInjectionPoints.get(methodIndex).arguments()[argIndex].getType();
        if (type == List.class) {
            return value instanceof Collection
                    ? ((Collection<?>) value).stream().map(String::valueOf).toList()
                    : Arrays.stream(value.toString().split(",")).map(String::trim).toList();
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(value.toString());
        }
        return value;
    }

    /** The bean of constructor argument N's type. */
    protected Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int argIndex) {
        Argument<?> argument = constructorArguments[argIndex];
        return context.findBean(argument.getType()).orElseThrow(() -> new IllegalStateException(
                "No bean of " + argument.getType().getName() + " for constructor argument " + argument.getName()));
    }

    private String propertyName(int methodIndex, int argIndex) {
        AnnotationValue[] properties = (AnnotationValue[]) methodInjectionPoints.get(methodIndex).annotationMetadata().getValue(PROPERTY_SOURCE, "value");
        return (String) properties[argIndex].get("name");
    }

    private record MethodInjectionPoint(Argument[] arguments, AnnotationMetadata annotationMetadata) {
    }
}
