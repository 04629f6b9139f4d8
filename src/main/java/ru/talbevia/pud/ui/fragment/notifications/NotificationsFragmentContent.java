package ru.talbevia.pud.ui.fragment.notifications;

import unnamed.ab3;
import unnamed.at1;
import unnamed.bo5;
import unnamed.dc4;
import unnamed.ev1;
import unnamed.hi0;
import unnamed.ii0;
import unnamed.mo0;
import unnamed.n93;
import unnamed.q93;
import unnamed.qt1;
import unnamed.u93;
import unnamed.ug2;
import unnamed.uh2;

/**
 * Compose content for the Notifications fragment: a top bar with a title and an icon whose click
 * is routed to the fragment's view model.
 */
public final class NotificationsFragmentContent implements qt1 {
    public final NotificationsFragment this$0;

    public NotificationsFragmentContent(NotificationsFragment notificationsFragment) {
        this.this$0 = notificationsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ii0 composer = (ii0) composerArg;
        int changed = (Integer) changedArg;
        uh2[] delegatedProperties = NotificationsFragment.$$delegatedProperties;
        // (changed & 3) == 2 means "unchanged and not forced". Only then may composition be
        // skipped.
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        ev1 composerImpl = (ev1) composer;
        if (composerImpl.P(force, shouldCompose)) {
            q93 modifier = dc4.U(n93.a, dc4.i);
            // The title resource is resolved through the composer, so it follows configuration
            // changes seen by composition.
            String title = ab3.H(composerImpl, 2132017651);
            androidx.compose.ui.graphics.painter.a icon = u93.r(2131230957, composerImpl, 0);
            NotificationsViewModel viewModel = this$0.getViewModel();
            boolean viewModelChanged = composerImpl.h(viewModel);
            Object onIconClick = composerImpl.M();
            // The click callback is recreated only when a different view model instance arrives,
            // which keeps it stable across recompositions.
            if (viewModelChanged || onIconClick == hi0.a) {
                onIconClick = new NotificationsFragment$onViewCreated$1$1$1$1(viewModel);
                composerImpl.g0(onIconClick);
            }
            mo0.a(title, modifier, null, null, 0L, 0L, icon, (at1) (ug2) onIconClick, 0L, null, null, 0L, composerImpl, 2097152, 3900);
        } else {
            composerImpl.S();
        }
        return bo5.a;
    }
}
