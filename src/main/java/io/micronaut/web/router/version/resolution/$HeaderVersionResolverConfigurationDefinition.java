/*
 * Describes to the bean context how to create and fill the HeaderVersionResolverConfiguration
 * object from properties under micronaut.router.versioning.header. The protected constructor
 * registers two setter injection points in a fixed order: names (a List of String) first, enabled
 * (a boolean) second. injectBean refers to them by those positions, index 0 and index 1. build
 * makes the object with its no-argument constructor and passes it through injectBean, which calls
 * each setter only when a value is present. The annotation metadata is the static instance held by
 * the companion reference class.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Bean definition for {@link HeaderVersionResolverConfiguration}.
 *
 */
class $HeaderVersionResolverConfigurationDefinition extends AbstractBeanDefinition<HeaderVersionResolverConfiguration> implements BeanFactory<HeaderVersionResolverConfiguration> {
    /**
     * Registration order matters: the first addInjectionPoint call becomes method index 0 and the
     * second becomes index 1, which are the indexes injectBean uses.
     */
    protected $HeaderVersionResolverConfigurationDefinition(Class beanType, AnnotationMetadata metadata, boolean singleton, Argument[] arguments) {
        super(beanType, metadata, singleton, arguments);
        // Method index 0 is setNames with a single List of String argument; its metadata binds
        // that argument to the property micronaut.router.versioning.header.names.
        super.addInjectionPoint(HeaderVersionResolverConfiguration.class, "setNames", new Argument[]{Argument.of(List.class, "names", null, new Argument[]{Argument.of(String.class, "E")})}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", AnnotationUtil.internMapOf("name", "micronaut.router.versioning.header.names"))})), null, null, AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", AnnotationUtil.internMapOf("name", "micronaut.router.versioning.header.names"))})), null), false);
        // Method index 1 is setEnabled with a primitive boolean argument, bound to the property
        // micronaut.router.versioning.header.enabled.
        super.addInjectionPoint(HeaderVersionResolverConfiguration.class, "setEnabled", new Argument[]{Argument.of(Boolean.TYPE, "enabled", null, null)}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", AnnotationUtil.internMapOf("name", "micronaut.router.versioning.header.enabled"))})), null, null, AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", AnnotationUtil.internMapOf("name", "micronaut.router.versioning.header.enabled"))})), null), false);
    }

    /**
     * Used by the reference class's load(). The hierarchy places class-level metadata first: a
     * requirement that micronaut.router.versioning.header.enabled equals "true", the configuration
     * prefix and singleton scope. Empty metadata follows for the constructor. The null argument
     * array means build needs no constructor dependencies.
     */
    public $HeaderVersionResolverConfigurationDefinition() {
        this(HeaderVersionResolverConfiguration.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.router.versioning.header.enabled", "value", "true"))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header")), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header")), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header")), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.router.versioning.header.enabled", "value", "true"))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header")), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), AnnotationMetadata.EMPTY_METADATA}), false, null);
    }

    /**
     * The object is created with no arguments, so every configured value arrives only through the
     * setters that injectBean calls.
     */
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        return this.injectBean(resolutionContext, context, new HeaderVersionResolverConfiguration());
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Setters run only when the context reports properties for this bean. Otherwise the object
        // keeps whatever defaults its own constructor set.
        if(containsProperties(resolutionContext, context)) {
            HeaderVersionResolverConfiguration configuration = (HeaderVersionResolverConfiguration)bean;
            // The pair (0, 0) means method index 0 (setNames), argument 0. Checking first means an
            // absent property leaves the existing list in place instead of passing null to the
            // setter.
            if(containsValueForMethodArgument(resolutionContext, context, 0, 0)) {
                configuration.setNames((List) this.getValueForMethodArgument(resolutionContext, context, 0, 0));
            }

            // The value is cast to Boolean and unboxed for the primitive parameter. The presence
            // check keeps a missing value from reaching the unboxing, where a null would throw.
            if(containsValueForMethodArgument(resolutionContext, context, 1, 0)) {
                configuration.setEnabled((Boolean) this.getValueForMethodArgument(resolutionContext, context, 1, 0));
            }
        }

        // The base class then performs any remaining injection for the bean. The cast requires the
        // context to be a DefaultBeanContext; any other BeanContext fails here with a
        // ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    /**
     * Returns the same static metadata as the reference class, so the definition and the reference
     * always report identical annotations.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $HeaderVersionResolverConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Records Toggleable as an implemented generic type with no type arguments, shown by the null
     * value.
     */
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.core.util.Toggleable", null);
    }
}
