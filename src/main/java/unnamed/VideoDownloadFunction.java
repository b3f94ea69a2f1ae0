/*
 * Bundles many unrelated one-argument callbacks into one Callback2, with the branch picked by the
 * opcode given at construction. invoke casts its argument to the type that branch expects and
 * returns either a computed value or the shared unit value. Opcodes 0 to 12 add pieces to a
 * TextFormatter, and several of them create further instances of this class to nest sub-patterns,
 * as in the day, month, year, time and zone pattern of case 4. Other opcodes restore saved state,
 * adjust builder, scope or flag objects, test a download's state, fill a dependency module, or run
 * queries on the video_download table through a prepared statement that is closed in a finally
 * block.
 */
package unnamed;

import com.calbetor.animapp.model.download.VideoDownloadModel;
import com.calbetor.animapp.model.link.LinkModel;
import com.inmobi.media.E6;

import java.util.ArrayList;
import java.util.List;

public class VideoDownloadFunction implements Callback2 {
    /**
     * Fixed per instance, so one instance performs the same action on every call; invoke runs only
     * the switch branch that matches this value.
     */
    public final int opcode;

    public VideoDownloadFunction(int i) {
        this.opcode = i;
    }

    /**
     * The argument's type depends on the opcode; an argument of the wrong type throws
     * ClassCastException from the cast at the top of its branch.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
        int i = this.opcode;
        // Returned by the branches that act only for their side effects.
        Object unit = UnitValue.INSTANCE;
        switch (i) {
            // Cases 0 and 1 each append one fixed literal; case 4 lists them as the time-zone
            // alternatives, with case 2 as the final callback.
            case 0:
                ((TextFormatter) obj).appendLiteral("UT");
                return unit;
            case 1:
                ((TextFormatter) obj).appendLiteral("Z");
                return unit;
            case 2:
                TextFormatter gmtFormatter = (TextFormatter) obj;
                // getClass() is called only so that a null formatter throws NullPointerException
                // before any use; the same idiom recurs in the branches below.
                gmtFormatter.getClass();
                // Passes the literal "GMT" and a case-3 function to PatternUtils.optional, so the
                // offset pattern of case 3 is built inside that part.
                PatternUtils.optional(gmtFormatter, "GMT", new VideoDownloadFunction(3));
                return unit;
            case 3:
                TextFormatter offsetFormatter = (TextFormatter) obj;
                offsetFormatter.getClass();
                // Appends the structure of the shared compiled offset format held in FormatLazies
                // instead of declaring offset fields one by one here.
                offsetFormatter.builder.add(((CompiledFormat) FormatLazies.offsetFormat.getValue()).structure);
                return unit;
            case 4:
                TextFormatter rfcFormatter = (TextFormatter) obj;
                rfcFormatter.getClass();
                // Leading part of the pattern: case 10, which adds nothing, is the listed
                // alternative, and case 11, a day name followed by ", ", is the final callback.
                PatternUtils.alternatives(rfcFormatter, new Callback2[]{new VideoDownloadFunction(10)}, new VideoDownloadFunction(11));
                // Day of month uses no padding while year, hour and minute below use zero padding,
                // so a day of 3 is written as "3" whereas an hour or minute gets leading zeros.
                PaddingMode noPadding = PaddingMode.NONE;
                rfcFormatter.dayOfMonth(noPadding);
                PatternUtils.literalChar(rfcFormatter, ' ');
                // The month is written as an English abbreviated name, separated from day and year
                // by single spaces.
                rfcFormatter.monthName(MonthNameSet.englishAbbreviated);
                PatternUtils.literalChar(rfcFormatter, ' ');
                PaddingMode zeroPadding = PaddingMode.ZERO;
                rfcFormatter.year(zeroPadding);
                PatternUtils.literalChar(rfcFormatter, ' ');
                rfcFormatter.hour(zeroPadding);
                PatternUtils.literalChar(rfcFormatter, ':');
                rfcFormatter.minute(zeroPadding);
                // Case 12 adds nothing, so one choice at this position is an empty pattern; the
                // final callback here is a ModuleInitFunction.
                PatternUtils.alternatives(rfcFormatter, new Callback2[]{new VideoDownloadFunction(12)}, new ModuleInitFunction(29));
                rfcFormatter.appendLiteral(" ");
                // Time-zone part after one space: "UT" from case 0 and "Z" from case 1 are the
                // listed alternatives, and case 2, the offset behind "GMT", is the final callback.
                PatternUtils.alternatives(rfcFormatter, new Callback2[]{new VideoDownloadFunction(0), new VideoDownloadFunction(1)}, new VideoDownloadFunction(2));
                return unit;
            // Cases 5 and 6 add the same separator letter, in lower and upper case respectively.
            case 5:
                PatternUtils.literalChar((TextFormatter) obj, 't');
                return unit;
            case 6:
                PatternUtils.literalChar((TextFormatter) obj, 'T');
                return unit;
            case 7:
                // Assigned to a TimeFormatBuilder variable, which TextFormatter must implement for
                // this line to hold; only the dot and the second-fraction call use it.
                TimeFormatBuilder timeFormatter = (TextFormatter) obj;
                PatternUtils.literalChar(timeFormatter, '.');
                // Passes 1 and 9 as the bounds of the fractional-second digits that follow the
                // dot.
                timeFormatter.secondFraction(1, 9);
                return unit;
            case 8:
                TextFormatter defaultsFormatter = (TextFormatter) obj;
                defaultsFormatter.getClass();
                // Leaves the whole pattern to TextHelper.applyTo on this formatter.
                TextHelper.applyTo(defaultsFormatter);
                return unit;
            case 9:
                TextFormatter isoFormatter = (TextFormatter) obj;
                isoFormatter.getClass();
                // Same approach as case 3, but appends the structure of the shared ISO format
                // instead of the offset format.
                isoFormatter.builder.add(((CompiledFormat) FormatLazies.isoFormat.getValue()).structure);
                return unit;
            // Cases 10 and 12 do nothing beyond the null check; they serve as the empty choices
            // passed to PatternUtils.alternatives in case 4.
            case 10:
                ((TextFormatter) obj).getClass();
                return unit;
            case 11:
                TextFormatter dayFormatter = (TextFormatter) obj;
                dayFormatter.getClass();
                // English abbreviated day names are wrapped in an adapter and then a
                // DayOfWeekNameSet before dayOfWeek takes them; the ", " literal then separates
                // the day name from the day of month that case 4 adds next.
                DayNameSource dayNames = DayNameSource.englishAbbreviated;
                dayNames.getClass();
                DayNameAdapter dayNameAdapter = new DayNameAdapter(dayNames);
                dayFormatter.dayOfWeek(new DayOfWeekNameSet(dayNameAdapter));
                dayFormatter.appendLiteral(", ");
                return unit;
            case 12:
                ((TextFormatter) obj).getClass();
                return unit;
            case 13:
                // Expects at least two elements, an Integer at index 0 and a Float at index 1;
                // fewer elements throw IndexOutOfBoundsException and a null element throws
                // NullPointerException through getClass. For a list starting [3, 0.5f] the result
                // holds 3 and 0.5f, and the StateRestorer receives the whole list.
                List savedValues = (List) obj;
                Object companion = RestoredState.Companion;
                Object first = savedValues.get(0);
                first.getClass();
                int intValue = (Integer) first;
                Object second = savedValues.get(1);
                second.getClass();
                return new RestoredState(intValue, (Float) second, new StateRestorer(savedValues, 0));
            case 14:
                CommandBuilder commandBuilder = (CommandBuilder) obj;
                commandBuilder.getClass();
                // Clears the active flag, then appends a Command built from 2 and null to the end
                // of the builder's command list.
                commandBuilder.active = false;
                Command command = new Command(2, null);
                commandBuilder.commands.add(command);
                return unit;
            case 15:
                NodeConfig.apply((ConfigScope) obj);
                return unit;
            case 16:
                ScopeOwner scopeOwner = (ScopeOwner) obj;
                scopeOwner.getClass();
                // Stores a LaunchCoroutineAction under EntryKey.primary in the events of the
                // owner's scope.
                scopeOwner.scope.events.put(EntryKey.primary, new LaunchCoroutineAction(3, null));
                return unit;
            case 17:
                VideoDownloadModel downloadItem = (VideoDownloadModel) obj;
                downloadItem.getClass();
                // Yields Boolean true when the state is 0, 2, 5, 6 or 7 and false for any other
                // value, for example 1, 3 or 4; the checks stop at the first match.
                return downloadItem.getState() == 0 || downloadItem.getState() == 6 || downloadItem.getState() == 2 || downloadItem.getState() == 7 || downloadItem.getState() == 5;

            case 18:
                // Fills the given module with dependency definitions, all under
                // RootScope.qualifier; the first four types (DownloadPickerViewModel,
                // StateHolder2, ListStateHolder, ServiceComponent) get Factory definitions, and
                // every type after them gets a Singleton one.
                ModuleContainer module = (ModuleContainer) obj;
                module.getClass();
                ModuleFactory pickerLambda = new ModuleFactory(27);
                ScopeQualifier rootQualifier = RootScope.qualifier;
                KClassRef pickerClass = KClassLookup.of(DownloadPickerViewModel.class);
                DefinitionKind factoryKind = DefinitionKind.Factory;
                // Each bound definition is wrapped with its module in a ModuleEntry and handed to
                // DefinitionUtils.withBinding with a null second argument; the same three steps
                // repeat for every type bound this way.
                FactoryInstance pickerFactory = FactoryBinder.bind(new DefinitionSpec(rootQualifier, pickerClass, pickerLambda, factoryKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, pickerFactory), null);
                ModuleFactory stateHolderLambda = new ModuleFactory(28);
                KClassRef stateHolderClass = KClassLookup.of(StateHolder2.class);
                FactoryInstance stateHolderFactory = FactoryBinder.bind(new DefinitionSpec(rootQualifier, stateHolderClass, stateHolderLambda, factoryKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, stateHolderFactory), null);
                ModuleFactory listStateLambda = new ModuleFactory(29);
                KClassRef listStateClass = KClassLookup.of(ListStateHolder.class);
                FactoryInstance listStateFactory = FactoryBinder.bind(new DefinitionSpec(rootQualifier, listStateClass, listStateLambda, factoryKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, listStateFactory), null);
                ProviderLambda serviceLambda = new ProviderLambda(0);
                KClassRef serviceClass = KClassLookup.of(ServiceComponent.class);
                FactoryInstance serviceFactory = FactoryBinder.bind(new DefinitionSpec(rootQualifier, serviceClass, serviceLambda, factoryKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, serviceFactory), null);
                ModuleFactory extractorLambda = new ModuleFactory(18);
                KClassRef extractorClass = KClassLookup.of(EmptyExtractorHolder.class);
                DefinitionKind singletonKind = DefinitionKind.Singleton;
                // Singletons bound through SingletonBinder.bind go through the same ModuleEntry
                // and withBinding step as the factories.
                SingleInstance extractorInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, extractorClass, extractorLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, extractorInstance), null);
                DispatchingLambda storeLambda = new DispatchingLambda((byte) 0, 22);
                KClassRef storeClass = KClassLookup.of(DownloadStore.class);
                DefinitionSpec storeDefinition = new DefinitionSpec(rootQualifier, storeClass, storeLambda, singletonKind);
                // Some singletons are instead declared directly on the module as a new
                // SingleInstance, with no ModuleEntry or withBinding step; later types use one
                // form or the other.
                module.declare(new SingleInstance(storeDefinition));
                ModuleFactory apiKeyLambda = new ModuleFactory(19);
                KClassRef apiKeyClass = KClassLookup.of(ApiKeyProvider.class);
                SingleInstance apiKeyInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, apiKeyClass, apiKeyLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, apiKeyInstance), null);
                DispatchingLambda configLambda = new DispatchingLambda((byte) 0, 23);
                KClassRef configClass = KClassLookup.of(ConfigLoader.class);
                DefinitionSpec configDefinition = new DefinitionSpec(rootQualifier, configClass, configLambda, singletonKind);
                module.declare(new SingleInstance(configDefinition));
                ModuleFactory linkResolverLambda = new ModuleFactory(20);
                KClassRef linkResolverClass = KClassLookup.of(StreamLinkResolver.class);
                SingleInstance linkResolverInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, linkResolverClass, linkResolverLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, linkResolverInstance), null);
                DispatchingLambda cacheLambda = new DispatchingLambda((byte) 0, 24);
                KClassRef cacheClass = KClassLookup.of(CacheStore.class);
                DefinitionSpec cacheDefinition = new DefinitionSpec(rootQualifier, cacheClass, cacheLambda, singletonKind);
                module.declare(new SingleInstance(cacheDefinition));
                DispatchingLambda tokenLambda = new DispatchingLambda((byte) 0, 25);
                KClassRef tokenClass = KClassLookup.of(TokenStore.class);
                DefinitionSpec tokenDefinition = new DefinitionSpec(rootQualifier, tokenClass, tokenLambda, singletonKind);
                module.declare(new SingleInstance(tokenDefinition));
                ModuleFactory parserLambda = new ModuleFactory(21);
                KClassRef parserClass = KClassLookup.of(PayloadParser.class);
                SingleInstance parserInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, parserClass, parserLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, parserInstance), null);
                DispatchingLambda screenArgsLambda = new DispatchingLambda((byte) 0, 26);
                KClassRef screenArgsClass = KClassLookup.of(ScreenArgs.class);
                DefinitionSpec screenArgsDefinition = new DefinitionSpec(rootQualifier, screenArgsClass, screenArgsLambda, singletonKind);
                module.declare(new SingleInstance(screenArgsDefinition));
                ModuleFactory profileLambda = new ModuleFactory(22);
                KClassRef profileClass = KClassLookup.of(ProfileRepository.class);
                SingleInstance profileInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, profileClass, profileLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, profileInstance), null);
                DispatchingLambda genresLambda = new DispatchingLambda((byte) 0, 27);
                KClassRef genresClass = KClassLookup.of(Genres.class);
                DefinitionSpec genresDefinition = new DefinitionSpec(rootQualifier, genresClass, genresLambda, singletonKind);
                module.declare(new SingleInstance(genresDefinition));
                ModuleFactory reviewsLambda = new ModuleFactory(23);
                KClassRef reviewsClass = KClassLookup.of(ReviewsRepository.class);
                SingleInstance reviewsInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, reviewsClass, reviewsLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, reviewsInstance), null);
                DispatchingLambda queueLambda = new DispatchingLambda((byte) 0, 28);
                KClassRef queueClass = KClassLookup.of(DownloadQueue2.class);
                DefinitionSpec queueDefinition = new DefinitionSpec(rootQualifier, queueClass, queueLambda, singletonKind);
                module.declare(new SingleInstance(queueDefinition));
                ModuleFactory initializerLambda = new ModuleFactory(24);
                KClassRef initializerClass = KClassLookup.of(AppInitializer.class);
                SingleInstance initializerInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, initializerClass, initializerLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, initializerInstance), null);
                ModuleFactory optionsLambda = new ModuleFactory(25);
                KClassRef optionsClass = KClassLookup.of(DownloadOptions.class);
                SingleInstance optionsInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, optionsClass, optionsLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, optionsInstance), null);
                ModuleFactory downloadResolverLambda = new ModuleFactory(26);
                KClassRef downloadResolverClass = KClassLookup.of(DownloadResolver.class);
                SingleInstance downloadResolverInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, downloadResolverClass, downloadResolverLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, downloadResolverInstance), null);
                ModuleFactory managerLambda = new ModuleFactory(17);
                KClassRef managerClass = KClassLookup.of(DownloadManagerImpl.class);
                SingleInstance managerInstance = SingletonBinder.bind(new DefinitionSpec(rootQualifier, managerClass, managerLambda, singletonKind), module);
                DefinitionUtils.withBinding(new ModuleEntry(module, managerInstance), null);
                DispatchingLambda engineLambda = new DispatchingLambda((byte) 0, 29);
                KClassRef engineClass = KClassLookup.of(DownloadEngine.class);
                DefinitionSpec engineDefinition = new DefinitionSpec(rootQualifier, engineClass, engineLambda, singletonKind);
                module.declare(new SingleInstance(engineDefinition));
                ObserverProviderLambda observerLambda = new ObserverProviderLambda((byte) 0, 0);
                KClassRef observerClass = KClassLookup.of(DownloadObserver.class);
                DefinitionSpec observerDefinition = new DefinitionSpec(rootQualifier, observerClass, observerLambda, singletonKind);
                module.declare(new SingleInstance(observerDefinition));
                return unit;

            case 19:
                FlagHolder flagHolder = (FlagHolder) obj;
                flagHolder.getClass();
                // Sets enabled and clears pending and dirty together, leaving the holder in one
                // combined state.
                flagHolder.enabled = true;
                flagHolder.pending = false;
                flagHolder.dirty = false;
                return unit;

            case 20: {
                AppDatabase2 connection = (AppDatabase2) obj;
                connection.getClass();
                // Picks at most one row: the lowest-id download in state 0 that defers source
                // resolution and has no selected source yet.
                final String sql = "\n            SELECT * FROM video_download\n            WHERE deferSourceResolution = 1\n            AND selectedSource IS NULL\n            AND state = 0\n            ORDER BY id ASC\n            LIMIT 1\n        ";
                SqlStatement statement = connection.prepare(sql);
                VideoDownloadEntity result;
                try {
                    // Column positions are resolved by name once, before stepping, because SELECT
                    // * fixes no column order.
                    int idIndex = ColumnLookup.columnIndexOrThrow(statement, "id");
                    int videoIdIndex = ColumnLookup.columnIndexOrThrow(statement, "videoId");
                    int videoTypeIndex = ColumnLookup.columnIndexOrThrow(statement, "videoType");
                    int animeIdIndex = ColumnLookup.columnIndexOrThrow(statement, "animeId");
                    int episodeNumberIndex = ColumnLookup.columnIndexOrThrow(statement, "episodeNumber");
                    int seasonIdIndex = ColumnLookup.columnIndexOrThrow(statement, "seasonId");
                    int seasonNumberIndex = ColumnLookup.columnIndexOrThrow(statement, "seasonNumber");
                    int seasonTypeIndex = ColumnLookup.columnIndexOrThrow(statement, "seasonType");
                    int titleIndex = ColumnLookup.columnIndexOrThrow(statement, "title");
                    int animeTitleIndex = ColumnLookup.columnIndexOrThrow(statement, "animeTitle");
                    int videoImageIndex = ColumnLookup.columnIndexOrThrow(statement, "videoImage");
                    int videoDurationIndex = ColumnLookup.columnIndexOrThrow(statement, "videoDuration");
                    int videoReleaseDateIndex = ColumnLookup.columnIndexOrThrow(statement, "videoReleaseDate");
                    int stateIndex = ColumnLookup.columnIndexOrThrow(statement, "state");
                    int progressIndex = ColumnLookup.columnIndexOrThrow(statement, "progress");
                    int downloadedBytesIndex = ColumnLookup.columnIndexOrThrow(statement, "downloadedBytes");
                    int qualityIndex = ColumnLookup.columnIndexOrThrow(statement, "quality");
                    int linksIndex = ColumnLookup.columnIndexOrThrow(statement, "links");
                    int candidateLinksCompleteIndex = ColumnLookup.columnIndexOrThrow(statement, "candidateLinksComplete");
                    int deferSourceResolutionIndex = ColumnLookup.columnIndexOrThrow(statement, "deferSourceResolution");
                    int selectedSourceIndex = ColumnLookup.columnIndexOrThrow(statement, "selectedSource");
                    int subtitleDownloadStateIndex = ColumnLookup.columnIndexOrThrow(statement, "subtitleDownloadState");
                    int subtitleDownloadedBytesIndex = ColumnLookup.columnIndexOrThrow(statement, "subtitleDownloadedBytes");
                    // Only the first step is taken; false means no row matched and the result is
                    // null.
                    if (statement.step()) {
                        // Integer columns are read as long and narrowed to int, so a stored value
                        // outside the int range wraps around.
                        int id = (int) statement.getLong(idIndex);
                        int videoId = (int) statement.getLong(videoIdIndex);
                        String videoType = statement.getText(videoTypeIndex);
                        int animeId = (int) statement.getLong(animeIdIndex);
                        int episodeNumber = (int) statement.getLong(episodeNumberIndex);
                        int seasonId = (int) statement.getLong(seasonIdIndex);
                        int seasonNumber = (int) statement.getLong(seasonNumberIndex);
                        int seasonType = (int) statement.getLong(seasonTypeIndex);
                        String title = statement.getText(titleIndex);
                        String animeTitle = statement.getText(animeTitleIndex);
                        // Nullable columns are checked with isNull first so that an absent value
                        // becomes null instead of a default such as 0.
                        String videoImage = statement.isNull(videoImageIndex) ? null : statement.getText(videoImageIndex);
                        Integer videoDuration = statement.isNull(videoDurationIndex) ? null : Integer.valueOf((int) statement.getLong(videoDurationIndex));
                        // The release date goes through DateConverter even when the column is
                        // null; a null result stops the mapping with IllegalStateException, and
                        // the finally block still closes the statement.
                        kotlinx.datetime.LocalDate videoReleaseDate = DateConverter.fromString(statement.isNull(videoReleaseDateIndex) ? null : statement.getText(videoReleaseDateIndex));
                        if (videoReleaseDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                        }
                        int state = (int) statement.getLong(stateIndex);
                        float progress = (float) statement.getDouble(progressIndex);
                        long downloadedBytes = statement.getLong(downloadedBytesIndex);
                        Integer quality = statement.isNull(qualityIndex) ? null : Integer.valueOf((int) statement.getLong(qualityIndex));
                        // Links and the selected source are stored as text and decoded by
                        // DownloadConverters, each given null when the column is null.
                        List links = DownloadConverters.toStringList(statement.isNull(linksIndex) ? null : statement.getText(linksIndex));
                        // Flags are stored as integers; any nonzero value reads as true, for
                        // example 2 as well as 1.
                        boolean candidateLinksComplete = (int) statement.getLong(candidateLinksCompleteIndex) != 0;
                        boolean deferSourceResolution = (int) statement.getLong(deferSourceResolutionIndex) != 0;
                        LinkModel selectedSource = DownloadConverters.toLinkModel(statement.isNull(selectedSourceIndex) ? null : statement.getText(selectedSourceIndex));
                        Integer subtitleDownloadState = statement.isNull(subtitleDownloadStateIndex) ? null : Integer.valueOf((int) statement.getLong(subtitleDownloadStateIndex));
                        long subtitleDownloadedBytes = statement.getLong(subtitleDownloadedBytesIndex);
                        result = new VideoDownloadEntity(id, videoId, videoType, animeId, episodeNumber, seasonId, seasonNumber, seasonType, title, animeTitle, videoImage, videoDuration, videoReleaseDate, state, progress, downloadedBytes, quality,
                                links, candidateLinksComplete, deferSourceResolution, selectedSource, subtitleDownloadState, subtitleDownloadedBytes);
                    } else {
                        result = null;
                    }
                } finally {
                    // Closing in finally releases the statement on every path, including
                    // exceptions raised while mapping a row.
                    statement.close();
                }
                return result;
            }

            case 21: {
                AppDatabase2 connection = (AppDatabase2) obj;
                connection.getClass();
                // Only two columns are selected, so their positions 0 and 1 follow the SELECT list
                // and no name lookup is needed.
                final String sql = "SELECT videoId, state FROM video_download";
                SqlStatement statement = connection.prepare(sql);
                ArrayList entries;
                try {
                    entries = new ArrayList<>();
                    // Collects one entry per row; an empty table yields an empty list, never null.
                    while (statement.step()) {
                        int videoId = (int) statement.getLong(0);
                        int state = (int) statement.getLong(1);
                        entries.add(new EpisodeCountEntry(videoId, state));
                    }
                } finally {
                    statement.close();
                }
                return entries;
            }

            case 22: {
                AppDatabase2 connection = (AppDatabase2) obj;
                connection.getClass();
                // Counts the downloads whose state is 6.
                final String sql = "\n            SELECT COUNT(*) FROM video_download\n            WHERE state = 6\n        ";
                SqlStatement statement = connection.prepare(sql);
                int count;
                try {
                    // A COUNT query yields one row, so the fallback of 0 applies only if step
                    // returns false.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 23: {
                AppDatabase2 connection = (AppDatabase2) obj;
                connection.getClass();
                // Yields one row per animeId, ordered by id from highest to lowest.
                final String sql = "SELECT * FROM video_download GROUP BY animeId ORDER BY id DESC";
                SqlStatement statement = connection.prepare(sql);
                ArrayList entities;
                try {
                    int idIndex = ColumnLookup.columnIndexOrThrow(statement, "id");
                    int videoIdIndex = ColumnLookup.columnIndexOrThrow(statement, "videoId");
                    int videoTypeIndex = ColumnLookup.columnIndexOrThrow(statement, "videoType");
                    int animeIdIndex = ColumnLookup.columnIndexOrThrow(statement, "animeId");
                    int episodeNumberIndex = ColumnLookup.columnIndexOrThrow(statement, "episodeNumber");
                    int seasonIdIndex = ColumnLookup.columnIndexOrThrow(statement, "seasonId");
                    int seasonNumberIndex = ColumnLookup.columnIndexOrThrow(statement, "seasonNumber");
                    int seasonTypeIndex = ColumnLookup.columnIndexOrThrow(statement, "seasonType");
                    int titleIndex = ColumnLookup.columnIndexOrThrow(statement, "title");
                    int animeTitleIndex = ColumnLookup.columnIndexOrThrow(statement, "animeTitle");
                    int videoImageIndex = ColumnLookup.columnIndexOrThrow(statement, "videoImage");
                    int videoDurationIndex = ColumnLookup.columnIndexOrThrow(statement, "videoDuration");
                    int videoReleaseDateIndex = ColumnLookup.columnIndexOrThrow(statement, "videoReleaseDate");
                    int stateIndex = ColumnLookup.columnIndexOrThrow(statement, "state");
                    int progressIndex = ColumnLookup.columnIndexOrThrow(statement, "progress");
                    int downloadedBytesIndex = ColumnLookup.columnIndexOrThrow(statement, "downloadedBytes");
                    int qualityIndex = ColumnLookup.columnIndexOrThrow(statement, "quality");
                    int linksIndex = ColumnLookup.columnIndexOrThrow(statement, "links");
                    int candidateLinksCompleteIndex = ColumnLookup.columnIndexOrThrow(statement, "candidateLinksComplete");
                    int deferSourceResolutionIndex = ColumnLookup.columnIndexOrThrow(statement, "deferSourceResolution");
                    int selectedSourceIndex = ColumnLookup.columnIndexOrThrow(statement, "selectedSource");
                    int subtitleDownloadStateIndex = ColumnLookup.columnIndexOrThrow(statement, "subtitleDownloadState");
                    int subtitleDownloadedBytesIndex = ColumnLookup.columnIndexOrThrow(statement, "subtitleDownloadedBytes");
                    entities = new ArrayList<>();
                    // Unlike case 20, every row is mapped, each with the same column handling.
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        int videoId = (int) statement.getLong(videoIdIndex);
                        String videoType = statement.getText(videoTypeIndex);
                        int animeId = (int) statement.getLong(animeIdIndex);
                        int episodeNumber = (int) statement.getLong(episodeNumberIndex);
                        int seasonId = (int) statement.getLong(seasonIdIndex);
                        int seasonNumber = (int) statement.getLong(seasonNumberIndex);
                        int seasonType = (int) statement.getLong(seasonTypeIndex);
                        String title = statement.getText(titleIndex);
                        String animeTitle = statement.getText(animeTitleIndex);
                        String videoImage = statement.isNull(videoImageIndex) ? null : statement.getText(videoImageIndex);
                        Integer videoDuration = statement.isNull(videoDurationIndex) ? null : Integer.valueOf((int) statement.getLong(videoDurationIndex));
                        kotlinx.datetime.LocalDate videoReleaseDate = DateConverter.fromString(statement.isNull(videoReleaseDateIndex) ? null : statement.getText(videoReleaseDateIndex));
                        if (videoReleaseDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                        }
                        int state = (int) statement.getLong(stateIndex);
                        float progress = (float) statement.getDouble(progressIndex);
                        long downloadedBytes = statement.getLong(downloadedBytesIndex);
                        // quality and subtitleDownloadState follow the same null rule as in case
                        // 20, written here as if-else.
                        Integer quality;
                        if (statement.isNull(qualityIndex)) {
                            quality = null;
                        } else {
                            quality = (int) statement.getLong(qualityIndex);
                        }
                        List links = DownloadConverters.toStringList(statement.isNull(linksIndex) ? null : statement.getText(linksIndex));
                        boolean candidateLinksComplete = (int) statement.getLong(candidateLinksCompleteIndex) != 0;
                        boolean deferSourceResolution = (int) statement.getLong(deferSourceResolutionIndex) != 0;
                        LinkModel selectedSource = DownloadConverters.toLinkModel(statement.isNull(selectedSourceIndex) ? null : statement.getText(selectedSourceIndex));
                        Integer subtitleDownloadState;
                        if (statement.isNull(subtitleDownloadStateIndex)) {
                            subtitleDownloadState = null;
                        } else {
                            subtitleDownloadState = (int) statement.getLong(subtitleDownloadStateIndex);
                        }
                        long subtitleDownloadedBytes = statement.getLong(subtitleDownloadedBytesIndex);
                        entities.add(new VideoDownloadEntity(id, videoId, videoType, animeId, episodeNumber, seasonId, seasonNumber, seasonType, title, animeTitle, videoImage, videoDuration, videoReleaseDate, state, progress, downloadedBytes,
                                quality, links, candidateLinksComplete, deferSourceResolution, selectedSource, subtitleDownloadState, subtitleDownloadedBytes));
                    }
                } finally {
                    statement.close();
                }
                return entities;
            }
            case 24: {
                AppDatabase2 connection = (AppDatabase2) obj;
                connection.getClass();
                // Puts rows that defer source resolution, lack a selected source and are in state
                // 6 or 7 back to state 0, which makes them match the case-20 query again.
                final String sql = "\n            UPDATE video_download\n            SET state = 0\n            WHERE deferSourceResolution = 1\n            AND selectedSource IS NULL\n            AND state IN (\n                6,\n                7\n            )\n        ";
                SqlStatement statement = connection.prepare(sql);
                int changedRows;
                try {
                    statement.step();
                    // The changed-row count belongs to the connection, so it is read right after
                    // this UPDATE steps and before any other statement runs on it.
                    changedRows = ConnectionUtils.changedRowCount(connection);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 25: {
                AppDatabase2 connection = (AppDatabase2) obj;
                connection.getClass();
                // Removes every download row; the unit value is returned, not a row count.
                final String sql = "DELETE FROM video_download";
                SqlStatement statement = connection.prepare(sql);
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 26: {
                AppDatabase2 connection = (AppDatabase2) obj;
                connection.getClass();
                // Total number of download rows, with the same fallback of 0 as case 22.
                final String sql = "SELECT COUNT(*) FROM video_download";
                SqlStatement statement = connection.prepare(sql);
                int count;
                try {
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 27: {
                AppDatabase2 connection = (AppDatabase2) obj;
                connection.getClass();
                // COALESCE turns the NULL that SUM gives on an empty table into 0; for two rows
                // holding (100, 20) and (50, 0) bytes the total is 170, returned as a boxed long.
                final String sql = "SELECT COALESCE(SUM(downloadedBytes + subtitleDownloadedBytes), 0) FROM video_download";
                SqlStatement statement = connection.prepare(sql);
                long totalBytes;
                try {
                    totalBytes = statement.step() ? statement.getLong(0) : 0L;
                } finally {
                    statement.close();
                }
                return totalBytes;
            }
            case 28:
                FilterItem filterItem = (FilterItem) obj;
                // Accepts every filter item; the cast still throws ClassCastException for an
                // argument of another type, while null passes.
                return Boolean.TRUE;
            default:
                // Any opcode not handled above, negative ones included, expects an Integer
                // argument and returns what E6.a returns for its int value; a null argument throws
                // NullPointerException on unboxing.
                return E6.a(((Integer) obj).intValue());
        }
        } catch (Throwable thrown) {
            // Every throwable from a branch, checked or not, leaves through rethrow unchanged; the
            // throw keyword is only there because rethrow's return type is RuntimeException, and
            // rethrow itself always throws.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the same function as the one-argument constructor; only the opcode is kept.
     */
    public VideoDownloadFunction(Object obj, int i) {
        this.opcode = i;
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original throwable is
        // thrown as is, checked exceptions included.
        throw (T) thrown;
    }
}
