package ru.talbevia.pud.ui.fragment.about;

import unnamed.BinaryFunction;
import unnamed.ClickLambda;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.DefaultFactory;
import unnamed.EmptyModifier;
import unnamed.Function0;
import unnamed.KProperty2;
import unnamed.Modifier2;
import unnamed.TopAppBar;
import unnamed.UnitValue;
import unnamed.ArrangementUtils;
import unnamed.BaseHolder;

/**
 * Top-bar content for the about screen. The composer calls it with itself and its change flags.
 */
public final class AboutContent implements BinaryFunction {
    public final AboutFragment fragment;
    public AboutContent(AboutFragment fragment) { this.fragment = fragment; }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (int) p1;
        KProperty2[] properties = AboutFragment.delegatedProperties;
        // When the low two flag bits equal 2, the composer may skip this call. For example, flags
        // 2 gives false and flags 3 gives true.
        boolean shouldRun = (flags & 3) != 2;
        int bitFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldCompose(bitFlag, shouldRun)) {
            Modifier2 modifier = ArrangementUtils.sizeModifier(EmptyModifier.instance, ArrangementUtils.defaultSize);
            String title = fragment.getString(2132017648);
            // Throws NullPointerException here if the string lookup returned null.
            title.getClass();
            androidx.compose.ui.graphics.painter.a painter = BaseHolder.painterResource(2131230957, composerImpl, 0);
            DefaultFactory viewModel = (DefaultFactory) fragment.viewModelDelegate.getValue();
            boolean changed = composerImpl.changed(viewModel);
            Object nextValue = composerImpl.rememberedValue();
            // The remembered click callback is reused across recompositions and rebuilt only when
            // the view model instance changes.
            if (changed || nextValue == ComposerEmpty.EMPTY) {
                nextValue = new AboutFragment$onViewCreated$1$1$1$1(viewModel);
                composerImpl.updateRememberedValue(nextValue);
            }
            TopAppBar.show(title, modifier, null, null, 0L,
                    0L, painter, (Function0) (ClickLambda) nextValue, 0L, null, null,
                    0L, composerImpl, 2097152, 3900);
        } else {
            // Keeps the composer's slots aligned when this group is not recomposed.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
