/*
 * Marker type that extends BaseDefinition and adds no members.
 */
package unnamed;

public interface DefinitionHolder extends BaseDefinition {
}
