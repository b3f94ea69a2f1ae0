/*
 * Composable body that emits a full-width column holding a "Playback speed" title and one
 * clickable row per value in PlaybackSpeeds.VALUES. Each row shows a selector, a spacer of width
 * 16 and a label. The selector is marked when the row's value equals currentSpeed. Clicking a row
 * goes through a SpeedClickHandler built around onSpeedSelected and that value.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class PlaybackSpeedContent implements ComposeLambda3 {
    public final Callback2 onSpeedSelected;
    public final float currentSpeed;

    public PlaybackSpeedContent(Callback2 callback2, float currentSpeed) {
        this.onSpeedSelected = callback2;
        this.currentSpeed = currentSpeed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope scope = (ComposerScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When the composer allows skipping, the body is bypassed and skipToGroupEnd keeps the
        // previously emitted column.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier columnModifier = DpUtils.paddingEdges(PaddingKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 24, 7);
            VerticalMeasurePolicy columnPolicy = RememberKt.columnPolicy(ArrangementsKt.top, ThemeKeys.startAlignment, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            Snapshot locals = composer.currentLocals();
            Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
            Theme.Companion.getClass();
            ColorKey colorKey = ProfileKeys.factory;
            // Node emission follows a fixed order: start a reusable node, then create it when
            // inserting or reuse the existing one. Next come the measure policy, the locals and
            // the key hash, then the initializer runs and the modifier is set; end(true) later
            // closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(colorKey);
            } else {
                composer.useNode();
            }
            EncoderHelper.setValue(ProfileKeys.policySetter, composer, columnPolicy);
            EncoderHelper.setValue(ProfileKeys.localsSetter, composer, locals);
            EncoderHelper.setValue(ProfileKeys.keyHashSetter, composer, Integer.valueOf(iHashCode));
            EncoderHelper.runInit(ProfileKeys.initializer, composer);
            EncoderHelper.setValue(ProfileKeys.modifierSetter, composer, materialized);
            ButtonComposable.text("Playback speed", DpUtils.paddingSymmetric(ModifierCompanion.INSTANCE, 24, 16), 0L, 0L, ButtonColors.emphasized, 0L, null, 0L, 0, false, 0, 0, ((Strings) composer.consume(StringsKey.LOCAL)).titleStyle, composer, 1572918, 0, 131004);
            // The loop runs inside its own replace group, closed by end(false) after the loop.
            composer.startReplaceGroup(1341947432);
            for (Number number : (List<Number>) PlaybackSpeeds.VALUES) {
                float fFloatValue = number.floatValue();
                Modifier itemModifier = PaddingKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                Callback2 callback2 = this.onSpeedSelected;
                // The handler is remembered per row and rebuilt only when the callback or the
                // speed changes, so recomposition with the same inputs reuses the same click
                // object.
                boolean changed = composer.changed(callback2) | composer.changedFloat(fFloatValue);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerSentinel.EMPTY) {
                    remembered = new SpeedClickHandler(callback2, fFloatValue, 2);
                    composer.updateRememberedValue(remembered);
                }
                Modifier rowModifier = DpUtils.paddingSymmetric(EpisodeListHelper.clickable(null, (Callback3) remembered, false, itemModifier, 15), 24, 12);
                HorizontalMeasurePolicy rowPolicy = ColumnKt.rowPolicy(ArrangementsKt.start, ThemeKeys.centerVertically, composer, 48);
                int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                Snapshot locals2 = composer.currentLocals();
                Modifier materialized2 = ComposeUtils.materialize(composer, rowModifier);
                Theme.Companion.getClass();
                ColorKey colorKey2 = ProfileKeys.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(colorKey2);
                } else {
                    composer.useNode();
                }
                EncoderHelper.setValue(ProfileKeys.policySetter, composer, rowPolicy);
                EncoderHelper.setValue(ProfileKeys.localsSetter, composer, locals2);
                EncoderHelper.setValue(ProfileKeys.keyHashSetter, composer, Integer.valueOf(iHashCode2));
                EncoderHelper.runInit(ProfileKeys.initializer, composer);
                EncoderHelper.setValue(ProfileKeys.modifierSetter, composer, materialized2);
                // Selection uses exact float equality, so currentSpeed must match a list value
                // exactly for any row to be marked.
                PropertyBase.selector(this.currentSpeed == fFloatValue, null, null, false, null, composer, 48);
                CursorUtil.spacer(composer, PaddingKt.width(16));
                // A speed of 1.0 reads "Normal"; any other uses Java float formatting, so 1.5
                // becomes "1.5x" and 2.0 becomes "2.0x".
                ButtonComposable.text(fFloatValue == 1.0f ? "Normal" : fFloatValue + "x", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Strings) composer.consume(StringsKey.LOCAL)).bodyStyle, composer, 0, 0, 131070);
                composer.end(true);
            }
            // Closes the replace group opened before the loop, then the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
