/*
 * Patterns for numeric ids of 1 to 10 digits and identifiers of 1 to 100 characters that do not
 * start with a digit.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class ValidationPatterns {
   public static final Regex numericIdRegex = new Regex("\\d{1,10}");
   public static final Regex identifierRegex = new Regex("[A-Za-z_][A-Za-z0-9_]{0,99}");
}
