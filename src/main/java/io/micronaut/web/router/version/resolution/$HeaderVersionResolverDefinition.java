/*
 * Tells the bean context how to build HeaderVersionResolver. build fetches the
 * HeaderVersionResolverConfiguration bean as constructor argument 0, passes it to the constructor,
 * and then runs base injection. The metadata requires both a RoutesVersioningConfiguration bean
 * and a HeaderVersionResolverConfiguration bean, so the resolver exists only when header
 * versioning is configured. getTypeArgumentsMap records the resolver as a VersionResolver from
 * HttpRequest of Object to String.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.version.RoutesVersioningConfiguration;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link HeaderVersionResolver}.
 *
 */
class $HeaderVersionResolverDefinition extends AbstractBeanDefinition<HeaderVersionResolver> implements BeanFactory<HeaderVersionResolver> {
    /**
     * Unlike the configuration definition, this constructor registers no injection points: the
     * only dependency is the constructor parameter.
     */
    protected $HeaderVersionResolverDefinition(Class beanType, AnnotationMetadata metadata, boolean singleton, Argument[] arguments) {
        super(beanType, metadata, singleton, arguments);
    }

    public $HeaderVersionResolverDefinition() {
        // The hierarchy pairs class metadata (Singleton, plus a Requires naming two beans) with
        // constructor metadata marked Inject. The single Argument, named configuration, is the
        // parameter that index 0 refers to in build.
        this(HeaderVersionResolver.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{classValueRoutesVersioningConfiguration(), classValueHeaderVersionResolverConfiguration()}))})), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{classValueRoutesVersioningConfiguration(), classValueHeaderVersionResolverConfiguration()}))})), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null, null, AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null)}), false, new Argument[]{Argument.of(HeaderVersionResolverConfiguration.class, "configuration", null, null)});
    }

    /**
     * Tries the class literal first. If loading that class throws anything, it falls back to the
     * class name as a string, so the metadata can still be built without the class.
     */
    static AnnotationClassValue classValueRoutesVersioningConfiguration() {
        AnnotationClassValue classValue;
        try {
            classValue = new AnnotationClassValue(RoutesVersioningConfiguration.class);
        } catch (Throwable e) {
            classValue = new AnnotationClassValue("io.micronaut.web.router.version.RoutesVersioningConfiguration");
        }

        return classValue;
    }

    /**
     * Same fallback pattern for HeaderVersionResolverConfiguration: use the class literal when it
     * loads, otherwise its fully qualified name.
     */
    static AnnotationClassValue classValueHeaderVersionResolverConfiguration() {
        AnnotationClassValue classValue;
        try {
            classValue = new AnnotationClassValue(HeaderVersionResolverConfiguration.class);
        } catch (Throwable e) {
            classValue = new AnnotationClassValue("io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration");
        }

        return classValue;
    }

    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Index 0 matches the only Argument declared in the no-argument constructor. The context
        // resolves that configuration bean, and its own enabled requirement must already hold.
        HeaderVersionResolverConfiguration configuration = (HeaderVersionResolverConfiguration)this.getBeanForConstructorArgument(resolutionContext, context, 0);
        return this.injectBean(resolutionContext, context, new HeaderVersionResolver(configuration));
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Adds nothing beyond the base injection. The cast still requires the context to be a
        // DefaultBeanContext.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    /**
     * Returns the static metadata held by $HeaderVersionResolverDefinitionClass, so both classes
     * agree on its requirements.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $HeaderVersionResolverDefinitionClass.$ANNOTATION_METADATA;
    }

    public Map getTypeArgumentsMap() {
        // RequestVersionResolver is listed with no type arguments. VersionResolver is listed with
        // T as HttpRequest of Object and R as String, which tells the context what request and
        // result types this resolver handles.
        return CollectionUtils.mapOf("io.micronaut.web.router.version.resolution.RequestVersionResolver", null, "io.micronaut.web.router.version.resolution.VersionResolver", new Argument[]{Argument.of(HttpRequest.class, "T", new Argument[]{Argument.of(Object.class, "B")}), Argument.of(String.class, "R")});
    }
}
