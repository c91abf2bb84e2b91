/*
 * Lets the bean context see the RoutesVersioningConfiguration bean's type and requirements without
 * creating its definition. DefaultBeanContext finds references through ServiceLoader, matches
 * lookups against getBeanType, checks the requirements in getAnnotationMetadata, and calls load
 * only when it builds the bean. The metadata is a static constant built in the static initializer,
 * so it exists before any instance, and it is the same object that the loaded definition returns
 * from resolveAnnotationMetadata.
 */
package io.micronaut.web.router.version;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * Reference to the RoutesVersioningConfiguration definition. It exposes the bean type and metadata
 * without creating the definition, which is built only in load().
 */
public class $RoutesVersioningConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Its Requirements entry is matched as text: DefaultBeanContext compares "true" with the
     * property's toString, so "true" or Boolean.TRUE passes, while "TRUE" or an absent key leaves
     * the bean out; its ConfigurationReader prefix is the definition's binding prefix.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    public $RoutesVersioningConfigurationDefinitionClass() {
        super("io.micronaut.web.router.version.RoutesVersioningConfiguration", "io.micronaut.web.router.version.$RoutesVersioningConfigurationDefinition");
    }

    /**
     * A new definition each call; DefaultBeanContext calls it once per reference because it caches
     * the built bean.
     */
    public BeanDefinition load() {
        return new $RoutesVersioningConfigurationDefinition();
    }

    public Class getBeanDefinitionType() {
        return $RoutesVersioningConfigurationDefinition.class;
    }

    /**
     * The context matches with isAssignableFrom, so lookups for RoutesVersioningConfiguration or
     * for Toggleable, which it implements, both find this reference.
     */
    public Class getBeanType() {
        return RoutesVersioningConfiguration.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    static {
        // Requires micronaut.router.versioning.enabled to be "true", under the
        // micronaut.router.versioning prefix.
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.router.versioning.enabled", "value", "true"))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.router.versioning"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.router.versioning")), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.router.versioning"), "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.router.versioning"), "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.router.versioning.enabled", "value", "true"))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.router.versioning"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.router.versioning")), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
    }
}
