/*
 * Reports whether it is enabled and supplies items for an Integer argument.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    boolean isEnabled();

    List getItems(Integer num);
}
