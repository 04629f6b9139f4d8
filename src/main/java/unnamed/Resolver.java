/*
 * Single-method contract turning a candidate, seen in a context, into a resolve result.
 */
package unnamed;

public interface Resolver {
    ResolveResult resolve(ResolveContext context, ResolveCandidate candidate);
}
