package unnamed;

/** The later version's theme spacing: the screens read it from ThemeHolder and use none of its values. */
public final class SpacingSet {
}
