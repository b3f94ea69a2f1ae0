/*
 * Compose UI for a video player screen, together with helpers that turn link models and stored
 * downloads into the data the player loads. Most of the composables follow one pattern. They open
 * a restart group, fold per-argument change checks into a dirty bitmask, and run their body only
 * when the composer allows it. On exit they store an object holding their arguments so the call
 * can be run again. PlayerScreen is the hub: it remembers the local player, UI flags and per-video
 * playback bookkeeping, starts the effects for sources, media, lifecycle, picture-in-picture and
 * orientation, and then draws the visible dialogs and either a small PiP player or the full screen
 * card. applyPendingQuality, reloadAtCurrentPosition and updateQualityOptions take the same kinds
 * of state holders and a player, so they work on what PlayerScreen remembers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.calbetor.animapp.model.CommentModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.link.LinkModel;
import com.calbetor.animapp.model.link.LinkWithDetail;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static members and is abstract, so it is never instantiated. Every composable here
 * takes a composer and one or more caller-supplied changed masks next to its real arguments. The
 * argument order is not uniform: LabeledActionCard and PrimaryActionCard put changed first and
 * place the composer between onClick and the modifier.
 */
public abstract class PlayerUiComponents {

    /**
     * Draws a pill-shaped toggle. When selected it is an outlined button tinted with the theme's
     * primary colour. Otherwise it is a filled button in a fixed accent colour with white content.
     * The enabled flag and onClick pass straight through to whichever button is drawn, and both
     * variants share the same shape, padding and height constraint.
     */
    public static final void ToggleButton(boolean selected, boolean enabled, Thunk onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1785679313);
        // Each parameter owns a slot beside bit 0: selected uses 2 or 4, enabled 16 or 32, and
        // onClick 128 or 256. The lower value means equal to the last composition and the higher
        // one means changed. OR-ing in the caller's changed mask adds whatever the caller already
        // knows about these arguments.
        int dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed | (composer.changedBoolean(enabled) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 plus the "unchanged" bit of each of the three slots, and 146 is the
        // value when all three read unchanged and bit 0 is clear. Example: selected flips, so its
        // slot holds 4, dirty & 0x93 gives 144 instead of 146, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RoundedShape shape = Shapes.roundedPercent(100);
            PaddingSpec padding = new PaddingSpec(14.0F, 6.0F, 14.0F, 6.0F);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Each branch opens its own replace group under a different key. Toggling selected
            // therefore replaces one button subtree with the other instead of updating a shared
            // one in place, and each branch closes its group with end(false) before the restart
            // group ends.
            if (selected) {
                composer.startReplaceGroup(292799472);
                CompositionLocalKey colorsKey = ColorLocals.colors;
                // The border is the palette's primary colour at 45% alpha with width 1. The
                // palette is read from the colors composition local every time a colour is needed,
                // so both the border and the toggled colours follow the current theme.
                BorderStyle border = UiPrimitives.border(
                        Colors.withAlpha(((ColorPalette) composer.consume(colorsKey)).primary, 0.45F), 1.0F);
                UiModifier sizeModifier = Sizing.heightIn(root, 34.0F, 2);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                // dirty >> 6 & 0xe moves onClick's slot (bits 7 and 8) down to the first parameter
                // slot of the button, because onClick is the button's first argument. If onClick
                // changed, 256 >> 6 = 4 reaches the button as "changed"; if not, 128 >> 6 = 2
                // reaches it as unchanged.
                Buttons.outlinedButton(onClick, sizeModifier, enabled, shape,
                        ButtonStyles.toggledColors(
                                Colors.withAlpha(((ColorPalette) composer.consume(colorsKey)).surfaceVariant, 0.45F),
                                ((ColorPalette) composer.consume(colorsKey)).primary,
                                Colors.withAlpha(((ColorPalette) composer.consume(colorsKey)).surfaceVariant, 0.25F),
                                Colors.withAlpha(((ColorPalette) composer.consume(colorsKey)).primary, 0.6F), composer, 0),
                        border, padding,
                        ComposeMisc.composableLambda(1074980482, new ButtonContentLambdas(enabled, 9), composer),
                        composer, dirty >> 6 & 0xe | 0x30c00030, 288);
                composer.end(false);
            } else {
                composer.startReplaceGroup(293929701);
                UiModifier sizeModifier = Sizing.heightIn(root, 34.0F, 2);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                // The unselected look is built from one fixed ARGB value. The other two colours
                // passed to buttonColors are that same value at 55% alpha and white at 85% alpha.
                // No theme colour is read in this branch.
                long accent = ColorFactory.fromArgb(4292149248L);
                long white = Colors.WHITE;
                Buttons.filledButton(onClick, sizeModifier, enabled, shape,
                        ButtonStyles.buttonColors(accent, white, Colors.withAlpha(ColorFactory.fromArgb(4292149248L), 0.55F),
                                Colors.withAlpha(white, 0.85F), composer, 0),
                        null, null, padding,
                        ComposeMisc.composableLambda(1735087131, new ButtonContentLambdas(enabled, 10), composer),
                        composer, dirty >> 6 & 0xe | 0x30c00030, 352);
                composer.end(false);
            }
        } else {
            // When the body is skipped, the composer moves past the group's stored content, and
            // the button emitted by an earlier run stays as it was.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the scope's block gets an
        // object holding the original arguments and caller mask, so this function can later be
        // invoked again with the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleButtonRestarter(selected, enabled, onClick, changed);
        }
    }

    /**
     * Shows a message in white over a half-transparent black layer that fills the available space.
     * An action pill below the message calls onClick. Both sit in a column spaced 12 apart,
     * centred horizontally, with 24 of horizontal padding, and the box centres that column.
     */
    public static final void MessageCard(String message, Thunk onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1493391008);
        // message takes slot 2 or 4 and onClick 16 or 32. (dirty & 0x13) != 18 then lets the body
        // be skipped only when bit 0 is clear and both slots read unchanged.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier backgroundModifier = Backgrounds.background(Sizing.FILL_MAX_SIZE,
                    Colors.withAlpha(Colors.BLACK, 0.5F), ShapeDefaults.RECTANGLE);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            // The box node's compound key hash, composition-local map and materialized modifier
            // are all read before the node is started, so they describe this position in the
            // composition.
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
            UiNodeInterface.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.factory;
            // startReusableNode followed by createNode on first insertion, or useNode on
            // recomposition, leaves exactly one layout node current either way. The setters below
            // then apply the measure policy, the local map and the key hash, run the node
            // initializer, and finally set the modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxKeyHashValue);
            NodeInitializer initNode = UiNodeSetters.initNode;
            NodeUpdater.init(initNode, composer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The column's children are spaced 12 apart with vertical spacing enabled. The
            // column's measure policy combines this arrangement with horizontal centring.
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new AlignmentLambdas(6));
            UiModifier paddingModifier = PaddingHelper.paddingSymmetricDefault(ModifierRoot.INSTANCE, 24.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddingModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // setKeyHashAndInit does in one call what the box did in two steps: it sets the key
            // hash and runs the initializer, before the modifier is applied.
            NodeHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, columnModifier);
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(TypographyLocals.typography)).bodyMedium;
            // dirty & 0xe keeps message's own slot and hands it on as the text call's first slot,
            // because message is that call's first argument. The style is the theme's bodyMedium.
            TextViews.text(message, null, Colors.WHITE, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, bodyStyle,
                    composer, dirty & 0xe | 0x180, 0, 130042);
            RoundedShape pillShape = Shapes.roundedPercent(50);
            CompositionLocalKey colorsKey = ColorLocals.colors;
            // The pill gets onClick's slot shifted down by three bits (32 >> 3 = 4 when onClick
            // changed), because onClick is its first argument. Its colours are the
            // primary-container pair from the palette and its label is a shared composable text.
            Surfaces.pillButton(onClick, null, false, pillShape, ((ColorPalette) composer.consume(colorsKey)).primaryContainer,
                    ((ColorPalette) composer.consume(colorsKey)).onPrimaryContainer, 0.0F, null, null,
                    ComposableTexts.actionLabel, composer, dirty >> 3 & 0xe, 966);
            // The two end(true) calls close the column node and then the box node, the reverse of
            // the order in which they were started.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageCardRestarter(message, onClick, changed, 4);
        }
    }

    /**
     * Shows a circular progress indicator in the theme's primary colour above the white text
     * "Preparing video...". They sit in a centred column spaced 8 apart, over a black layer at 40%
     * alpha that fills the available space.
     */
    public static final void PreparingVideoOverlay(int changed, UiComposer composer) {
        composer.startRestartGroup(944878039);
        // With no parameters of its own, this function's only change input is the caller's mask.
        // Any nonzero changed value makes the second argument true, and when changed is 0 both
        // arguments are false.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            UiModifier backgroundModifier = Backgrounds.background(Sizing.FILL_MAX_SIZE,
                    Colors.withAlpha(Colors.BLACK, 0.4F), ShapeDefaults.RECTANGLE);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
            UiNodeInterface.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxKeyHashValue);
            NodeInitializer initNode = UiNodeSetters.initNode;
            NodeUpdater.init(initNode, composer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambdas(6)),
                    centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            // The column is materialized from the root modifier alone, so its size comes only from
            // the spinner and the text it holds, and the surrounding box centres it.
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, columnModifier);
            ProgressIndicators.circular(null, ((ColorPalette) composer.consume(ColorLocals.colors)).primary, 0.0F, 0L, 0,
                    0.0F, composer, 0, 61);
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(TypographyLocals.typography)).bodyMedium;
            TextViews.text("Preparing video...", null, Colors.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 390, 0, 131066);
            // The ends close the column and then the box, mirroring the two nodes started above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OverlayRestarter(changed, 1);
        }
    }

    /**
     * Confirmation dialog for reporting a problem with a link. The confirm and dismiss buttons are
     * built from onSubmit and onDismiss, each with the reporting flag. The body is built from
     * onIssueSelected and the current issue. The dialog's own dismiss request also goes to
     * onDismiss.
     */
    public static final void LinkIssueDialog(LinkIssue issue, boolean reporting, UnaryCallback onIssueSelected,
            Thunk onDismiss, Thunk onSubmit, UiComposer composer, int changed) {
        composer.startRestartGroup(-2022268944);
        // issue is compared through its ordinal as an int. The five slots are 2/4, 16/32, 128/256,
        // 1024/2048 and 8192/16384. 0x2493 keeps bit 0 and each slot's unchanged bit, and 9362 is
        // the value when all five read unchanged.
        int dirty = changed | (composer.changedInt(issue.ordinal()) ? 4 : 2) | (composer.changedBoolean(reporting) ? 32 : 16)
                | (composer.changedInstance(onIssueSelected) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024) | (composer.changedInstance(onSubmit) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // onDismiss is the dialog's first argument, so its slot is brought down with dirty >>
            // 9 & 0xe. That maps 2048 to 4 when it changed and 1024 to 2 when it did not.
            DialogComposables.alertDialog(onDismiss,
                    ComposeMisc.composableLambda(-2005367128, new ActionLambdas(onSubmit, reporting, 8), composer), null,
                    ComposeMisc.composableLambda(1458946534, new ActionLambdas(onDismiss, reporting, 9), composer), null,
                    ComposableTexts.reportDialogTitle,
                    ComposeMisc.composableLambda(212966083, new ReportOptionsContent(6, onIssueSelected, issue), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, dirty >> 9 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReportDialogRestarter(issue, reporting, onIssueSelected, onDismiss, onSubmit, changed);
        }
    }

    /**
     * Modal bottom sheet for choosing a playback source. It remembers the result of
     * LinkDetails.alternativesFor over the current links and previousLink. It then hands the sheet
     * content every input plus a flag that is set while sources are still loading, a previous link
     * exists and that list is empty.
     */
    public static final void SourceSelectionSheet(SourceState sourceState, boolean loadingSources,
            LinkWithDetail previousLink, boolean sourceLocked, String sourceError, Thunk onRetry, UnaryCallback onSelect,
            Thunk onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1401199025);
        // There are eight slots, from sourceState at 2/4 up to onDismiss at 4194304/8388608.
        // sourceError is compared by equality through changed, while the state object, the link
        // and the callbacks are compared by identity through changedInstance.
        int dirty = changed | (composer.changedInstance(sourceState) ? 4 : 2) | (composer.changedBoolean(loadingSources) ? 32 : 16)
                | (composer.changedInstance(previousLink) ? 256 : 128) | (composer.changedBoolean(sourceLocked) ? 2048 : 1024)
                | (composer.changed(sourceError) ? 16384 : 8192) | (composer.changedInstance(onRetry) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288)
                | (composer.changedInstance(onDismiss) ? 8388608 : 4194304);
        boolean fallback = false;
        // 0x492493 keeps bit 0 and the unchanged bit of all eight slots, and 4793490 is the value
        // when every slot reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The list is kept in the composer's slot table and recomputed only when the links
            // list or previousLink changes, or on the first run when the slot still holds EMPTY.
            // The non-short-circuit | makes both changed calls run on every pass, so each one
            // consumes its slot in the same order.
            boolean inputsChanged = composer.changed(sourceState.links) | composer.changed(previousLink);
            Object alternativesSlot = composer.rememberedValue();
            if (inputsChanged || alternativesSlot == ComposerCompanion.EMPTY) {
                alternativesSlot = LinkDetails.alternativesFor(sourceState.links, previousLink);
                composer.updateRememberedValue(alternativesSlot);
            }
            List alternatives = (List) alternativesSlot;
            // Example: loadingSources true, a previousLink and an empty list give true. If any one
            // of the three conditions fails, the false default stays.
            boolean noAlternatives = loadingSources && previousLink != null && alternatives.isEmpty() ? true : fallback;
            // onDismiss's slot sits at bits 22 and 23, so dirty >> 21 & 0xe maps 8388608 to 4 for
            // the sheet's first argument. The content lambda receives everything except
            // previousLink and onDismiss.
            BottomSheets.modalSheet(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposeMisc.composableLambda(-168043987, new SourceSheetContent(sourceState, sourceLocked,
                            loadingSources, sourceError, noAlternatives, onSelect, onRetry), composer),
                    composer, dirty >> 21 & 0xe, 3072, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SourceSheetRestarter(sourceState, loadingSources, previousLink, sourceLocked, sourceError,
                    onRetry, onSelect, onDismiss, changed);
        }
    }

    /**
     * Looks up a stored download by id and turns its request into OfflineMedia: the URI as a
     * string, the MIME type, the stream keys, the custom cache key and an enabled flag decoded
     * from the request's data bytes. It returns null when there is no entry or no request. Any
     * Throwable on the way is wrapped in ResultFailure, logged with tag and id, and also turned
     * into null.
     */
    public static final OfflineMedia loadOfflineMedia(DownloadStore store, String id, String tag) {
        Object fallback = null;
        Object result;
        try {
            DownloadEntry entry = store.find(id);
            if (entry != null) {
                DownloadRequest request = entry.request;
                if (request != null) {
                    String uri = request.uri.toString();
                    uri.getClass();
                    String mimeType = request.mimeType;
                    List streamKeys = request.streamKeys;
                    // The getClass() calls act as null checks. A null stream-key list or data
                    // array throws NullPointerException inside the try, so it ends up as a logged
                    // failure with a null result rather than escaping to the caller.
                    streamKeys.getClass();
                    String customCacheKey = request.customCacheKey;
                    byte[] data = request.data;
                    data.getClass();
                    // DownloadMetadata.decode parses the request's custom data bytes, and only its
                    // enabled value is kept. It is carried as a Boolean, so OfflineMedia can hold
                    // null there if the decoded value is null.
                    Boolean enabled = DownloadMetadata.decode(data).enabled;
                    result = new OfflineMedia(uri, mimeType, streamKeys, customCacheKey, enabled);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // Only the failure path logs. A missing entry or a missing request produces null without
        // any log line.
        if (ResultUtils.exceptionOrNull(result) != null) {
            LogTree logger = Logging.logger;
            Object[] args = {tag, id};
            logger.getClass();
            LogTree.logArgs(args);
        }
        // A ResultFailure is replaced by the null fallback, so callers see null both when nothing
        // is stored and when the stored entry could not be read.
        return (OfflineMedia) (!(result instanceof ResultFailure) ? result : fallback);
    }

    /**
     * Builds the PlaybackSource the player loads for a link. In offline mode the override is
     * ignored, both header maps are empty, and the HLS IV and decryption configs are fixed
     * defaults. Online, an active override supplies the URL and may supply the subtitle. When the
     * override carries a URL, the model's headers are not sent. The MIME type, key and IV settings
     * always come from the model.
     */
    public static final PlaybackSource buildPlaybackSource(LinkModel model, boolean offline, LinkOverride override) {
        // model.getClass() throws NullPointerException at once for a null model, before any other
        // work is done.
        model.getClass();
        LinkOverride activeOverride;
        if (!offline) {
            activeOverride = override;
        } else {
            activeOverride = null;
        }
        String overrideUrl = activeOverride != null ? activeOverride.url : null;
        boolean fallbackFlag = false;
        int hasOverride;
        // hasOverride is 1 only when an active override carries a non-null URL, and it alone
        // decides whether the model's headers are cleaned and sent.
        if (overrideUrl != null) {
            hasOverride = 1;
        } else {
            hasOverride = 0;
        }
        Map emptyHeaders = EmptyMapValue.INSTANCE;
        // Headers are sent only online and without an overriding URL; otherwise both maps are the
        // shared empty map. Example: offline false and no override give the cleaned model headers,
        // while offline true gives empty maps whatever the override holds.
        Map linkHeaders = !offline && hasOverride == 0 ? cleanHeaders(model.getLinkHeaders()) : emptyHeaders;
        Map subtitleHeaders = !offline && hasOverride == 0 ? cleanHeaders(model.getSubtitleHeaders()) : emptyHeaders;
        String subtitle;
        // The override's subtitle wins when an override is active and its subtitle is not null;
        // otherwise the model's subtitle is used.
        if (activeOverride == null || (subtitle = activeOverride.subtitle) == null) {
            subtitle = model.getSubtitle();
        }
        String trimmedSubtitle;
        // A blank subtitle becomes null, so no subtitle MIME type and no subtitle entries are
        // produced for it. Example: "  " trims to "" and yields null.
        if (subtitle == null || (trimmedSubtitle = StringHelpers.trim(subtitle).toString()) == null
                || trimmedSubtitle.length() <= 0) {
            trimmedSubtitle = null;
        }
        // Both the decryption flag and the resolved key are computed in offline mode too, but only
        // the online decryption config uses them. needsDecryption also suppresses the IV fix.
        boolean needsDecryption = LinkUtils.requiresDecryption(model);
        String decryptionKey = HlsKeys.resolveKey(model.getHlsStreamDecryptionKey(), model.getLink());
        String mimeType = MediaTypes.mimeTypeFor(model.getLinkType(), model.getLink());
        // When an override is active, its url is taken as it is; otherwise the model's link is
        // used.
        String url = activeOverride != null ? activeOverride.url : model.getLink();
        String subtitleMimeType = trimmedSubtitle != null ? MediaTypes.subtitleMimeType(model.getSubtitleType()) : null;
        HlsIvConfig ivConfig;
        // Offline playback gets a default HlsIvConfig. Online, the IV fix is on only when the
        // model asks for it and the stream needs no decryption. Example: getHlsIvFix true with
        // needsDecryption true gives false. The segment pattern, skipped sequences and link are
        // passed through.
        if (offline) {
            ivConfig = new HlsIvConfig();
        } else {
            boolean ivFix = model.getHlsIvFix() && !needsDecryption ? true : fallbackFlag;
            String hlsIvSegmentRegex = model.getHlsIvSegmentRegex();
            List<Integer> hlsIvSkippedSequences = model.getHlsIvSkippedSequences();
            String link = model.getLink();
            ivConfig = new HlsIvConfig(hlsIvSegmentRegex, link, hlsIvSkippedSequences, ivFix);
        }
        DecryptionConfig decryptionConfig;
        // Offline playback uses a fixed disabled config. Online, the HLS link is passed only when
        // the MIME type is exactly "application/x-mpegURL", and the subtitle entries come from the
        // trimmed subtitle or are an empty set.
        if (offline) {
            decryptionConfig = new DecryptionConfig(false, null, null, null, 31);
        } else {
            String link = model.getLink();
            String hlsLink = Equality.areEqual(mimeType, "application/x-mpegURL") ? link : null;
            Set subtitleEntries = trimmedSubtitle != null ? MediaTypes.subtitleEntries(trimmedSubtitle) : EmptySetValue.INSTANCE;
            decryptionConfig = new DecryptionConfig(needsDecryption, decryptionKey, hlsLink, subtitleEntries, 16);
        }
        EmptyListValue noStreamKeys = EmptyListValue.INSTANCE;
        // The source always gets an empty stream-key list. The headers, subtitle data and both
        // configs are those chosen above.
        return new PlaybackSource(url, mimeType, noStreamKeys, null, trimmedSubtitle, subtitleMimeType, linkHeaders,
                subtitleHeaders, offline, ivConfig, decryptionConfig);
    }

    /**
     * Converts a watch-progress value in seconds to milliseconds. The multiplication by 1000L is
     * done in long arithmetic, so 90 gives 90000 and Integer.MAX_VALUE gives 2147483647000 without
     * overflow.
     */
    public static final long progressToMillis(int seconds) {
        // Zero or negative input is not converted. It returns a fixed negative sentinel, one above
        // Long.MIN_VALUE, instead of 0.
        if (seconds <= 0) {
            return -9223372036854775807L;
        }
        return seconds * 1000L;
    }

    /**
     * Normalises a header map. Null or empty input returns the shared empty map. Otherwise keys
     * and values are trimmed, entries whose trimmed key or value is empty are dropped, and
     * insertion order is kept. Example: {" Referer ": " x ", "A": "  "} becomes {"Referer": "x"}.
     * If every entry is dropped, a new empty LinkedHashMap is returned.
     */
    public static final Map cleanHeaders(Map headers) {
        if (headers != null && !headers.isEmpty()) {
            Map cleaned = new LinkedHashMap<>();
            // Keys and values are cast to String, so a map holding other types throws
            // ClassCastException. Two keys that trim to the same text end up as one entry, and the
            // later one in iteration order wins.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                CharSequence trimmedKey = StringHelpers.trim(key).toString();
                CharSequence trimmedValue = StringHelpers.trim(value).toString();
                if (trimmedKey.length() > 0 && trimmedValue.length() > 0) {
                    cleaned.put(trimmedKey, trimmedValue);
                }
            }
            return cleaned;
        }
        return EmptyMapValue.INSTANCE;
    }

    /**
     * Clickable card that previews comments. It shows the bold title "Comments" with the count in
     * compact form, then a row with an avatar, the latest author's name and a preview line. The
     * whole card, including its padding, calls onClick.
     */
    public static final void CommentsPreview(int commentCount, CommentModel latest, boolean hidden, Thunk onClick,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1652274594);
        // The slots are commentCount 2/4, latest 16/32, hidden 128/256 and onClick 1024/2048.
        // 0x493 and 1170 test bit 0 and their unchanged bits.
        int dirty = changed | (composer.changedInt(commentCount) ? 4 : 2) | (composer.changedInstance(latest) ? 32 : 16)
                | (composer.changedBoolean(hidden) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String name;
            // The displayed name falls back to "Comments" when there is no latest comment, when
            // its name is null, or when the name is blank.
            if (latest != null) {
                name = latest.getName();
                if (name != null) {
                    if (StringHelpers.isBlank(name)) {
                        name = null;
                    }
                    if (name == null) {
                        name = "Comments";
                    }
                } else {
                    name = "Comments";
                }
            } else {
                name = "Comments";
            }
            String preview;
            // The preview is chosen in this order: the hidden notice, then the latest comment text
            // if it is not blank, then a prompt that depends on the count. Example: hidden false
            // with a blank comment and commentCount 3 gives "Tap to view all comments"; the same
            // with commentCount 0 gives the "No comments yet" line.
            if (hidden) {
                preview = "Latest comment is hidden.";
            } else {
                String comment;
                if (latest != null) {
                    comment = latest.getComment();
                } else {
                    comment = null;
                }
                if (comment != null && !StringHelpers.isBlank(comment)) {
                    // getComment is called a second time here, and the empty-string fallback
                    // applies only if that second call returns null.
                    preview = latest.getComment();
                    if (preview == null) {
                        preview = "";
                    }
                } else if (commentCount > 0) {
                    preview = "Tap to view all comments";
                } else {
                    preview = "No comments yet. Be the first one to comment.";
                }
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier fullWidth = Sizing.fillMaxWidth(root, 1.0F);
            CompositionLocalKey colorsKey = ColorLocals.colors;
            // Modifier order is full width, then the surface background, then click handling, then
            // 16 and 12 of padding. Because the padding comes last, it lies inside the clickable
            // area, so taps on it also reach onClick.
            UiModifier cardModifier = PaddingHelper.paddingSymmetric(UiExtras.clickable(null, onClick, false,
                    Backgrounds.background(fullWidth, ((ColorPalette) composer.consume(colorsKey)).surface,
                            ShapeDefaults.RECTANGLE), 15), 16.0F, 12.0F);
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlign startAlign = Alignments.START;
            ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(topArrangement, startAlign, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocalMap();
            UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            UiNodeInterface.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, cardLocals);
            Integer cardKeyHashValue = cardKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, cardKeyHashValue);
            NodeInitializer initNode = UiNodeSetters.initNode;
            NodeUpdater.init(initNode, composer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, cardMaterialized);
            UiModifier headerModifier = Sizing.fillMaxWidth(root, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangements.START;
            RowPolicy headerPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            NodeHelpers.setKeyHashAndInit(headerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // The count goes through NumberFormats.compact before it is appended to "Comments ".
            // The title uses bold weight and the titleMedium style.
            String title = "Comments ".concat(NumberFormats.compact(commentCount));
            CompositionLocalKey typographyKey = TypographyLocals.typography;
            TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).titleMedium;
            TextViews.text(title, null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    1572864, 0, 131006);
            // Four nodes are opened in this function (the card, the header row, the author row and
            // the text column), but only three end(true) calls follow. The header row is therefore
            // closed by endAndSpace, which also receives the 10 used as the gap after it.
            LayoutHelpers.endAndSpace(composer, true, root, 10.0F, composer);
            RowPolicy authorPolicy = RowLayout.measurePolicy(startArrangement, Alignments.TOP, composer, 48);
            int authorKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap authorLocals = composer.currentLocalMap();
            UiModifier authorMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, authorPolicy);
            NodeUpdater.set(setLocals, composer, authorLocals);
            NodeHelpers.setKeyHashAndInit(authorKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, authorMaterialized);
            // The avatar gets the resolved name, so it shows the "Comments" fallback when there is
            // no author, and it gets the image of the latest comment when there is one. Its size
            // argument is 34.
            UiPrimitives.avatar(name, latest != null ? latest.getImage() : null, 34.0F, composer, 384);
            SharedComposables.spacer(composer, Sizing.widthModifier(10.0F));
            // The text column has weight 1, so it takes the width the row has left after the
            // avatar and the 10-wide spacer.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(topArrangement, startAlign, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocalMap();
            UiModifier textMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            NodeHelpers.setKeyHashAndInit(textKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, textMaterialized);
            TextStyleSpec nameStyle = ((TextStyles) composer.consume(typographyKey)).labelMedium;
            TextViews.text(name, null, ((ColorPalette) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
            SharedComposables.spacer(composer, Sizing.height(root, 2.0F));
            // The preview uses bodyMedium. Its call passes 2 in two of its integer arguments,
            // unlike the name text above it.
            TextViews.text(preview, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    ((TextStyles) composer.consume(typographyKey)).bodyMedium, composer, 0, 24960, 110590);
            // These three ends close the text column, the author row and the card column,
            // innermost first.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommentsPreviewRestarter(commentCount, latest, hidden, onClick, changed);
        }
    }

    /**
     * Column that lists playback sources. It shows a title row with an optional loading indicator
     * and text, then the optional header block and notice, and finally either emptyText or a lazy
     * list. The list's items are built from sources, the selected link and onSelect. The empty
     * case leaves early and unwinds the composer's groups itself.
     */
    public static final void SourceList(List sources, LinkWithDetail selected, boolean loading, String loadingText,
            String emptyText, String notice, BinaryCallback header, UnaryCallback onSelect, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(798578094);
        // groupDepth records the parent group at entry. It is negated when the composer is
        // inserting, so the early return knows whether to unwind the writer or the reader.
        int groupDepth;
        if (composer.inserting) {
            groupDepth = -composer.writer.parent;
        } else {
            groupDepth = composer.reader.parent;
        }
        // sources starts at 16/32, and onSelect ends at 33554432/67108864. No comparison is made
        // for slot 2/4 or for modifier, so those slots come only from the caller's changed mask.
        int dirty = changed | (composer.changed(sources) ? 32 : 16) | (composer.changedInstance(selected) ? 256 : 128)
                | (composer.changedBoolean(loading) ? 2048 : 1024) | (composer.changed(loadingText) ? 16384 : 8192)
                | (composer.changed(emptyText) ? 131072 : 65536) | (composer.changed(notice) ? 1048576 : 524288)
                | (composer.changedInstance(header) ? 8388608 : 4194304)
                | (composer.changedInstance(onSelect) ? 67108864 : 33554432);
        // 0x12492493 keeps bit 0 and ten slot "unchanged" bits, and 306783378 is their value when
        // all of them read unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeInterface.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
            NodeInitializer initNode = UiNodeSetters.initNode;
            NodeUpdater.init(initNode, composer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // This replace group wraps the column's children. It is closed near the end of the
            // non-empty path, or by the unwinding loop on the empty path.
            composer.startReplaceGroup(1671830593);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier titleRowModifier = Sizing.fillMaxWidth(root, 1.0F);
            SpaceBetweenArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy titleRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleRowLocals = composer.currentLocalMap();
            UiModifier titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocals, composer, titleRowLocals);
            NodeHelpers.setKeyHashAndInit(titleRowKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, titleRowMaterialized);
            CompositionLocalKey typographyKey = TypographyLocals.typography;
            TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).titleSmall;
            TextViews.text("Select Source", null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572870, 0, 131006);
            // While loading, a progress indicator of size 14 and loadingText sit at the end of the
            // title row, pushed away from the title by the space-between arrangement. When not
            // loading, an empty replace group keeps the slot layout aligned.
            if (loading) {
                composer.startReplaceGroup(-432014813);
                RowPolicy loadingRowPolicy = RowLayout.measurePolicy(
                        new SpacedArrangement(6.0F, true, new AlignmentLambdas(6)), centerVertically, composer, 54);
                int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap loadingLocals = composer.currentLocalMap();
                UiModifier loadingMaterialized = ModifierMaterializer.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, loadingRowPolicy);
                NodeUpdater.set(setLocals, composer, loadingLocals);
                NodeHelpers.setKeyHashAndInit(loadingKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, loadingMaterialized);
                ProgressIndicators.circular(Sizing.size(root, 14.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                TextStyleSpec labelStyle = ((TextStyles) composer.consume(typographyKey)).labelSmall;
                // loadingText's slot (bits 14 and 15) shifted down by 12 lands in the text call's
                // first slot, so 16384 >> 12 = 4 when it changed.
                TextViews.text(loadingText, null, ((ColorPalette) composer.consume(ColorLocals.colors)).onSurfaceVariant, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 12 & 0xe, 0, 131066);
                // end(true) closes the loading row's node and end(false) closes the loading
                // replace group; the later end(true) closes the title row.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-431436818);
                composer.end(false);
            }
            composer.end(true);
            // header is optional. When present, it is drawn after an 8-high spacer and invoked
            // with the current composer and a 0 mask. Each case keeps its own replace-group key.
            if (header == null) {
                composer.startReplaceGroup(1672719764);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1672719765);
                SharedComposables.spacer(composer, Sizing.height(root, 8.0F));
                header.invoke(composer, 0);
                composer.end(false);
            }
            // A null or blank notice counts as absent and selects the empty replace group. A
            // visible notice is drawn in bodySmall with the onSurfaceVariant colour after an
            // 8-high spacer.
            String visibleNotice = null;
            if (notice != null && !StringHelpers.isBlank(notice)) {
                visibleNotice = notice;
            }
            if (visibleNotice == null) {
                composer.startReplaceGroup(1672866394);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1672866395);
                SharedComposables.spacer(composer, Sizing.height(root, 8.0F));
                TextStyleSpec noticeStyle = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                TextViews.text(visibleNotice, null, ((ColorPalette) composer.consume(ColorLocals.colors)).onSurfaceVariant,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Empty sources show emptyText after a 6-high spacer and leave without composing the
            // list. emptyText's slot (bits 17 and 18) shifted by 15 maps 131072 to 4.
            if (sources.isEmpty()) {
                composer.startReplaceGroup(1673166165);
                SharedComposables.spacer(composer, Sizing.height(root, 6.0F));
                TextStyleSpec emptyStyle = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                TextViews.text(emptyText, null, ((ColorPalette) composer.consume(ColorLocals.colors)).onSurfaceVariant, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, dirty >> 15 & 0xe, 0, 131066);
                // Early return: close every group opened since this function started.
                if (groupDepth < 0) {
                    // Inserting case: groups are ended on the writer while its parent index is
                    // above the recorded depth. Each end passes whether that parent is a node, so
                    // node groups are ended as nodes.
                    int targetDepth = -groupDepth;
                    SlotTableWriter writer = composer.writer;
                    while (true) {
                        int parent = writer.parent;
                        if (parent <= targetDepth) {
                            break;
                        }
                        composer.end(writer.isNode(parent));
                    }
                } else {
                    // Recomposing case: any insertion still open inside is finished first, and
                    // then reader groups are ended until the parent reaches the recorded depth.
                    if (composer.inserting) {
                        SlotTableWriter writer = composer.writer;
                        while (composer.inserting) {
                            composer.end(writer.isNode(writer.parent));
                        }
                    }
                    SlotTableReader reader = composer.reader;
                    while (true) {
                        int parent = reader.parent;
                        if (parent <= groupDepth) {
                            break;
                        }
                        composer.end(reader.isNode(parent));
                    }
                }
                // The restart scope is then closed as on the normal path, but the restarter is
                // created with variant 0 instead of 1.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new SourceListRestarter(sources, selected, loading, loadingText, emptyText, notice,
                            header, onSelect, modifier, changed, 0);
                    return;
                }
                return;
            }
            // An empty replace group stands where the empty-state branch would be, so the
            // non-empty path opens a group at the same position.
            composer.startReplaceGroup(1673432362);
            composer.end(false);
            SharedComposables.spacer(composer, Sizing.height(root, 8.0F));
            // The list takes full width with a heightIn constraint, 12 of padding on every side,
            // and 8 between items.
            UiModifier listModifier = Sizing.heightIn(Sizing.fillMaxWidth(root, 1.0F), 0.0F, 1);
            SpacedArrangement listArrangement = new SpacedArrangement(8.0F, true, new AlignmentLambdas(6));
            PaddingSpec listPadding = PaddingHelper.paddingAll(12.0F);
            // The items lambda is rebuilt when selected changes by instance, when sources' slot
            // reads changed (32), or when onSelect's slot reads changed (67108864). Reading those
            // dirty bits avoids calling changed for sources and onSelect a second time.
            boolean sourcesChanged = (dirty & 0x70) == 32;
            boolean itemsInvalid = composer.changedInstance(selected) | sourcesChanged | (dirty & 0xe000000) == 67108864;
            Object itemsSlot = composer.rememberedValue();
            if (itemsInvalid || itemsSlot == ComposerCompanion.EMPTY) {
                itemsSlot = new SharedLambdas(sources, selected, onSelect, 18);
                composer.updateRememberedValue(itemsSlot);
            }
            ComposeHelpers.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null,
                    (UnaryCallback) itemsSlot, composer, 24966, 490);
            // end(false) closes the replace group opened at the start of the column's content, and
            // end(true) closes the column node itself.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SourceListRestarter(sources, selected, loading, loadingText, emptyText, notice, header,
                    onSelect, modifier, changed, 1);
        }
    }

    /**
     * Full-width card with a corner radius of 14 in the surface-variant background and onSurface
     * content colours. Its content is a CardContentLambdas built from onClick, label and active.
     */
    public static final void LabeledActionCard(int changed, Thunk onClick, UiComposer composer, UiModifier modifier,
            String label, boolean active) {
        composer.startRestartGroup(1925278155);
        // The slots are label 2/4, active 16/32 and onClick 128/256. modifier is not compared, so
        // a new modifier alone counts only through the caller's mask.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(active) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            UiModifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            RoundedShape shape = Shapes.rounded(14.0F);
            CompositionLocalKey colorsKey = ColorLocals.colors;
            Surfaces.card(fullWidth, shape, ((ColorPalette) composer.consume(colorsKey)).surfaceVariant,
                    ((ColorPalette) composer.consume(colorsKey)).onSurface, 0.0F, 0.0F, null,
                    ComposeMisc.composableLambda(1331403664, new CardContentLambdas(6, onClick, label, active), composer),
                    composer, 12582912, 112);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledCardRestarter(label, active, onClick, modifier, changed);
        }
    }

    /**
     * Same full-width card with radius 14 as LabeledActionCard, but in the primary-container
     * colours. Its content is an ActionLambdas over onClick and active.
     */
    public static final void PrimaryActionCard(int changed, Thunk onClick, UiComposer composer, UiModifier modifier,
            boolean active) {
        composer.startRestartGroup(254638597);
        // onClick takes slot 2/4 and active 16/32. (dirty & 0x93) != 146 skips only when both read
        // unchanged and bit 0 is clear. modifier is not compared here either.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changedBoolean(active) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            RoundedShape shape = Shapes.rounded(14.0F);
            CompositionLocalKey colorsKey = ColorLocals.colors;
            Surfaces.card(fullWidth, shape, ((ColorPalette) composer.consume(colorsKey)).primaryContainer,
                    ((ColorPalette) composer.consume(colorsKey)).onPrimaryContainer, 0.0F, 0.0F, null,
                    ComposeMisc.composableLambda(-1202164918, new ActionLambdas(onClick, active, 12), composer), composer,
                    12582912, 112);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestarter(changed, 5, onClick, modifier, active);
        }
    }

    /**
     * Card with radius 14 in the surface-variant colours that passes null in the modifier
     * position, so, unlike the two cards above, it gets no full-width sizing.
     */
    public static final void ToggleCard(boolean active, Thunk onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1381987139);
        int dirty = (composer.changedBoolean(active) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RoundedShape shape = Shapes.rounded(14.0F);
            CompositionLocalKey colorsKey = ColorLocals.colors;
            Surfaces.card(null, shape, ((ColorPalette) composer.consume(colorsKey)).surfaceVariant,
                    ((ColorPalette) composer.consume(colorsKey)).onSurfaceVariant, 0.0F, 0.0F, null,
                    ComposeMisc.composableLambda(-1897504702, new ActionLambdas(onClick, active, 7), composer), composer,
                    12582912, 113);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block here is an ActionLambdas built from active, onClick and changed.
            scope.block = new ActionLambdas(active, onClick, changed);
        }
    }

    /**
     * Root of the player UI. It turns three caller masks into dirty masks. When it runs, it
     * remembers the player, UI flags and per-video bookkeeping, starts effects for sources, media,
     * settings, lifecycle, orientation and system bars, draws whichever dialogs are visible, and
     * then composes either a picture-in-picture player or the full screen card. The remembered
     * holders are shared by the effects and the content lambda.
     */
    public static final void PlayerScreen(UiModifier modifier, PlayerUiState state, PlayerActions actions, View view,
            boolean online, PlayerHandle externalPlayer, LocalMediaProxy listener, boolean miniPlayerMode,
            boolean autoPlay, boolean backgroundPlayback, String playerTitle, Long startPositionMs, long loadRequestId,
            long seekToMs, boolean inPictureInPicture, UnaryCallback onVideoSelected, UnaryCallback onPlaylistAction,
            float playerScale, Thunk onBack, Thunk onPipClose, Thunk onPipExpand, UiComposer composer, int changed0,
            int changed1, int changed2) {
        // selectedQuality is read before the restart group starts. onVideoSelected and
        // onPlaylistAction are null-checked through getClass() and throw NullPointerException when
        // null.
        int selectedQuality = state.selectedQuality;
        onVideoSelected.getClass();
        onPlaylistAction.getClass();
        composer.startRestartGroup(-131176263);
        int dirty0Partial;
        // If the caller's mask already has a bit set in a slot, the caller knows that argument's
        // status and no comparison is made. Example: changed0 & 6 equal to 0 makes modifier be
        // compared, while a caller-supplied 2 or 4 is kept as given.
        if ((changed0 & 6) == 0) {
            dirty0Partial = changed0 | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty0Partial = changed0;
        }
        if ((changed0 & 0x30) == 0) {
            // Bit 0x40 inside state's slot switches from equality (changed) to identity
            // (changedInstance). actions and listener use the same switch through 0x200 and
            // 0x200000.
            dirty0Partial |= ((changed0 & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        // Each unchangedSlotN holds the "unchanged" code for slot N and is reused below for the
        // same slot positions of the second mask.
        int unchangedSlot2 = 128;
        if ((changed0 & 0x180) == 0) {
            dirty0Partial |= ((changed0 & 0x200) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 256 : 128;
        }
        int unchangedSlot3 = 1024;
        if ((changed0 & 0xc00) == 0) {
            dirty0Partial |= composer.changedInstance(view) ? 2048 : 1024;
        }
        int unchangedSlot4 = 8192;
        if ((changed0 & 0x6000) == 0) {
            dirty0Partial |= composer.changedBoolean(online) ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if ((changed0 & 0x30000) == 0) {
            dirty0Partial |= composer.changedInstance(externalPlayer) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if ((changed0 & 0x180000) == 0) {
            dirty0Partial |= ((changed0 & 0x200000) == 0 ? composer.changed(listener) : composer.changedInstance(listener))
                    ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if ((changed0 & 0xc00000) == 0) {
            dirty0Partial |= composer.changedBoolean(miniPlayerMode) ? 8388608 : 4194304;
        }
        int unchangedSlot8 = 33554432;
        if ((changed0 & 0x6000000) == 0) {
            dirty0Partial |= composer.changedBoolean(autoPlay) ? 67108864 : 33554432;
        }
        int unchangedSlot9 = 268435456;
        // backgroundPlayback fills slot 9 of dirty0, and the second mask starts over at slot 0
        // with playerTitle.
        int dirty0 = (changed0 & 0x30000000) == 0
                ? dirty0Partial | (composer.changedBoolean(backgroundPlayback) ? 536870912 : 268435456) : dirty0Partial;
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composer.changed(playerTitle) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Partial |= composer.changed(startPositionMs) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Partial |= composer.changedLong(loadRequestId) ? 256 : unchangedSlot2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= composer.changedLong(seekToMs) ? 2048 : unchangedSlot3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Partial |= composer.changedBoolean(inPictureInPicture) ? 16384 : unchangedSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Partial |= composer.changedInstance(onVideoSelected) ? 131072 : unchangedSlot5;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Partial |= composer.changedInstance(onPlaylistAction) ? 1048576 : unchangedSlot6;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Partial |= composer.changedFloat(playerScale) ? 8388608 : unchangedSlot7;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Partial |= composer.changedInstance(onBack) ? 67108864 : unchangedSlot8;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirty1Partial | (composer.changedInstance(onPipClose) ? 536870912 : unchangedSlot9) : dirty1Partial;
        int dirty2;
        if ((changed2 & 6) == 0) {
            // onPipExpand alone occupies slot 0 of the third mask.
            dirty2 = changed2 | (composer.changedInstance(onPipExpand) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        PlayerScreenRestarter restarter;
        RestartScope scope;
        // The body can be skipped only when both full masks read all unchanged (306783378 under
        // 0x12492493) and onPipExpand's slot reads 2.
        if (composer.shouldExecute(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 3) != 2)) {
            // Context and the lifecycle holder come from composition locals. The coroutine scope
            // is created only while its slot is EMPTY and is then kept for as long as this call
            // stays in the composition.
            Context context = (Context) composer.consume(AndroidLocals.context);
            LifecycleHolder lifecycle = (LifecycleHolder) composer.consume(LifecycleLocals.local());
            Object scopeSlot = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            ScopeHandle coroutineScope = (ScopeHandle) scopeSlot;
            // activity is null when the context is not an Activity. It is passed that way to the
            // system-bar effect and the restore effect.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // playerState holds the locally owned ExoPlayer and starts as null. It is created once
            // and, unlike the per-video holders, is not reset when the video id changes.
            Object playerSlot = composer.rememberedValue();
            if (playerSlot == empty) {
                playerSlot = androidx.compose.runtime.d.k(null);
                composer.updateRememberedValue(playerSlot);
            }
            StateHolder playerState = (StateHolder) playerSlot;
            // The fullscreen and rotation-lock flags use empty key arrays, so unlike the dialog
            // flags below they are not tied to the video id. Their initial values come from
            // PlayerStateFactories thunks.
            Object[] fullscreenKeys = new Object[0];
            Object fullscreenSlot = composer.rememberedValue();
            if (fullscreenSlot == empty) {
                fullscreenSlot = new PlayerStateFactories(3);
                composer.updateRememberedValue(fullscreenSlot);
            }
            StateHolder fullscreenState = (StateHolder) ComposeHelpers.rememberSaveableState(fullscreenKeys,
                    (Thunk) fullscreenSlot, composer);
            Object[] rotationKeys = new Object[0];
            Object rotationSlot = composer.rememberedValue();
            if (rotationSlot == empty) {
                rotationSlot = new PlayerStateFactories(4);
                composer.updateRememberedValue(rotationSlot);
            }
            StateHolder rotationLockedState = (StateHolder) ComposeHelpers.rememberSaveableState(rotationKeys,
                    (Thunk) rotationSlot, composer);
            // The selected link supplies both its LinkModel and a ResolvedSource, and both are
            // null when no link is selected.
            VideoModel video = state.getVideo();
            PlayerExtrasState extras = state.getExtras();
            EpisodeListState episodeList = state.getEpisodeList();
            SidePanelStatus sidePanelStatus = state.getSidePanelStatus();
            LinkWithDetail selectedLink = state.getSourceState().selectedLink;
            LinkModel linkModel;
            if (selectedLink != null) {
                linkModel = selectedLink.getLinkModel();
            } else {
                linkModel = null;
            }
            ResolvedSource source;
            if (selectedLink != null) {
                source = LinkDetails.toSource(selectedLink);
            } else {
                source = null;
            }
            DialogState dialogState = state.getDialogState();
            // sharedPlayerAllowed is true when background playback or mini-player mode is on, and
            // only then is a supplied externalPlayer used. Example: externalPlayer set with both
            // flags false still yields the local player from playerState.
            boolean sharedPlayerAllowed;
            if (!backgroundPlayback && !miniPlayerMode) {
                sharedPlayerAllowed = false;
            } else {
                sharedPlayerAllowed = true;
            }
            boolean useExternalPlayer;
            if (externalPlayer != null && sharedPlayerAllowed) {
                useExternalPlayer = true;
            } else {
                useExternalPlayer = false;
            }
            PlayerHandle activePlayer;
            if (useExternalPlayer) {
                activePlayer = externalPlayer;
            } else {
                activePlayer = (ExoPlayer) playerState.getValue();
            }
            // The quality dialog flag starts false, is remembered once, and is not keyed on the
            // video.
            Object qualityDialogSlot = composer.rememberedValue();
            if (qualityDialogSlot == empty) {
                qualityDialogSlot = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.updateRememberedValue(qualityDialogSlot);
            }
            StateHolder qualityDialogState = (StateHolder) qualityDialogSlot;
            // The sheet, dialog and menu flags pass the video id as their only key to
            // rememberSaveableState, each with its own factory thunk for the initial value.
            Object[] sourceSheetKeys = {video.getVideoId()};
            Object sourceSheetSlot = composer.rememberedValue();
            if (sourceSheetSlot == empty) {
                sourceSheetSlot = new PlayerStateFactories(5);
                composer.updateRememberedValue(sourceSheetSlot);
            }
            StateHolder sourceSheetState = (StateHolder) ComposeHelpers.rememberSaveableState(sourceSheetKeys,
                    (Thunk) sourceSheetSlot, composer);
            Object sidePanelLoadingSlot = composer.rememberedValue();
            if (sidePanelLoadingSlot == empty) {
                sidePanelLoadingSlot = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.updateRememberedValue(sidePanelLoadingSlot);
            }
            StateHolder sidePanelLoadingState = (StateHolder) sidePanelLoadingSlot;
            Object[] reportDialogKeys = {video.getVideoId()};
            Object reportDialogSlot = composer.rememberedValue();
            if (reportDialogSlot == empty) {
                reportDialogSlot = new PlayerStateFactories(6);
                composer.updateRememberedValue(reportDialogSlot);
            }
            StateHolder reportDialogState = (StateHolder) ComposeHelpers.rememberSaveableState(reportDialogKeys,
                    (Thunk) reportDialogSlot, composer);
            Object[] menuKeys = {video.getVideoId()};
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = new PlayerStateFactories(7);
                composer.updateRememberedValue(menuSlot);
            }
            StateHolder menuState = (StateHolder) ComposeHelpers.rememberSaveableState(menuKeys, (Thunk) menuSlot, composer);
            Object[] speedDialogKeys = {video.getVideoId()};
            Object speedDialogSlot = composer.rememberedValue();
            if (speedDialogSlot == empty) {
                speedDialogSlot = new PlayerStateFactories(8);
                composer.updateRememberedValue(speedDialogSlot);
            }
            StateHolder speedDialogState = (StateHolder) ComposeHelpers.rememberSaveableState(speedDialogKeys,
                    (Thunk) speedDialogSlot, composer);
            Object[] videoDialogKeys = {video.getVideoId()};
            Object videoDialogSlot = composer.rememberedValue();
            if (videoDialogSlot == empty) {
                videoDialogSlot = new PlayerStateFactories(9);
                composer.updateRememberedValue(videoDialogSlot);
            }
            StateHolder videoDialogState = (StateHolder) ComposeHelpers.rememberSaveableState(videoDialogKeys,
                    (Thunk) videoDialogSlot, composer);
            Object[] noticeDialogKeys = {video.getVideoId()};
            Object noticeDialogSlot = composer.rememberedValue();
            if (noticeDialogSlot == empty) {
                noticeDialogSlot = new SavedStateFactories(28);
                composer.updateRememberedValue(noticeDialogSlot);
            }
            StateHolder noticeDialogState = (StateHolder) ComposeHelpers.rememberSaveableState(noticeDialogKeys,
                    (Thunk) noticeDialogSlot, composer);
            Object[] episodeDialogKeys = {video.getVideoId()};
            Object episodeDialogSlot = composer.rememberedValue();
            if (episodeDialogSlot == empty) {
                episodeDialogSlot = new SavedStateFactories(29);
                composer.updateRememberedValue(episodeDialogSlot);
            }
            StateHolder episodeDialogState = (StateHolder) ComposeHelpers.rememberSaveableState(episodeDialogKeys,
                    (Thunk) episodeDialogSlot, composer);
            Object[] autoplayDialogKeys = {video.getVideoId()};
            Object autoplayDialogSlot = composer.rememberedValue();
            if (autoplayDialogSlot == empty) {
                autoplayDialogSlot = new PlayerStateFactories(0);
                composer.updateRememberedValue(autoplayDialogSlot);
            }
            StateHolder autoplayDialogState = (StateHolder) ComposeHelpers.rememberSaveableState(autoplayDialogKeys,
                    (Thunk) autoplayDialogSlot, composer);
            Object[] reportReasonKeys = {video.getVideoId()};
            Object reportReasonSlot = composer.rememberedValue();
            if (reportReasonSlot == empty) {
                reportReasonSlot = new PlayerStateFactories(1);
                composer.updateRememberedValue(reportReasonSlot);
            }
            StateHolder reportReasonState = (StateHolder) ComposeHelpers.rememberSaveableState(reportReasonKeys,
                    (Thunk) reportReasonSlot, composer);
            // From here on, many holders are recreated whenever the video id differs from the last
            // composition. Media readiness, retry, timing, error, seek, stall, reload and quality
            // bookkeeping therefore start from their initial values for each new video.
            boolean mediaReadyInvalid = composer.changedInt(video.getVideoId());
            Object mediaReadySlot = composer.rememberedValue();
            if (mediaReadyInvalid || mediaReadySlot == empty) {
                mediaReadySlot = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.updateRememberedValue(mediaReadySlot);
            }
            StateHolder mediaReadyState = (StateHolder) mediaReadySlot;
            boolean sourceStateInvalid = composer.changedInt(video.getVideoId());
            Object sourceStateSlot = composer.rememberedValue();
            if (sourceStateInvalid || sourceStateSlot == empty) {
                // sourceState starts from the selected link's source at the time the video id
                // changes, or from null when no link is selected.
                sourceStateSlot = androidx.compose.runtime.d.k(selectedLink != null ? LinkDetails.toSource(selectedLink) : null);
                composer.updateRememberedValue(sourceStateSlot);
            }
            StateHolder sourceState = (StateHolder) sourceStateSlot;
            // The previous orientation and system-UI holders start as null and are kept across
            // videos. They are given to the system-bar effect and the restore effect.
            Object previousOrientationSlot = composer.rememberedValue();
            if (previousOrientationSlot == empty) {
                previousOrientationSlot = androidx.compose.runtime.d.k(null);
                composer.updateRememberedValue(previousOrientationSlot);
            }
            StateHolder previousOrientationState = (StateHolder) previousOrientationSlot;
            Object previousSystemUiSlot = composer.rememberedValue();
            if (previousSystemUiSlot == empty) {
                previousSystemUiSlot = androidx.compose.runtime.d.k(null);
                composer.updateRememberedValue(previousSystemUiSlot);
            }
            StateHolder previousSystemUiState = (StateHolder) previousSystemUiSlot;
            boolean retryRequestedInvalid = composer.changedInt(video.getVideoId());
            Object retryRequestedSlot = composer.rememberedValue();
            if (retryRequestedInvalid || retryRequestedSlot == empty) {
                retryRequestedSlot = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.updateRememberedValue(retryRequestedSlot);
            }
            StateHolder retryRequestedState = (StateHolder) retryRequestedSlot;
            // The description is trimmed and null becomes the empty string, so hasDescription is
            // false for null, empty or whitespace-only text.
            String videoDescription = video.getVideoDescription();
            String description;
            if (videoDescription != null) {
                description = StringHelpers.trim(videoDescription).toString();
            } else {
                description = null;
            }
            if (description == null) {
                description = "";
            }
            boolean hasDescription = description.length() > 0;
            Object[] descriptionKeys = {video.getVideoId()};
            Object descriptionSlot = composer.rememberedValue();
            if (descriptionSlot == empty) {
                descriptionSlot = new PlayerStateFactories(2);
                composer.updateRememberedValue(descriptionSlot);
            }
            StateHolder descriptionExpandedState = (StateHolder) ComposeHelpers.rememberSaveableState(descriptionKeys,
                    (Thunk) descriptionSlot, composer);
            // The collapsed and expanded heights start at 0. Both holders go to the screen content
            // together with the difference derived below.
            Object collapsedHeightSlot = composer.rememberedValue();
            float noExtraHeight = 0.0F;
            if (collapsedHeightSlot == empty) {
                collapsedHeightSlot = androidx.compose.runtime.d.f(0.0F);
                composer.updateRememberedValue(collapsedHeightSlot);
            }
            FloatStateHolder collapsedHeightState = (FloatStateHolder) collapsedHeightSlot;
            Object expandedHeightSlot = composer.rememberedValue();
            if (expandedHeightSlot == empty) {
                expandedHeightSlot = androidx.compose.runtime.d.f(0.0F);
                composer.updateRememberedValue(expandedHeightSlot);
            }
            FloatStateHolder expandedHeightState = (FloatStateHolder) expandedHeightSlot;
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
            // heightDiff is the expanded height minus the collapsed height, floored at 0, and only
            // a positive difference is converted to dp. Example: expanded 600 and collapsed 200
            // give 400 to convert; collapsed 600 and expanded 200 give 0, and extraHeightDp stays
            // 0.
            float heightDiff = ComposeMisc.atLeast(getExpandedHeight(expandedHeightState) - getCollapsedHeight(collapsedHeightState), 0.0F);
            float extraHeightDp = heightDiff > 0.0F ? density.toDp(heightDiff) : noExtraHeight;
            boolean openedAtInvalid = composer.changedInt(video.getVideoId());
            Object openedAtSlot = composer.rememberedValue();
            if (openedAtInvalid || openedAtSlot == empty) {
                // openedAt records SystemClock.elapsedRealtime whenever the video id changes. That
                // clock is monotonic and unaffected by wall-clock changes. The tick effect
                // receives this holder.
                openedAtSlot = androidx.compose.runtime.d.h(SystemClock.elapsedRealtime());
                composer.updateRememberedValue(openedAtSlot);
            }
            LongStateHolder openedAtState = (LongStateHolder) openedAtSlot;
            // The resume position is recomputed only when the watch-progress value changes.
            // Missing progress is treated as 0 and so becomes the sentinel from progressToMillis.
            boolean progressChanged = composer.changed(video.getWatchProgress());
            Object resumePositionSlot = composer.rememberedValue();
            if (progressChanged || resumePositionSlot == empty) {
                Integer watchProgress = video.getWatchProgress();
                resumePositionSlot = progressToMillis(watchProgress != null ? watchProgress.intValue() : 0);
                composer.updateRememberedValue(resumePositionSlot);
            }
            long resumePositionMs = ((Number) resumePositionSlot).longValue();
            // pendingQuality is reset to the current selectedQuality whenever the video or the
            // resolved source changes.
            boolean pendingQualityInvalid = composer.changedInt(video.getVideoId()) | composer.changed(source);
            Object pendingQualitySlot = composer.rememberedValue();
            if (pendingQualityInvalid || pendingQualitySlot == empty) {
                pendingQualitySlot = androidx.compose.runtime.d.k(selectedQuality);
                composer.updateRememberedValue(pendingQualitySlot);
            }
            StateHolder pendingQualityState = (StateHolder) pendingQualitySlot;
            // Quality options are rebuilt for a new video, source or player choice. Tracks are
            // passed as null here, so only the link's declared qualities, its type and its link
            // (or an empty string) feed them. updateQualityOptions is the variant that also passes
            // a player's tracks.
            boolean qualityOptionsInvalid = composer.changedInt(video.getVideoId()) | composer.changed(source)
                    | composer.changedBoolean(useExternalPlayer);
            Object qualityOptionsSlot = composer.rememberedValue();
            if (qualityOptionsInvalid || qualityOptionsSlot == empty) {
                List qualities;
                if (linkModel != null) {
                    qualities = linkModel.getQualities();
                } else {
                    qualities = null;
                }
                if (qualities == null) {
                    qualities = EmptyListValue.INSTANCE;
                }
                String linkType;
                if (linkModel != null) {
                    linkType = linkModel.getLinkType();
                } else {
                    linkType = null;
                }
                String link;
                if (linkModel != null) {
                    link = linkModel.getLink();
                } else {
                    link = null;
                }
                qualityOptionsSlot = androidx.compose.runtime.d.k(QualityHelpers.buildOptions(null, qualities, linkType,
                        link == null ? "" : link, useExternalPlayer));
                composer.updateRememberedValue(qualityOptionsSlot);
            }
            StateHolder qualityOptionsState = (StateHolder) qualityOptionsSlot;
            boolean lastLoadTimeInvalid = composer.changedInt(video.getVideoId());
            Object lastLoadTimeSlot = composer.rememberedValue();
            if (lastLoadTimeInvalid || lastLoadTimeSlot == empty) {
                lastLoadTimeSlot = androidx.compose.runtime.d.h(0L);
                composer.updateRememberedValue(lastLoadTimeSlot);
            }
            LongStateHolder lastLoadTimeState = (LongStateHolder) lastLoadTimeSlot;
            boolean reloadCounterInvalid = composer.changedInt(video.getVideoId());
            Object reloadCounterSlot = composer.rememberedValue();
            if (reloadCounterInvalid || reloadCounterSlot == empty) {
                reloadCounterSlot = androidx.compose.runtime.d.h(0L);
                composer.updateRememberedValue(reloadCounterSlot);
            }
            LongStateHolder reloadCounterState = (LongStateHolder) reloadCounterSlot;
            boolean loadAttemptInvalid = composer.changedInt(video.getVideoId());
            Object loadAttemptSlot = composer.rememberedValue();
            if (loadAttemptInvalid || loadAttemptSlot == empty) {
                loadAttemptSlot = androidx.compose.runtime.d.h(0L);
                composer.updateRememberedValue(loadAttemptSlot);
            }
            LongStateHolder loadAttemptState = (LongStateHolder) loadAttemptSlot;
            boolean reloadRequestInvalid = composer.changedInt(video.getVideoId());
            Object reloadRequestSlot = composer.rememberedValue();
            if (reloadRequestInvalid || reloadRequestSlot == empty) {
                reloadRequestSlot = androidx.compose.runtime.d.k(null);
                composer.updateRememberedValue(reloadRequestSlot);
            }
            StateHolder reloadRequestState = (StateHolder) reloadRequestSlot;
            boolean mediaVersionInvalid = composer.changedInt(video.getVideoId());
            Object mediaVersionSlot = composer.rememberedValue();
            if (mediaVersionInvalid || mediaVersionSlot == empty) {
                mediaVersionSlot = androidx.compose.runtime.d.h(0L);
                composer.updateRememberedValue(mediaVersionSlot);
            }
            LongStateHolder mediaVersionState = (LongStateHolder) mediaVersionSlot;
            boolean errorTimeInvalid = composer.changedInt(video.getVideoId());
            Object errorTimeSlot = composer.rememberedValue();
            if (errorTimeInvalid || errorTimeSlot == empty) {
                errorTimeSlot = androidx.compose.runtime.d.h(0L);
                composer.updateRememberedValue(errorTimeSlot);
            }
            LongStateHolder errorTimeState = (LongStateHolder) errorTimeSlot;
            boolean errorInvalid = composer.changedInt(video.getVideoId());
            Object errorSlot = composer.rememberedValue();
            if (errorInvalid || errorSlot == empty) {
                errorSlot = androidx.compose.runtime.d.k(null);
                composer.updateRememberedValue(errorSlot);
            }
            StateHolder errorState = (StateHolder) errorSlot;
            boolean seekRequestInvalid = composer.changedInt(video.getVideoId());
            Object seekRequestSlot = composer.rememberedValue();
            if (seekRequestInvalid || seekRequestSlot == empty) {
                seekRequestSlot = androidx.compose.runtime.d.h(0L);
                composer.updateRememberedValue(seekRequestSlot);
            }
            LongStateHolder seekRequestState = (LongStateHolder) seekRequestSlot;
            boolean errorRetriedInvalid = composer.changedInt(video.getVideoId());
            Object errorRetriedSlot = composer.rememberedValue();
            if (errorRetriedInvalid || errorRetriedSlot == empty) {
                errorRetriedSlot = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.updateRememberedValue(errorRetriedSlot);
            }
            StateHolder errorRetriedState = (StateHolder) errorRetriedSlot;
            boolean activeMediaInvalid = composer.changedInt(video.getVideoId());
            Object activeMediaSlot = composer.rememberedValue();
            if (activeMediaInvalid || activeMediaSlot == empty) {
                activeMediaSlot = androidx.compose.runtime.d.k(null);
                composer.updateRememberedValue(activeMediaSlot);
            }
            StateHolder activeMediaState = (StateHolder) activeMediaSlot;
            boolean stalledInvalid = composer.changedInt(video.getVideoId());
            Object stalledSlot = composer.rememberedValue();
            if (stalledInvalid || stalledSlot == empty) {
                stalledSlot = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.updateRememberedValue(stalledSlot);
            }
            StateHolder stalledState = (StateHolder) stalledSlot;
            boolean stallStartInvalid = composer.changedInt(video.getVideoId());
            Object stallStartSlot = composer.rememberedValue();
            if (stallStartInvalid || stallStartSlot == empty) {
                stallStartSlot = androidx.compose.runtime.d.k(0L);
                composer.updateRememberedValue(stallStartSlot);
            }
            StateHolder stallStartState = (StateHolder) stallStartSlot;
            boolean stallCountInvalid = composer.changedInt(video.getVideoId());
            Object stallCountSlot = composer.rememberedValue();
            if (stallCountInvalid || stallCountSlot == empty) {
                stallCountSlot = androidx.compose.runtime.d.k(0);
                composer.updateRememberedValue(stallCountSlot);
            }
            StateHolder stallCountState = (StateHolder) stallCountSlot;
            // qualityPending is true only while a pending quality exists and differs from
            // selectedQuality. Example: pending 720 with selected 1080 gives true, while pending
            // 1080 or null gives false.
            boolean qualityPending;
            if ((Integer) pendingQualityState.getValue() != null) {
                Integer pendingValue = (Integer) pendingQualityState.getValue();
                if (pendingValue == null || pendingValue.intValue() != selectedQuality) {
                    qualityPending = true;
                } else {
                    qualityPending = false;
                }
            } else {
                qualityPending = false;
            }
            // sameAsPrevious compares the selected link with the state's previous link. saved is
            // true when the video is in the watchlist or marked as a favourite.
            boolean sameAsPrevious = LinkDetails.sameLink(selectedLink, state.previousLink);
            boolean saved = state.isInWatchlist() || state.isFavorite();
            boolean sidePanelLoading = sidePanelStatus.isLoading();
            String sidePanelMessage;
            // When offline, the side-panel message is a fixed text. Online, it is the trimmed
            // error message, or a default text when that message is null or trims to empty.
            if (!online) {
                sidePanelMessage = "Internet is not working. Comments and Up next are unavailable.";
            } else {
                String errorMessage = sidePanelStatus.getErrorMessage();
                if (errorMessage != null) {
                    sidePanelMessage = StringHelpers.trim(errorMessage).toString();
                } else {
                    sidePanelMessage = null;
                }
                if (sidePanelMessage == null || sidePanelMessage.length() == 0) {
                    sidePanelMessage = null;
                }
                if (sidePanelMessage == null) {
                    sidePanelMessage = "Comments and Up next are unavailable right now.";
                }
            }
            // The up-next queue is built from the related videos and the side-panel status, and
            // nextVideo is what firstNext picks from it.
            List upNextList = UpNextHelper.buildQueue(state.getRelatedVideos(), sidePanelStatus);
            VideoModel nextVideo = UpNextHelper.firstNext(upNextList);
            int videoId = video.getVideoId();
            boolean offlineMode = state.offlineMode;
            long mediaVersion = mediaVersionState.getLongValue();
            // The media load key changes with the video id, the source, offline mode, the player
            // choice, the load request id or the media version. dirtyLoadRequest == 256 is
            // loadRequestId's "changed" code, read from the mask rather than compared again.
            boolean loadKeyInputsChanged = composer.changedInt(videoId) | composer.changed(source)
                    | composer.changedBoolean(offlineMode) | composer.changedBoolean(useExternalPlayer);
            int dirtyLoadRequest = dirty1 & 0x380;
            boolean loadKeyInvalid = loadKeyInputsChanged | dirtyLoadRequest == 256 | composer.changedLong(mediaVersion);
            Object loadKeySlot = composer.rememberedValue();
            if (loadKeyInvalid || loadKeySlot == empty) {
                loadKeySlot = new MediaLoadKey(video.getVideoId(), source, state.offlineMode, useExternalPlayer,
                        loadRequestId, mediaVersionState.getLongValue());
                composer.updateRememberedValue(loadKeySlot);
            }
            MediaLoadKey loadKey = (MediaLoadKey) loadKeySlot;
            // The local player is handed to playerDisposer on every composition, even when the
            // external player is the active one.
            SharedComposables.playerDisposer((ExoPlayer) playerState.getValue(), composer, 0);
            boolean retryInputsChanged = composer.changed(retryRequestedState) | composer.changed(mediaReadyState);
            int dirtyActions = dirty0 & 0x380;
            // dirtyActions == 256 is actions' "changed" code. When bit 0x200 asks for identity
            // comparison, changedInstance is consulted instead. The same test recurs for every
            // remembered object that captures actions.
            boolean retryCallbackInvalid = retryInputsChanged
                    | (dirtyActions == 256 || (dirty0 & 0x200) != 0 && composer.changedInstance(actions));
            Object retryCallbackSlot = composer.rememberedValue();
            if (retryCallbackInvalid || retryCallbackSlot == empty) {
                // onRetry captures actions together with the retry and media-ready holders, and it
                // is passed on to the screen content.
                retryCallbackSlot = new DialogCallbackLambdas(actions, retryRequestedState, mediaReadyState, 0);
                composer.updateRememberedValue(retryCallbackSlot);
            }
            Thunk onRetry = (Thunk) retryCallbackSlot;
            Boolean retryRequested = (Boolean) retryRequestedState.getValue();
            // getClass() throws if the retry holder ever contains null. The retry flag and the
            // sources-loaded value are the two keys of the source load effect.
            retryRequested.getClass();
            Boolean sourcesLoaded = state.getSourceState().loaded;
            boolean retryRequestedChanged = composer.changed(retryRequestedState);
            int dirtyState = dirty0 & 0x70;
            boolean sourceLoadInvalid = retryRequestedChanged
                    | (dirtyState == 32 || (dirty0 & 0x40) != 0 && composer.changedInstance(state));
            Object sourceLoadSlot = composer.rememberedValue();
            if (sourceLoadInvalid || sourceLoadSlot == empty) {
                sourceLoadSlot = new SourceLoadEffect(state, retryRequestedState, null, 0);
                composer.updateRememberedValue(sourceLoadSlot);
            }
            EffectHelpers.launchedEffectTwoKeys(retryRequested, sourcesLoaded, (BinaryCallback) sourceLoadSlot, composer);
            // The stall effect is keyed on the stall count and receives both the count holder and
            // the stalled flag holder.
            Integer stallCount = ((Number) stallCountState.getValue()).intValue();
            boolean stallEffectInvalid = composer.changed(stallCountState) | composer.changed(stalledState);
            Object stallEffectSlot = composer.rememberedValue();
            if (stallEffectInvalid || stallEffectSlot == empty) {
                stallEffectSlot = new CounterEffect(stallCountState, stalledState, null, 2);
                composer.updateRememberedValue(stallEffectSlot);
            }
            EffectHelpers.launchedEffectOneKey((BinaryCallback) stallEffectSlot, composer, stallCount);
            // The link effect is keyed on the selected link and receives the media-ready holder
            // and the source holder.
            boolean linkEffectInvalid = composer.changedInstance(selectedLink) | composer.changed(mediaReadyState)
                    | composer.changed(sourceState);
            Object linkEffectSlot = composer.rememberedValue();
            if (linkEffectInvalid || linkEffectSlot == empty) {
                LinkWithDetail linkCopy;
                linkEffectSlot = new MediaCoroutine(linkCopy = selectedLink, mediaReadyState, sourceState, null, 6);
                selectedLink = linkCopy;
                composer.updateRememberedValue(linkEffectSlot);
            }
            EffectHelpers.launchedEffectOneKey((BinaryCallback) linkEffectSlot, composer, selectedLink);
            Boolean autoPlayKey = autoPlay;
            // autoPlayChanged reads dirty0's slot 8, where 67108864 means changed. The autoplay
            // effect is keyed on autoPlay and receives playerState.
            int autoPlayChanged = (dirty0 & 0xe000000) == 67108864 ? 1 : 0;
            Object autoPlaySlot = composer.rememberedValue();
            StateHolder playerRef;
            if (autoPlayChanged == 0 && autoPlaySlot != empty) {
                playerRef = playerState;
            } else {
                autoPlaySlot = new FlagSyncEffect(autoPlay, playerRef = playerState, null, 2);
                composer.updateRememberedValue(autoPlaySlot);
            }
            EffectHelpers.launchedEffectOneKey((BinaryCallback) autoPlaySlot, composer, autoPlayKey);
            Long seekKey = seekToMs;
            // The seek effect is keyed on seekToMs and the active player, and it gets the
            // seek-request holder. (dirty1 & 0x1c00) == 2048 is seekToMs's "changed" code.
            boolean seekEffectInvalid = (dirty1 & 0x1c00) == 2048 | composer.changed(seekRequestState)
                    | composer.changedInstance(activePlayer);
            Object seekEffectSlot = composer.rememberedValue();
            if (seekEffectInvalid || seekEffectSlot == empty) {
                seekEffectSlot = new SeekRequestEffect(seekToMs, activePlayer, seekRequestState, null);
                composer.updateRememberedValue(seekEffectSlot);
            }
            EffectHelpers.launchedEffectTwoKeys(seekKey, activePlayer, (BinaryCallback) seekEffectSlot, composer);
            // The quality-state effect is keyed on the options' adaptive flag and receives the
            // options holder and the quality dialog flag.
            Boolean adaptiveKey = ((QualityOptions) qualityOptionsState.getValue()).adaptive;
            boolean optionsChanged = composer.changed(qualityOptionsState);
            Object optionsEffectSlot = composer.rememberedValue();
            StateHolder qualityDialogRef;
            if (!optionsChanged && optionsEffectSlot != empty) {
                qualityDialogRef = qualityDialogState;
            } else {
                optionsEffectSlot = new QualityStateEffect(qualityOptionsState, qualityDialogRef = qualityDialogState, null, 0);
                composer.updateRememberedValue(optionsEffectSlot);
            }
            EffectHelpers.launchedEffectOneKey((BinaryCallback) optionsEffectSlot, composer, adaptiveKey);
            // The player setup is a disposable effect keyed on the local player, the source, the
            // player choice and the playback speed. Its callback object also captures the options,
            // the link model, actions and the pending-quality holder.
            Object[] playerKeys = {(ExoPlayer) playerRef.getValue(), source, useExternalPlayer, state.playbackSpeed};
            boolean playerSetupInputsChanged = composer.changed(qualityOptionsState) | composer.changedInstance(linkModel)
                    | composer.changedBoolean(useExternalPlayer)
                    | (dirtyState == 32 || (dirty0 & 0x40) != 0 && composer.changedInstance(state))
                    | composer.changed(pendingQualityState);
            boolean actionsChanged;
            if (dirtyActions != 256 && ((dirty0 & 0x200) == 0 || !composer.changedInstance(actions))) {
                actionsChanged = false;
            } else {
                actionsChanged = true;
            }
            boolean playerSetupInvalid = playerSetupInputsChanged | actionsChanged;
            Object playerSetupSlot = composer.rememberedValue();
            boolean useExternalRef;
            if (!playerSetupInvalid && playerSetupSlot != empty) {
                useExternalRef = useExternalPlayer;
            } else {
                StateHolder pendingQualityCopy;
                playerSetupSlot = new PlayerSetupEffect(useExternalRef = useExternalPlayer, state, playerRef, linkModel,
                        qualityOptionsState, actions, pendingQualityCopy = pendingQualityState);
                pendingQualityState = pendingQualityCopy;
                composer.updateRememberedValue(playerSetupSlot);
            }
            EffectHelpers.disposableEffectKeys(playerKeys, (UnaryCallback) playerSetupSlot, composer);
            // The media load callback captures almost every holder, and the object is rebuilt
            // whenever any captured input changes. (dirty1 & 0x70) == 32 is startPositionMs's
            // "changed" code, and (dirty0 & 0x380000) == 1048576 is listener's.
            boolean mediaLoadInvalid = composer.changedBoolean(useExternalRef) | composer.changed(activeMediaState)
                    | composer.changed(qualityOptionsState) | composer.changedInstance(linkModel)
                    | composer.changed(reloadRequestState) | composer.changed(source) | composer.changed(loadAttemptState)
                    | (dirty1 & 0x70) == 32 | dirtyLoadRequest == 256 | composer.changed(lastLoadTimeState)
                    | composer.changed(errorState) | composer.changed(errorTimeState) | composer.changed(errorRetriedState)
                    | composer.changedLong(resumePositionMs)
                    | (dirtyState == 32 || (dirty0 & 0x40) != 0 && composer.changedInstance(state))
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(selectedLink)
                    | composer.changedInstance(context)
                    | ((dirty0 & 0x380000) == 1048576 || (dirty0 & 0x200000) != 0 && composer.changedInstance(listener))
                    | composer.changedInstance(lifecycle) | composer.changed(stallStartState) | composer.changed(stalledState)
                    | composer.changed(stallCountState) | composer.changed(pendingQualityState);
            Object mediaLoadSlot = composer.rememberedValue();
            if (mediaLoadInvalid || mediaLoadSlot == empty) {
                boolean useExternalCopy;
                StateHolder activeMediaCopy;
                StateHolder optionsCopy;
                StateHolder reloadRequestCopy;
                StateHolder playerCopy;
                mediaLoadSlot = new MediaLoadEffect(useExternalCopy = useExternalRef, linkModel, source, startPositionMs,
                        loadRequestId, resumePositionMs, state, coroutineScope, activeMediaCopy = activeMediaState,
                        playerCopy = playerRef, optionsCopy = qualityOptionsState, reloadRequestCopy = reloadRequestState,
                        loadAttemptState, lastLoadTimeState, errorState, errorTimeState, errorRetriedState, selectedLink,
                        context, listener, lifecycle, stallStartState, stalledState, stallCountState, pendingQualityState);
                useExternalRef = useExternalCopy;
                activeMediaState = activeMediaCopy;
                playerRef = playerCopy;
                qualityOptionsState = optionsCopy;
                reloadRequestState = reloadRequestCopy;
                composer.updateRememberedValue(mediaLoadSlot);
            }
            // loadKey is the effect's only key. A newly built MediaLoadEffect with an unchanged
            // key therefore does not restart the load by itself.
            EffectHelpers.disposableEffectOneKey(loadKey, (UnaryCallback) mediaLoadSlot, composer);
            ExoPlayer currentPlayer = (ExoPlayer) playerRef.getValue();
            Boolean externalKey = useExternalRef;
            // The lifecycle effect is keyed on the lifecycle holder, the local player and the
            // player choice, and it captures the active-media holder.
            boolean lifecycleEffectInvalid = composer.changedBoolean(useExternalRef) | composer.changed(activeMediaState)
                    | composer.changedInstance(lifecycle);
            Object lifecycleEffectSlot = composer.rememberedValue();
            if (lifecycleEffectInvalid || lifecycleEffectSlot == empty) {
                StateHolder activeMediaCopy;
                lifecycleEffectSlot = new LifecycleEffects(useExternalRef, lifecycle, playerRef,
                        activeMediaCopy = activeMediaState, 1);
                activeMediaState = activeMediaCopy;
                composer.updateRememberedValue(lifecycleEffectSlot);
            }
            EffectHelpers.disposableEffectThreeKeys(lifecycle, currentPlayer, externalKey,
                    (UnaryCallback) lifecycleEffectSlot, composer);
            Integer videoIdKey = video.getVideoId();
            Boolean mediaReady = (Boolean) mediaReadyState.getValue();
            mediaReady.getClass();
            // The tick effect is keyed on the active player, the video id and mediaReady. It
            // captures actions and the openedAt holder, and getClass() throws if mediaReady is
            // null.
            boolean tickInputsChanged = composer.changed(openedAtState) | composer.changedInstance(activePlayer)
                    | composer.changed(mediaReadyState);
            boolean tickActionsChanged;
            if (dirtyActions != 256 && ((dirty0 & 0x200) == 0 || !composer.changedInstance(actions))) {
                tickActionsChanged = false;
            } else {
                tickActionsChanged = true;
            }
            boolean tickEffectInvalid = tickInputsChanged | tickActionsChanged;
            Object tickEffectSlot = composer.rememberedValue();
            if (tickEffectInvalid || tickEffectSlot == empty) {
                PlayerHandle activePlayerCopy;
                StateHolder mediaReadyCopy;
                tickEffectSlot = new PlaybackTickEffect(activePlayerCopy = activePlayer, actions, openedAtState,
                        mediaReadyCopy = mediaReadyState, null, 9);
                activePlayer = activePlayerCopy;
                mediaReadyState = mediaReadyCopy;
                composer.updateRememberedValue(tickEffectSlot);
            }
            EffectHelpers.launchedEffectThreeKeys(activePlayer, videoIdKey, mediaReady, (BinaryCallback) tickEffectSlot,
                    composer);
            // Exactly one branch runs for the dialog state: nothing, a loading dialog wired to
            // dismiss and cancel, or a message dialog showing its title and message. Any other
            // DialogState closes its group and then throws NoWhenBranchMatchedException.
            if (Equality.areEqual(dialogState, NoDialog.INSTANCE)) {
                composer.startReplaceGroup(-1505618659);
                composer.endReplaceGroup();
            } else if (Equality.areEqual(dialogState, LoadingDialog.INSTANCE)) {
                composer.startReplaceGroup(570524046);
                LoadingDialogs.show(actions.onDialogDismiss, actions.getOnLoadingCancel(), composer, 0);
                composer.endReplaceGroup();
            } else {
                if (!(dialogState instanceof MessageDialog)) {
                    composer.startReplaceGroup(-1505620156);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(570771767);
                MessageDialog messageDialog = (MessageDialog) dialogState;
                DialogComposables.messageDialog(messageDialog.getTitle(), messageDialog.getMessage(), true,
                        actions.onDialogDismiss, actions.getOnDialogConfirm(), composer, 0);
                composer.endReplaceGroup();
            }
            // The quality dialog lists the current option items with selectedQuality as the
            // selected key. Its dismiss callback is remembered once. The select handler is rebuilt
            // when state or the pending-quality holder changes.
            if (isQualityDialogVisible(qualityDialogRef)) {
                composer.startReplaceGroup(571221856);
                List qualityItems = ((QualityOptions) qualityOptionsState.getValue()).getItems();
                Integer selectedQualityKey = selectedQuality;
                Object qualityDismissSlot = composer.rememberedValue();
                StateHolder qualityDialogCopy;
                if (qualityDismissSlot == empty) {
                    qualityDismissSlot = new StateLambdas(11, qualityDialogCopy = qualityDialogRef);
                    composer.updateRememberedValue(qualityDismissSlot);
                } else {
                    qualityDialogCopy = qualityDialogRef;
                }
                Thunk onQualityDismiss = (Thunk) qualityDismissSlot;
                boolean qualitySelectInvalid = (dirtyState == 32 || (dirty0 & 0x40) != 0 && composer.changedInstance(state))
                        | composer.changed(pendingQualityState);
                Object qualitySelectSlot = composer.rememberedValue();
                if (!qualitySelectInvalid && qualitySelectSlot != empty) {
                    qualityDialogRef = qualityDialogCopy;
                } else {
                    StateHolder qualityDialogCopy2;
                    QualitySelectHandler qualitySelect = new QualitySelectHandler(state,
                            qualityDialogCopy2 = qualityDialogCopy, pendingQualityState, playerRef, actions,
                            qualityOptionsState, 6);
                    qualityDialogRef = qualityDialogCopy2;
                    composer.updateRememberedValue(qualitySelect);
                    qualitySelectSlot = qualitySelect;
                }
                SelectionDialogs.optionDialog("Playback Quality", qualityItems, selectedQualityKey, onQualityDismiss,
                        (UnaryCallback) qualitySelectSlot, composer, 3078);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(571876297);
                composer.endReplaceGroup();
            }
            StateHolder reloadRequestRef;
            boolean useExternalForSheet;
            ResolvedSource sourceRef;
            StateHolder sourceSheetRef;
            // The source sheet's select handler captures the local player holder, the active-media
            // holder, the reload request, the reload counter, the source and the player choice,
            // which are the inputs reloadAtCurrentPosition takes. The else branch copies the same
            // references so the code after it can use them either way.
            if (isSourceSheetVisible(sourceSheetState)) {
                composer.startReplaceGroup(571927230);
                SourceState sourceStateValue = state.getSourceState();
                boolean loadingSources = state.isLoadingSources();
                LinkWithDetail previousLink = state.previousLink;
                boolean sourceLocked = state.sourceLocked;
                String sourceError = state.getSourceError();
                Thunk onRetrySources = actions.getOnRetrySources();
                boolean sourceSelectInputsChanged = composer.changedInstance(selectedLink)
                        | composer.changedBoolean(useExternalRef) | composer.changed(source)
                        | composer.changed(activeMediaState) | composer.changed(reloadCounterState)
                        | composer.changed(reloadRequestState);
                boolean sourceActionsChanged;
                if (dirtyActions != 256 && ((dirty0 & 0x200) == 0 || !composer.changedInstance(actions))) {
                    sourceActionsChanged = false;
                } else {
                    sourceActionsChanged = true;
                }
                boolean sourceSelectInvalid = sourceActionsChanged | sourceSelectInputsChanged
                        | composer.changed(sourceSheetState);
                Object sourceSelectSlot = composer.rememberedValue();
                Object sourceSelectHandler;
                if (!sourceSelectInvalid && sourceSelectSlot != empty) {
                    sourceSheetRef = sourceSheetState;
                    reloadRequestRef = reloadRequestState;
                    sourceSelectHandler = sourceSelectSlot;
                    useExternalForSheet = useExternalRef;
                    sourceRef = source;
                } else {
                    LongStateHolder reloadCounterCopy;
                    StateHolder activeMediaCopy;
                    sourceSelectHandler = new SourceSelectHandler(playerRef, activeMediaCopy = activeMediaState,
                            reloadRequestRef = reloadRequestState, sourceSheetRef = sourceSheetState, sourceRef = source,
                            actions, reloadCounterCopy = reloadCounterState, selectedLink,
                            useExternalForSheet = useExternalRef);
                    activeMediaState = activeMediaCopy;
                    reloadCounterState = reloadCounterCopy;
                    composer.updateRememberedValue(sourceSelectHandler);
                }
                UnaryCallback onSourceSelect = (UnaryCallback) sourceSelectHandler;
                boolean sheetChanged = composer.changed(sourceSheetRef);
                Object sheetDismissSlot = composer.rememberedValue();
                if (sheetChanged || sheetDismissSlot == empty) {
                    sheetDismissSlot = new StateLambdas(12, sourceSheetRef);
                    composer.updateRememberedValue(sheetDismissSlot);
                }
                SourceSelectionSheet(sourceStateValue, loadingSources, previousLink, sourceLocked, sourceError,
                        onRetrySources, onSourceSelect, (Thunk) sheetDismissSlot, composer, 8);
                composer.endReplaceGroup();
            } else {
                sourceRef = source;
                useExternalForSheet = useExternalRef;
                reloadRequestRef = reloadRequestState;
                sourceSheetRef = sourceSheetState;
                composer.startReplaceGroup(572645097);
                composer.endReplaceGroup();
            }
            // autoplayEnabled is true only when state.autoplayEnabled is Boolean.TRUE, so a null
            // value counts as off. The confirm callback captures the dialog flag and actions.
            if (isAutoplayDialogVisible(autoplayDialogState)) {
                composer.startReplaceGroup(572680871);
                boolean autoplayEnabled = Equality.areEqual(state.autoplayEnabled, Boolean.TRUE);
                boolean autoplayDialogChanged = composer.changed(autoplayDialogState);
                Object autoplayDismissSlot = composer.rememberedValue();
                if (autoplayDialogChanged || autoplayDismissSlot == empty) {
                    autoplayDismissSlot = new StateLambdas(13, autoplayDialogState);
                    composer.updateRememberedValue(autoplayDismissSlot);
                }
                Thunk onAutoplayDismiss = (Thunk) autoplayDismissSlot;
                boolean autoplayConfirmInvalid = composer.changed(autoplayDialogState)
                        | (dirtyActions == 256 || (dirty0 & 0x200) != 0 && composer.changedInstance(actions));
                Object autoplayConfirmSlot = composer.rememberedValue();
                if (autoplayConfirmInvalid || autoplayConfirmSlot == empty) {
                    autoplayConfirmSlot = new DialogConfirmLambdas(0, autoplayDialogState, actions);
                    composer.updateRememberedValue(autoplayConfirmSlot);
                }
                UiExtras.autoplayDialog(autoplayEnabled, onAutoplayDismiss, (UnaryCallback) autoplayConfirmSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(572959561);
                composer.endReplaceGroup();
            }
            // The options menu shows the current speed. Its speed and report callbacks are
            // StateSwitchLambdas built over the menu holder and the target dialog holder, and its
            // dismiss callback works on the menu holder alone.
            if (isMenuVisible(menuState)) {
                composer.startReplaceGroup(573001163);
                float speed = state.playbackSpeed;
                boolean openSpeedInvalid = composer.changed(menuState) | composer.changed(speedDialogState);
                Object openSpeedSlot = composer.rememberedValue();
                if (openSpeedInvalid || openSpeedSlot == empty) {
                    openSpeedSlot = new StateSwitchLambdas(menuState, speedDialogState, 2);
                    composer.updateRememberedValue(openSpeedSlot);
                }
                Thunk onOpenSpeed = (Thunk) openSpeedSlot;
                boolean openReportInvalid = composer.changed(menuState) | composer.changed(reportDialogState);
                Object openReportSlot = composer.rememberedValue();
                if (openReportInvalid || openReportSlot == empty) {
                    openReportSlot = new StateSwitchLambdas(menuState, reportDialogState, 3);
                    composer.updateRememberedValue(openReportSlot);
                }
                Thunk onOpenReport = (Thunk) openReportSlot;
                boolean menuChanged = composer.changed(menuState);
                Object menuDismissSlot = composer.rememberedValue();
                if (menuChanged || menuDismissSlot == empty) {
                    menuDismissSlot = new StateLambdas(14, menuState);
                    composer.updateRememberedValue(menuDismissSlot);
                }
                PlaybackMenus.optionsMenu(speed, onOpenSpeed, onOpenReport, (Thunk) menuDismissSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(573399017);
                composer.endReplaceGroup();
            }
            // The speed dialog gets the current speed, a dismiss callback over its own flag, and a
            // confirm callback that captures the flag and actions.
            if (isSpeedDialogVisible(speedDialogState)) {
                composer.startReplaceGroup(573443719);
                float speed = state.playbackSpeed;
                boolean speedDialogChanged = composer.changed(speedDialogState);
                Object speedDismissSlot = composer.rememberedValue();
                if (speedDialogChanged || speedDismissSlot == empty) {
                    speedDismissSlot = new StateLambdas(15, speedDialogState);
                    composer.updateRememberedValue(speedDismissSlot);
                }
                Thunk onSpeedDismiss = (Thunk) speedDismissSlot;
                boolean speedConfirmInvalid = (dirtyActions == 256 || (dirty0 & 0x200) != 0 && composer.changedInstance(actions))
                        | composer.changed(speedDialogState);
                Object speedConfirmSlot = composer.rememberedValue();
                if (speedConfirmInvalid || speedConfirmSlot == empty) {
                    speedConfirmSlot = new DialogConfirmLambdas(1, speedDialogState, actions);
                    composer.updateRememberedValue(speedConfirmSlot);
                }
                PlaybackMenus.speedDialog(speed, onSpeedDismiss, (UnaryCallback) speedConfirmSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(573753161);
                composer.endReplaceGroup();
            }
            if (isReportDialogVisible(reportDialogState)) {
                composer.startReplaceGroup(573801490);
                // The stored reason code is matched against LinkIssue.ENTRIES in order, and the
                // first entry with that code wins. An unknown code falls back to SLOW_LINK.
                // Example: a code that no entry carries yields SLOW_LINK.
                int reasonCode = ((Number) reportReasonState.getValue()).intValue();
                LinkIssue.COMPANION.getClass();
                Iterator<Object> issueIterator = LinkIssue.ENTRIES.iterator();
                Object current;
                Object match;
                do {
                    if (!issueIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = current = issueIterator.next();
                } while (((LinkIssue) current).code != reasonCode);
                LinkIssue issue = (LinkIssue) match;
                if (issue == null) {
                    issue = LinkIssue.SLOW_LINK;
                }
                boolean reporting = state.isReporting();
                boolean reasonChanged = composer.changed(reportReasonState);
                Object reasonSetterSlot = composer.rememberedValue();
                if (reasonChanged || reasonSetterSlot == empty) {
                    reasonSetterSlot = new SelectionLambdas(22, reportReasonState);
                    composer.updateRememberedValue(reasonSetterSlot);
                }
                UnaryCallback onReasonSelected = (UnaryCallback) reasonSetterSlot;
                boolean reportDialogChanged = composer.changed(reportDialogState);
                Object reportDismissSlot = composer.rememberedValue();
                if (reportDialogChanged || reportDismissSlot == empty) {
                    reportDismissSlot = new StateLambdas(16, reportDialogState);
                    composer.updateRememberedValue(reportDismissSlot);
                }
                Thunk onReportDismiss = (Thunk) reportDismissSlot;
                // The submit callback captures actions, the dialog flag and the reason holder, and
                // it is rebuilt when any of them changes.
                boolean reportSubmitInvalid = composer.changed(reportDialogState)
                        | (dirtyActions == 256 || (dirty0 & 0x200) != 0 && composer.changedInstance(actions))
                        | composer.changed(reportReasonState);
                Object reportSubmitSlot = composer.rememberedValue();
                if (reportSubmitInvalid || reportSubmitSlot == empty) {
                    reportSubmitSlot = new DialogCallbackLambdas(actions, reportDialogState, reportReasonState, 1);
                    composer.updateRememberedValue(reportSubmitSlot);
                }
                LinkIssueDialog(issue, reporting, onReasonSelected, onReportDismiss, (Thunk) reportSubmitSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574438633);
                composer.endReplaceGroup();
            }
            // The episode, video and notice dialogs share one shape: dismiss through a
            // StateLambdas over their own flag, confirm through AlertConfirmContent with actions,
            // and a title from ComposableTexts. The episode and video dialogs build their text
            // from the video.
            if (isEpisodeDialogVisible(episodeDialogState)) {
                composer.startReplaceGroup(574504291);
                boolean episodeDialogChanged = composer.changed(episodeDialogState);
                Object episodeDismissSlot = composer.rememberedValue();
                if (episodeDialogChanged || episodeDismissSlot == empty) {
                    episodeDismissSlot = new StateLambdas(17, episodeDialogState);
                    composer.updateRememberedValue(episodeDismissSlot);
                }
                DialogComposables.alertDialog((Thunk) episodeDismissSlot,
                        ComposeMisc.composableLambda(-1724817846, new AlertConfirmContent(0, episodeDialogState, actions), composer),
                        null, ComposeMisc.composableLambda(2107624012, new AlertDismissContent(7, episodeDialogState), composer),
                        null, ComposableTexts.episodeDialogTitle,
                        ComposeMisc.composableLambda(1413835855, new AlertTextContent(video, 0), composer), null, 0L, 0L,
                        0L, 0L, null, composer, 1772592, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(575309609);
                composer.endReplaceGroup();
            }
            VideoModel videoRef;
            if (isVideoDialogVisible(videoDialogState)) {
                composer.startReplaceGroup(575379514);
                boolean videoDialogChanged = composer.changed(videoDialogState);
                Object videoDismissSlot = composer.rememberedValue();
                if (videoDialogChanged || videoDismissSlot == empty) {
                    videoDismissSlot = new StateLambdas(18, videoDialogState);
                    composer.updateRememberedValue(videoDismissSlot);
                }
                DialogComposables.alertDialog((Thunk) videoDismissSlot,
                        ComposeMisc.composableLambda(-964683607, new AlertConfirmContent(1, videoDialogState, actions), composer),
                        null, ComposeMisc.composableLambda(-1427209045, new AlertDismissContent(8, videoDialogState), composer),
                        null, ComposableTexts.videoDialogTitle,
                        ComposeMisc.composableLambda(-2120997202, new AlertTextContent(videoRef = video, 1), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endReplaceGroup();
            } else {
                videoRef = video;
                composer.startReplaceGroup(576224233);
                composer.endReplaceGroup();
            }
            if (isNoticeDialogVisible(noticeDialogState)) {
                composer.startReplaceGroup(576296153);
                boolean noticeDialogChanged = composer.changed(noticeDialogState);
                Object noticeDismissSlot = composer.rememberedValue();
                if (noticeDialogChanged || noticeDismissSlot == empty) {
                    noticeDismissSlot = new StateLambdas(19, noticeDialogState);
                    composer.updateRememberedValue(noticeDismissSlot);
                }
                DialogComposables.alertDialog((Thunk) noticeDismissSlot,
                        ComposeMisc.composableLambda(-204549368, new AlertConfirmContent(2, noticeDialogState, actions), composer),
                        null, ComposeMisc.composableLambda(-667074806, new AlertDismissContent(9, noticeDialogState), composer),
                        null, ComposableTexts.noticeDialogTitle, ComposableTexts.noticeDialogText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772592, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(577172585);
                composer.endReplaceGroup();
            }
            Boolean pipKey = inPictureInPicture;
            // The PiP effect is keyed only on inPictureInPicture, but it captures every dialog and
            // sheet flag, the fullscreen, rotation and stalled flags, and the side-panel holder.
            // dirtyPip == 16384 is inPictureInPicture's "changed" code.
            int dirtyPip = dirty1 & 0xe000;
            boolean pipChanged = dirtyPip == 16384;
            boolean pipEffectInvalid = composer.changed(fullscreenState) | pipChanged | composer.changed(rotationLockedState)
                    | (dirtyActions == 256 || (dirty0 & 0x200) != 0 && composer.changedInstance(actions))
                    | composer.changed(sourceSheetRef) | composer.changed(autoplayDialogState)
                    | composer.changed(reportDialogState) | composer.changed(menuState) | composer.changed(speedDialogState)
                    | composer.changed(videoDialogState) | composer.changed(noticeDialogState) | composer.changed(stalledState);
            Object pipEffectSlot = composer.rememberedValue();
            StateHolder sidePanelLoadingRef;
            if (!pipEffectInvalid && pipEffectSlot != empty) {
                sidePanelLoadingRef = sidePanelLoadingState;
            } else {
                StateHolder rotationCopy;
                StateHolder sourceSheetCopy;
                StateHolder autoplayDialogCopy;
                PipModeEffect pipEffect = new PipModeEffect(inPictureInPicture, actions, fullscreenState,
                        rotationCopy = rotationLockedState, qualityDialogRef, sourceSheetCopy = sourceSheetRef,
                        autoplayDialogCopy = autoplayDialogState, sidePanelLoadingRef = sidePanelLoadingState,
                        reportDialogState, menuState, speedDialogState, videoDialogState, noticeDialogState, stalledState,
                        null);
                sourceSheetRef = sourceSheetCopy;
                autoplayDialogState = autoplayDialogCopy;
                rotationLockedState = rotationCopy;
                composer.updateRememberedValue(pipEffect);
                pipEffectSlot = pipEffect;
            }
            EffectHelpers.launchedEffectOneKey((BinaryCallback) pipEffectSlot, composer, pipKey);
            // This effect is keyed on the side panel's loading flag and given
            // sidePanelLoadingState.
            Boolean sidePanelLoadingKey = sidePanelLoading;
            boolean sidePanelLoadingChanged = composer.changedBoolean(sidePanelLoading);
            Object sidePanelSyncSlot = composer.rememberedValue();
            if (sidePanelLoadingChanged || sidePanelSyncSlot == empty) {
                sidePanelSyncSlot = new FlagSyncEffect(sidePanelLoading, sidePanelLoadingRef, null, 1);
                composer.updateRememberedValue(sidePanelSyncSlot);
            }
            EffectHelpers.launchedEffectOneKey((BinaryCallback) sidePanelSyncSlot, composer, sidePanelLoadingKey);
            // Back handling is enabled only in fullscreen outside PiP. The same value later
            // becomes fullscreenMode, which keys the system-bar effect and makes the card drop the
            // caller's modifier.
            boolean backEnabled;
            if (isFullscreen(fullscreenState) && !inPictureInPicture) {
                backEnabled = true;
            } else {
                backEnabled = false;
            }
            boolean backInvalid = composer.changed(rotationLockedState) | composer.changed(fullscreenState);
            Object backSlot = composer.rememberedValue();
            if (backInvalid || backSlot == empty) {
                backSlot = new StateSwitchLambdas(rotationLockedState, fullscreenState, 4);
                composer.updateRememberedValue(backSlot);
            }
            BackHandling.backHandler(backEnabled, (Thunk) backSlot, composer, 0, 0);
            // The orientation effect is keyed on the rotation lock, fullscreen and PiP values, and
            // it receives the rotation and fullscreen holders.
            Boolean rotationLockedKey = isRotationLocked(rotationLockedState);
            Boolean fullscreenKey = isFullscreen(fullscreenState);
            Boolean pipKey2 = inPictureInPicture;
            boolean orientationInvalid = composer.changed(rotationLockedState) | dirtyPip == 16384
                    | composer.changed(fullscreenState);
            Object orientationSlot = composer.rememberedValue();
            if (orientationInvalid || orientationSlot == empty) {
                StateHolder rotationCopy;
                OrientationEffect orientationEffect = new OrientationEffect(inPictureInPicture,
                        rotationCopy = rotationLockedState, fullscreenState, null, 1);
                rotationLockedState = rotationCopy;
                composer.updateRememberedValue(orientationEffect);
                orientationSlot = orientationEffect;
            }
            BinaryCallback orientationBlock = (BinaryCallback) orientationSlot;
            int shiftedDirty1 = dirty1 >> 6;
            EffectHelpers.launchedEffectThreeKeys(rotationLockedKey, fullscreenKey, pipKey2, orientationBlock, composer);
            Object viewStateSlot = composer.rememberedValue();
            if (viewStateSlot == empty) {
                viewStateSlot = androidx.compose.runtime.d.k(new PlayerViewState());
                composer.updateRememberedValue(viewStateSlot);
            }
            StateHolder viewState = (StateHolder) viewStateSlot;
            // The display mode and the fullscreen, rotation and PiP values are each wrapped in a
            // holder by the same runtime helper. They go, with the view state, into the
            // screen-mode effect keyed on context.
            StateHolder displayModeState = androidx.compose.runtime.d.l(state.getDisplayMode(), composer);
            StateHolder fullscreenUpdated = androidx.compose.runtime.d.l(isFullscreen(fullscreenState), composer);
            StateHolder rotationUpdated = androidx.compose.runtime.d.l(isRotationLocked(rotationLockedState), composer);
            StateHolder pipUpdated = androidx.compose.runtime.d.l(inPictureInPicture, composer);
            boolean screenModeInvalid = composer.changedInstance(context) | composer.changed(displayModeState)
                    | composer.changed(fullscreenUpdated) | composer.changed(rotationUpdated) | composer.changed(pipUpdated)
                    | composer.changed(fullscreenState);
            Object screenModeSlot = composer.rememberedValue();
            if (screenModeInvalid || screenModeSlot == empty) {
                screenModeSlot = new ScreenModeEffect(context, displayModeState, fullscreenUpdated, rotationUpdated,
                        pipUpdated, viewState, fullscreenState, 1);
                composer.updateRememberedValue(screenModeSlot);
            }
            EffectHelpers.disposableEffectOneKey(context, (UnaryCallback) screenModeSlot, composer);
            Boolean fullscreenModeKey = backEnabled;
            // The system-bar effect is keyed on backEnabled and the activity, and it receives the
            // previous-orientation and previous-system-UI holders.
            boolean systemUiInvalid = composer.changedInstance(activity) | composer.changedBoolean(backEnabled);
            Object systemUiSlot = composer.rememberedValue();
            boolean fullscreenMode;
            if (!systemUiInvalid && systemUiSlot != empty) {
                fullscreenMode = backEnabled;
            } else {
                StateHolder previousOrientationCopy;
                StateHolder previousSystemUiCopy;
                systemUiSlot = new LifecycleEffects(activity, fullscreenMode = backEnabled,
                        previousOrientationCopy = previousOrientationState,
                        previousSystemUiCopy = previousSystemUiState, 2);
                previousOrientationState = previousOrientationCopy;
                previousSystemUiState = previousSystemUiCopy;
                composer.updateRememberedValue(systemUiSlot);
            }
            EffectHelpers.disposableEffectTwoKeys(fullscreenModeKey, activity, (UnaryCallback) systemUiSlot, composer);
            boolean activityChanged = composer.changedInstance(activity);
            Object restoreSlot = composer.rememberedValue();
            if (activityChanged || restoreSlot == empty) {
                restoreSlot = new SharedLambdas(activity, previousOrientationState, previousSystemUiState, 17);
                composer.updateRememberedValue(restoreSlot);
            }
            UnaryCallback restoreEffect = (UnaryCallback) restoreSlot;
            // The restore effect is keyed on UnitValue.INSTANCE, a constant. Its callback object
            // is recreated when the activity changes, but with an unchanged key that object does
            // not restart the effect.
            EffectHelpers.disposableEffectOneKey(UnitValue.INSTANCE, restoreEffect, composer);
            int seasonNumber = videoRef.getSeasonNumber();
            int episodeNumber = videoRef.getEpisodeNumber();
            // The episode title is assembled from the season and episode numbers and the quoted
            // video title through the LayoutHelpers string helpers.
            String episodeTitle = LayoutHelpers.concatAround(videoRef.getVideoTitle(), "\"",
                    LayoutHelpers.joinParts("S", seasonNumber, ":E", episodeNumber, " \""));
            // In PiP, only the small player is composed, and only when an active player exists.
            // The function then closes its restart group and returns with restarter variant 0, so
            // none of the full layout below is composed.
            if (inPictureInPicture) {
                composer.startReplaceGroup(582309161);
                if (activePlayer == null) {
                    composer.startReplaceGroup(582339261);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(582339262);
                    DialogComposables.pipPlayer(activePlayer, onPipClose, onPipExpand, sharedPlayerAllowed, playerTitle,
                            playerScale, Sizing.fillMaxSize(modifier), composer,
                            dirty1 >> 24 & 0x70 | dirty2 << 6 & 0x380 | dirty1 << 12 & 0xe000 | shiftedDirty1 & 0x70000);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new PlayerScreenRestarter(modifier, state, actions, view, online, externalPlayer, listener,
                            miniPlayerMode, autoPlay, backgroundPlayback, playerTitle, startPositionMs, loadRequestId,
                            seekToMs, inPictureInPicture, onVideoSelected, onPlaylistAction, playerScale, onBack,
                            onPipClose, onPipExpand, changed0, changed1, changed2, 0);
                    scope.setBlock(restarter);
                    return;
                }
                return;
            }
            // Outside PiP, an empty replace group takes the place of the PiP branch.
            composer.startReplaceGroup(582739689);
            composer.endReplaceGroup();
            // The full card uses the theme background. In fullscreen mode it starts from the root
            // modifier, dropping whatever the caller passed. Every remembered holder, flag and
            // callback is handed to PlayerScreenContent.
            Surfaces.card(Sizing.fillMaxSize(fullscreenMode ? ModifierRoot.INSTANCE : modifier), null,
                    ((ColorPalette) composer.consume(ColorLocals.colors)).background, 0L, 0.0F, 0.0F, null,
                    ComposeMisc.composableLambda(-944731138,
                            new PlayerScreenContent(collapsedHeightState, fullscreenMode, sidePanelLoading, heightDiff,
                                    extraHeightDp, extras, actions, activePlayer, sidePanelMessage, sidePanelStatus, videoRef,
                                    hasDescription, descriptionExpandedState, state, useExternalForSheet, sourceRef,
                                    activeMediaState, reloadCounterState, reloadRequestRef, saved, sameAsPrevious, context,
                                    videoDialogState, noticeDialogState, autoplayDialogState, sourceSheetRef, selectedLink,
                                    description, onPlaylistAction, episodeList, episodeDialogState, upNextList,
                                    onVideoSelected, view, expandedHeightState, sharedPlayerAllowed, autoPlay, playerTitle,
                                    miniPlayerMode, stalledState, onRetry, episodeTitle, rotationLockedState,
                                    fullscreenState, onBack, backgroundPlayback, menuState, qualityOptionsState,
                                    qualityPending, nextVideo, mediaReadyState, mediaVersionState, errorState,
                                    reportDialogState, playerRef, qualityDialogRef, sidePanelLoadingRef, stallStartState,
                                    retryRequestedState),
                            composer),
                    composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit: the restarter carries every argument and the three original caller masks,
        // with variant 1.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new PlayerScreenRestarter(modifier, state, actions, view, online, externalPlayer, listener,
                miniPlayerMode, autoPlay, backgroundPlayback, playerTitle, startPositionMs, loadRequestId, seekToMs,
                inPictureInPicture, onVideoSelected, onPlaylistAction, playerScale, onBack, onPipClose, onPipExpand,
                changed0, changed1, changed2, 1);
        scope.setBlock(restarter);
    }

    /**
     * Applies a pending quality choice to the player's track selection and then clears it. Heights
     * come from the player's current tracks, or from the remembered options when the tracks offer
     * none. A height that is not offered is replaced by the nearest lower one, or by the lowest
     * available when all heights are above it.
     */
    public static final void applyPendingQuality(PlayerUiState state, PlayerActions actions,
            StateHolder pendingQualityState, StateHolder qualityOptionsState, ExoPlayer player) {
        Integer pending = (Integer) pendingQualityState.getValue();
        if (pending != null) {
            int requested = pending;
            // The ExoPlayer is cast to PlayerImplementation for track and parameter access, so
            // another implementation throws ClassCastException.
            PlayerImplementation playerImpl = (PlayerImplementation) player;
            TrackGroups tracks = playerImpl.getTracks();
            tracks.getClass();
            Collection available = (Collection) QualityHelpers.availableHeights(tracks);
            List heights = (List) (available.isEmpty() ? ((QualityOptions) qualityOptionsState.getValue()).heights
                    : available);
            heights.getClass();
            List sorted = QualityHelpers.sortedDescending(heights);
            // With no heights at all nothing is applied, and the pending value is left in its
            // holder.
            if (sorted.isEmpty()) {
                pending = null;
            } else if (!sorted.contains(pending)) {
                // Fall back to the highest available height not above the requested one.
                Iterator iterator = ((Iterable) sorted).iterator();
                Object candidate;
                // Example: sorted [1080, 720, 480] with a request of 600 stops at 480. A request
                // of 360 finds nothing, so ListHelpers.last supplies 480, the smallest height.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((Number) candidate).intValue() > requested);
                Integer closest = (Integer) candidate;
                pending = closest != null ? closest.intValue() : ((Number) ListHelpers.last(sorted)).intValue();
            }
            if (pending != null) {
                int height = pending;
                TrackParams params = (TrackParams) playerImpl.getTrackParameters();
                params.getClass();
                // The builder starts from the player's current parameters, so only the cleared
                // track type and the height bounds differ in what gets built.
                TrackParamsBuilder builder = new TrackParamsBuilder(params);
                builder.clearTrackType(2);
                // A positive height pins both bounds to it, so 720 allows only height 720. Zero or
                // a negative height opens the range to 0 through Integer.MAX_VALUE.
                if (height > 0) {
                    builder.setMaxHeight(height);
                    builder.setMinHeight(height);
                } else {
                    builder.setMaxHeight(Integer.MAX_VALUE);
                    builder.setMinHeight(0);
                }
                playerImpl.setTrackParameters(builder.build());
                // The pending value is cleared after the parameters are set. onQualityChanged
                // fires only when the applied height differs from state.selectedQuality, so
                // reapplying the current quality raises no callback.
                pendingQualityState.setValue(null);
                if (height != state.selectedQuality) {
                    actions.onQualityChanged.invoke(pending);
                }
            }
        }
    }

    /**
     * Requests a reload of the local player at its current position. It does nothing when the
     * external player is in use, when there is no local player, or when source is null.
     */
    public static final void reloadAtCurrentPosition(boolean useExternal, ResolvedSource source, StateHolder playerState,
            StateHolder mediaState, LongStateHolder counterState, StateHolder requestState) {
        if (!useExternal) {
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            if (player != null && source != null) {
                // The active-media holder is cleared and the counter incremented before the
                // request is built, so the request carries the new counter. Example: counter 3
                // becomes 4 and the request holds 4.
                mediaState.setValue(null);
                counterState.setLongValue(counterState.getLongValue() + 1L);
                PlayerImplementation playerImpl;
                long currentPosition;
                // A negative current position is clamped to 0, and the player's play-when-ready
                // flag is copied into the request together with the source.
                requestState.setValue(new ReloadRequest(
                        (currentPosition = (playerImpl = (PlayerImplementation) player).getCurrentPosition()) >= 0L
                                ? currentPosition : 0L,
                        playerImpl.getPlayWhenReady(), counterState.getLongValue(), source));
                return;
            }
        }
    }

    /**
     * The flag accessors below unbox the holder's value. A null value throws NullPointerException
     * and a non-Boolean value throws ClassCastException.
     */
    public static final boolean isRotationLocked(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void setRotationLocked(StateHolder state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isQualityDialogVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSourceSheetVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void setSourceSheetVisible(StateHolder state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isReportDialogVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isMenuVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSpeedDialogVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isVideoDialogVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isNoticeDialogVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isEpisodeDialogVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isAutoplayDialogVisible(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void setAutoplayDialogVisible(StateHolder state, boolean value) {
        state.setValue(value);
    }

    public static final boolean readBooleanState(StateHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * The height accessors read the float holders' getFloatValue directly.
     */
    public static final float getCollapsedHeight(FloatStateHolder state) {
        return state.getFloatValue();
    }

    public static final float getExpandedHeight(FloatStateHolder state) {
        return state.getFloatValue();
    }

    public static final boolean isFullscreen(StateHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Sets the flag MediaCoroutine 6 sets on a link change (on for a new link key, off for none); the
     * player screen hands it its media flag (mediaReadyState).
     */
    public static final void setFullscreen(StateHolder4 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Rebuilds quality options from the link model and, when a player is given, from its current
     * tracks. A null model yields empty qualities, a null link type and an empty link string. The
     * result replaces the previous value in optionsState.
     */
    public static final void updateQualityOptions(LinkModel model, boolean useExternal, StateHolder optionsState,
            ExoPlayer player) {
        String link = null;
        TrackGroups tracks = player != null ? ((PlayerImplementation) player).getTracks() : null;
        List qualities;
        if (model != null) {
            qualities = model.getQualities();
        } else {
            qualities = null;
        }
        if (qualities == null) {
            qualities = EmptyListValue.INSTANCE;
        }
        String linkType = model != null ? model.getLinkType() : null;
        if (model != null) {
            link = model.getLink();
        }
        optionsState.setValue(QualityHelpers.buildOptions(tracks, qualities, linkType, link == null ? "" : link, useExternal));
    }

    /**
     * The source sheet as the link dialog names it: SourceSelectionSheet for the sources of a
     * FilterState (read as a SourceState).
     */
    public static final void LinkSelectionSheet(FilterState sources, boolean loadingSources, LinkWithDetail previousLink,
            boolean sourceLocked, String sourceError, Thunk onRetry, Callback2 onSelect, Thunk onDismiss, UiComposer composer,
            int changed) {
        // A SourceState is used as it is. Any other FilterState is copied into a new SourceState
        // whose loaded flag is the inverse of loading.
        SourceState sourceState = sources instanceof SourceState ? (SourceState) sources
                : new SourceState(sources.sources, sources.selected, sources.loading, !sources.loading, sources.d);
        SourceSelectionSheet(sourceState, loadingSources, previousLink, sourceLocked, sourceError, onRetry, onSelect, onDismiss,
                composer, changed);
    }

    /** The source list as the source list content names it: SourceList. */
    public static final void SourceSelector(List sources, LinkWithDetail selected, boolean loading, String loadingText,
            String emptyText, String notice, ComposableBlock header, Callback2 onSelect, UiModifier modifier, Composer composer,
            int changed) {
        // header is cast to BinaryCallback and composer to UiComposer, so arguments of other types
        // throw ClassCastException.
        SourceList(sources, selected, loading, loadingText, emptyText, notice, (BinaryCallback) header, onSelect, modifier,
                (UiComposer) composer, changed);
    }

    /** A comments section's title (ComposeContentLambda3 7): the title, with the section's state and whether it is expanded. */
    public static final void sectionTitle(int changed, Object state, Composer composer, Modifiers modifier, String title, boolean expanded) {
        // Emits one text node under key 0x5ec1 and sets its text to title each time the update
        // runs.
        composer.emit(0x5ec1, "text", modifier, node -> {
            node.text = title;
            return kotlin.Unit.INSTANCE;
        }, null);
    }

    /** A comment row (ComposeContentLambda3's default case): the author and the text; a tap runs onAction. */
    public static final void commentRow(int position, com.calbetor.animapp.model.CommentModel comment, boolean liked, Thunk onAction, Composer composer, int changed) {
        // Emits a column whose modifier list holds a single click element that invokes onAction.
        // The column's two text children, under their own keys, show the author name and the
        // comment text.
        composer.emit(0xc0e1, "column", new ModifierList(java.util.Collections.singletonList(new ClickElement(onAction, true))), node -> kotlin.Unit.INSTANCE, () -> {
            composer.emit(0xc0e2, "text", null, node -> {
                node.text = comment.getName();
                return kotlin.Unit.INSTANCE;
            }, null);
            composer.emit(0xc0e3, "text", null, node -> {
                node.text = comment.getComment();
                return kotlin.Unit.INSTANCE;
            }, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
