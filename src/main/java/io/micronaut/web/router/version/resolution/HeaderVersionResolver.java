/*
 * Reads its header names from the configuration on every call, so a later setNames applies to the
 * next request.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.http.HttpRequest;

import java.util.Optional;

/**
 * Resolves the version from the first configured header that the request carries.
 */
public class HeaderVersionResolver implements RequestVersionResolver {
    private final HeaderVersionResolverConfiguration configuration;

    public HeaderVersionResolver(HeaderVersionResolverConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Optional<String> resolve(HttpRequest<?> request) {
        // Names are tried in list order and the first present header wins; an empty list answers
        // empty.
        return configuration.getNames().stream().map(request::getHeader).flatMap(Optional::stream).findFirst();
    }
}
