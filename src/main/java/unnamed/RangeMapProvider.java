/*
 * Exposes its ranges as an untyped Map through asMapOfRanges.
 */
package unnamed;

import java.util.Map;

public interface RangeMapProvider {
  Map asMapOfRanges();
}
