/*
 * Draws a collapsible section whose background color animates between an expanded and a collapsed
 * color. SectionWithOptionalContent resolves defaults, wraps the optional title and calls
 * AnimatedSection. AnimatedSection builds change flags for its parameters and hands the section
 * body to AnimatedColorBox, which animates the color when expanded changes and provides it as the
 * content color while its content runs. TitledColumn separately lays out a node with an optional
 * padded title box. Each composable opens a restart group, runs or skips its body from
 * per-parameter change flags, and on close stores a block that calls it again with the same
 * arguments.
 */
package unnamed;

public abstract class ToggleSectionKt {

    public static final float DefaultElevation;
    public static final float HorizontalPadding = 16F;
    public static final float VerticalSpacing = 14F;
    public static final float SmallSpacing = 6F;

    static {
        Object defaults = ThemeDefaults2.shared;
        DefaultElevation = ThemeDefaults2.elevation;
    }

    public static final long TitleFontSize = DurationUtils.toSp(20);

    public static final void AnimatedSection(
            final boolean expanded,
            final Thunk onClick,
            Modifier modifier,
            boolean enabled,
            long expandedBgColor,
            long collapsedBgColor,
            ComposableLambda2 content,
            Composer composer, final int invocationKey) {

        int flags;

        composer.startRestartGroup(-1573136853);

        // Each parameter owns a three-bit slot in the flags, starting at bit 1. When the caller
        // left a slot empty, the composer compares the argument and writes that slot's changed or
        // unchanged bit. For example, expanded writes 4 or 2, onClick 32 or 16, and modifier 256
        // or 128.
        if ((invocationKey & 6) == 0) {
            flags = (composer.changed(expanded) ? 4 : 2) | invocationKey;
        } else {
            flags = invocationKey;
        }
        if ((invocationKey & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((invocationKey & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        if ((invocationKey & 3072) == 0) {
            flags |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((invocationKey & 24576) == 0) {
            flags |= composer.changed(expandedBgColor) ? 16384 : 8192;
        }
        if ((196608 & invocationKey) == 0) {
            flags |= composer.changed(collapsedBgColor) ? 131072 : 65536;
        }
        if ((1572864 & invocationKey) == 0) {
            flags |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((12582912 & invocationKey) == 0) {
            flags |= composer.changedInstance(content) ? 8388608 : 4194304;
        }

        // 4793491 is 0x492493: the force bit plus the unchanged bit of all eight slots. The masked
        // value equals 4793490 only when every slot reports unchanged and bit 0 is clear; that is
        // the one case passed as not needing a run.
        if (composer.shouldExecute(flags & 1, (flags & 4793491) != 4793490)) {
            composer.skipToGroupEnd();

            if ((invocationKey & 1) != 0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
            }

            composer.endDefaults();

            // The spring spec is built from expandedBgColor and handed, with the other inputs, to
            // the section content lambda.
            SpringAnim spec = AnimSpecs.create(0F, 2, expandedBgColor, true);
            ComposableLambda2 sectionContent = AnimeMapper.composableLambda(
                    1128552423,
                    new AnimatedSectionContent(modifier, expanded, spec, enabled, onClick, content),
                    composer);

            // The flags are remapped into AnimatedColorBox's slot layout. The expandedBgColor slot
            // (bits 13–15) shifts down by 12 to bits 1–3, and the collapsedBgColor slot (bits
            // 16–18) to bits 4–6. The expanded slot (bits 1–3) shifts up by 6 to bits 7–9. 3072
            // fills bits 10–11, so AnimatedColorBox's content test finds that slot already set and
            // does not compare content itself.
            AnimatedColorBox(
                    expandedBgColor, collapsedBgColor, expanded, sectionContent, composer,
                    ((flags >> 12) & 112 | (flags >> 12) & 14 | 3072)
                            | (flags << 6 & 896));

        } else {
            composer.skipCurrentGroup();
        }

        // When endRestartGroup returns an update object, its block is set to re-run
        // AnimatedSection with the same arguments and the original invocationKey.
        final ScopeUpdate scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {

            scopeUpdate.block = new AnimatedSectionUpdate(expanded, onClick, modifier, enabled,
                    expandedBgColor, collapsedBgColor, content, invocationKey);
        }
    }

    public static final void SectionWithOptionalContent(
            boolean expanded,
            Thunk onClick,
            Modifier modifier1,
            boolean flag,
            Function2Hc title,
            long expandedBgColor,
            long collapsedBgColor,
            Composer composer,
            int invocationKey) {

        Modifier modifier;

        composer.startRestartGroup(1015017965);

        // Only expanded and onClick are passed to the composer for comparison. The constant
        // 0x64b0d80 fills bits in the other slots instead.
        int flags = invocationKey | (composer.changed(expanded) ? 4 : 2)
                | (composer.changedInstance(onClick) ? 32 : 16) | 0x64b0d80;

        if (composer.shouldExecute(flags & 1, (flags & 38347923) != 38347922)) {
            composer.skipToGroupEnd();
            int defaultsFlags;
            // If bit 0 is set and the composer is not skipping, the passed modifier, flag and
            // colors are kept. Otherwise modifier becomes Dimens.INSTANCE, flag becomes true, and
            // both colors become the current content color. In that case the expanded and
            // collapsed colors are equal, so the animation has nothing to change.
            if ((invocationKey & 1) != 0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
                // 0xfe07ffff clears bits 19 to 24 before the flags are forwarded.
                defaultsFlags = flags & 0xfe07ffff;
                modifier = modifier1;
            } else {
                expandedBgColor = ((DefaultTime) composer.consume(LocalColors.contentColor)).value;
                defaultsFlags = flags & 0xfe07ffff;
                modifier = Dimens.INSTANCE;
                collapsedBgColor = expandedBgColor;
                flag = true;
            }
            composer.endDefaults();

            ComposableLambda2 content;

            // A null title yields a null content lambda inside an empty group; otherwise the title
            // is wrapped in a composable lambda. Either value is then wrapped again and passed as
            // AnimatedSection's content.
            if (title == null) {
                composer.startReplaceableGroup(1830899669);
                composer.endReplaceableGroup(false);
                content = null;

            } else {
                composer.startReplaceableGroup(1830899670);

                content = AnimeMapper.composableLambda(
                        -1745256900,
                        new InvokeContentLambda(7, title),
                        composer);

                composer.endReplaceableGroup(false);
            }

            // The final flags keep the expanded bits (0xe) and the onClick bits (0x70). They also
            // set 0xc00000 and 0x180c00, which fill AnimatedSection's slots for content, enabled
            // and its seventh parameter. AnimatedSection therefore compares only modifier and the
            // two colors itself.
            AnimatedSection(expanded, onClick,
                    UiHelpers.applyClickableModifier(modifier, new ModifierLambda(3)),
                    flag, expandedBgColor, collapsedBgColor,
                    AnimeMapper.composableLambda(-906085472,
                            new WrappedContentLambda(1, content), composer),
                    composer,
                    defaultsFlags & 0x70 | (defaultsFlags & 0xe | 0xc00000) | 0x180c00);

        } else {
            composer.skipCurrentGroup();
            modifier = modifier1;
        }

        final ScopeUpdate scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {

            // The update block receives the modifier, flag and colors as resolved above, so a
            // restart reuses those values.
            scopeUpdate.block = new SectionWithOptionalContentUpdate(expanded, onClick, modifier, flag, title,
                    expandedBgColor, collapsedBgColor, invocationKey);
        }
    }

    /**
     * Emits one layout node whose measuring policy is built from title. When title is not null, a
     * child box node padded by HorizontalPadding holds the title.
     */
    public static final void TitledColumn(
            Function2Hc title,
            Composer composer,
            int invocationKey) {

        VerticalAlignment alignment = ThemeKeys.titleAlignment;

        composer.startRestartGroup(-1349901398);

        int flags = (composer.changedInstance(title) ? 4 : 2) | invocationKey
                | (composer.changedInstance(null) ? 32 : 16);

        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            int titleFlags = flags & 14;

            // The policy is rebuilt when the second slot reads 32 (changed), when the title slot
            // reads 4 (changed), or while the remembered slot is still empty. For example, a title
            // slot of 2 and a second slot of 16 keep the cached policy.
            int invalid = ((flags & 0x70) == 32 ? 1 : 0) |
                    (titleFlags == 4 ? 1 : 0);

            Object o = composer.rememberedValue();

            if (invalid != 0 || o == ComposerEmpty.EMPTY) {
                o = new ContentPolicy(title);
                composer.updateRememberedValue(o);
            }

            LayoutPolicy policy = (LayoutPolicy) o;

            int hash = UiHelpers2.compositionHash(composer);
            LocalsMap locals = composer.currentSnapshot();
            Dimens base = Dimens.INSTANCE;
            Modifier combinedModifier = ComposeUtils.materialize(composer, base);
            UiNodeFactory.INSTANCE.getClass();
            ColorKey factory = ProfileKeys.nodeFactory;

            // Node setup order: reuse or create the node, then set policy, locals, hash and
            // modifier on it. The hash is written only when inserting or when the stored hash
            // differs.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeKey setPolicy = ProfileKeys.setPolicy;
            EncoderHelper.set(setPolicy, composer, policy);
            ComposeKey setLocals = ProfileKeys.setLocals;
            EncoderHelper.set(setLocals, composer, locals);
            ComposeKey setHash = ProfileKeys.setHash;

            if (composer.inserting || !MediaUtils.objectsEqualNullSafe(composer.rememberedValue(), hash)) {
                ImageFormatUtils.updateHash(hash, composer, hash, setHash);
            }

            ComposeKey setModifier = ProfileKeys.setModifier;
            EncoderHelper.set(setModifier, composer, combinedModifier);

            if (title != null) {
                composer.startReplaceableGroup(870361332);

                Modifier contentPaddingModifier = DpUtils.paddingWithDefaults(
                        DpUtils.tag(base, "text"), HorizontalPadding, 0.0F, 2);

                LayoutPolicy boxPolicy = ImageComposable.boxPolicy(alignment, false);
                int boxHash = UiHelpers2.compositionHash(composer);
                LocalsMap boxLocals = composer.currentSnapshot();
                Modifier boxModifier = ComposeUtils.materialize(composer, contentPaddingModifier);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                EncoderHelper.set(setPolicy, composer, boxPolicy);
                EncoderHelper.set(setLocals, composer, boxLocals);

                if (composer.inserting || !MediaUtils.objectsEqualNullSafe(composer.rememberedValue(), boxHash)) {
                    ImageFormatUtils.updateHash(boxHash, composer, boxHash, setHash);
                }

                EncoderHelper.set(setModifier, composer, boxModifier);

                // The title receives only its own slot bits (flags & 14).
                title.invoke(composer, titleFlags);
                // The call with true pairs with the box's startReusableNode; the next call closes
                // the title's replaceable group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);

            } else {
                composer.startReplaceableGroup(870466081);
                composer.endReplaceableGroup(false);
            }

            composer.startReplaceableGroup(870557345);
            composer.endReplaceableGroup(false);

            // Closes the outer node started before the title.
            composer.endReplaceableGroup(true);

        } else {
            composer.skipCurrentGroup();
        }

        final ScopeUpdate scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {

            scopeUpdate.block = new TitledColumnUpdate(invocationKey, title);
        }
    }

    public static final void AnimatedColorBox(
            long expandedColor, long collapsedColor, boolean expanded, ComposableLambda2 content,
            Composer composer, int changed) {

        int flags;

        composer.startRestartGroup(-833145221);

        if ((changed & 6) == 0) {
            flags = (composer.changed(expandedColor) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(collapsedColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }

        // 0x493 keeps the force bit and the unchanged bit of the four slots. The second argument
        // is false only when all four report unchanged (1170).
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Boolean expandedValue = expanded;
            // Shifting right by 6 moves the expanded slot (bits 7–9) to bits 1–3 for the
            // transition, and the content slot (bits 10–12) to bits 4–6 for provide.
            int shifted = flags >> 6;
            ListenerRegistry2 transition = ComposeHelpers.rememberAnimationState(expandedValue, null, composer,
                    shifted & 14, 2);

            StateValue animState = (StateValue) transition.animState;

            boolean isExpanded = (Boolean) animState.getValue();

            composer.startReplaceableGroup(-1069234984);
            long value = isExpanded ? expandedColor : collapsedColor;
            composer.endReplaceableGroup(false);

            // The color space of the current color keys the remembered converter holder. A new
            // converter is built only when the color space changes; moving between two colors in
            // the same space keeps the cached holder.
            ColorSpaceRef colorSpace = DefaultTime.colorSpaceOf(value);
            boolean spaceChanged = composer.changed(colorSpace);
            Object o = composer.rememberedValue();

            if (spaceChanged || o == ComposerEmpty.EMPTY) {
                SwitchFunction1 converter = SwitchFunction1.INSTANCE;
                ComposeScope scope = new ComposeScope(colorSpace, 9);
                TransitionHolder holder = new TransitionHolder(converter, scope);
                composer.updateRememberedValue(holder);
                o = holder;
            }

            TransitionHolder converterHolder = (TransitionHolder) o;

            // Initial and target colors come from the transition's current and target states. Each
            // lookup sits in its own group, opened with the same key.
            boolean initialExpanded = (Boolean) transition.state.currentValue();
            composer.startReplaceableGroup(-1069234984);
            long initialColor = initialExpanded ? expandedColor : collapsedColor;
            composer.endReplaceableGroup(false);
            DefaultTime initial = new DefaultTime(initialColor);

            boolean targetExpanded = (Boolean) animState.getValue();
            composer.startReplaceableGroup(-1069234984);
            long targetColor = targetExpanded ? expandedColor : collapsedColor;
            composer.endReplaceableGroup(false);
            DefaultTime target = new DefaultTime(targetColor);

            TransitionSpecs segment = transition.currentSegment();

            MotionSpec spec;

            // A false-to-true segment (expanding) uses DefaultEffects; every other segment,
            // collapsing included, uses FastEffects.
            composer.startReplaceableGroup(1058649156);
            if (segment.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                composer.startReplaceableGroup(272207019);
                spec = CollectionUtils.get(PlanStyle.DefaultEffects, composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(272326989);
                spec = CollectionUtils.get(PlanStyle.FastEffects, composer);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);

            StateHolderFetch animated = ComposeHelpers.rememberTransitionAnimation(transition, initial, target, spec,
                    converterHolder, composer, 0);

            ColorLocal contentColor = LocalColors.contentColor;
            long animatedColor = ((DefaultTime) animated.getValue()).value;
            // The animated color is provided as the content color while content runs, with 8 OR-ed
            // into content's flags.
            PatternUtils.provide(contentColor.provides(new DefaultTime(animatedColor)), content, composer,
                    shifted & 0x70 | 8);
        } else {
            composer.skipCurrentGroup();
        }

        final ScopeUpdate scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {

            scopeUpdate.block = new AnimatedColorBoxUpdate(expandedColor, collapsedColor, expanded, content, changed);
        }
    }
}
