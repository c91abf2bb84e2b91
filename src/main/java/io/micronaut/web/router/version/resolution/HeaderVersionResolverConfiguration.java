package io.micronaut.web.router.version.resolution;

import io.micronaut.core.util.Toggleable;

import java.util.Collections;
import java.util.List;

/**
 * Configuration of {@link HeaderVersionResolver}, bound from micronaut.router.versioning.header:
 * the headers that may carry the version, in the order they are read.
 */
public class HeaderVersionResolverConfiguration implements Toggleable {
    private List<String> names = Collections.singletonList("X-API-VERSION");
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
