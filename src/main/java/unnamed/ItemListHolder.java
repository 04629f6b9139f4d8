/*
 * Holds a list reference in a final field; EMPTY shares Kotlin's empty list instance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ItemListHolder {
	public static final ItemListHolder EMPTY = new ItemListHolder(EmptyList.INSTANCE);


	public final List items;


	public ItemListHolder(List list) {
		super();
		this.items = list;
	}


}
