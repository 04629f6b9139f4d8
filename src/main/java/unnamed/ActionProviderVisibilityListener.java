/*
 * Relays an action provider's visibility changes to the menu that owns the presented item. It
 * marks that menu's items stale and asks the menu to rebuild them.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
  public final ActionProvider provider;
  public ItemPresenter presenter;

  public ActionProviderVisibilityListener(MenuItemWrapper menuItem, ActionProvider actionProvider) {
    provider = actionProvider;
  }

  @Override
  public final void onActionProviderVisibilityChanged(boolean isVisible) {
    ItemPresenter presenter = this.presenter;
    // Until a presenter is assigned, visibility changes are dropped.
    if (presenter != null) {
      NavigationBarMenu menu = ((MenuItemEntry) presenter.item).menu;
      menu.itemsStale = true;
      menu.onItemsChanged(true);
    }
  }
}
