/*
 * Read-only description of a type: its name, owner, nullability and inline flag, indexed children,
 * names, values and flags, and its annotations.
 */
package unnamed;

import java.util.List;

public interface TypeMetadata {

    int getSize();

    TypeOwner getOwner();

    TypeMetadata getChild(int index);

    String getNameAt(int index);

    List getValues(int index);

    List getAnnotations();

    String getName();

    boolean isNullable();

    boolean isFlagged(int index);

    boolean isInline();

    int indexOfName(String name);
}
