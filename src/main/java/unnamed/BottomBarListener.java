/*
 * Handles bottom-bar item selection by navigating to the matching tab's destination, and handles a
 * permission request's result by asking campaign sync to run.
 */
package unnamed;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;

import ru.talbevia.pud.push.campaign.CampaignSyncReason;
import ru.talbevia.pud.ui.fragment.main.BottomBarMenu;
import ru.talbevia.pud.ui.fragment.main.MainFragment;

public final class BottomBarListener implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback<Boolean> {

    public final MainFragment owner;

    public BottomBarListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        BottomBarMenu menu = null;
        // Finds the menu entry whose id equals the item id; an unknown id leaves menu null and the
        // method returns false, so the bar does not mark the item selected.
        for (BottomBarMenu entry : BottomBarMenu.values()) {
            if (entry.getId() == menuItem.getItemId()) {
                menu = entry;
                break;
            }
        }
        if (menu != null) {
            MainFragment owner = this.owner;
            NavController navController = owner.getNavController();
            if (navController != null) {
                // Each tab keeps its own back stack: the graph's start stays under it, with the
                // state of the tab left saved and the state of the tab entered restored.
                NavOptions options = new NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setRestoreState(true)
                        .setPopUpTo(navController.getGraph().getStartDestinationId(), false, true)
                        .build();
                // The menu id doubles as the destination id, so every entry's id must exist in the
                // graph.
                navController.navigate(menu.getId(), null, options);
                // The fragment's selection is updated only after navigation succeeds in being
                // requested.
                owner.setSelectedMenu(menu);
                return true;
            }
        }

        return false;
    }

    @Override
    public void onActivityResult(Boolean result) {
        Boolean granted = result;
        // Sync is requested whether or not permission was granted.
        this.owner.getMainViewModel().getCampaignSync().requestSync(CampaignSyncReason.PERMISSION_RESULT);
    }

}
