package ru.talbevia.rustore_updates.ui;

import unnamed.BinaryFunction;
import unnamed.UpdateCheckViewModel;

/**
 * Turns a two-argument callback of boxed Long values (current, total) into an onProgress call.
 * Null arguments fail on unboxing, and non-Long arguments fail the cast.
 */
public final class ProgressListener implements BinaryFunction {
    public final UpdateCheckViewModel viewModel;

    public ProgressListener(UpdateCheckViewModel updateCheckViewModel) {
        this.viewModel = updateCheckViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long current = ((Long) obj).longValue();
        long total = ((Long) obj2).longValue();
        return UpdateViewModel$startUpdate$1.onProgress(this.viewModel, current, total);
    }
}
