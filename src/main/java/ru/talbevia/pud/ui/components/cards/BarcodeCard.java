package ru.talbevia.pud.ui.components.cards;

import android.graphics.Bitmap;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AndroidBitmapImage;
import unnamed.BooleanState;
import unnamed.ComposeCoroutineContext;
import unnamed.ConstraintsUtil;
import unnamed.ContentScales;
import unnamed.QualifierContext;
import unnamed.StaticLocal;
import unnamed.ViewHelper;

/**
 * Composable body that builds the barcode bitmap for value and the available size, then draws it
 * once bitmapState holds one.
 */
public final class BarcodeCard implements Function3 {
    public final String value;
    public final long size;
    public final BooleanState bitmapState;

    public BarcodeCard(String str, long j, BooleanState kt) {
        this.value = str;
        this.size = j;
        this.bitmapState = kt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        long constraints = scope.constraints;
        Density scopeDensity = scope.density;
        // If bits 1-2 are unset, the caller gave no change information for scope, so it is
        // compared here: 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // The body is skipped only when bits 2 and 16 are set and force bit 1 is clear.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            StaticLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // Available size in pixels; unbounded constraints give infinity.
            int widthPx = (int) ((Density) composerImpl.consume(localDensity)).toPx(ConstraintsUtil.hasBoundedWidth(constraints) ? scopeDensity.toDp(ConstraintsUtil.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY);
            // Casting infinity to int gives Integer.MAX_VALUE, so an unbounded axis is keyed with
            // that value.
            int heightPx = (int) ((Density) composerImpl.consume(localDensity)).toPx(ConstraintsUtil.hasBoundedHeight(constraints) ? scopeDensity.toDp(ConstraintsUtil.getMaxHeight(constraints)) : Float.POSITIVE_INFINITY);
            Integer boxedWidth = widthPx;
            Integer boxedHeight = heightPx;
            String value = this.value;
            // Uses | rather than || so every changed() call runs and records its slot.
            boolean inputsChanged = composerImpl.changed(value) | composerImpl.changedInt(widthPx) | composerImpl.changedInt(heightPx);
            long size = this.size;
            boolean blockChanged = inputsChanged | composerImpl.changedLong(size);
            Object effectBlock = composerImpl.rememberedValue();
            BooleanState bitmapState = this.bitmapState;
            Object empty = Composer.Companion.getEmpty();
            BooleanState state;
            // The task is rebuilt only when value, width, height or size changes; otherwise the
            // remembered one is reused.
            if (!blockChanged && effectBlock != empty) {
                state = bitmapState;
            } else {
                // Both branches leave state pointing at bitmapState.
                BarcodeCardKt$BarcodeCard$1$1$1$1 block = new BarcodeCardKt$BarcodeCard$1$1$1$1(value, widthPx, heightPx, size, state = bitmapState,
                        null);
                composerImpl.updateRememberedValue(block);
                effectBlock = block;
            }
            Function2 task = (Function2) effectBlock;
            ComposeCoroutineContext parentContext = composerImpl.applyCoroutineContext;
            boolean valueChanged = composerImpl.changed(value);
            // The effect keys are value, width and height, so a change in size alone replaces the
            // task without recreating the effect.
            boolean keysChanged = composerImpl.changed(boxedWidth) | valueChanged | composerImpl.changed(boxedHeight);
            Object effect = composerImpl.rememberedValue();
            // Restarts the barcode generation when the value or the size changes.
            if (keysChanged || effect == empty) {
                effect = new b(parentContext, task);
                composerImpl.updateRememberedValue(effect);
            }
            b launchedEffect = (b) effect;
            Bitmap bitmap = (Bitmap) state.getValue();
            // Nothing is drawn until a bitmap exists, and separate groups keep the empty and drawn
            // slot layouts apart.
            if (bitmap == null) {
                composerImpl.startReplaceGroup(1185178416);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1185178417);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                AndroidBitmapImage image = new AndroidBitmapImage(bitmap);
                Alignment center = Alignment.Companion.getCenter();
                boolean imageChanged = composerImpl.changed(image);
                Object painter = composerImpl.rememberedValue();
                // The painter is cached and rebuilt only when the image compares as changed.
                if (imageChanged || painter == empty) {
                    painter = QualifierContext.bitmapPainter(image, 1);
                    composerImpl.updateRememberedValue(painter);
                }
                ViewHelper.image((Painter) painter, fillMaxSize, center, ContentScales.fit, 1.0F, null, composerImpl, 440, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
