/*
 * Registers HeaderVersionResolverConfiguration with the bean context by name, without creating its
 * full definition until load() is called. The annotation metadata is built once, when the class is
 * initialized, and stored in a static field. getAnnotationMetadata returns it, and so does the
 * definition's resolveAnnotationMetadata. That lets the context check the requirement that
 * micronaut.router.versioning.header.enabled equals "true" before it instantiates anything.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $HeaderVersionResolverConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Assigned only in the static initializer and shared with
     * $HeaderVersionResolverConfigurationDefinition, so both report the same annotations.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    /**
     * Gives the bean type and the definition type as fully qualified names, so neither class has
     * to be loaded just to build this reference.
     */
    public $HeaderVersionResolverConfigurationDefinitionClass() {
        super("io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration", "io.micronaut.web.router.version.resolution.$HeaderVersionResolverConfigurationDefinition");
    }

    /**
     * Each call returns a new definition instance; this is the point where the full definition,
     * with its injection points, is first created.
     */
    public BeanDefinition load() {
        return new $HeaderVersionResolverConfigurationDefinition();
    }

    public Class getBeanDefinitionType() {
        return $HeaderVersionResolverConfigurationDefinition.class;
    }

    public Class getBeanType() {
        return HeaderVersionResolverConfiguration.class;
    }

    /**
     * Returns the shared static metadata, which the context can read to evaluate the requirements
     * without calling load().
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    static {
        // The arguments are, in order: declared annotations, declared stereotypes, all
        // stereotypes, all annotations, and a map from each stereotype to the annotations that
        // carry it. The declared annotations are a Requires on enabled equal to "true", plus
        // ConfigurationProperties and ConfigurationReader with the prefix. The last map records
        // that Scope comes through both ConfigurationProperties and Singleton, and that Singleton
        // and ConfigurationReader come through ConfigurationProperties.
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.router.versioning.header.enabled", "value", "true"))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.router.versioning.header")), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header"), "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header"), "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.router.versioning.header.enabled", "value", "true"))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.router.versioning.header")), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
    }
}
