// Stand-in for the framework's always-met condition: the definitions name only its class, as the
// default condition of a requirement.
package io.micronaut.context.condition;

public class TrueCondition {
}
