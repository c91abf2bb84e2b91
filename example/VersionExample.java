// Example host: does the part of the framework that hosts this module. It builds the bean context
// from key=value arguments, reads HTTP request heads from standard input (a request line, header
// lines, a blank line between requests) and prints what each version resolver resolves.

import io.micronaut.context.DefaultBeanContext;
import io.micronaut.http.SimpleHttpRequest;
import io.micronaut.web.router.version.resolution.RequestVersionResolver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class VersionExample {

    public static void main(String[] args) throws IOException {
        Map<String, String> properties = new HashMap<>();
        for (String arg : args) {
            // Splitting at the first = only, so "a=b=c" gives key "a" and value "b=c"; every value
            // stays a string, and list settings such as micronaut.router.versioning.header.names
            // are given comma-separated, as in X-Version,Accept-Version.
            String[] keyAndValue = arg.split("=", 2);
            properties.put(keyAndValue[0], keyAndValue[1]);
        }
        // Only resolvers whose requirements the given properties meet come back, and the list is
        // printed once, before any input is read.
        Collection<RequestVersionResolver> resolvers = new DefaultBeanContext(properties).getBeansOfType(RequestVersionResolver.class);
        System.out.println("resolvers: " + (resolvers.isEmpty() ? "none"
                : resolvers.stream().map(resolver -> resolver.getClass().getSimpleName()).collect(Collectors.joining(", "))));

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String requestLine = null;
        Map<String, String> headers = new LinkedHashMap<>();
        for (String line = input.readLine(); ; line = input.readLine()) {
            // A blank line or end of input closes the current request. It is printed only if a
            // request line was read, so repeated blank lines print nothing, and end of input then
            // stops the program.
            if (line == null || line.isBlank()) {
                if (requestLine != null) {
                    System.out.println(resolve(requestLine, headers, resolvers));
                }
                if (line == null) {
                    return;
                }
                requestLine = null;
                headers.clear();
            } else if (requestLine == null) {
                requestLine = line;
            } else {
                String[] nameAndValue = line.split(":", 2);
                // Names and values are trimmed; a repeated header name keeps only its last value.
                headers.put(nameAndValue[0].trim(), nameAndValue[1].trim());
            }
        }
    }

    private static String resolve(String requestLine, Map<String, String> headers, Collection<RequestVersionResolver> resolvers) {
        // The path is the second space-separated token, with its query included: for example, "GET
        // /books?v=2 HTTP/1.1" gives "/books?v=2".
        SimpleHttpRequest request = new SimpleHttpRequest(requestLine.split(" ")[1], headers);
        return requestLine + " -> " + (resolvers.isEmpty() ? "no resolver" : resolvers.stream()
                .map(resolver -> resolver.getClass().getSimpleName() + ": " + resolver.resolve(request).orElse("nothing"))
                .collect(Collectors.joining(", ")));
    }
}
