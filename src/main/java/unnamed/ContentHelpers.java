/*
 * Wraps composable content in six provided locals, including a color pair derived from the accent
 * color. Content turns changedFlags into a mask with one three-bit slot per parameter, then either
 * provides the locals or takes the skip branch, and finally sets a ContentRestart holding the same
 * inputs. ContentWithDefaults takes the language and text style from the current locals, reshapes
 * its mask to Content's layout and delegates.
 */
package unnamed;

public abstract class ContentHelpers {
	/**
	 * Key that Content provides the text style under and that ContentWithDefaults reads it back
	 * from.
	 */
	public static final LocalKey defaultProvider;

	static {
		LocalFactory.create(new LocalDefaults(20));
		final LocalDefaults defaults = new LocalDefaults(21);
		defaultProvider = new LocalKey(defaults);
	}

	/**
	 * Supplies the given values to content as locals.
	 */
	public static final void Content(final SettingsState settings, final TextStyleSpec defaultTextStyle, final LangSpec lang, final Strings appStrings, final ComposableLambda2 content, Composer composer, int changedFlags) {
		composer.f0(904511636);
		int n3 = changedFlags;
		// An empty slot gets the higher value (4, 32, 256, 2048, 16384) when composer.f or
		// composer.h returns true for that argument, else the lower one (2, 16, 128, 1024, 8192).
		if ((changedFlags & 0x6) == 0) {
			int n4;
			if (composer.f(settings)) {
				n4 = 4;
			} else {
				n4 = 2;
			}
			n3 = (changedFlags | n4);
		}
		if ((changedFlags & 0x30) == 0) {
			int changesTable;
			if (composer.f(defaultTextStyle)) {
				changesTable = 32;
			} else {
				changesTable = 16;
			}
			n3 |= changesTable;
		}
		if ((changedFlags & 0x180) == 0) {
			int changesTable2;
			if (composer.f(lang)) {
				changesTable2 = 256;
			} else {
				changesTable2 = 128;
			}
			n3 |= changesTable2;
		}
		if ((changedFlags & 0xC00) == 0) {
			int n6;
			if (composer.f(appStrings)) {
				n6 = 2048;
			} else {
				n6 = 1024;
			}
			n3 |= n6;
		}
		if ((changedFlags & 0x6000) == 0) {
			int changesTable3;
			if (composer.h(content)) {
				changesTable3 = 16384;
			} else {
				changesTable3 = 8192;
			}
			n3 |= changesTable3;
		}
		// 0x2493 selects bit 0 and each slot's low bit: with changedFlags 0 and every check false,
		// n3 is 0x2492 and the second argument is false.
		if (composer.V(n3 & 0x1, (n3 & 0x2493) != 0x2492)) {
			composer.a0();
			if ((changedFlags & 0x1) != 0 && !composer.C()) {
				composer.Y();
			}
			composer.r();

			final MotionSpec animationSpec = MotionSpecs.create(0.0f, 7, 0L, false);
			final long key = settings.accentColor;
			final boolean changedKey = composer.e(key);
			Object o = composer.Q();
			// The pair of accent color and that color at alpha 0.4 is rebuilt only when
			// composer.e(key) is true or the stored value is ComposerSentinel.EMPTY.
			if (changedKey || o == ComposerSentinel.EMPTY) {
				o = new ColorPair(key, DefaultTime.withAlpha(key, 0.4f));
				composer.n0(o);
			}
			final ProvidedLocal[] array = new ProvidedLocal[6];
			final ColorPair animatedView = (ColorPair)o;
			array[0] = ColorUtils.INSTANCE.provides(settings);
			array[1] = ContentHelpers.defaultProvider.provides(defaultTextStyle);
			array[2] = MotionLocal.local.provides(animationSpec);
			array[3] = LangLocal.local.provides(lang);
			array[4] = ColorPairLocal.local.provides(animatedView);
			array[5] = StringsLocal.local.provides(appStrings);
			SharedHelpers.provideLocals(array, AnimeMapper.composableLambda(-1750539308, new ContentLambda(3, appStrings, content), composer), composer, 56);
		} else {
			composer.Y();
		}
		final ScopeUpdate endRestartGroup = composer.u();
		if (endRestartGroup != null) {
			endRestartGroup.updater = new ContentRestart(settings, defaultTextStyle, lang, appStrings, content, changedFlags, 2);
		}
	}

	/**
	 * Like Content, with the language and the text style taken from the current locals.
	 */
	public static final void ContentWithDefaults(final SettingsState settings, LangSpec lang, final Strings appStrings, final ComposableLambda2 content, Composer composer, int changedFlags) {
		composer.f0(-449719819);
		int n2 = changedFlags;
		if ((changedFlags & 0x6) == 0) {
			int n3;
			if (composer.f(settings)) {
				n3 = 4;
			} else {
				n3 = 2;
			}
			n2 = (changedFlags | n3);
		}
		int n4 = n2;
		if ((changedFlags & 0x30) == 0) {
			n4 = (n2 | 0x10);
		}
		int n5 = n4;
		if ((changedFlags & 0x180) == 0) {
			int n6;
			if (composer.f(appStrings)) {
				n6 = 256;
			} else {
				n6 = 128;
			}
			n5 = (n4 | n6);
		}
		int n7 = n5;
		if ((changedFlags & 0xC00) == 0) {
			int n8;
			if (composer.h(content)) {
				n8 = 2048;
			} else {
				n8 = 1024;
			}
			n7 = (n5 | n8);
		}
		if (composer.V(n7 & 0x1, (n7 & 0x493) != 0x492)) {
			composer.a0();
			int n9;
			if ((changedFlags & 0x1) != 0 && !composer.C()) {
				composer.Y();
				// -113 is ~0x70, which clears the language slot (bits 4 to 6).
				n9 = n7 & -113;
			} else {
				// This replaced lang is also what the restart at the end captures.
				lang = (LangSpec)composer.j(LangLocal.local);
				n9 = n7 & -113;
			}
			composer.r();
			final TextStyleSpec defaultTextStyle = (TextStyleSpec)composer.j(ContentHelpers.defaultProvider);
			final int n11 = n9 << 3;
			// The shift moves appStrings from bits 7–9 to 10–12 and content from 10–12 to 13–15,
			// keeps settings in 1–3 and leaves style and language at 0 for Content to check;
			// content's 2048 becomes 16384.
			int n10 = (n11 & 0xE000) | (n9 & 0xE | (n11 & 0x1C00));
			Content(settings, defaultTextStyle, lang, appStrings, content, composer, n10);
		} else {
			composer.Y();
		}
		final ScopeUpdate endRestartGroup = composer.u();
		if (endRestartGroup != null) {
			endRestartGroup.updater = new DefaultsRestart(settings, lang, appStrings, content, changedFlags, 8);
		}
	}
}
