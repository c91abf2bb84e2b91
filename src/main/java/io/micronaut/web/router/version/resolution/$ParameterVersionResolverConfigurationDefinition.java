/*
 * Describes to the bean container how to create and fill a ParameterVersionResolverConfiguration.
 * The constructor registers two setter injection points in a fixed order: setNames first and
 * setEnabled second. Each one is bound to a property under micronaut.router.versioning.parameter.
 * build makes a fresh instance through the no-argument constructor and hands it to injectBean.
 * injectBean calls each setter only when the context holds a value for it, then runs the base
 * injection. The annotation metadata is read from the static field of the matching reference
 * class.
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

class $ParameterVersionResolverConfigurationDefinition extends AbstractBeanDefinition<ParameterVersionResolverConfiguration> implements BeanFactory<ParameterVersionResolverConfiguration> {
  /**
   * Passes the bean type, metadata, primary flag and constructor arguments to the base, then
   * registers the setters. Registration order gives the method indexes used in injectBean: 0 is
   * setNames and 1 is setEnabled, so reordering these calls would set the wrong properties.
   */
  protected $ParameterVersionResolverConfigurationDefinition(Class introspectedClass,
      AnnotationMetadata annotationMetadata, boolean isPrimary, Argument[] constructorArguments)
  {
    super(introspectedClass,annotationMetadata,isPrimary,constructorArguments);
    // setNames takes a List of String and is tied to the property
    // micronaut.router.versioning.parameter.names through its PropertySource metadata.
    super.addInjectionPoint(ParameterVersionResolverConfiguration.class,"setNames",new Argument[] {
       Argument.of(List.class,"names",null,new Argument[]{Argument.of(String.class,"E")})
    },new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf(new Object[]{"name","micronaut.router.versioning.parameter.names"}))}})}),null,null,AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf(new Object[]{"name","micronaut.router.versioning.parameter.names"}))}})}),null),false);
    // setEnabled takes a primitive boolean and is tied to
    // micronaut.router.versioning.parameter.enabled.
    super.addInjectionPoint(ParameterVersionResolverConfiguration.class,"setEnabled",new Argument[] {
       Argument.of(boolean.class,"enabled",null,null)
    },new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf(new Object[]{"name","micronaut.router.versioning.parameter.enabled"}))}})}),null,null,AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf(new Object[]{"name","micronaut.router.versioning.parameter.enabled"}))}})}),null),false);
  }
  
  /**
   * The no-argument form used by the reference's load(). Its metadata hierarchy has two entries:
   * the class-level annotations (a Requires that the enabled property equals "true", the
   * ConfigurationProperties prefix, and Singleton scope through stereotypes) and empty metadata.
   * Constructor arguments are null because the bean is built with its no-argument constructor.
   */
  public $ParameterVersionResolverConfigurationDefinition() {
    this(ParameterVersionResolverConfiguration.class,new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf(new Object[]{"property","micronaut.router.versioning.parameter.enabled","value","true"}))}}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf(new Object[]{"value","micronaut.router.versioning.parameter"})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf(new Object[]{"value","micronaut.router.versioning.parameter"})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf(new Object[]{"value","micronaut.router.versioning.parameter"})}),AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf(new Object[]{"property","micronaut.router.versioning.parameter.enabled","value","true"}))}}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf(new Object[]{"value","micronaut.router.versioning.parameter"})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton",AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.ConfigurationProperties"}),"javax.inject.Scope",AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"}),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.ConfigurationProperties"})})),AnnotationMetadata.EMPTY_METADATA}),false,null);
  }
  
  /**
   * Creates an instance with default field values; all property binding happens in injectBean.
   */
  public Object build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition<ParameterVersionResolverConfiguration> definition)
  {
    return injectBean(resolutionContext,context,new ParameterVersionResolverConfiguration());
  }
  
  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean)
  {
    // If the context has no properties relevant to this bean, both setters are skipped and the
    // instance keeps its own defaults.
    if (containsProperties(resolutionContext,context)) {
      ParameterVersionResolverConfiguration configuration = (ParameterVersionResolverConfiguration)bean;
      // The pair (0, 0) means method index 0 (setNames) and argument 0. Testing first means a
      // missing names property leaves the existing list untouched rather than passing a value that
      // was never configured.
      if (containsValueForMethodArgument(resolutionContext,context,0,0)) {
        configuration.setNames((List)super.getValueForMethodArgument(resolutionContext,context,0,0));
      }
      // The pair (1, 0) selects setEnabled, the second registered method, and its only argument.
      if (containsValueForMethodArgument(resolutionContext,context,1,0)) {
        // The value arrives as Object, is cast to Boolean and unboxed for the primitive parameter.
        configuration.setEnabled((Boolean)super.getValueForMethodArgument(resolutionContext,context,1,0));
      }
    }
    // Finishes with the base injection. The cast requires the context to be a DefaultBeanContext;
    // any other BeanContext would throw ClassCastException here.
    return super.injectBean(resolutionContext,(DefaultBeanContext)context,bean);
  }
  
  /**
   * Returns the single static metadata instance from the reference class, so the definition and
   * its reference report the same annotations.
   */
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ParameterVersionResolverConfigurationDefinitionClass.$ANNOTATION_METADATA;
  }
  
  /**
   * Records Toggleable as an implemented type with no type arguments, shown by the null value.
   */
  public Map getTypeArgumentsMap() {
    return CollectionUtils.mapOf(new Object[]{
       "io.micronaut.core.util.Toggleable",null
    });
  }
}
