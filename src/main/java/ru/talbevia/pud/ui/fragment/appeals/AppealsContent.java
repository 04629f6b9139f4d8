package ru.talbevia.pud.ui.fragment.appeals;

import unnamed.ArrangementUtils;
import unnamed.BaseHolder;
import unnamed.BinaryFunction;
import unnamed.ClickLambda;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.EmptyModifier;
import unnamed.Function0;
import unnamed.KProperty2;
import unnamed.Modifier2;
import unnamed.TopAppBar;
import unnamed.UnitValue;

/**
 * Top-bar content for the appeals screen, with the click callback bound to AppealsViewModel.
 */
public final class AppealsContent implements BinaryFunction {
    public final AppealsFragment fragment;
    public AppealsContent(AppealsFragment fragment) { this.fragment = fragment; }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (int) p1;
        KProperty2[] properties = AppealsFragment.delegatedProperties;
        // Flags 2 yields false, so an unchanged call may be skipped. Flags 3 yields true.
        boolean shouldRun = (flags & 3) != 2;
        int bitFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldCompose(bitFlag, shouldRun)) {
            Modifier2 modifier = ArrangementUtils.sizeModifier(EmptyModifier.instance, ArrangementUtils.defaultSize);
            String title = fragment.getString(2132017650);
            title.getClass();
            androidx.compose.ui.graphics.painter.a painter = BaseHolder.painterResource(2131230957, composerImpl, 0);
            AppealsViewModel viewModel = fragment.getViewModel();
            boolean changed = composerImpl.changed(viewModel);
            Object nextValue = composerImpl.rememberedValue();
            // The callback captures the view model, so a new view model instance needs a new
            // callback. Otherwise the cached one is kept.
            if (changed || nextValue == ComposerEmpty.EMPTY) {
                nextValue = new AppealsFragment$onViewCreated$1$1$1$1(viewModel);
                composerImpl.updateRememberedValue(nextValue);
            }
            TopAppBar.show(title, modifier, null, null, 0L,
                    0L, painter, (Function0) (ClickLambda) nextValue, 0L, null, null,
                    0L, composerImpl, 2097152, 3900);
        } else {
            // A skipped pass must still advance past this group's slots.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
