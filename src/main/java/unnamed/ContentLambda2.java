/*
 * Bundles many unrelated two-argument function bodies into one class: the constructor stores an
 * int selector and one captured object, and invoke(p1, p2) switches on the selector, casts the
 * captured object and both arguments to the types that branch expects, and runs that body. Most
 * branches take a composer and an int flag word and either emit UI (titles, confirmation prompts,
 * small stacked or lined-up groups) or skip. Other branches size grid columns, build sheet
 * anchors, hand change sets to observers under a lock, publish device-session state, or check a
 * context element against a collector's context. The only state is the two final fields, so one
 * instance always runs the same body.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.AnimeRequestedModel;
import com.calbetor.animapp.model.DeviceSessionModel;
import com.calbetor.animapp.model.DeviceSessionsPayloadModel;
import com.calbetor.animapp.model.GenreListModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.anime.AnimeSortFilter;
import com.calbetor.animapp.model.download.DownloadLibrarySummary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Two-arg lambda bodies; the type selects which one runs
public final class ContentLambda2 implements hc3 {
    /**
     * Selects the branch of invoke: 0 through 28 pick a case, and any other value falls to the
     * default branch, which expects a k27 target, an Integer first argument and a vi1 second
     * argument.
     */
    public final int type;
    /**
     * Cast inside invoke to whatever the selected branch needs, so a mismatch with type fails with
     * ClassCastException on the first call, not at construction. Branch 7 checks it for null; most
     * other branches dereference it directly.
     */
    public final Object target;

    /**
     * The first int is dropped and only type and target are kept; the three constructors differ
     * only in argument order.
     */
    public ContentLambda2(int ignored, int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each branch returns yo8.a except these: 0 returns a Boolean, 10 the label String, 15 a
     * clamped long, 17 a zt2 of sizes and positions, 21 a y26 or null, and the default the updated
     * int accumulator. Composer branches pass flags & 1, and whether the low two bits differ from
     * 2, to composer.V. When V returns false they call composer.Y() and emit nothing.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0: {
                // The e27's field a chooses the test. With 19, g is called on the item's converted
                // bounds with the viewport's. Any other value calls a on the viewport's converted
                // value with the item's b(). Both rectangles pass through hh1.f0 first, so both
                // tests work on pr6 values.
                e27 source = (e27) this.target;
                RectF itemBounds = (RectF) p1;
                RectF viewport  = (RectF) p2;
                pr6 mine      = hh1.f0(itemBounds);
                pr6 theirs    = hh1.f0(viewport);
                boolean result;
                switch (source.a) {
                    case 19:
                        result = mine.g(theirs);
                        break;
                    default:
                        result = theirs.a(mine.b());
                        break;
                }
                return result;
            }
            case 1: {
                EpisodeDownloadViewModel vm = (EpisodeDownloadViewModel) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The dismiss callback is cached in the composer. A new CallbackDispatcher
                    // bound to dismissProUpgradePrompt is built and stored with n0 only when h(vm)
                    // returns true or Q() yields ga1.a. Otherwise the stored instance is reused
                    // without a new allocation.
                    boolean changed = composer.h(vm);
                    Object rememberedValue = composer.Q();
                    if (changed || rememberedValue == ga1.a) {
                        CallbackDispatcher ref = new CallbackDispatcher(0, vm, EpisodeDownloadViewModel.class, "dismissProUpgradePrompt", "dismissProUpgradePrompt()V", 0, 1);
                        composer.n0(ref);
                        rememberedValue = ref;
                    }
                    lk1.n((rb3) (ga4) rememberedValue, null, false, null, null, null, lk1.w, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 2: {
                final zs7 animeDetailState = (zs7) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    AnimeModel animeModel = ((AnimeDetailUiState) animeDetailState.getValue()).anime;
                    String title;
                    // Shows "Anime Detail" when the state holds no anime or the anime's title is
                    // null. The assignment inside the condition reads the title only once.
                    if (animeModel == null || (title = animeModel.getTitle()) == null) {
                        title = "Anime Detail";
                    }
                    e88.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 3: {
                final EpisodeHeaderState episodeHeaderState = (EpisodeHeaderState) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The container's modifier is vd5.b passed through ju3.K with 10 and 10. Its
                    // measure policy comes from u21.a, using an x00 built with 2.0, true and
                    // wt(6), together with qv2.t.
                    yd5 padded = ju3.K(vd5.b, 10.0F, 10.0F);
                    wt alignment = new wt(6);
                    w21 measurePolicy = u21.a(new x00(2.0F, true, alignment), qv2.t, composer, 6);
                    final int hashCode = Long.hashCode(composer.T);
                    final p66 localMap = composer.l();
                    yd5 materialized = qd1.w(composer, padded);
                    aa1.T8.getClass();
                    final gb1 factory = z91.b;
                    // The node steps run in a fixed order: h0, then k(factory) when composer.S is
                    // set or q0 otherwise, then five u98 calls writing the measure policy, the
                    // local map, the int hash of composer.T, z91.h, and the materialized modifier.
                    // Children follow, and composer.q(true) ends the sequence. Branches 6, 7 and
                    // 11 repeat this same sequence, so any change to the order belongs in all
                    // four.
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    u98.e(z91.f, composer, measurePolicy);
                    u98.e(z91.e, composer, localMap);
                    u98.e(z91.g, composer, Integer.valueOf(hashCode));
                    u98.d(z91.h, composer);
                    u98.e(z91.d, composer, materialized);
                    String str = episodeHeaderState.title;
                    wt7 typographyLocal = rm8.a;
                    // Title and subtitle read two different entries (h and o) of the pm8 taken
                    // from rm8.a. The subtitle also takes its color from the s field of n21.a's
                    // value, while the title passes i83.e instead.
                    d98 titleStyle = ((pm8) composer.j(typographyLocal)).h;
                    e88.b(str, null, 0L, 0L, i83.e, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    String subtitle = episodeHeaderState.subtitle;
                    d98 subtitleStyle = ((pm8) composer.j(typographyLocal)).o;
                    e88.b(subtitle, null, ((l21) composer.j(n21.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 4: {
                final AnimeModel animeModel2 = (AnimeModel) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The anime title is placed between fixed text to form one question. A title X
                    // yields "Delete all downloaded episodes for X?".
                    e88.b(RuleNameBuilder.concat("Delete all downloaded episodes for ", animeModel2.getTitle(), "?"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 5: {
                final AnimeRequestedModel animeRequestedModel = (AnimeRequestedModel) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // A null title becomes "this title", so the prompt reads "Do you want to
                    // request "this title"?" instead of embedding null.
                    String title = animeRequestedModel.getTitle();
                    if (title == null) {
                        title = "this title";
                    }
                    e88.b(RuleNameBuilder.concat("Do you want to request \"", title, "\"?"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 6: {
                final AnimeSortFilter animeSortFilter = (AnimeSortFilter) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    cg0 verticalAlignment = qv2.r;
                    vd5 modifier = vd5.b;
                    // Emits, in order, the label from SortFilterLabels.label for the captured
                    // filter, a spacer of 4 units, and the mf3.p() icon sized 18 through im7.j.
                    // The group is built with the same node sequence as branch 3, but with an l17
                    // measure policy.
                    m17 measurePolicy = l17.a(s54.a, verticalAlignment, composer, 48);
                    final int hashCode = Long.hashCode(composer.T);
                    final p66 localMap = composer.l();
                    yd5 materialized = qd1.w(composer, modifier);
                    aa1.T8.getClass();
                    final gb1 factory = z91.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    u98.e(z91.f, composer, measurePolicy);
                    u98.e(z91.e, composer, localMap);
                    u98.e(z91.g, composer, Integer.valueOf(hashCode));
                    u98.d(z91.h, composer);
                    u98.e(z91.d, composer, materialized);
                    e88.b(SortFilterLabels.label(animeSortFilter), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((pm8) composer.j(rm8.a)).m, composer, 0, 0, 131070);
                    CursorUtil.spacer(composer, im7.n(4.0F));
                    zt3.a(mf3.p(), null, im7.j(modifier, 18.0F), 0L, composer, 432, 8);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 7: {
                final GenreListModel genreListModel = (GenreListModel) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    cg0 verticalAlignment = qv2.r;
                    vd5 modifier = vd5.b;
                    m17 measurePolicy = l17.a(s54.a, verticalAlignment, composer, 48);
                    final int hashCode = Long.hashCode(composer.T);
                    p66 localMap = composer.l();
                    yd5 materialized = qd1.w(composer, modifier);
                    aa1.T8.getClass();
                    final gb1 factory = z91.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    u98.e(z91.f, composer, measurePolicy);
                    u98.e(z91.e, composer, localMap);
                    u98.e(z91.g, composer, Integer.valueOf(hashCode));
                    u98.d(z91.h, composer);
                    u98.e(z91.d, composer, materialized);
                    String genreTitle;
                    // Unlike most captured values, genreListModel may be null here. A null model
                    // or a null genre title both show "Genres"; the rest of the layout matches
                    // branch 6.
                    if (genreListModel == null || (genreTitle = genreListModel.getGenreTitle()) == null) {
                        genreTitle = "Genres";
                    }
                    e88.b(genreTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((pm8) composer.j(rm8.a)).m, composer, 0, 0, 131070);
                    CursorUtil.spacer(composer, im7.n(4.0F));
                    zt3.a(mf3.p(), null, im7.j(modifier, 18.0F), 0L, composer, 432, 8);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 8: {
                nq1 dispatcher = (nq1) this.target;
                ((Integer) p1).intValue();
                // p1 is unboxed and discarded, so it must be a non-null Integer. The q91, od3 and
                // cr6 checks are independent, so an object of several of these types goes through
                // every matching step in that order.
                if (p2 instanceof q91) {
                    q91 callback = (q91) p2;
                    // dispatcher.h is created on demand: the first q91 installs a new hj5 there.
                    // Every q91 is then added with k and passed to b on dispatcher.f.
                    hj5 pending = (hj5) dispatcher.h;
                    if (pending == null) {
                        hj5 emptyDefault = f57.a;
                        pending = new hj5();
                        dispatcher.h = pending;
                    }
                    pending.k(callback);
                    ((rj5) dispatcher.f).b(callback);
                }
                if (p2 instanceof od3) {
                    dispatcher.e((od3) p2);
                }
                if (p2 instanceof cr6) {
                    ((cr6) p2).c();
                }
                return yo8.a;
            }
            case 9: {
                final ListItemHolder listItemHolder = (ListItemHolder) this.target;
                kd3 composer = (kd3) p1;
                ((Integer) p2).intValue();
                // Only the composer and yc0.U(1) are forwarded; branches 16, 20, 25, 26 and 28
                // pass the same yc0.U(1) to their renderers.
                ListItemRenderer.render(listItemHolder, composer, yc0.U(1));
                return yo8.a;
            }
            case 10: {
                final LabelHolder labelHolder = (LabelHolder) this.target;
                kd3 composer = (kd3) p1;
                ((Integer) p2).intValue();
                // Returns the label String itself, not yo8.a. The read sits between e0 with a
                // fixed key and q(false), and the two calls must stay paired.
                composer.e0(666084174);
                String label = labelHolder.label;
                composer.q(false);
                return label;
            }
            case 11: {
                final DownloadLibrarySummary downloadLibrarySummary = (DownloadLibrarySummary) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    wt alignment = new wt(6);
                    x00 arrangement = new x00(12.0F, true, alignment);
                    vd5 modifier = vd5.b;
                    w21 measurePolicy = u21.a(arrangement, qv2.t, composer, 6);
                    final int hashCode = Long.hashCode(composer.T);
                    final p66 localMap = composer.l();
                    yd5 materialized = qd1.w(composer, modifier);
                    aa1.T8.getClass();
                    final gb1 factory = z91.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    u98.e(z91.f, composer, measurePolicy);
                    u98.e(z91.e, composer, localMap);
                    u98.e(z91.g, composer, Integer.valueOf(hashCode));
                    u98.d(z91.h, composer);
                    u98.e(z91.d, composer, materialized);
                    // The fixed warning passes 6 in the first trailing int slot, where the other
                    // texts in this branch pass 0.
                    e88.b("This will remove every saved, queued, and in-progress download from this device.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    int totalAnime = downloadLibrarySummary.getTotalAnime();
                    int totalEpisodes = downloadLibrarySummary.getTotalEpisodes();
                    String usedSize = BaseLayout.formatBytes(downloadLibrarySummary.getUsedBytes());
                    // The singular is used only for exactly one episode, so 0 and 2 both read
                    // "episodes". With 3 anime and 1 episode, the line reads "Includes 3 anime, 1
                    // episode, and frees about ", then the formatBytes text of getUsedBytes(),
                    // then a period. "anime" is used unchanged for every count.
                    String episodeWord = totalEpisodes == 1 ? "episode" : "episodes";
                    e88.b(FloatUtil.appendAll(RuleNameBuilder.builder("Includes ", totalAnime, " anime, ", totalEpisodes, " "), episodeWord, ", and frees about ", usedSize, "."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((pm8) composer.j(rm8.a)).k, composer, 0, 0, 131070);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 12: {
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.target;
                String key = (String) p1;
                SeasonModel seasonModel = (SeasonModel) p2;
                // getClass() throws NullPointerException on a null key or a null season before
                // anything is added to the list.
                key.getClass();
                seasonModel.getClass();
                String title = seasonModel.getTitle();
                // The title is preferred. The subtitle is used only when the title is null, and it
                // may itself be null.
                String displayTitle = title == null ? seasonModel.getSubTitle() : title;
                int animeId = seasonModel.getAnimeId();
                int seasonId = seasonModel.getSeasonId();
                // Each call appends one SeasonItem and does not look for an existing key, so
                // repeated calls with the same key add duplicates.
                snapshotStateList.add(new SeasonItem(key, displayTitle, animeId, seasonId));
                return yo8.a;
            }
            case 13: {
                final Object obj = this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The captured object, which may be of any type, is passed unchanged to ju3.c
                    // together with the composer and 0.
                    ju3.c.invoke(obj, composer, Integer.valueOf(0));
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 14: {
                s19 hint = (s19) this.target;
                sk3 prependState = (sk3) p1;
                sk3 appendState = (sk3) p2;
                prependState.getClass();
                appendState.getClass();
                // The same hint is offered to both states, prepend first. Each state takes the
                // hint and notifies its b only when qd1.B accepts the hint against that state's
                // current value for the given direction, so either state, both or neither may
                // change.
                if (qd1.B(hint, prependState.a, er4.PREPEND)) {
                    prependState.a = hint;
                    prependState.b.b(hint);
                }
                if (qd1.B(hint, appendState.a, er4.APPEND)) {
                    appendState.a = hint;
                    appendState.b.b(hint);
                }
                return yo8.a;
            }
            case 15: {
                final ya2 sizeFunction = (ya2) this.target;
                js3 scope = (js3) p1;
                Integer index = (Integer) p2;
                index.getClass();
                scope.getClass();
                // Both arguments are null-checked with getClass() first. The Number result is
                // widened to long, and negatives are clamped: -5 gives 0, while 12 stays 12.
                return Math.max(((Number) sizeFunction.invoke(scope, index)).longValue(), 0L);
            }
            case 16: {
                final ThemeContent themeContent = (ThemeContent) this.target;
                kd3 composer = (kd3) p1;
                ((Integer) p2).intValue();
                themeContent.content(yc0.U(1), composer);
                return yo8.a;
            }
            case 17: {
                final w00 arrangement = (w00) this.target;
                j42 density = (j42) p1;
                ve1 constraints = (ve1) p2;
                // An unbounded width (Integer.MAX_VALUE) is reported through x14.a with a message
                // before the column math runs.
                if (ve1.i(constraints.a) == Integer.MAX_VALUE) {
                    x14.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = ve1.i(constraints.a);
                int spacing = density.N(arrangement.b());
                // Fits as many columns of at least 150 converted units as the width allows, with
                // one spacing between neighbours, and never fewer than one. Example: width 1000
                // px, spacing 20 px and 150 converting to 300 px give (1000+20)/(300+20) = 3
                // columns.
                int columns = Math.max((width + spacing) / (density.N(150.0F) + spacing), 1);
                // Continuing the example, available = 1000 - 2*20 = 960, so each column gets 320
                // with remainder 0. With width 1002, available is 962, base 320 and remainder 2,
                // so sizes are 321, 321, 320. Leftover pixels go to the leading columns, and the
                // sizes always sum to available.
                int available = width - ((columns - 1) * spacing);
                int baseSize = available / columns;
                int remainder = available % columns;
                ArrayList arrayList = new ArrayList(columns);
                for (int i = 0; i < columns; i++) {
                    arrayList.add(Integer.valueOf((i < remainder ? 1 : 0) + baseSize));
                }
                int[] sizes = u11.W0(arrayList);
                int[] positions = new int[sizes.length];
                // positions is filled by arrangement.d from the full width and the computed sizes,
                // using left-to-right direction.
                arrangement.d(density, width, sizes, td4.Ltr, positions);
                return new zt2(8, sizes, positions);
            }
            case 18: {
                final DeviceSessionsHolder deviceSessionsHolder = (DeviceSessionsHolder) this.target;
                String id = (String) p1;
                DeviceSessionsPayloadModel payload = (DeviceSessionsPayloadModel) p2;
                ct7 statusFlow = deviceSessionsHolder.statusFlow;
                IdleState idle = IdleState.INSTANCE;
                // The status flow is set to IdleState first. The sessions flow then receives a
                // DeviceSessionsState built from the id, the payload's device list and maxDevices,
                // with null as the last argument.
                statusFlow.m(null, idle);
                ct7 sessionsFlow = deviceSessionsHolder.sessionsFlow;
                List<DeviceSessionModel> devices = payload.getDevices();
                int maxDevices = payload.getMaxDevices();
                DeviceSessionsState state = new DeviceSessionsState(id, devices, maxDevices, null);
                sessionsFlow.m(null, state);
                return yo8.a;
            }
            case 19: {
                final SelectionStore selectionStore = (SelectionStore) this.target;
                se6 event = (se6) p1;
                // Only the field a of the ct5 argument is used; the se6 event is cast and then
                // ignored.
                selectionStore.applyOffset(((ct5) p2).a);
                return yo8.a;
            }
            case 20: {
                final SectionContent sectionContent = (SectionContent) this.target;
                kd3 composer = (kd3) p1;
                ((Integer) p2).intValue();
                sectionContent.content(yc0.U(1), composer);
                return yo8.a;
            }
            case 21: {
                aj7 partiallyExpanded = aj7.PartiallyExpanded;
                aj7 expanded = aj7.Expanded;
                zi7 sheetState = (zi7) this.target;
                q44 sheetSize = (q44) p1;
                // Hidden is always anchored at maxHeight. The sheet's own height is taken from the
                // low 32 bits of sheetSize.a.
                float maxHeight = ve1.h(((ve1) p2).a);
                Map anchorMap = new LinkedHashMap<>();
                aj7 hidden = aj7.Hidden;
                anchorMap.put(hidden, maxHeight);
                float sheetHeight = (int) (sheetSize.a & 0xffffffffL);
                float halfHeight = maxHeight / 2.0F;
                // PartiallyExpanded is added only when the sheet is taller than half of maxHeight
                // and sheetState.a is false. With maxHeight 2000 and a sheet of 1500, the anchors
                // are Hidden 2000, PartiallyExpanded 1000 and Expanded 500. A sheet of 800 gives
                // only Hidden 2000 and Expanded 1200.
                if (sheetHeight > halfHeight && !sheetState.a) {
                    anchorMap.put(partiallyExpanded, halfHeight);
                }
                int sheetHeightPx = (int) (sheetSize.a & 0xffffffffL);
                // Expanded is left out for a zero-height sheet. It is clamped at 0 when the sheet
                // is taller than maxHeight, so a 2500 sheet in 2000 gives 0.
                if (sheetHeightPx != 0) {
                    anchorMap.put(expanded, Math.max(0.0F, maxHeight - sheetHeightPx));
                }
                sy4 anchors = new sy4(anchorMap);
                // The target depends on the ordinal of the sheet's current value. Ordinal 0 maps
                // to Hidden. Ordinal 1 maps to Expanded if that anchor exists, else Hidden.
                // Ordinal 2 tries PartiallyExpanded, then Expanded, then Hidden. Any other ordinal
                // calls vl0.i() and the branch returns null.
                int ordinal = ((aj7) sheetState.d.h.getValue()).ordinal();
                aj7 targetValue;
                if (ordinal == 0) {
                    targetValue = hidden;
                } else if (ordinal == 1) {
                    targetValue = anchorMap.containsKey(expanded) ? expanded : hidden;
                } else {
                    if (ordinal != 2) {
                        vl0.i();
                        return null;
                    }
                    if (anchorMap.containsKey(partiallyExpanded)) {
                        targetValue = partiallyExpanded;
                    } else if (anchorMap.containsKey(expanded)) {
                        targetValue = expanded;
                    } else {
                        targetValue = hidden;
                    }
                }
                return new y26(anchors, targetValue);
            }
            case 22: {
                jh5 observer = (jh5) this.target;
                Set changes = (Set) p1;
                io7 snapshot = (io7) p2;
                // Everything below runs while holding observer.a, including every call to action
                // and every waiter notification.
                synchronized (observer.a) {
                    gj5 observed = observer.b;
                    oj3 action = new oj3(21, changes, observer);
                    xl8.c0(1, action);
                    // Walk the packed slot groups; a clear high bit in a metadata byte marks a filled slot
                    Object[] elements = observed.b;
                    long[] metadata = observed.a;
                    // Groups are scanned up to metadata.length - 2. With a three-word array,
                    // lastGroup is 1, so group 0 is read with 8 slots and group 1 with 7. With
                    // fewer than two words, nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group word whose masked form equals the fixed constant is skipped
                            // without looking at its bytes.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for every group before lastGroup and 7 for lastGroup
                                // itself. ~(group - lastGroup) >>> 31 is 0 for a negative
                                // difference and 1 for a zero difference.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // The element index is group * 8 + slot, so slot 2 of
                                        // group 1 reads elements[10]. After each slot the word is
                                        // shifted right by 8, which brings the next metadata byte
                                        // into the low position.
                                        action.invoke(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // A short group can only be lastGroup, so breaking here ends the
                                // scan. Full groups fall through to the group == lastGroup test.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // After every observed element has gone through action, each entry of
                    // observer.d receives b(yo8.a). Then observer.d.b() is called, all under the
                    // same lock.
                    hj5 waiters = observer.d;
                    Object[] waiterElements = waiters.b;
                    long[] waiterMetadata = waiters.a;
                    int lastWaiterGroup = waiterMetadata.length - 2;
                    if (lastWaiterGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = waiterMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastWaiterGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((ic7) waiterElements[(group << 3) + slot]).b(yo8.a);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastWaiterGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    observer.d.b();
                }
                return yo8.a;
            }
            case 23: {
                ContentWrapper contentWrapper = (ContentWrapper) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    contentWrapper.getContent().invoke(composer, Integer.valueOf(0));
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 24: {
                Counter counter = (Counter) this.target;
                kd3 composer = (kd3) p1;
                int flags = (Integer) p2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The Counter is cast to TitleSource to read text, so the captured object must
                    // also be a TitleSource. The text goes through ju3.K(vd5.b, 12, 10), takes its
                    // color from the w field of n21.a's value and its style from entry k, and is
                    // also passed e48(3).
                    String text = ((TitleSource) counter).text;
                    long color = ((l21) composer.j(n21.a)).w;
                    d98 style = ((pm8) composer.j(rm8.a)).k;
                    e88.b(text, ju3.K(vd5.b, 12.0F, 10.0F), color, 0L, null, 0L, new e48(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 25: {
                final CursorSource cursorSource = (CursorSource) this.target;
                kd3 composer = (kd3) p1;
                ((Integer) p2).intValue();
                CursorUtil.render(cursorSource, composer, yc0.U(1));
                return yo8.a;
            }
            case 26: {
                final PlanItem planItem = (PlanItem) this.target;
                kd3 composer = (kd3) p1;
                ((Integer) p2).intValue();
                // The PlanItem is cast to PremiumFeature before rendering, so the captured object
                // must be of both types.
                PremiumPlanContent.PlanItemCard((PremiumFeature) planItem, composer, yc0.U(1));
                return yo8.a;
            }
            case 27: {
                kr6 recomposer = (kr6) this.target;
                Set changes = (Set) p1;
                io7 snapshot = (io7) p2;
                Object continuation = null;
                synchronized (recomposer.c) {
                    // The change set is recorded only when the recomposer's state compares at or
                    // above Idle. Otherwise nothing is added and C() is not called.
                    if (((hr6) recomposer.u.getValue()).compareTo(hr6.Idle) >= 0) {
                        hj5 invalidated = recomposer.h;
                        // A g57 change set has its backing hj5 scanned directly, with the same
                        // group walk as branch 22; any other Set is iterated normally. Both paths
                        // apply one rule: a kt7 element is added only when e(1) returns true, and
                        // every other element is always added.
                        if (changes instanceof g57) {
                            hj5 changedSet = ((g57) changes).a;
                            Object[] elements = changedSet.b;
                            long[] metadata = changedSet.a;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                if (!(element instanceof kt7) || ((kt7) element).e(1)) {
                                                    invalidated.a(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changes) {
                                if (element instanceof kt7 && !((kt7) element).e(1)) {
                                    continue;
                                }
                                invalidated.a(element);
                            }
                        }
                        // C() is called while the lock is held, but the continuation it returns is
                        // resumed with Unit only after the synchronized block has ended, and only
                        // when it is non-null.
                        continuation = recomposer.C();
                    }
                }
                if (continuation != null) {
                    kotlin.Unit unit = yo8.a;
                    ((ps0) continuation).resumeWith(unit);
                }
                return yo8.a;
            }
            case 28: {
                final ChipContent chipContent = (ChipContent) this.target;
                kd3 composer = (kd3) p1;
                ((Integer) p2).intValue();
                UiHelpersKt.viewModelHost(chipContent, composer, yc0.U(1));
                return yo8.a;
            }
            default: {
                k27 collector = (k27) this.target;
                // intValue is the accumulator passed in by the caller. Each matching element adds
                // one, so three matching elements starting from 0 give 3.
                int intValue = (Integer) p1;
                vi1 element = (vi1) p2;
                wi1 key = element.getKey();
                vi1 collectElement = collector.s.get(key);
                // Only the cj2.c key goes through the ancestry check. Any other element must be
                // the very object stored under its key in collector.s. A match adds one; a
                // mismatch sets the accumulator to Integer.MIN_VALUE.
                if (key == cj2.c) {
                    d74 collectJob = (d74) collectElement;
                    d74 emissionJob = (d74) element;
                    Object emissionParent = null;
                    // Climb from the emitting job to the first ancestor that is the collector's job or not a scoped coroutine
                    while (emissionJob != null) {
                        // The climb stops at the collector's job or at the first job that is not
                        // an l67. If an l67 has no parent handle, the walk ends with
                        // emissionParent still null.
                        if (emissionJob == collectJob || !(emissionJob instanceof l67)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        px0 parentHandle = ((l67) emissionJob).E();
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // If the resolved parent differs from the collector's job, an
                    // IllegalStateException names both jobs. When both are null the check passes,
                    // but nothing is added, because the count grows only when collectJob is
                    // non-null.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (collectJob != null) {
                        intValue++;
                    }
                } else if (element != collectElement) {
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
        }
    }

    /**
     * Takes type first and drops the middle Object argument.
     */
    public ContentLambda2(int type, Object ignored, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Takes the target first and the selector second; no argument is dropped.
     */
    public ContentLambda2(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
