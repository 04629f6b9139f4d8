package unnamed;

/** The later version's theme colours: the screens read it from ThemeHolder and use none of its values. */
public final class ThemeColors {
}
