// Stand-in for the framework's HTTP request: what the version resolvers read of it.
package io.micronaut.http;

import java.util.Optional;

public interface HttpRequest<B> {

    /** The first value of the header, its name matched without regard to case. */
    Optional<String> getHeader(String name);

    /** The first decoded value of the URI's query parameter. */
    Optional<String> getParameter(String name);
}
