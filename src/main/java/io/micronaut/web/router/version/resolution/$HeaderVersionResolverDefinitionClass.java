/*
 * Registers HeaderVersionResolver with the bean context by name and creates its definition only
 * when load() is called. The static initializer builds the shared metadata, which requires both
 * RoutesVersioningConfiguration and HeaderVersionResolverConfiguration beans. It then registers
 * default values for the members of Requires, so that members this metadata leaves unset still
 * return defined values. The class-value helpers are used inside that static initializer, before
 * getAnnotationMetadata can be called.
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

public class $HeaderVersionResolverDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Built once in the static initializer and also returned by the definition's
     * resolveAnnotationMetadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    /**
     * Names the bean type and definition type as strings, so building this reference loads neither
     * class.
     */
    public $HeaderVersionResolverDefinitionClass() {
        super("io.micronaut.web.router.version.resolution.HeaderVersionResolver", "io.micronaut.web.router.version.resolution.$HeaderVersionResolverDefinition");
    }

    /**
     * Creates a new definition each time it is called. The constructor argument and metadata are
     * attached at that point.
     */
    public BeanDefinition load() {
        return new $HeaderVersionResolverDefinition();
    }

    public Class getBeanDefinitionType() {
        return $HeaderVersionResolverDefinition.class;
    }

    public Class getBeanType() {
        return HeaderVersionResolver.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    /**
     * Falls back to the class name when the class literal cannot be loaded, so static
     * initialization still completes.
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

    static AnnotationClassValue classValueHeaderVersionResolverConfiguration() {
        AnnotationClassValue classValue;
        try {
            classValue = new AnnotationClassValue(HeaderVersionResolverConfiguration.class);
        } catch (Throwable e) {
            classValue = new AnnotationClassValue("io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration");
        }

        return classValue;
    }

    /**
     * Class value for the Requires annotation, used as the key when registering its member
     * defaults below.
     */
    static AnnotationClassValue classValueRequires() {
        AnnotationClassValue classValue;
        try {
            classValue = new AnnotationClassValue(Requires.class);
        } catch (Throwable e) {
            classValue = new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }

        return classValue;
    }

    /**
     * Class value for TrueCondition, which becomes the default value of the Requires condition
     * member.
     */
    static AnnotationClassValue classValueTrueCondition() {
        AnnotationClassValue classValue;
        try {
            classValue = new AnnotationClassValue(TrueCondition.class);
        } catch (Throwable e) {
            classValue = new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }

        return classValue;
    }

    static {
        // Same content as the class-level metadata in the definition: Singleton, a Requires that
        // lists two bean classes, and Scope carried by Singleton.
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{classValueRoutesVersioningConfiguration(), classValueHeaderVersionResolverConfiguration()}))})), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{classValueRoutesVersioningConfiguration(), classValueHeaderVersionResolverConfiguration()}))})), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
        // Runs after the metadata is built. Every list-valued member of Requires defaults to an
        // empty array, condition defaults to TrueCondition and sdk defaults to "MICRONAUT".
        // Reading, for example, the condition member of the Requires on beans therefore yields
        // TrueCondition rather than no value.
        DefaultAnnotationMetadata.registerAnnotationDefaults(classValueRequires(), AnnotationUtil.internMapOf("entities", new Object[0], "missing", new Object[0], "classes", new Object[0], "beans", new Object[0], "condition", classValueTrueCondition(), "resources", new Object[0], "notEnv", new Object[0], "missingBeans", new Object[0], "notOs", new Object[0], "missingConfigurations", new Object[0], "missingClasses", new Object[0], "sdk", "MICRONAUT", "os", new Object[0], "env", new Object[0]));
    }
}
