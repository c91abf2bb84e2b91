/*
 * A lightweight reference that lets the container see the bean type, definition type and
 * annotation metadata of ParameterVersionResolverConfiguration without loading the full
 * definition. The container can evaluate conditions from the metadata, such as the
 * enabled-property requirement, before calling load. load creates the definition that does the
 * actual construction and property binding.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $ParameterVersionResolverConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Shared metadata: a Requires that micronaut.router.versioning.parameter.enabled equals "true",
   * a ConfigurationProperties prefix, and Singleton and Scope reached through stereotypes. When
   * the property is absent or has any other value, the requirement is not met. The definition's
   * resolveAnnotationMetadata returns this same object.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf(new Object[]{"property","micronaut.router.versioning.parameter.enabled","value","true"}))}}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf(new Object[]{"value","micronaut.router.versioning.parameter"}),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf(new Object[]{"prefix","micronaut.router.versioning.parameter"})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf(new Object[]{"value","micronaut.router.versioning.parameter"}),"javax.inject.Singleton",Collections.EMPTY_MAP}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf(new Object[]{"value","micronaut.router.versioning.parameter"}),"javax.inject.Singleton",Collections.EMPTY_MAP}),AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf(new Object[]{"property","micronaut.router.versioning.parameter.enabled","value","true"}))}}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf(new Object[]{"value","micronaut.router.versioning.parameter"}),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf(new Object[]{"prefix","micronaut.router.versioning.parameter"})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"}),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.ConfigurationProperties"}),"javax.inject.Singleton",AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.ConfigurationProperties"})}));
    
  
  public $ParameterVersionResolverConfigurationDefinitionClass() {
    // Both types are given as fully qualified names, so neither class has to be loaded just to
    // describe the bean.
    super("io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration","io.micronaut.web.router.version.resolution.$ParameterVersionResolverConfigurationDefinition");
  }
  
  /**
   * Each call builds a new definition instance; nothing here caches it.
   */
  public BeanDefinition load() {
    return new $ParameterVersionResolverConfigurationDefinition();
  }
  
  /**
   * The actual bean definition type.
   */
  public Class getBeanDefinitionType() {
    return $ParameterVersionResolverConfigurationDefinition.class;
  }
  
  /**
   * The configuration class itself, as opposed to the definition type that constructs it.
   */
  public Class getBeanType() {
    return ParameterVersionResolverConfiguration.class;
  }
  
  /**
   * Exposes the static metadata, so conditions can be checked without calling load.
   */
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
