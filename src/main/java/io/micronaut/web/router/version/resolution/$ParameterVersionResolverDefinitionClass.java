/*
 * The reference the container inspects before loading the ParameterVersionResolver definition. It
 * exposes the bean and definition types along with static metadata that holds the Singleton scope
 * and the requirement on two beans. Class initialization first builds that metadata, then
 * registers default values for every member of Requires, so unset members of Requires annotations
 * resolve to those defaults. load creates the full definition on demand.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.version.RoutesVersioningConfiguration;

import java.util.Collections;

public class $ParameterVersionResolverDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Singleton scope and a Requires whose beans member lists RoutesVersioningConfiguration and
   * ParameterVersionResolverConfiguration. If either bean is absent, the requirement fails.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf(new Object[]{"beans",new AnnotationClassValue[]{loadRoutesVersioningConfigurationClassValue(),loadParameterVersionResolverConfigurationClassValue()}}))}})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",Collections.EMPTY_MAP}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",Collections.EMPTY_MAP}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf(new Object[]{"value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf(new Object[]{"beans",new AnnotationClassValue[]{loadRoutesVersioningConfigurationClassValue(),loadParameterVersionResolverConfigurationClassValue()}}))}})}),AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope",AnnotationUtil.internListOf(new Object[]{"javax.inject.Singleton"})}));
    static {
        // Runs once, when the class is initialized and after the field above is built. Unset
        // Requires members resolve to these values: empty arrays for the list members,
        // TrueCondition for condition, and "MICRONAUT" for sdk. For example, reading env from the
        // Requires above gives an empty array, not a missing value.
        DefaultAnnotationMetadata.registerAnnotationDefaults(loadRequiresClassValue(),AnnotationUtil.internMapOf(new Object[]{"entities",new Object[0],"missing",new Object[0],"classes",new Object[0],"beans",new Object[0],"condition",loadTrueConditionClassValue(),"resources",new Object[0],"notEnv",new Object[0],"missingBeans",new Object[0],"notOs",new Object[0],"missingConfigurations",new Object[0],"missingClasses",new Object[0],"sdk","MICRONAUT","os",new Object[0],"env",new Object[0]}));
    }
    
  
  /**
   * Falls back to a name-only class value whenever resolving the class literal throws, so static
   * initialization does not fail because of it.
   */
  static AnnotationClassValue loadRoutesVersioningConfigurationClassValue() {
    try {
      return new AnnotationClassValue(RoutesVersioningConfiguration.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.web.router.version.RoutesVersioningConfiguration");
    }
  }
  
  static AnnotationClassValue loadParameterVersionResolverConfigurationClassValue() {
    try {
      return new AnnotationClassValue(ParameterVersionResolverConfiguration.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration");
    }
  }
  
  /**
   * Provides the annotation type whose defaults are registered in the static block, with the same
   * name-based fallback.
   */
  static AnnotationClassValue loadRequiresClassValue() {
    try {
      return new AnnotationClassValue(Requires.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
    }
  }
  
  /**
   * Supplies the default for the condition member; the name-based fallback keeps registration
   * going if the class cannot be resolved.
   */
  static AnnotationClassValue loadTrueConditionClassValue() {
    try {
      return new AnnotationClassValue(TrueCondition.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
    }
  }
  
  public $ParameterVersionResolverDefinitionClass() {
    // Names the bean and definition types as strings, so describing the bean loads neither class.
    super("io.micronaut.web.router.version.resolution.ParameterVersionResolver","io.micronaut.web.router.version.resolution.$ParameterVersionResolverDefinition");
  }
  
  public BeanDefinition load() {
    // Each call returns a new definition instance.
    return new $ParameterVersionResolverDefinition();
  }
  
  /**
   * The actual bean definition type.
   */
  public Class getBeanDefinitionType() {
    return $ParameterVersionResolverDefinition.class;
  }
  
  public Class getBeanType() {
    // The resolver class itself, which build constructs from its configuration.
    return ParameterVersionResolver.class;
  }
  
  public AnnotationMetadata getAnnotationMetadata() {
    // Gives the same object as the static field, so requirement checks read the registered
    // Requires defaults.
    return $ANNOTATION_METADATA;
  }
}
