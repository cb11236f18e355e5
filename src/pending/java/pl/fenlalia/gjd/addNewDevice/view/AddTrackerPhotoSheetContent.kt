/*
 * Sheet content that, unless the composer may skip it, builds one layout node with horizontal
 * padding from Dimens and top arrangement, holding a dismiss button, a confirm button and a bottom
 * spacer. Both click handlers are remembered in the composition and rebuilt only when their
 * callback or showSheet changes. Each tap runs its callback and then sets showSheet to false. The
 * body sits between an optional trace start and trace end.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.views.Dimens

/**
 * Keeps the two callbacks and the showSheet state shared with both click handlers so each tap can
 * close the sheet.
 */
class AddTrackerPhotoSheetContent(
    private val onDismiss: () -> Unit,
    private val showSheet: MutableState<Boolean>,
    changedFlags: Int,
    private val onConfirm: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and the composer may skip this content
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()

        } else {
            // The trace event is opened only while tracing is active and is closed by
            // traceEventEnd at the end of this branch.
            if (isTraceInProgress()) {
                traceEventStart(
                    1924120917,
                    changed,
                    -1,
                    "pl.fenlalia.gjd.addNewDevice.view.AddTrackerPhotoScreen.<anonymous>.<anonymous> (AddTrackerPhotoScreen.kt:124)"
                )
            }
            val companion = Modifier.Companion
            val modifier = companion.padding(horizontal = Dimens.horizontalPadding)
            // Column with the two option buttons
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val measurePolicy = androidx.compose.foundation.shape.a_2.j(
                Alignment.Companion,
                top,
                composer,
                0,
                -1323940314
            )
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Node creation requires an Applier; invalidApplier is called before any node work if
            // the composer's applier is not one.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is made from ComposeUiNode's Constructor; on
            // recomposition the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.`constructor-impl`(composer)
            val setCompositeKeyHash = androidx.collection.a_2.u(
                companion1,
                composer1,
                measurePolicy,
                composer1,
                currentCompositionLocalMap
            )
            // The key hash is written only when the node is new or the remembered value differs
            // from it, so unchanged recompositions skip the write.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                androidx.collection.a_2.x(
                    currentCompositeKeyHash,
                    composer1,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            androidx.collection.a_2.y(
                0,
                materializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // Remembered click handler, recreated when its inputs change
            composer.startReplaceableGroup(511388516)
            // Non-short-circuit or runs both changed checks every time, so the composer records
            // both inputs even when onDismiss alone already differs.
            val dismissChanged = composer.changed(onDismiss) or composer.changed(showSheet)
            var dismissClick = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, as on first composition, so the
            // handler is built even when neither input reports a change.
            if (dismissChanged || dismissClick === Composer.Empty) {
                // The class takes onDismiss as its first callback, so this tap runs onDismiss and
                // then sets showSheet to false.
                dismissClick = AddTrackerPhotoConfirmLambda1(
                    onDismiss,
                    showSheet
                )
                composer.updateRememberedValue(dismissClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            TextButton(
                dismissClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AddTrackerPhotoScreenSingletons.dismissButtonContent,
                composer,
                805306368,
                510
            )
            composer.startReplaceableGroup(511388516)
            // Same remember pattern as the dismiss handler, keyed on onConfirm and showSheet; both
            // checks run because or does not short-circuit.
            val confirmChanged = composer.changed(onConfirm) or composer.changed(showSheet)
            var confirmClick = composer.rememberedValue()
            if (confirmChanged || confirmClick === Composer.Empty) {
                confirmClick = AddTrackerPhotoConfirmLambda2(
                    onConfirm,
                    showSheet
                )
                composer.updateRememberedValue(confirmClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            TextButton(
                confirmClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AddTrackerPhotoScreenSingletons.confirmButtonContent,
                composer,
                805306368,
                510
            )
            // Bottom spacer as tall as the navigation bar insets ignoring visibility, so the gap
            // under the buttons stays the same whether the bar is shown or hidden.
            Spacer(
                companion.windowInsetsBottomHeight(
                    WindowInsets_androidKt.getNavigationBarsIgnoringVisibility(WindowInsets.Companion, composer, 8)
                ),
                composer,
                0
            )
            // These closing calls pair with the groups and the node opened earlier in this body;
            // keep their count and order when editing.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
