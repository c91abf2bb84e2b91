package io.micronaut.web.router.version.resolution;

import io.micronaut.core.util.Toggleable;

import java.util.Collections;
import java.util.List;

/**
 * Configuration of ParameterVersionResolver, bound from micronaut.router.versioning.parameter: the
 * query parameters that may carry the version, in the order they are read.
 */
public class ParameterVersionResolverConfiguration implements Toggleable {
  private List<String> names = Collections.singletonList("api-version");
  private boolean enabled;
  
  public List<String> getNames() {
    return names;
  }
  
  public void setNames(List<String> names) {
    this.names = names;
  }
  
  @Override
  public boolean isEnabled() {
    return enabled;
  }
  
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
