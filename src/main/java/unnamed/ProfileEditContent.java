/*
 * Draws a profile-editing screen each time the composer invokes it, reading only the constructor's
 * captured states, flags and callbacks. invoke builds nested layout nodes in a fixed order: a root
 * box holding a scrollable column, then a 240-tall header with a cover area and a circular avatar,
 * a title block, a form column, and finally a host at the bottom. Every startNode is closed by
 * endGroup(true) and every startGroup by endGroup(false), and the calls pair up in nested order.
 * Picked images in coverState and photoState take precedence over the images on the UserModel held
 * in userState.
 */
package unnamed;

import com.calbetor.animapp.model.UserModel;

// Profile edit screen: cover header with avatar, pending image uploads, name field and save button.
public final class ProfileEditContent implements ComposeLambda3 {
    /**
     * Not used for layout; it is handed to UiUtils.host at the end of invoke as that call's first
     * argument.
     */
    public final SearchRepository modifier;
    public final boolean isOwnProfile;
    /**
     * Holds the picked cover PickedImage, or null. When it is non-null, its source overrides the
     * user's cover and the cover upload button appears in the form.
     */
    public final MutableStateHolder coverState;
    /**
     * Holds the current UserModel, or null when none is loaded. It supplies the fallback cover,
     * the photo and the display name.
     */
    public final MutableStateHolder userState;
    /**
     * Invoked by the round icon button drawn at the top end of the cover.
     */
    public final Callback3 onSaveClick;
    /**
     * When true, a spinner shows over the header and the cover upload button is disabled; the flag
     * is also passed to that button's label.
     */
    public final boolean isEditing;
    public final Callback3 onAvatarClick;
    /**
     * Read as a busy flag: when true, the avatar is dimmed with a spinner and the photo upload
     * button is disabled.
     */
    public final boolean canEditPhoto;
    public final MutableStateHolder photoState;
    public final ProfileEditHandler editActions;
    public final MutableStateHolder fieldState;
    /**
     * Bound with editActions into the save callback; a new value rebuilds that remembered
     * callback.
     */
    public final String fieldKey;
    /**
     * Decides whether the save button accepts clicks, while isSaveEnabled is only handed to the
     * save label.
     */
    public final boolean isEnabled;
    public final boolean isSaveEnabled;

