/*
 * Draws a download status indicator as a composable lambda, with the layout chosen by a selector
 * and the state held in a nullable Integer status code. Each invoke receives a Composer and the
 * change flags. When the flags allow a skip, it tells the composer to skip to the end of the group
 * instead of drawing. Status 3 shows a done icon and 0, 2 and 6 show a downloading icon, both in
 * the accent color. Any other status, null included, shows a plain download icon in the content
 * color. Variants differ only in the padding around the icon and in delegating to
 * DownloadStatusLabel.
 */
package unnamed;

import kotlin.Unit;

public final class DownloadStatusContent implements TwoArgFunction {
    /**
     * Selects the variant: 0 and 1 go through DownloadStatusLabel, 2 and 4 draw an unpadded icon,
     * 3 pads by 16, and any other value pads by 20.
     */
    public final int selector;
    /**
     * Status code tested by every variant; null takes the plain download branch.
     */
    public final Integer status;

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        Dimens dimens = Dimens.EMPTY;
        Unit unit = Unit.INSTANCE;
        Integer num = this.status;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // (flags & 3) != 2 is false only when the low two bits are exactly 2, e.g. flags 2
                // or 6; together with bit 0 it tells the composer whether this call may be
                // skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    UiHelpers.DownloadStatusLabel(num, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Ignores the incoming flags and passes the flags from Bits.updateFlags(1) to the
                // label instead.
                UiHelpers.DownloadStatusLabel(num, composer2, Bits.updateFlags(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    // Each branch opens a replace group with its own key and closes it with
                    // endGroup, so a status change swaps the group's contents; every start must be
                    // matched before returning.
                    if (num != null && num.intValue() == 3) {
                        composer3.startReplaceGroup(1877419550);
                        // The modifier slot is null here, unlike variant 3 and the default
                        // variant, which pass padding.
                        IconKt.Icon(CoroutineDispatch.downloadDoneIcon(), "Downloaded", null, ((SettingsState) composer3.consume(ColorUtils.LOCAL_SETTINGS)).accent, composer3, 48, 4);
                        composer3.endGroup(false);
                    } else if ((num != null && num.intValue() == 2) || ((num != null && num.intValue() == 0) || (num != null && num.intValue() == 6))) {
                        composer3.startReplaceGroup(1877979038);
                        IconKt.Icon(PatternUtils.downloadingIcon(), "Downloading", null, ((SettingsState) composer3.consume(ColorUtils.LOCAL_SETTINGS)).accent, composer3, 48, 4);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1878295579);
                        // Idle, unknown and null statuses draw in the content color rather than
                        // the accent.
                        IconKt.Icon(DeviceCard.downloadIcon(), "Download", null, ((SettingsState) composer3.consume(ColorUtils.LOCAL_SETTINGS)).content, composer3, 48, 4);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    if (num != null && num.intValue() == 3) {
                        composer4.startReplaceGroup(-601209369);
                        // Same branching as variant 2, but each icon is padded by 16.
                        IconKt.Icon(CoroutineDispatch.downloadDoneIcon(), "Downloaded", PaddingKt.padding(dimens, 16.0f), ((SettingsState) composer4.consume(ColorUtils.LOCAL_SETTINGS)).accent, composer4, 432, 0);
                        composer4.endGroup(false);
                    } else if ((num != null && num.intValue() == 2) || ((num != null && num.intValue() == 0) || (num != null && num.intValue() == 6))) {
                        composer4.startReplaceGroup(-600533817);
                        IconKt.Icon(PatternUtils.downloadingIcon(), "Downloading", PaddingKt.padding(dimens, 16.0f), ((SettingsState) composer4.consume(ColorUtils.LOCAL_SETTINGS)).accent, composer4, 432, 0);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-600101212);
                        IconKt.Icon(DeviceCard.downloadIcon(), "Download", PaddingKt.padding(dimens, 16.0f), ((SettingsState) composer4.consume(ColorUtils.LOCAL_SETTINGS)).content, composer4, 432, 0);
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int flags5 = ((Number) changedArg).intValue();
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    if (num != null && num.intValue() == 3) {
                        composer5.startReplaceGroup(-1695387040);
                        IconKt.Icon(CoroutineDispatch.downloadDoneIcon(), "Downloaded", null, ((SettingsState) composer5.consume(ColorUtils.LOCAL_SETTINGS)).accent, composer5, 48, 4);
                        composer5.endGroup(false);
                    } else if ((num != null && num.intValue() == 2) || ((num != null && num.intValue() == 0) || (num != null && num.intValue() == 6))) {
                        composer5.startReplaceGroup(-1694803744);
                        IconKt.Icon(PatternUtils.downloadingIcon(), "Downloading", null, ((SettingsState) composer5.consume(ColorUtils.LOCAL_SETTINGS)).accent, composer5, 48, 4);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(-1694463395);
                        IconKt.Icon(DeviceCard.downloadIcon(), "Download", null, ((SettingsState) composer5.consume(ColorUtils.LOCAL_SETTINGS)).content, composer5, 48, 4);
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer6 = (Composer) composerArg;
                int flags6 = ((Number) changedArg).intValue();
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    if (num != null && num.intValue() == 3) {
                        composer6.startReplaceGroup(-1062070625);
                        // Padding here is 20, the only difference from variant 3.
                        IconKt.Icon(CoroutineDispatch.downloadDoneIcon(), "Downloaded", PaddingKt.padding(dimens, 20.0f), ((SettingsState) composer6.consume(ColorUtils.LOCAL_SETTINGS)).accent, composer6, 432, 0);
                        composer6.endGroup(false);
                    } else if ((num != null && num.intValue() == 2) || ((num != null && num.intValue() == 0) || (num != null && num.intValue() == 6))) {
                        composer6.startReplaceGroup(-1061450625);
                        IconKt.Icon(PatternUtils.downloadingIcon(), "Downloading", PaddingKt.padding(dimens, 20.0f), ((SettingsState) composer6.consume(ColorUtils.LOCAL_SETTINGS)).accent, composer6, 432, 0);
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceGroup(-1061073572);
                        IconKt.Icon(DeviceCard.downloadIcon(), "Download", PaddingKt.padding(dimens, 20.0f), ((SettingsState) composer6.consume(ColorUtils.LOCAL_SETTINGS)).content, composer6, 432, 0);
                        composer6.endGroup(false);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }

    public DownloadStatusContent(int i, Integer num) {
        // Ignores the int argument and fixes the selector to 1, the variant that delegates to the
        // label with updated flags.
        this.selector = 1;
        this.status = num;
    }

    public DownloadStatusContent(Integer num, int i, byte b) {
        // The byte parameter only distinguishes this overload; the int becomes the selector.
        this.selector = i;
        this.status = num;
    }

}
