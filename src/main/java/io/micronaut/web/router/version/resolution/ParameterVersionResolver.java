package io.micronaut.web.router.version.resolution;

import io.micronaut.http.HttpRequest;

import java.util.Optional;

/**
 * Resolves the version from the first configured query parameter that the request carries.
 */
public class ParameterVersionResolver implements RequestVersionResolver {
  private final ParameterVersionResolverConfiguration configuration;
  
  public ParameterVersionResolver(ParameterVersionResolverConfiguration configuration) {
    this.configuration = configuration;
  }
  
  @Override
  public Optional<String> resolve(HttpRequest<?> request) {
    return configuration.getNames().stream().map(request::getParameter).flatMap(Optional::stream).findFirst();
  }
}
