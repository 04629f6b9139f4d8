package unnamed;

import android.view.MenuItem;

import ru.talbevia.pud.push.campaign.CampaignSyncReason;
import ru.talbevia.pud.ui.fragment.main.BottomBarMenu;
import ru.talbevia.pud.ui.fragment.main.MainFragment;

public final class BottomBarListener implements MenuItemSelectedListener, MenuItemListener, ResultCallback {

    public final MainFragment owner;

    public BottomBarListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemSelected(MenuItem menuItem) {
        PropertyRef[] delegatedProperties = MainFragment.$$delegatedProperties;
        // An unknown item id or a missing nav controller returns false, so the selection is not
        // applied.
        BottomBarMenu menu = BottomBarMenuLookup.fromItemId(menuItem.getItemId());
        if (menu != null) {
            MainFragment owner = this.owner;
            NavigationController navController = owner.navController;
            if (navController != null) {
                navController.navigate(menu.getId(), null, SharedHelpers.navOptions(new CapturingAction(navController, 12, menu, owner)));
                // The selected menu is recorded only after navigate has been called.
                owner.selectedMenu = menu;
                return true;
            }
        }

        return false;
    }

    @Override
    public void onResult(Object result) {
        // The granted flag is not used; a campaign sync is requested whether or not permission was
        // given.
        Boolean granted = (Boolean) result;
        PropertyRef[] delegatedProperties = MainFragment.$$delegatedProperties;
        ((ScreenArgs) this.owner.mainViewModel$delegate.getValue()).campaignSync.request(CampaignSyncReason.PERMISSION_RESULT);
    }

}
