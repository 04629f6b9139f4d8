/*
 * Adapts download progress to a two-argument Kotlin function. It unboxes the two Long arguments as
 * current and total, passes them with the view model to StartUpdateBlock.onProgress, and returns
 * Unit.
 */
package ru.talbevia.rustore_updates.ui;

import kotlin.jvm.functions.Function2;

public final class ProgressListener implements Function2 {
    public final UpdateViewModel viewModel;

    public ProgressListener(UpdateViewModel updateCheckViewModel) {
        this.viewModel = updateCheckViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long current = ((Long) obj).longValue();
        long total = ((Long) obj2).longValue();
        StartUpdateBlock.onProgress(this.viewModel, current, total);
        return kotlin.Unit.INSTANCE;
    }
}
