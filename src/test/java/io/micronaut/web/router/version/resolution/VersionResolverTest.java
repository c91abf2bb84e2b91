/*
 * Builds a DefaultBeanContext from property maps for each case, looks up the resolvers through it,
 * and checks what they resolve from SimpleHttpRequest objects. The cases cover name order, name
 * defaults, list binding from strings and from lists, and which beans the enabled properties let
 * into the context.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.DefaultBeanContext;
import io.micronaut.http.SimpleHttpRequest;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VersionResolverTest {
    private static final String VERSIONING = "micronaut.router.versioning";

    @Test
    void headerResolverAnswersTheFirstConfiguredHeaderTheRequestCarries() {
        // The names come as one string, which the comma split (with trimming) binds as X-Version
        // then Accept-Version.
        DefaultBeanContext context = new DefaultBeanContext(Map.of(VERSIONING + ".enabled", "true",
                VERSIONING + ".header.enabled", "true", VERSIONING + ".header.names", "X-Version, Accept-Version"));
        HeaderVersionResolver resolver = context.findBean(HeaderVersionResolver.class).orElseThrow();

        assertEquals(Optional.of("3"), resolver.resolve(new SimpleHttpRequest("/books", Map.of("accept-version", "3"))));
        // Both headers are present, so the configured order decides: X-Version comes first in the
        // names and its "2" wins. The lookup also ignores case, as "X-VERSION" here and the
        // lowercase key above show.
        assertEquals(Optional.of("2"), resolver.resolve(new SimpleHttpRequest("/books", Map.of("Accept-Version", "3", "X-VERSION", "2"))));
        // Neither the version in the query nor the default X-API-VERSION header is read, since the
        // set names replace the default.
        assertEquals(Optional.empty(), resolver.resolve(new SimpleHttpRequest("/books?X-Version=2", Map.of("X-API-VERSION", "1"))));
    }

    @Test
    void parameterResolverAnswersTheFirstConfiguredDecodedParameter() {
        DefaultBeanContext context = new DefaultBeanContext(Map.of(VERSIONING + ".enabled", "true",
                VERSIONING + ".parameter.enabled", "true", VERSIONING + ".parameter.names", List.of("v", "version")));
        ParameterVersionResolver resolver = context.findBean(ParameterVersionResolver.class).orElseThrow();

        // The value comes back decoded: %2E becomes "." and + becomes a space.
        assertEquals(Optional.of("1.0 beta"), resolver.resolve(new SimpleHttpRequest("/books?version=1%2E0+beta", Map.of())));
        // Name order, not query order, decides, because v is listed first.
        assertEquals(Optional.of("2"), resolver.resolve(new SimpleHttpRequest("/books?version=1&v=2", Map.of())));
        assertEquals(Optional.empty(), resolver.resolve(new SimpleHttpRequest("/books?api-version=1", Map.of("v", "2"))));
    }

    @Test
    void resolversExistOnlyWhenTheirConfigurationAndVersioningAreSwitchedOn() {
        DefaultBeanContext headerOff = new DefaultBeanContext(Map.of(VERSIONING + ".enabled", "true",
                VERSIONING + ".header.enabled", "false", VERSIONING + ".parameter.enabled", "true"));
        assertTrue(headerOff.findBean(HeaderVersionResolverConfiguration.class).isEmpty());
        assertEquals(List.of(ParameterVersionResolver.class),
                headerOff.getBeansOfType(RequestVersionResolver.class).stream().map(Object::getClass).toList());

        DefaultBeanContext versioningUnset = new DefaultBeanContext(Map.of(
                VERSIONING + ".header.enabled", "true", VERSIONING + ".parameter.enabled", "true"));
        // The configuration is present without micronaut.router.versioning.enabled, yet no
        // resolver is.
        assertTrue(versioningUnset.findBean(HeaderVersionResolverConfiguration.class).isPresent());
        assertTrue(versioningUnset.getBeansOfType(RequestVersionResolver.class).isEmpty());
    }

    @Test
    void unsetNamesKeepTheDefaults() {
        DefaultBeanContext context = new DefaultBeanContext(Map.of(VERSIONING + ".enabled", "true",
                VERSIONING + ".header.enabled", "true", VERSIONING + ".parameter.enabled", "true"));
        // Only the enabled switches are set, so the default names X-API-VERSION and api-version
        // apply, and the lowercase header still matches.
        SimpleHttpRequest request = new SimpleHttpRequest("/books?api-version=2", Map.of("x-api-version", "1"));

        assertEquals(Optional.of("1"), context.findBean(HeaderVersionResolver.class).orElseThrow().resolve(request));
        assertEquals(Optional.of("2"), context.findBean(ParameterVersionResolver.class).orElseThrow().resolve(request));
    }
}
