package io.micronaut.web.router.version.resolution;

import java.util.Optional;

/**
 * Resolves the version that a T asks for.
 *
 * @param <T> what the version is read from
 * @param <R> the version's type
 */
public interface VersionResolver<T, R> {

    /**
     * Returns the requested version, or nothing when the input asks for none.
     */
    Optional<R> resolve(T request);
}
