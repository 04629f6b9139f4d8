/*
 * Builds an Instant from j whole seconds plus i nanoseconds. Whole seconds are carried out of i
 * with floor division, and the result is clamped to Instant.MIN or MAX when the sum overflows or
 * leaves the fixed range.
 */
package unnamed;

import kotlin.time.Instant;

public final class InstantUtils {

    public static Instant fromSecondsAndNanos(int i, long j) {
        long k = i;
        long l = k / 1000000000L;
        if ((k ^ 1000000000L) < 0 && l * 1000000000L != k) {
            l -= 1;
        }
        long m = j + l;
        if ((j ^ m) < 0 && (j ^ l) >= 0) {
            if (j > 0) {
                Instant instant = Instant.MAX;
                return instant;
            }
            Instant instant2 = Instant.MIN;
            return instant2;
        }
        if (m < -31557014167219200L) {
            Instant instant3 = Instant.MIN;
            return instant3;
        }
        if (m > 31556889864403199L) {
            Instant instant4 = Instant.MAX;
            return instant4;
        }
        long n = k % 1000000000L;
        // The remainder is moved into the range 0 to 999999999; for example, i = -1 and j = 5 give
        // 4 seconds and 999999999 nanoseconds.
        Instant instant5 = new Instant(m, (int) (n + (((n ^ 1000000000L) & (-n | n)) >> 63 & 1000000000L)));
        return instant5;
    }
}
