/*
 * Pairs a resource source with its target in two final fields.
 */
package unnamed;

public final class ResourcePair {
    public final ResourceSource source;
    public final ResourceTarget target;

    public ResourcePair(ResourceSource source, ResourceTarget target) {
        this.source = source;
        this.target = target;
    }
}
