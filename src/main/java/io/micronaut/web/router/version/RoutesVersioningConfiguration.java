package io.micronaut.web.router.version;

import io.micronaut.core.util.Toggleable;

/**
 * Configuration of route versioning, bound from micronaut.router.versioning. The version resolvers
 * exist only beside it.
 */
public class RoutesVersioningConfiguration implements Toggleable {
    private boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
