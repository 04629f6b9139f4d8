/*
 * Adapts an untyped apply to matches by casting its argument to Character.
 */
package unnamed;

public abstract class CharacterPredicate extends CharacterMatcher {
  @Override
  public final boolean apply(Object character) {
    return matches((Character) character);
  }
}
