/*
 * Composable content for a box with constraints that shows a barcode bitmap. It converts the box's
 * maximum width and height to pixels and builds a generation task for the value, those sizes and
 * size. It runs the task as a launched effect and reads bitmapState to decide what to draw. While
 * the state holds a bitmap, the bitmap is drawn centred and fitted to the full box; while it is
 * null, nothing is drawn. The task, effect and painter sit in consecutive composer slots, so the
 * order of these remember steps must not change between compositions.
 */
package ru.talbevia.pud.ui.components.cards;

import android.graphics.Bitmap;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ConstraintsUtil;

public final class BarcodeCard implements Function3 {
    public final String value;
    public final long size;
    /**
     * Passed to the generation task and read below to choose between drawing nothing and drawing
     * the image.
     */
    public final MutableState bitmapState;

    public BarcodeCard(String str, long j, MutableState kt) {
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
        // The caller gave no stability information for scope, so the composer is asked: 4 is set
        // if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // Mask 0x13 (19) covers force bit 1, unchanged bit 2 and bit 16. shouldRun is false only
        // when exactly bits 2 and 16 are set: for changed = 18, 18 & 19 = 18. Any set force bit
        // makes it true.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // Available size in pixels; unbounded constraints give infinity.
            int widthPx = (int) ConstraintsUtil.toPx((Density) composerImpl.consume(localDensity), ConstraintsUtil.maxWidth(scope));
            // Casting positive infinity to int gives Integer.MAX_VALUE, so an unbounded side
            // passes that value on.
            int heightPx = (int) ConstraintsUtil.toPx((Density) composerImpl.consume(localDensity), ConstraintsUtil.maxHeight(scope));
            Integer boxedWidth = widthPx;
            Integer boxedHeight = heightPx;
            String value = this.value;
            boolean inputsChanged = composerImpl.changed(value) | composerImpl.changed(widthPx) | composerImpl.changed(heightPx);
            long size = this.size;
            // The task is rebuilt when value, either pixel size or size changed, or when the slot
            // is still empty on first composition.
            boolean blockChanged = inputsChanged | composerImpl.changed(size);
            Object effectBlock = composerImpl.rememberedValue();
            MutableState bitmapState = this.bitmapState;
            Object empty = Composer.Companion.getEmpty();
            MutableState state = bitmapState;
            if (blockChanged || effectBlock == empty) {
                Function2 block = BarcodeCardTaskKt.barcodeCardTask(value, widthPx, heightPx, size, state);
                composerImpl.updateRememberedValue(block);
                effectBlock = block;
            }
            Function2 task = (Function2) effectBlock;
            CoroutineContext parentContext = composerImpl.getApplyCoroutineContext();
            boolean valueChanged = composerImpl.changed(value);
            boolean keysChanged = composerImpl.changed(boxedWidth) | valueChanged | composerImpl.changed(boxedHeight);
            Object effect = composerImpl.rememberedValue();
            // Restarts the barcode generation when the value or the size changes.
            if (keysChanged || effect == empty) {
                // The new effect runs task in the composer's apply coroutine context.
                effect = new LaunchedEffectImpl(parentContext, task);
                composerImpl.updateRememberedValue(effect);
            }
            LaunchedEffectImpl launchedEffect = (LaunchedEffectImpl) effect;
            Bitmap bitmap = (Bitmap) state.getValue();
            // An empty replace group while no bitmap exists keeps the group structure consistent;
            // the image branch uses its own group key.
            if (bitmap == null) {
                composerImpl.startReplaceGroup(1185178416);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1185178417);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                Alignment center = Alignment.Companion.getCenter();
                boolean imageChanged = composerImpl.changed(image);
                Object painter = composerImpl.rememberedValue();
                // A new painter is built only when the image compares as changed or the slot is
                // still empty.
                if (imageChanged || painter == empty) {
                    painter = ConstraintsUtil.bitmapPainter(image, 1);
                    composerImpl.updateRememberedValue(painter);
                }
                // Draws with no content description, centred, scaled to fit and fully opaque.
                ImageKt.Image((Painter) painter, null, fillMaxSize, center, ContentScale.Companion.getFit(), 1.0F, null, composerImpl, 440, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipped: nothing is read or drawn, and the remembered slots stay as they are.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
