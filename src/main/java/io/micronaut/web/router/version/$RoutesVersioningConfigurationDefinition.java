/*
 * Builds RoutesVersioningConfiguration beans for the bean context: build creates the object with
 * its no-argument constructor, and injectBean then binds micronaut.router.versioning.enabled
 * through setEnabled. The constructor must register the setEnabled injection point first.
 * injectBean looks that point up as method index 0, argument index 0, and the base class maps that
 * pair to the property named in the point's PropertySource metadata and to the argument's boolean
 * type. Whether any binding happens depends on a prefix, and that prefix comes from the metadata
 * shared with $RoutesVersioningConfigurationDefinitionClass.
 */
package io.micronaut.web.router.version;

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
import java.util.Map;

/**
 * Bean definition for {@link RoutesVersioningConfiguration}.
 *
 */
class $RoutesVersioningConfigurationDefinition extends AbstractBeanDefinition<RoutesVersioningConfiguration> implements BeanFactory<RoutesVersioningConfiguration> {
    /**
     * Registers setEnabled as injection point 0, bound from micronaut.router.versioning.enabled.
     */
    protected $RoutesVersioningConfigurationDefinition(Class beanType, AnnotationMetadata metadata, boolean singleton, Argument[] arguments) {
        super(beanType, metadata, singleton, arguments);
        // The PropertySource value array is read by argument index, so element 0 names the
        // property for setEnabled's only argument; Boolean.TYPE makes the base class convert the
        // value with Boolean.valueOf.
        super.addInjectionPoint(RoutesVersioningConfiguration.class, "setEnabled", new Argument[]{Argument.of(Boolean.TYPE, "enabled", null, null)}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", AnnotationUtil.internMapOf("name", "micronaut.router.versioning.enabled"))})), null, null, AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", AnnotationUtil.internMapOf("name", "micronaut.router.versioning.enabled"))})), null), false);
    }

    public $RoutesVersioningConfigurationDefinition() {
        // DefaultBeanContext checks requirements on the reference's metadata before it loads this
        // definition, so by the time a bean is built this way, micronaut.router.versioning.enabled
        // has been found equal to "true".
        this(RoutesVersioningConfiguration.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.router.versioning.enabled", "value", "true"))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.router.versioning")), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.router.versioning")), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.router.versioning")), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.router.versioning.enabled", "value", "true"))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.router.versioning")), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), AnnotationMetadata.EMPTY_METADATA}), false, null);
    }

    /**
     * Each call gives a new instance; DefaultBeanContext keeps the first one per reference, so a
     * context builds it once.
     */
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        return this.injectBean(resolutionContext, context, new RoutesVersioningConfiguration());
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Binding happens only when some key starts with "micronaut.router.versioning."; with
        // none, enabled keeps its default false.
        if(containsProperties(resolutionContext, context)) {
            RoutesVersioningConfiguration configuration = (RoutesVersioningConfiguration)bean;
            if(containsValueForMethodArgument(resolutionContext, context, 0, 0)) {
                // Boolean.valueOf ignores case, so "true" or "TRUE" becomes true and any other
                // text, such as "yes", becomes false.
                configuration.setEnabled((Boolean) this.getValueForMethodArgument(resolutionContext, context, 0, 0));
            }
        }

        // The cast holds for beans built by DefaultBeanContext, which passes itself as the
        // context.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    /**
     * This returns the reference's metadata, the one carrying the ConfigurationReader prefix
     * member that containsProperties reads; the metadata given to the constructor holds only the
     * value member.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $RoutesVersioningConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }

    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.core.util.Toggleable", null);
    }
}
