// Stand-in for the request that the framework's server would build: a request URI and its headers.
package io.micronaut.http;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public class SimpleHttpRequest implements HttpRequest<Object> {
    /**
     * Each header name holds one value in this stub, unlike Micronaut's request headers, which can
     * hold several values per name.
     */
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> parameters = new HashMap<>();

    public SimpleHttpRequest(String uri, Map<String, String> headers) {
        this.headers.putAll(headers);
        String query = URI.create(uri).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            parameters.putIfAbsent(decode(nameAndValue[0]), nameAndValue.length > 1 ? decode(nameAndValue[1]) : "");
        }
    }

    @Override
    public Optional<String> getHeader(String name) {
        return Optional.ofNullable(headers.get(name));
    }

    @Override
    public Optional<String> getParameter(String name) {
        return Optional.ofNullable(parameters.get(name));
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
