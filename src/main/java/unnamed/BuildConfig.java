package unnamed;

/** The later version's build flags: phone-number hints are not offered in this build. */
public final class BuildConfig {
    public static final boolean SHOW_PHONE_HINTS = false;
}
