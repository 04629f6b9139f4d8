package ru.talbevia.pud.ui.fragment.appeals.newappeal;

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
import unnamed.StatusViewModel;
import unnamed.TopAppBar;
import unnamed.UnitValue;

/**
 * Top-bar content for the new-appeal screen, with the click callback bound to StatusViewModel.
 */
public final class NewAppealContent implements BinaryFunction {
    public final NewAppealFragment fragment;
    public NewAppealContent(NewAppealFragment fragment) { this.fragment = fragment; }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (int) p1;
        KProperty2[] properties = NewAppealFragment.propertyDelegates;
        // When the low two flag bits equal 2, the composer may skip this call. For example, flags
        // 2 gives false and flags 3 gives true.
        boolean shouldRun = (flags & 3) != 2;
        int bitFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldCompose(bitFlag, shouldRun)) {
            Modifier2 modifier = ArrangementUtils.sizeModifier(EmptyModifier.instance, ArrangementUtils.defaultSize);
            String title = fragment.getString(2132017465);
            // Throws NullPointerException here if the string lookup returned null.
            title.getClass();
            androidx.compose.ui.graphics.painter.a painter = BaseHolder.painterResource(2131230957, composerImpl, 0);
            StatusViewModel viewModel = fragment.getViewModel();
            boolean changed = composerImpl.changed(viewModel);
            Object nextValue = composerImpl.rememberedValue();
            // The view model is captured by the callback, so the callback is rebuilt only when
            // that instance changes or the slot is still empty.
            if (changed || nextValue == ComposerEmpty.EMPTY) {
                nextValue = new NewAppealFragment$onViewCreated$1$1$1$1(viewModel);
                composerImpl.updateRememberedValue(nextValue);
            }
            TopAppBar.show(title, modifier, null, null, 0L,
                    0L, painter, (Function0) (ClickLambda) nextValue, 0L, null, null,
                    0L, composerImpl, 2097152, 3900);
        } else {
            // Advances past this group's slots when recomposition is skipped.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