    public ProfileEditContent(SearchRepository modifier, boolean isOwnProfile, MutableStateHolder coverState, MutableStateHolder userState, Callback3 onSaveClick, boolean isEditing, Callback3 onAvatarClick, boolean canEditPhoto, MutableStateHolder photoState, ProfileEditHandler editActions, MutableStateHolder fieldState, String fieldKey, boolean isEnabled, boolean isSaveEnabled) {
        this.modifier = modifier;
        this.isOwnProfile = isOwnProfile;
        this.coverState = coverState;
        this.userState = userState;
        this.onSaveClick = onSaveClick;
        this.isEditing = isEditing;
        this.onAvatarClick = onAvatarClick;
        this.canEditPhoto = canEditPhoto;
        this.photoState = photoState;
        this.editActions = editActions;
        this.fieldState = fieldState;
        this.fieldKey = fieldKey;
        this.isEnabled = isEnabled;
        this.isSaveEnabled = isSaveEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ShapeSpec rectangle = BasicShapes.rectangle;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        BoxAlignment center = DesignTokens.center;
        // For changed = 16, (16 & 0x11) == 16 makes the second argument false, so the composer may
        // skip. For changed = 17 the second argument is true.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fillSize = Sizing.fillWholeSize;
            BoxAlignment topStart = DesignTokens.topStart;
            LayoutPolicy rootPolicy = Borders.policy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap rootLocals = composer.currentLocals();
            UiModifier rootModifier = ModifierMaterializer.materialize(composer, fillSize);
            NodeFactory nodeFactory = NodeKeys.nodeFactory;
            // Node pattern used for every layout node below: open a node, create it on first
            // insertion or reuse the existing one, then set policy, locals and key hash, run the
            // init action and apply the modifier, in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeKeys.setPolicy;
            NodeUpdater.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = NodeKeys.setLocals;
            NodeUpdater.set(setLocals, composer, rootLocals);
            Integer keyHash = rootKeyHash;
            NodeSetter setKeyHash = NodeKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeAction initNode = NodeKeys.initNode;
            NodeUpdater.run(initNode, composer);
            NodeSetter setModifier = NodeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, rootModifier);
            // A scrollable column filling the root, inset for the system bars and the on-screen
            // keyboard, with an extra 24 passed to paddingEach.
            UiModifier columnModifier = Paddings.paddingEach(UiUtils.withImePadding(UiUtils.withSystemBarsPadding(Scrolling.scrollable(fillSize, Scrolling.rememberScroll(composer), true))), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            HorizontalAlign centerHorizontally = DesignTokens.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayout.policy(top, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            boolean ownProfile = this.isOwnProfile;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Only viewers not on their own profile get the login hint. Both branches open and
            // close a keyed group, so the group calls stay balanced whichever branch runs.
            if (!ownProfile) {
                composer.startGroup(28902658);
                TextStyleSpec hintStyle = ((TypeScale) composer.consume(TypeScaleLocal.local)).smallText;
                long hintColor = ((ColorPalette) composer.consume(ColorPaletteLocal.local)).hintText;
                Texts.text("Log in to edit your profile.", Paddings.paddingAll(base, 16.0F), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                        composer, 54, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startGroup(29192477);
                composer.endGroup(false);
            }
            // The header is 240 tall. The 180-tall cover sits at its top and the 120-size avatar
            // at its bottom, so the avatar spans 120 to 240 and overlaps the last 60 of the cover.
            UiModifier headerModifier = Sizing.height(Sizing.fillWidth(base, 1.0F), 240.0F);
            LayoutPolicy headerPolicy = Borders.policy(topStart, false);
            int headerKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            ComposeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            ColorValue[] gradientColors = new ColorValue[2];
            // The cover background gradient runs from primary at 35% alpha to secondary at 45%
            // alpha.
            long primaryFaded = ColorValue.withAlpha(TableInfoReader.colors(composer).primary, 0.35F);
            gradientColors[0] = new ColorValue(primaryFaded);
            long secondaryFaded = ColorValue.withAlpha(TableInfoReader.colors(composer).secondary, 0.45F);
            gradientColors[1] = new ColorValue(secondaryFaded);
            GradientBrush gradient = Gradients.linear(14, UiUtils.listOf(gradientColors));
            MutableStateHolder coverHolder = this.coverState;
            PickedImage pickedCover = (PickedImage) coverHolder.getValue();
            ValueState userHolder = this.userState;
            Object coverModel;
            // a freshly picked cover wins over the one saved on the user
            if (pickedCover == null || (coverModel = pickedCover.source) == null) {
                UserModel user = (UserModel) userHolder.getValue();
                if (user != null) {
                    coverModel = user.getCoverImage();
                } else {
                    // With no user there is no fallback, so coverModel stays null and the
                    // placeholder branch is chosen below.
                    coverModel = null;
                }
            }
            UiModifier coverBounds = Sizing.height(Sizing.fillWidth(base, 1.0F), 180.0F);
            BoxAlignment topCenter = DesignTokens.topCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The cover is aligned to the header's top center, clipped to the partially rounded 32
            // shape, and then filled with the gradient.
            UiModifier coverModifier = Backgrounds.brushBackground(Clipping.clip(boxScope.align(coverBounds, topCenter), RoundedShapes.partialRounded(32.0F, 3)), gradient, null, 6);
            LayoutPolicy coverPolicy = Borders.policy(topStart, false);
            int coverKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap coverLocals = composer.currentLocals();
            UiModifier coverMaterialized = ModifierMaterializer.materialize(composer, coverModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, coverPolicy);
            NodeUpdater.set(setLocals, composer, coverLocals);
            ComposeHelpers.updateKeyHash(coverKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, coverMaterialized);
            // A cover model shows the remote image under a 15% black scrim. Otherwise, a centered
            // placeholder column shows an add icon, an 8-tall gap and a caption.
            if (coverModel != null) {
                composer.startGroup(-1609852895);
                RemoteImage.show(coverModel, "Cover image", fillSize, null, VectorPainters.remember((VectorIcon) AppIcons.coverPlaceholder.getValue(), composer), composer, 33200, 31720);
                Borders.box(Backgrounds.colorBackground(fillSize, ColorValue.withAlpha(ColorValue.BLACK, 0.15F), rectangle), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1609160045);
                UiModifier placeholderModifier = boxScope.align(base, center);
                ColumnPolicy placeholderPolicy = ColumnLayout.policy(top, centerHorizontally, composer, 48);
                int placeholderKeyHash = Long.hashCode(composer.groupKeyHash);
                LocalValueMap placeholderLocals = composer.currentLocals();
                UiModifier placeholderMaterialized = ModifierMaterializer.materialize(composer, placeholderModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, placeholderPolicy);
                NodeUpdater.set(setLocals, composer, placeholderLocals);
                ComposeHelpers.updateKeyHash(placeholderKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, placeholderMaterialized);
                IconPainter addIcon = VectorPainters.remember((VectorIcon) AppIcons.addImage.getValue(), composer);
                long iconTint = ColorValue.withAlpha(TableInfoReader.colors(composer).foreground, 0.6F);
                IconView.show(addIcon, null, Sizing.size(base, 32.0F), iconTint, composer, 440, 0);
                Spacers.spacer(composer, Sizing.height(base, 8.0F));
                TextStyleSpec bodyText = TableInfoReader.typography(composer).bodyText;
                Texts.text("Add a cover image", null, ColorValue.withAlpha(TableInfoReader.colors(composer).foreground, 0.8F), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyText,
                        composer, 6, 0, 131066);
                // The first call closes the placeholder column node; the second closes the branch
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            RoundedShape circle = RoundedShapes.circle;
            long overlayColor = ColorValue.withAlpha(TableInfoReader.colors(composer).overlay, 0.7F);
            UiModifier coverButtonModifier = Sizing.size(Paddings.paddingAll(boxScope.align(base, DesignTokens.topEnd), 16.0F), 40.0F);
            ComposeBlock editCoverIcon = ProfileComposables.editCoverIcon;
            // A 40-size round button padded 16 into the cover's top end, tinted with the overlay
            // color at 70%; clicking it calls onSaveClick.
            IconButtons.filledIconButton(this.onSaveClick, coverButtonModifier, false, circle, overlayColor, 0L, 0.0F, null, null, editCoverIcon, composer, 0, 996);
            boolean editing = this.isEditing;
            // While editing, a primary-colored spinner is centered in the header box above the
            // cover.
            if (editing) {
                composer.startGroup(-1607221150);
                ProgressIndicators.circular(boxScope.align(base, center), TableInfoReader.colors(composer).primary, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1606968407);
                composer.endGroup(false);
            }
            // Closes the cover box; the avatar box that follows is its sibling inside the header.
            composer.endGroup(true);
            BoxAlignment bottomCenter = DesignTokens.bottomCenter;
            UiModifier avatarModifier = boxScope.align(base, bottomCenter);
            LayoutPolicy avatarPolicy = Borders.policy(topStart, false);
            int avatarKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap avatarLocals = composer.currentLocals();
            UiModifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, avatarPolicy);
            NodeUpdater.set(setLocals, composer, avatarLocals);
            ComposeHelpers.updateKeyHash(avatarKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, avatarMaterialized);
            // The avatar circle is 120 square, clipped to a circle, given a 4-wide outline-colored
            // border and filled with the surface color.
            UiModifier circleModifier = Backgrounds.colorBackground(OutlineModifiers.border(Clipping.clip(Sizing.size(base, 120.0F), circle), 4.0F, TableInfoReader.colors(composer).outline, circle), TableInfoReader.colors(composer).surface, rectangle);
            LayoutPolicy circlePolicy = Borders.policy(topStart, false);
            int circleKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap circleLocals = composer.currentLocals();
            UiModifier circleMaterialized = ModifierMaterializer.materialize(composer, circleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, circlePolicy);
            NodeUpdater.set(setLocals, composer, circleLocals);
            ComposeHelpers.updateKeyHash(circleKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, circleMaterialized);
            MutableStateHolder photoHolder = this.photoState;
            PickedImage pickedPhoto = (PickedImage) photoHolder.getValue();
            Object photoModel;
            // a freshly picked photo wins over the one saved on the user
            if (pickedPhoto == null || (photoModel = pickedPhoto.source) == null) {
                UserModel user = (UserModel) userHolder.getValue();
                if (user != null) {
                    photoModel = user.getImage();
                } else {
                    photoModel = null;
                }
            }
            LazyValue personIcon = AppIcons.personIcon;
            RemoteImage.show(photoModel, "Profile photo", fillSize, VectorPainters.remember((VectorIcon) personIcon.getValue(), composer), VectorPainters.remember((VectorIcon) personIcon.getValue(), composer), composer, 37296,
                    31712);
            boolean photoBusy = this.canEditPhoto;
            // While busy, a 40% black overlay fills the circle and centers a 36-size primary
            // spinner.
            if (photoBusy) {
                composer.startGroup(-774360880);
                UiModifier dimModifier = Backgrounds.colorBackground(fillSize, ColorValue.withAlpha(ColorValue.BLACK, 0.4F), rectangle);
                LayoutPolicy dimPolicy = Borders.policy(center, false);
                int dimKeyHash = Long.hashCode(composer.groupKeyHash);
                LocalValueMap dimLocals = composer.currentLocals();
                UiModifier dimMaterialized = ModifierMaterializer.materialize(composer, dimModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, dimPolicy);
                NodeUpdater.set(setLocals, composer, dimLocals);
                ComposeHelpers.updateKeyHash(dimKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, dimMaterialized);
                long progressColor = TableInfoReader.colors(composer).primary;
                ProgressIndicators.circular(Sizing.size(base, 36.0F), progressColor, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                // The first call closes the dim overlay node; the second closes the busy branch
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-773724698);
                composer.endGroup(false);
            }
            // Closes the circle box; the edit button below lands in the avatar box at its bottom
            // end.
            composer.endGroup(true);
            long primary = TableInfoReader.colors(composer).primary;
            UiModifier avatarButtonModifier = OutlineModifiers.border(Sizing.size(Paddings.paddingEach(boxScope.align(base, DesignTokens.bottomEnd), 0.0F, 0.0F, 6.0F, 6.0F, 3), 36.0F), 2.0F, TableInfoReader.colors(composer).outline, circle);
            ComposeBlock editAvatarIcon = ProfileComposables.editAvatarIcon;
            // A 36-size primary button with a 2-wide outline border overlapping the avatar's lower
            // right; clicking it calls onAvatarClick.
            IconButtons.filledIconButton(this.onAvatarClick, avatarButtonModifier, false, circle, primary, 0L, 0.0F, null, null, editAvatarIcon, composer, 0, 996);
            // This call closes the avatar box, and the next one closes the header box.
            composer.endGroup(true);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizing.height(base, 12.0F));
            UserModel currentUser = (UserModel) userHolder.getValue();
            String name;
            // Falls back to "Your Profile" when no user is loaded or the user has no name.
            if (currentUser == null || (name = currentUser.getName()) == null) {
                name = "Your Profile";
            }
            TextStyleSpec titleText = TableInfoReader.typography(composer).titleText;
            FontWeightValue bold = FontWeightValue.BOLD;
            Texts.text(name, Paddings.paddingSymmetric(base, 24.0F, 0.0F, 2), 0L, 0L, bold, 0L, null, 0L, 2, false, 1, 0, titleText, composer, 1572912, 24960,
                    110524);
            TextStyleSpec smallText = TableInfoReader.typography(composer).smallText;
            long subtleText = TableInfoReader.colors(composer).subtleText;
            Texts.text("Update your profile details below", Paddings.paddingSymmetric(base, 24.0F, 0.0F, 2), subtleText, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, smallText, composer, 54, 0, 131064);
            UiModifier formModifier = Paddings.paddingSymmetric(SpacerHelpers.spacedFullWidth(base, 24.0F, composer, base, 1.0F), 24.0F, 0.0F, 2);
            // The form column stacks its children with 16 between them, aligned to the start edge.
            ColumnPolicy formPolicy = ColumnLayout.policy(new SpacedArrangement(16.0F, true, new SpacingAlignment(6)), DesignTokens.start, composer, 6);
            int formKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap formLocals = composer.currentLocals();
            UiModifier formMaterialized = ModifierMaterializer.materialize(composer, formModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, formPolicy);
            NodeUpdater.set(setLocals, composer, formLocals);
            ComposeHelpers.updateKeyHash(formKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, formMaterialized);
            // coverState is read again, so the upload button follows the same picked value the
            // header used.
            PickedImage pendingCover = (PickedImage) coverHolder.getValue();
            ProfileEditHandler actions = this.editActions;
            EmptyMarker empty = ComposerValues.EMPTY;
            if (pendingCover != null) {
                composer.startGroup(963573064);
                // Cover upload is allowed only on the viewer's own profile and only while not
                // editing.
                boolean enabled = ownProfile && !editing;
                UiModifier buttonModifier = Sizing.height(Sizing.fillWidth(base, 1.0F), 52.0F);
                RoundedShape buttonShape = RoundedShapes.rounded(12.0F);
                boolean actionsChanged = composer.changedInstance(actions);
                Object onUpload = composer.rememberedValue();
                // The upload callback is built once and reused across recompositions. It is
                // rebuilt only when actions is a different instance or the slot still holds the
                // EMPTY marker from the first composition.
                if (actionsChanged || onUpload == empty) {
                    onUpload = new ProfileImageAction(actions, coverHolder, 0);
                    composer.updateRememberedValue(onUpload);
                }
                Buttons.secondaryButton((Callback3) onUpload, buttonModifier, enabled, buttonShape, null, null, null, ComposableLambdas.remember(1656912866, new ButtonLabel(editing, 14), composer), composer, 805306416, 496);
                composer.endGroup(false);
            } else {
                composer.startGroup(964251251);
                composer.endGroup(false);
            }
            if ((PickedImage) photoHolder.getValue() != null) {
                composer.startGroup(964353024);
                // Photo upload follows the same rule but is disabled while the avatar is busy. Its
                // callback binds photoHolder instead of coverHolder.
                boolean enabled = ownProfile && !photoBusy;
                UiModifier buttonModifier = Sizing.height(Sizing.fillWidth(base, 1.0F), 52.0F);
                RoundedShape buttonShape = RoundedShapes.rounded(12.0F);
                boolean actionsChanged = composer.changedInstance(actions);
                Object onUpload = composer.rememberedValue();
                if (actionsChanged || onUpload == empty) {
                    onUpload = new ProfileImageAction(actions, photoHolder, 1);
                    composer.updateRememberedValue(onUpload);
                }
                Buttons.secondaryButton((Callback3) onUpload, buttonModifier, enabled, buttonShape, null, null, null, ComposableLambdas.remember(-2076350069, new ButtonLabel(photoBusy, 15), composer), composer, 805306416,
                        496);
                composer.endGroup(false);
            } else {
                composer.startGroup(965038899);
                composer.endGroup(false);
            }
            MutableStateHolder fieldHolder = this.fieldState;
            String fieldValue = (String) fieldHolder.getValue();
            UiModifier fieldModifier = Sizing.fillWidth(base, 1.0F);
            RoundedShape fieldShape = RoundedShapes.rounded(12.0F);
            boolean fieldChanged = composer.changed(fieldHolder);
            Object onValueChange = composer.rememberedValue();
            // The change callback writes into fieldHolder and is rebuilt only when a different
            // holder is passed.
            if (fieldChanged || onValueChange == empty) {
                onValueChange = new ValueSetter(26, fieldHolder);
                composer.updateRememberedValue(onValueChange);
            }
            TextFields.textField(fieldValue, (UnaryFunction) onValueChange, fieldModifier, false, null, ProfileComposables.nameLabel, null, null, null, false, null, null, null, true, 0, 0, fieldShape,
                    null, composer, 1573248, 12582912, 6160312);
            UiModifier saveModifier = Sizing.height(SpacerHelpers.spacedFullWidth(base, 8.0F, composer, base, 1.0F), 52.0F);
            RoundedShape saveShape = RoundedShapes.rounded(12.0F);
            boolean handlerChanged = composer.changedInstance(actions);
            String key = this.fieldKey;
            // The non-short-circuit | means composer.changed(key) is always called, even when the
            // handler instance already changed.
            boolean anyChanged = handlerChanged | composer.changed(key);
            Object onSave = composer.rememberedValue();
            if (anyChanged || onSave == empty) {
                onSave = new PairAction(17, actions, key);
                composer.updateRememberedValue(onSave);
            }
            Callback3 saveCallback = (Callback3) onSave;
            ComposeBlock saveLabel = ComposableLambdas.remember(-1948801217, new ButtonLabel(this.isSaveEnabled, 13), composer);
            // Clicks go to PairAction with actions and fieldKey. Whether the button accepts them
            // depends only on isEnabled.
            Buttons.primaryButton(saveCallback, saveModifier, this.isEnabled, saveShape, null, null, null, null, saveLabel, composer, 805306416, 496);
            // This call closes the form column, and the next one closes the scrollable column.
            composer.endGroup(true);
            composer.endGroup(true);
            // The host sits at the root box's bottom center, padded 16, drawn over the scrolling
            // content because it follows the column inside the same box.
            UiModifier hostModifier = Paddings.paddingAll(boxScope.align(base, bottomCenter), 16.0F);
            UiUtils.host(this.modifier, hostModifier, null, composer, 6, 4);
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the composer jumps past this group and keeps the output
            // from the previous pass.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
