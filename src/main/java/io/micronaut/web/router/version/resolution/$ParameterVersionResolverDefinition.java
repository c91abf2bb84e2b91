/*
 * Describes how the container builds a ParameterVersionResolver as a singleton through constructor
 * injection. The metadata requires that a RoutesVersioningConfiguration bean and a
 * ParameterVersionResolverConfiguration bean both exist. Since the configuration bean itself
 * depends on the enabled property, this resolver appears only when parameter versioning is turned
 * on. build resolves the single constructor argument from the context, constructs the resolver and
 * then runs the base injection. getTypeArgumentsMap declares the resolver as a VersionResolver
 * from HttpRequest to String.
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

class $ParameterVersionResolverDefinition extends AbstractBeanDefinition<ParameterVersionResolver> implements BeanFactory<ParameterVersionResolver> {
  protected $ParameterVersionResolverDefinition(Class introspectedClass,
      AnnotationMetadata annotationMetadata, boolean isPrimary, Argument[] constructorArguments)
  {
    super(introspectedClass,annotationMetadata,isPrimary,constructorArguments);
  }
  
  public $ParameterVersionResolverDefinition() {
    // The hierarchy's first entry holds the class annotations (Singleton, plus Requires with the
    // two bean classes). The second entry marks the constructor with Inject. The single Argument
    // named configuration becomes constructor argument index 0.
    this(ParameterVersionResolver.class,new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf(new Object[]{"beans",new AnnotationClassValue[]{loadRoutesVersioningConfigurationClassValue(),loadParameterVersionResolverConfigurationClassValue()}}))}})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",Collections.EMPTY_MAP}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",Collections.EMPTY_MAP}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf(new Object[]{"beans",new AnnotationClassValue[]{loadRoutesVersioningConfigurationClassValue(),loadParameterVersionResolverConfigurationClassValue()}}))}})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",AnnotationUtil.internListOf(new Object[]{"javax.inject.Singleton"})})),new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"javax.inject.Inject",Collections.EMPTY_MAP}),null,null,AnnotationUtil.internMapOf(new Object[]{"javax.inject.Inject",Collections.EMPTY_MAP}),null)}),false,new Argument[]{
       Argument.of(ParameterVersionResolverConfiguration.class,"configuration",null,null)
    });
  }
  
  /**
   * Tries the class literal first. If resolving it throws anything, for example when the class
   * cannot be loaded, it falls back to a name-only value, so the metadata can still be built and
   * the bean requirement checked by name.
   */
  static AnnotationClassValue loadRoutesVersioningConfigurationClassValue() {
    try {
      return new AnnotationClassValue(RoutesVersioningConfiguration.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.web.router.version.RoutesVersioningConfiguration");
    }
  }
  
  /**
   * Same fallback pattern, applied to the configuration class named in the bean requirement.
   */
  static AnnotationClassValue loadParameterVersionResolverConfigurationClassValue() {
    try {
      return new AnnotationClassValue(ParameterVersionResolverConfiguration.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration");
    }
  }
  
  public Object build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition<ParameterVersionResolver> definition)
  {
    // Index 0 matches the only constructor Argument declared in the no-argument constructor. The
    // context supplies the configuration bean, which exists because the Requires on beans was
    // satisfied.
    ParameterVersionResolverConfiguration configuration = (ParameterVersionResolverConfiguration)super.getBeanForConstructorArgument(resolutionContext,context,0);
    return injectBean(resolutionContext,context,new ParameterVersionResolver(configuration));
  }
  
  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean)
  {
    // No setter or field injection points are registered for this bean, so only the base injection
    // runs. The cast still requires a DefaultBeanContext.
    return super.injectBean(resolutionContext,(DefaultBeanContext)context,bean);
  }
  
  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Uses the reference class's static metadata, so both report the same requirements.
    return $ParameterVersionResolverDefinitionClass.$ANNOTATION_METADATA;
  }
  
  public Map getTypeArgumentsMap() {
    // RequestVersionResolver has no type arguments. VersionResolver is bound with T as HttpRequest
    // whose body parameter B is Object, and R as String.
    return CollectionUtils.mapOf(new Object[]{
       "io.micronaut.web.router.version.resolution.RequestVersionResolver",null,"io.micronaut.web.router.version.resolution.VersionResolver",new Argument[]{
       Argument.of(HttpRequest.class,"T",Argument.of(Object.class,"B")), Argument.of(String.class,"R")
    }});
  }
}
