/*
 * Builds three screens with a UI composer: a player section with a view model scoped to the item
 * id, a server-error screen with retry and a confirm dialog, and an animated parallax splash. Each
 * composable opens a restart group with a fixed key and folds argument change checks into dirty
 * bits. It then either runs its body or skips to the group end. Finally it registers a restart
 * block that calls it again with the same arguments. Remembered slots are read in a fixed order
 * and are rebuilt only when their inputs changed or the slot is still empty.
 */
package unnamed;

import android.graphics.Color;

import com.animofan.animofanapp.R;

public abstract class StartupScreens {

    /**
     * Packed ARGB ints: alpha 230 over full white, and alpha 128 over a grey of 27 in each
     * channel.
     */
    public static final int overlayLight = Color.argb(230, 255, 255, 255);

    public static final int scrimDark = Color.argb(128, 27, 27, 27);

    /**
     * Hosts the video player for one PlayerItem. A store owner tied to the item id holds the view
     * model, a back action built around onBlurStart goes to backHandler, and playerContent draws
     * the rest. The rememberedValue reads must keep the same order on every run, because each read
     * takes the next slot.
     */
    public static final void PlayerSection(
        PlayerItem model,
        boolean controlsHidden,
        boolean showMoviePlayer,
        float viewHeightDp,
        Callback2 onFullscreenChanged,
        Callback2 onBitmap,
        Thunk onCancelComponent,
        Thunk onAction,
        Thunk onOpenMovie,
        Thunk onClose,
        Thunk onBlurStart,
        UiComposer composer,
        int changed
    ) {
        // The item id keys both the remembered store owner and the view model key, so a different
        // item gets a fresh owner and its own view model entry.
        int id = model.id;
        composer.startRestartGroup(-453026722);
        // Each checked argument gets a three-bit slot starting at bit 1, where 4 marks it changed
        // and 2 unchanged. model uses bits 1-3 (4 or 2), controlsHidden uses bits 4-6 (32 or 16),
        // and so on up to onClose in bits 28-30. onCancelComponent and onAction are not checked
        // here, so their slots hold only what changed passes in.
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedBoolean(controlsHidden) ? 32 : 16)
                | (composer.changedBoolean(showMoviePlayer) ? 256 : 128)
                | (composer.changedFloat(viewHeightDp) ? 2048 : 1024)
                | (composer.changedInstance(onFullscreenChanged) ? 16384 : 8192)
                | (composer.changedInstance(onBitmap) ? 131072 : 65536)
                | (composer.changedInstance(onOpenMovie) ? 67108864 : 33554432)
                | (composer.changedInstance(onClose) ? 536870912 : 268435456);
        // onBlurStart has no slot in dirty. Its own change flag both feeds the execute check and
        // rebuilds the back action below.
        boolean blurChanged = composer.changedInstance(onBlurStart);
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots, which is the unchanged
        // marker. The masked value equals 306783378 only when bit 0 is clear and every slot reads
        // unchanged. The second argument is false only then, and only if onBlurStart is also
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || blurChanged)) {
            boolean idChanged = composer.changedInt(id);
            Object ownerSlot = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // A new StoreOwner is created on the first run or when the id changed. It is stored
            // back so that later runs with the same id reuse it.
            if (idChanged || ownerSlot == empty) {
                ownerSlot = new StoreOwner();
                composer.updateRememberedValue(ownerSlot);
            }
            StoreOwner storeOwner = (StoreOwner) ownerSlot;
            boolean ownerChanged = composer.changedInstance(storeOwner);
            Object cleanupSlot = composer.rememberedValue();
            // The cleanup captures the owner, so it is rebuilt whenever a different owner instance
            // is remembered.
            if (ownerChanged || cleanupSlot == empty) {
                cleanupSlot = new StoreCleanup(storeOwner, 26);
                composer.updateRememberedValue(cleanupSlot);
            }
            InvalidationKt.disposableEffect(storeOwner, (Callback2) cleanupSlot, composer);
            // For an id of 42 the key is "in_app_player_42", so each item resolves its own entry
            // in the owner's store.
            String key = "in_app_player_" + id;
            // Reads model's slot. When changed(model) was true the slot is 4 and this is true,
            // which rebuilds the factory. An unchanged model gives 2 and the remembered factory is
            // reused.
            boolean modelChanged = (dirty & 0xe) == 4;
            Object factorySlot = composer.rememberedValue();
            if (modelChanged || factorySlot == empty) {
                factorySlot = new PlayerModelFactory(model, 21);
                composer.updateRememberedValue(factorySlot);
            }
            Thunk factory = (Thunk) factorySlot;
            // The view model is resolved through the owner's store under key. The call also
            // receives the owner's default extras, the current DI scope and the remembered
            // factory.
            ExtrasBundle extras = PropertyBase.defaultExtras(storeOwner);
            DiScope scope = ScopeProvider.currentScope(composer);
            VideoPlayerViewModel viewModel = (VideoPlayerViewModel) BaseLayout.resolve(
                    ClassRefs.of(VideoPlayerViewModel.class), storeOwner.store, key, extras, scope, factory);
            // The back action is handed to backHandler with enabled set to the inverse of
            // controlsHidden.
            boolean backEnabled = !controlsHidden;
            Object backSlot = composer.rememberedValue();
            // Rebuilt whenever the onBlurStart instance changes, so this action uses the current
            // callback.
            if (blurChanged || backSlot == empty) {
                backSlot = new BackAction(9, onBlurStart);
                composer.updateRememberedValue(backSlot);
            }
            ChannelUtils.backHandler(backEnabled, (Thunk) backSlot, composer, 0, 0);
            // Shifting dirty left by 3 moves every slot up one position to follow playerContent's
            // order. controlsHidden's bits 4-6 become 0x380 (its third argument), and
            // showMoviePlayer's become 0x1c00. onFullscreenChanged and onBitmap already sit in
            // 0xe000 and 0x70000. viewHeightDp moves up 9 bits into 0x380000 (argument seven). The
            // remaining slots get constants. dirty >> 24 & 0x7e puts onOpenMovie and onClose into
            // the first two slots of the second flag word.
            int shifted = dirty << 3;
            CoroutinesKt.playerContent(viewModel, onBlurStart, controlsHidden, showMoviePlayer, onFullscreenChanged,
                    onBitmap, viewHeightDp, onCancelComponent, onAction, onBlurStart, onOpenMovie, onClose, composer,
                    shifted & 0x1c00 | (shifted & 0x380 | 0x38) | 0xe000 & dirty | 0x70000 & dirty
                            | dirty << 9 & 0x380000 | 0x36c00000,
                    dirty >> 24 & 0x7e);
        } else {
            // Nothing relevant changed, so the composer skips over everything this group emitted
            // last time.
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block is set so the composer can rerun this
        // function alone, with the original arguments and the caller's changed flags rather than
        // dirty.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new PlayerSectionRestart(model, controlsHidden, showMoviePlayer, viewHeightDp,
                    onFullscreenChanged, onBitmap, onCancelComponent, onAction, onOpenMovie, onClose, onBlurStart,
                    changed);
        }
    }

    /**
     * Full-screen error state: a gradient background holding a centered column with an icon, a
     * title, a details card, a retry button and a secondary text button. The secondary button's
     * action wraps the dialog flag, and while that flag is true a confirm dialog is also emitted.
     */
    public static final void ServerErrorContent(
        Thunk onRetry,
        UiComposer composer,
        int changed
    ) {
        composer.startRestartGroup(-1436315850);
        // Two slots: bits 1-3 for the fixed message string and bits 4-6 for onRetry. Each is 4 or
        // 32 when changed and 2 or 16 when unchanged.
        int dirty = changed | (composer.changed("Server connection Error!") ? 4 : 2)
                | (composer.changedInstance(onRetry) ? 32 : 16);
        // 0x13 keeps bit 0 and the unchanged bits of both slots. The result equals 18 only when
        // both slots are unchanged and bit 0 is clear, and only then is the second argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DiScope scope = ScopeProvider.currentScope(composer);
            boolean scopeChanged = composer.changed(null) | composer.changed(scope);
            Object serviceSlot = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // The service lookup is cached in a slot and redone only when the DI scope changed or
            // the slot is still empty.
            if (scopeChanged || serviceSlot == empty) {
                serviceSlot = scope.get(ClassRefs.of(ConnectionService.class), null);
                composer.updateRememberedValue(serviceSlot);
            }
            ConnectionService service = (ConnectionService) serviceSlot;
            Object dialogSlot = composer.rememberedValue();
            // Created once from Boolean.FALSE and never rebuilt, so the dialog flag survives every
            // rerun of this group.
            if (dialogSlot == empty) {
                dialogSlot = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.updateRememberedValue(dialogSlot);
            }
            ObservableState showDialog = (ObservableState) dialogSlot;
            // The two branches open replace groups with different keys. This keeps the slots
            // remembered inside the dialog branch separate from the layout that follows.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(1473899793);
                boolean serviceChanged = composer.changedInstance(service);
                Object confirmSlot = composer.rememberedValue();
                if (serviceChanged || confirmSlot == empty) {
                    // Both dialog actions capture the service and the dialog flag and differ only
                    // in their last argument, 0 here and 1 below. Each is rebuilt when the service
                    // instance changes.
                    confirmSlot = new ErrorDialogAction(service, showDialog, 0);
                    composer.updateRememberedValue(confirmSlot);
                }
                Thunk onConfirm = (Thunk) confirmSlot;
                boolean serviceChangedAgain = composer.changedInstance(service);
                Object secondSlot = composer.rememberedValue();
                if (serviceChangedAgain || secondSlot == empty) {
                    secondSlot = new ErrorDialogAction(service, showDialog, 1);
                    composer.updateRememberedValue(secondSlot);
                }
                Thunk onSecondAction = (Thunk) secondSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    // The dismiss action depends only on the remembered flag, so it is built once.
                    dismissSlot = new FlagSetter(13, showDialog);
                    composer.updateRememberedValue(dismissSlot);
                }
                ResponseUtils2.confirmDialog(onConfirm, onSecondAction, (Thunk) dismissSlot, composer, 384);
                composer.endGroup(false);
            } else {
                // The empty branch still opens and closes its own group, so the slot sequence
                // after it has the same shape whichever branch ran.
                composer.startReplaceGroup(1474264012);
                composer.endGroup(false);
            }
            // The background gradient runs surface, then surfaceVariant, then background from the
            // current color scheme.
            DefaultTime[] gradientColors = new DefaultTime[3];
            SettingsState colors = (SettingsState) composer.consume(ColorUtils.localColors);
            long textColor = colors.onSurface;
            long surface = colors.surface;
            long error = colors.error;
            long primary = colors.primary;
            UiModifier fillMaxSize = SizeModifiers.fillMaxSize;
            gradientColors[0] = new DefaultTime(surface);
            long surfaceVariant = colors.surfaceVariant;
            gradientColors[1] = new DefaultTime(surfaceVariant);
            long background = colors.background;
            gradientColors[2] = new DefaultTime(background);
            // The root modifier fills the screen, paints the gradient, then pads every side by
            // 24.0f.
            UiModifier rootModifier = DpUtils.paddingAll(BackgroundModifiers.background(fillMaxSize,
                    Gradients.linear(14, CollectionUtils.asList(gradientColors)), null, 6), 24.0f);
            VerticalAlignment center = ThemeKeys.center;
            LayoutPolicy rootPolicy = ImageComposable.boxPolicy(center, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rootLocals = composer.currentLocals();
            UiModifier rootMaterialized = ComposeUtils.materialize(composer, rootModifier);
            ColorKey constructor = ProfileKeys.constructor;
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused. Its policy, locals, key hash, init hook and modifier are then set in
            // that order, and the column and icon boxes below repeat this pattern.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ProfileKeys.setPolicy;
            EncoderHelper.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = ProfileKeys.setLocals;
            EncoderHelper.set(setLocals, composer, rootLocals);
            NodeSetter setKeyHash = ProfileKeys.setKeyHash;
            EncoderHelper.set(setKeyHash, composer, rootKeyHash);
            NodeHook initHook = ProfileKeys.initHook;
            EncoderHelper.apply(initHook, composer);
            NodeSetter setModifier = ProfileKeys.setModifier;
            EncoderHelper.set(setModifier, composer, rootMaterialized);
            Dimens base = Dimens.base;
            // The column is capped at a width of 420.0f and centers its children horizontally.
            UiModifier columnModifier = SizeModifiers.width(base, 420.0f, 1);
            HorizontalAlignmentValue centerHorizontally = ThemeKeys.centerHorizontally;
            AndroidPicker columnPolicy = ColumnPolicies.columnPolicy(ModifierNodeUtils.centered, centerHorizontally,
                    composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            EncoderHelper.set(setPolicy, composer, columnPolicy);
            EncoderHelper.set(setLocals, composer, columnLocals);
            ComposeUpdate.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initHook);
            EncoderHelper.set(setModifier, composer, columnMaterialized);
            UiModifier iconSize = SizeModifiers.size(base, 88.0f);
            // The icon circle is filled with primary at 12% alpha and has a 1.0f border of primary
            // at 45% alpha.
            long iconBackground = DefaultTime.withAlpha(primary, 0.12f);
            ComposeScope circle = SpacingKt.circle;
            UiModifier iconModifier = BorderModifiers.border(
                    BackgroundModifiers.backgroundColor(iconSize, iconBackground, circle), 1.0f,
                    DefaultTime.withAlpha(primary, 0.45f), circle);
            LayoutPolicy iconPolicy = ImageComposable.boxPolicy(center, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap iconLocals = composer.currentLocals();
            UiModifier iconMaterialized = ComposeUtils.materialize(composer, iconModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            EncoderHelper.set(setPolicy, composer, iconPolicy);
            EncoderHelper.set(setLocals, composer, iconLocals);
            ComposeUpdate.updateKeyHash(iconKeyHash, composer, setKeyHash, composer, initHook);
            EncoderHelper.set(setModifier, composer, iconMaterialized);
            LocalKey typography = StringsKey.typography;
            ButtonComposable.text("!", null, primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typography)).headline, composer, 6, 0, 131066);
            // Runs after the icon's "!" text and before the title, with true and an 18.0f height
            // from Dimens.base.
            RuleNameBuilder.closeAndSpace(composer, true, base, 18.0f, composer);
            AppTextStyle titleStyle = ((TypeScale) composer.consume(typography)).title;
            ButtonComposable.text("Secure connection failed", null, textColor, 0L, null, 0L, new TextAlignment(3), 0L,
                    0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
            CursorUtil.spacer(composer, SizeModifiers.height(base, 10.0f));
            // The details card has a 20.0f rounded shape, surface at 90% alpha and elevation 2.0f.
            // Its content is ErrorDetailsContent built from the scheme's error color.
            Surfaces.surface(null, SpacingKt.rounded(20.0f), DefaultTime.withAlpha(surface, 0.9f), 0L, 2.0f, 0.0f,
                    null, AnimeMapper.lambda(706402175, new ErrorDetailsContent(error), composer), composer,
                    12607488, 105);
            CursorUtil.spacer(composer, SizeModifiers.height(base, 18.0f));
            // dirty >> 3 & 0xe moves onRetry's slot from bits 4-6 down into bits 1-3, the slot of
            // the button's first argument. For example, 32 (changed) becomes 4.
            DeviceCard.button(onRetry, null, false, null, null, null, null, null, UiHelpers.primaryLabel, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            CursorUtil.spacer(composer, SizeModifiers.height(base, 10.0f));
            // The secondary button's action is remembered once around the dialog flag, with no
            // inputs that would rebuild it.
            Object showSlot = composer.rememberedValue();
            if (showSlot == empty) {
                showSlot = new FlagSetter(14, showDialog);
                composer.updateRememberedValue(showSlot);
            }
            DeviceCard.textButton((Thunk) showSlot, null, false, null, null, null, null, UiHelpers.secondaryLabel,
                    composer, 805306374, 510);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block reruns the screen with onRetry and the caller's changed flags.
            updateScope.block = new ServerErrorRestart(onRetry, changed, 7);
        }
    }

    /**
     * Animated startup screen. Three image layers drift on their own back-and-forth tweens to give
     * a parallax effect, and a gradient overlay varies in alpha. A centered logo with a pulsing
     * glow, a progress ring and two status lines sits on top.
     */
    public static final void StartupSplash(
        int changed,
        UiComposer composer
    ) {
        composer.startRestartGroup(858951559);
        // The splash takes no parameters of its own, so the only inputs to this check are
        // changed's bit 0 and whether changed is non-zero.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // All eleven animated values below are created from this single transition labelled
            // startup_parallax.
            ThemeContent transition = EpisodeListHelper.transition("startup_parallax", composer, 0);
            EasingCurve linear = Easings.linear;
            // Nearer layers travel farther and faster. The sky moves ±10 by ±6 over 22000 and
            // 26000, the city ±18 by ±10 over 16000 and 18000, and the petals ±26 by ±24 over
            // 12000 and 9000. Every one of these tweens is linear and repeats in reverse.
            TweenConfig slowXTween = TypeArgs.tween(22000, 0, linear, 2);
            RepeatDirection reverse = RepeatDirection.Reverse;
            AnimatedFloat slowX = EpisodeListHelper.animateFloat(transition, -10.0f, 10.0f,
                    TypeArgs.repeatable(slowXTween, reverse, 4), "slowX", composer, 29064, 0);
            AnimatedFloat slowY = EpisodeListHelper.animateFloat(transition, -6.0f, 6.0f,
                    TypeArgs.repeatable(TypeArgs.tween(26000, 0, linear, 2), reverse, 4), "slowY", composer, 29064, 0);
            AnimatedFloat midX = EpisodeListHelper.animateFloat(transition, -18.0f, 18.0f,
                    TypeArgs.repeatable(TypeArgs.tween(16000, 0, linear, 2), reverse, 4), "midX", composer, 29064, 0);
            AnimatedFloat midY = EpisodeListHelper.animateFloat(transition, -10.0f, 10.0f,
                    TypeArgs.repeatable(TypeArgs.tween(18000, 0, linear, 2), reverse, 4), "midY", composer, 29064, 0);
            AnimatedFloat foreX = EpisodeListHelper.animateFloat(transition, -26.0f, 26.0f,
                    TypeArgs.repeatable(TypeArgs.tween(12000, 0, linear, 2), reverse, 4), "foreX", composer, 29064, 0);
            AnimatedFloat foreY = EpisodeListHelper.animateFloat(transition, -24.0f, 24.0f,
                    TypeArgs.repeatable(TypeArgs.tween(9000, 0, linear, 2), reverse, 4), "foreY", composer, 29064, 0);
            CubicEasing pulseEasing = Easings.smooth;
            // pulse runs between 0.88 and 1.12 and glow between 0.25 and 0.6, both over 1800 with
            // the smooth easing. cityLights, petalsAlpha and overlayAlpha swing over 2400, 3200
            // and 4000.
            AnimatedFloat pulse = EpisodeListHelper.animateFloat(transition, 0.88f, 1.12f,
                    TypeArgs.repeatable(TypeArgs.tween(1800, 0, pulseEasing, 2), reverse, 4), "pulse", composer,
                    29112, 0);
            AnimatedFloat glow = EpisodeListHelper.animateFloat(transition, 0.25f, 0.6f,
                    TypeArgs.repeatable(TypeArgs.tween(1800, 0, pulseEasing, 2), reverse, 4), "glow", composer,
                    29112, 0);
            AnimatedFloat cityLights = EpisodeListHelper.animateFloat(transition, 0.6f, 0.9f,
                    TypeArgs.repeatable(TypeArgs.tween(2400, 0, pulseEasing, 2), reverse, 4), "cityLights", composer,
                    29112, 0);
            AnimatedFloat petalsAlpha = EpisodeListHelper.animateFloat(transition, 0.7f, 1.0f,
                    TypeArgs.repeatable(TypeArgs.tween(3200, 0, pulseEasing, 2), reverse, 4), "petalsAlpha", composer,
                    29112, 0);
            AnimatedFloat overlayAlpha = EpisodeListHelper.animateFloat(transition, 0.35f, 0.5f,
                    TypeArgs.repeatable(TypeArgs.tween(4000, 0, pulseEasing, 2), reverse, 4), "overlayAlpha",
                    composer, 29112, 0);
            LocalKey localColors = ColorUtils.localColors;
            long primary = ((SettingsState) composer.consume(localColors)).primary;
            long secondary = ((SettingsState) composer.consume(localColors)).secondary;
            long subtitleColor = Colors.fromArgbLong(4294375160L);
            UiModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The root box fills the screen and stacks its children in emission order: sky, city,
            // petals, overlay, then the content column.
            LayoutPolicy rootPolicy = ImageComposable.boxPolicy(ThemeKeys.boxStart, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rootLocals = composer.currentLocals();
            UiModifier rootMaterialized = ComposeUtils.materialize(composer, fillMaxSize);
            ColorKey constructor = ProfileKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ProfileKeys.setPolicy;
            EncoderHelper.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = ProfileKeys.setLocals;
            EncoderHelper.set(setLocals, composer, rootLocals);
            NodeSetter setKeyHash = ProfileKeys.setKeyHash;
            EncoderHelper.set(setKeyHash, composer, rootKeyHash);
            NodeHook initHook = ProfileKeys.initHook;
            EncoderHelper.apply(initHook, composer);
            NodeSetter setModifier = ProfileKeys.setModifier;
            EncoderHelper.set(setModifier, composer, rootMaterialized);
            ImagePainter skyPainter = ExceptionUtils.painter(R.drawable.startup_layer_sky, composer);
            // Each layer transform captures its animated values. It is rebuilt only when one of
            // those instances changes; otherwise the remembered callback is reused.
            boolean slowChanged = composer.changed(slowX) | composer.changed(slowY);
            Object skySlot = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (slowChanged || skySlot == empty) {
                skySlot = new PairLayerTransform(slowX, slowY, 1);
                composer.updateRememberedValue(skySlot);
            }
            UiModifier skyModifier = ResponseUtils2.withLayer(fillMaxSize, (Callback2) skySlot);
            ContentScaleValue scale = ContentScales.defaultScale;
            CollectionUtils.image(skyPainter, null, skyModifier, null, scale, 0.0f, composer, 24632, 104);
            ImagePainter cityPainter = ExceptionUtils.painter(R.drawable.startup_layer_city, composer);
            // The city layer's transform also takes cityLights, and the petals layer below takes
            // petalsAlpha, besides their x and y drifts.
            boolean midChanged = composer.changed(midX) | composer.changed(midY) | composer.changed(cityLights);
            Object citySlot = composer.rememberedValue();
            if (midChanged || citySlot == empty) {
                citySlot = new TripleLayerTransform(midX, midY, cityLights, 0);
                composer.updateRememberedValue(citySlot);
            }
            CollectionUtils.image(cityPainter, null, ResponseUtils2.withLayer(fillMaxSize, (Callback2) citySlot), null,
                    scale, 0.0f, composer, 24632, 104);
            ImagePainter petalsPainter = ExceptionUtils.painter(R.drawable.startup_layer_petals, composer);
            boolean foreChanged = composer.changed(foreX) | composer.changed(foreY) | composer.changed(petalsAlpha);
            Object petalsSlot = composer.rememberedValue();
            if (foreChanged || petalsSlot == empty) {
                petalsSlot = new TripleLayerTransform(foreX, foreY, petalsAlpha, 1);
                composer.updateRememberedValue(petalsSlot);
            }
            CollectionUtils.image(petalsPainter, null, ResponseUtils2.withLayer(fillMaxSize, (Callback2) petalsSlot),
                    null, scale, 0.0f, composer, 24632, 104);
            // The overlay gradient uses the same value at the top and bottom and a different one
            // in the middle.
            DefaultTime[] overlayColors = new DefaultTime[3];
            long overlayTop = Colors.fromArgbLong(3422552064L);
            overlayColors[0] = new DefaultTime(overlayTop);
            long overlayMiddle = Colors.fromArgb(855638016);
            overlayColors[1] = new DefaultTime(overlayMiddle);
            long overlayBottom = Colors.fromArgbLong(3422552064L);
            overlayColors[2] = new DefaultTime(overlayBottom);
            UiModifier overlayModifier = BackgroundModifiers.background(fillMaxSize,
                    Gradients.linear(14, CollectionUtils.asList(overlayColors)), null, 6);
            // The overlay's layer callback reads only overlayAlpha, so only that value's change
            // rebuilds it.
            boolean overlayChanged = composer.changed(overlayAlpha);
            Object overlaySlot = composer.rememberedValue();
            if (overlayChanged || overlaySlot == empty) {
                overlaySlot = new AlphaLayerTransform(overlayAlpha, 0);
                composer.updateRememberedValue(overlaySlot);
            }
            ImageComposable.box(ResponseUtils2.withLayer(overlayModifier, (Callback2) overlaySlot), composer, 0);
            // The content column fills the screen with 24.0f of horizontal padding and centers its
            // children.
            UiModifier contentModifier = DpUtils.paddingHorizontal(fillMaxSize, 24.0f, 0.0f, 2);
            HorizontalAlignmentValue centerHorizontally = ThemeKeys.centerHorizontally;
            AndroidPicker columnPolicy = ColumnPolicies.columnPolicy(ModifierNodeUtils.centered, centerHorizontally,
                    composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposeUtils.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            EncoderHelper.set(setPolicy, composer, columnPolicy);
            EncoderHelper.set(setLocals, composer, columnLocals);
            ComposeUpdate.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initHook);
            EncoderHelper.set(setModifier, composer, columnMaterialized);
            Dimens base = Dimens.base;
            // The logo box is 140.0f square. Inside it, the glow, a 72.0f progress ring and the
            // 44.0f splash icon are stacked and centered.
            UiModifier logoModifier = SizeModifiers.size(base, 140.0f);
            LayoutPolicy logoPolicy = ImageComposable.boxPolicy(ThemeKeys.center, false);
            int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap logoLocals = composer.currentLocals();
            UiModifier logoMaterialized = ComposeUtils.materialize(composer, logoModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            EncoderHelper.set(setPolicy, composer, logoPolicy);
            EncoderHelper.set(setLocals, composer, logoLocals);
            ComposeUpdate.updateKeyHash(logoKeyHash, composer, setKeyHash, composer, initHook);
            EncoderHelper.set(setModifier, composer, logoMaterialized);
            // The glow fills the logo box and goes through a remembered layer callback built from
            // pulse and glow.
            UiModifier glowBase = ColorProvider.instance.fullSize();
            boolean glowChanged = composer.changed(pulse) | composer.changed(glow);
            Object glowSlot = composer.rememberedValue();
            if (glowChanged || glowSlot == empty) {
                glowSlot = new PairLayerTransform(pulse, glow, 0);
                composer.updateRememberedValue(glowSlot);
            }
            UiModifier glowModifier = ResponseUtils2.withLayer(glowBase, (Callback2) glowSlot);
            // The radial gradient runs from primary at 60% alpha through secondary at 28% to
            // transparent, and is clipped to a circle.
            DefaultTime[] glowColors = new DefaultTime[3];
            long glowInner = DefaultTime.withAlpha(primary, 0.6f);
            glowColors[0] = new DefaultTime(glowInner);
            long glowMiddle = DefaultTime.withAlpha(secondary, 0.28f);
            glowColors[1] = new DefaultTime(glowMiddle);
            long glowOuter = DefaultTime.transparent;
            glowColors[2] = new DefaultTime(glowOuter);
            ImageComposable.box(BackgroundModifiers.background(glowModifier,
                    Gradients.radial(CollectionUtils.asList(glowColors)), SpacingKt.circle, 4), composer, 0);
            ProgressComposable.circularProgress(SizeModifiers.size(base, 72.0f), primary, 4.0f, 0L, 0, 0.0f, composer,
                    390, 56);
            CollectionUtils.image(ExceptionUtils.painter(R.drawable.ic_splash, composer), null,
                    SizeModifiers.size(base, 44.0f), null, null, 0.0f, composer, 440, 120);
            // Runs after the logo's icon and before the status text, with true and an 18.0f
            // height.
            RuleNameBuilder.closeAndSpace(composer, true, base, 18.0f, composer);
            LocalKey typography = StringsKey.typography;
            // Two status lines: body text in subtitleColor, then a 6.0f spacer, then a label line
            // in the same color at 78% alpha.
            ButtonComposable.text("Initializing secure connection", null, subtitleColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, ((TypeScale) composer.consume(typography)).body, composer, 390, 0, 131066);
            CursorUtil.spacer(composer, SizeModifiers.height(base, 6.0f));
            AppTextStyle labelStyle = ((TypeScale) composer.consume(typography)).label;
            ButtonComposable.text("Tuning streams and subtitles...", null, DefaultTime.withAlpha(subtitleColor, 0.78f),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Restarting passes only the caller's changed flags, because the splash takes no other
            // arguments.
            updateScope.block = new StartupSplashRestart(changed);
        }
    }

    /** The splash under the name the activity's startup content calls it by (see StartupSplash). */
    public static final void Loading(int changed, Composer composer) {
        // The cast requires the given Composer to be a UiComposer; any other implementation throws
        // ClassCastException here.
        StartupSplash(changed, (UiComposer) composer);
    }

    /** The server error with retry under the name the activity's startup content calls it by (see ServerErrorContent). */
    public static final void Error(Thunk onRetry, Composer composer, int changed) {
        // Same cast requirement as Loading; onRetry and changed pass straight through.
        ServerErrorContent(onRetry, (UiComposer) composer, changed);
    }

}
