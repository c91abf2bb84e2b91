package io.micronaut.web.router.version.resolution;

import io.micronaut.http.HttpRequest;

/**
 * Resolves the API version that an HTTP request asks for.
 */
public interface RequestVersionResolver extends VersionResolver<HttpRequest<?>, String> {
}
