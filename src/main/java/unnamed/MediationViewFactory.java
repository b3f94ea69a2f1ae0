/*
 * Routes banner, native and interstitial ad requests to the InMobi provider, the LevelPlay
 * provider, both in a set order, or neither. The provider text is re-read from the current config
 * on every call, so a config change applies to the next request. parseProvider turns that text
 * into a MediationMode, and each entry point branches on its ordinal. The two-provider modes go
 * through createBannerWithFallback, createNativeWithFallback or an InterstitialFallback callback.
 * Each of these shares a fresh BooleanRef with its callback, so both paths can see whether the
 * fallback was already used. A missing config yields no view and no interstitial, and makes
 * isAvailable return true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Locale;

public final class MediationViewFactory implements ErrorHandler {
   public final Context context;
   public final AdConfigSource mediationConfig;
   public final InMobiAdProvider inMobiFactory;
   public final LevelPlayAdProvider levelPlayFactory;

   public MediationViewFactory(Context context, AdConfigSource mediationConfig, InMobiAdProvider inMobiFactory, LevelPlayAdProvider levelPlayFactory) {
      this.context = context;
      this.mediationConfig = mediationConfig;
      this.inMobiFactory = inMobiFactory;
      this.levelPlayFactory = levelPlayFactory;
   }

   /**
    * Trims the text, lowercases it with Locale.US and matches six aliases; null or any other text
    * gives DISABLED. For example, " IS " becomes "is" and maps to LEVEL_PLAY. Locale.US keeps "I"
    * from lowercasing to a dotless i under a Turkish default locale, which would miss the match.
    */
   public static MediationMode parseProvider(String raw) {
      String trimmed;
      String normalized;
      if(raw != null && (trimmed = StringUtils.trim(raw).toString()) != null) {
         Locale locale = Locale.US;
         normalized = ComposeUpdate.lowercase(locale, trimmed, locale);
      } else {
         normalized = null;
      }

      if(normalized != null) {
         switch(normalized) {
         case "levelplay":
            return MediationMode.LEVEL_PLAY;
         case "direct":
            return MediationMode.INMOBI;
         case "inmobi":
            return MediationMode.INMOBI;
         case "is":
            return MediationMode.LEVEL_PLAY;
         case "both1":
            return MediationMode.BOTH_LEVEL_PLAY_FIRST;
         case "both2":
            return MediationMode.BOTH_INMOBI_FIRST;
         default:
            break;
         }
      }

      return MediationMode.DISABLED;
   }

   @Override
   public final View createBannerView(Thunk onLoaded, String configKey) {
      AdConfig config = this.mediationConfig.current();
      if(config != null) {
         int ordinal = parseProvider(config.provider).ordinal();
         InMobiAdProvider inMobi = this.inMobiFactory;
         if (ordinal == 0) {
            return inMobi.createBannerView(onLoaded, configKey);
         }
         LevelPlayAdProvider levelPlay = this.levelPlayFactory;
         if (ordinal == 1) {
            return levelPlay.createBannerView(onLoaded, configKey);
         }
         if (ordinal == 2) {
            return createBannerWithFallback(configKey, levelPlay, inMobi, onLoaded);
         }
         if (ordinal == 3) {
            return createBannerWithFallback(configKey, inMobi, levelPlay, onLoaded);
         }
         // Any ordinal above 4 goes to CoroutineFailureHandler.unreachable, and null is returned
         // if that call comes back.
         if (ordinal != 4) {
            CoroutineFailureHandler.unreachable();
            return null;
         }
      }
      return null;
   }

   @Override
   public final boolean isAvailable() {
      AdConfig config = this.mediationConfig.current();
      if(config != null) {
         int ordinal = parseProvider(config.provider).ordinal();
         InMobiAdProvider inMobi = this.inMobiFactory;
         if (ordinal == 0) {
            return inMobi.isAvailable();
         }
         LevelPlayAdProvider levelPlay = this.levelPlayFactory;
         if (ordinal == 1) {
            return levelPlay.isAvailable();
         }
         if (ordinal == 2) {
            return levelPlay.isAvailable();
         }
         if (ordinal == 3) {
            return inMobi.isAvailable();
         }
         if (ordinal != 4) {
            CoroutineFailureHandler.unreachable();
            return false;
         }
      }
      return true;
   }

   @Override
   public final void showInterstitial(Thunk onLoaded, Activity activity) {
      AdConfig config = this.mediationConfig.current();
      if(config != null) {
         int ordinal = parseProvider(config.provider).ordinal();
         InMobiAdProvider inMobi = this.inMobiFactory;
         if (ordinal == 0) {
            inMobi.showInterstitial(onLoaded, activity);
            return;
         }
         LevelPlayAdProvider levelPlay = this.levelPlayFactory;
         if (ordinal == 1) {
            levelPlay.showInterstitial(onLoaded, activity);
            return;
         }
         if (ordinal == 2) {
            // A new flag for each show lets InterstitialFallback track whether anything was
            // displayed. The caller's onLoaded goes to that wrapper, not to the first provider, so
            // the wrapper decides when to call the second provider and onLoaded.
            BooleanRef shownSomething = new BooleanRef(0);
            levelPlay.showInterstitial(new InterstitialFallback(shownSomething, inMobi, activity, onLoaded, 1), activity);
            return;
         }
         if (ordinal == 3) {
            BooleanRef shownSomething = new BooleanRef(0);
            inMobi.showInterstitial(new InterstitialFallback(shownSomething, levelPlay, activity, onLoaded, 1), activity);
            return;
         }
         if (ordinal != 4) {
            CoroutineFailureHandler.unreachable();
            return;
         }
         // Mode 4 shows nothing but still fires onLoaded at once, so the caller can continue.
         if(onLoaded != null) {
            onLoaded.invoke();
         }
      }
   }

   @Override
   public final View createNativeView(Thunk onLoaded, String configKey) {
      AdConfig config = this.mediationConfig.current();
      if(config != null) {
         int ordinal = parseProvider(config.provider).ordinal();
         InMobiAdProvider inMobi = this.inMobiFactory;
         if (ordinal == 0) {
            return inMobi.createNativeView(onLoaded, configKey);
         }
         LevelPlayAdProvider levelPlay = this.levelPlayFactory;
         if (ordinal == 1) {
            return levelPlay.createNativeView(onLoaded, configKey);
         }
         if (ordinal == 2) {
            return createNativeWithFallback(configKey, levelPlay, inMobi, onLoaded);
         }
         if (ordinal == 3) {
            return createNativeWithFallback(configKey, inMobi, levelPlay, onLoaded);
         }
         if (ordinal != 4) {
            CoroutineFailureHandler.unreachable();
            return null;
         }
      }
      return null;
   }

   /**
    * Asks the first provider for a view while handing it a ViewFallback that shares the loaded
    * flag and the container. If no view comes back and the callback has not already set the flag,
    * the flag is set and the fallback is asked synchronously. If the fallback also returns null,
    * onLoaded is invoked so the caller is not left waiting.
    */
   public final FrameLayout createNativeWithFallback(String configKey, ErrorHandler self, ErrorHandler fallback, Thunk onLoaded) {
      FrameLayout container = new FrameLayout(this.context);
      BooleanRef loaded = new BooleanRef(0);
      View view = self.createNativeView(new ViewFallback(loaded, fallback, configKey, onLoaded, container, 1), configKey);
      if(view == null) {
         if(!loaded.value) {
            loaded.value = true;
            View fallbackView = fallback.createNativeView(onLoaded, configKey);
            if(fallbackView == null) {
               if(onLoaded != null) {
                  onLoaded.invoke();
               }
            } else {
               // Clears the container first so that only the fallback's view remains in it.
               container.removeAllViews();
               container.addView(fallbackView);
            }
         }
      } else {
         container.addView(view);
      }

      // A container with no children is reported as null, so callers get null rather than an empty
      // layout.
      if(container.getChildCount() > 0) {
         return container;
      }
      return null;
   }

   /**
    * Identical in flow to createNativeWithFallback, except that it requests banner views and
    * passes 0 instead of 1 as ViewFallback's last argument.
    */
   public final FrameLayout createBannerWithFallback(String configKey, ErrorHandler self, ErrorHandler fallback, Thunk onLoaded) {
      FrameLayout container = new FrameLayout(this.context);
      BooleanRef loaded = new BooleanRef(0);
      View view = self.createBannerView(new ViewFallback(loaded, fallback, configKey, onLoaded, container, 0), configKey);
      if(view == null) {
         if(!loaded.value) {
            loaded.value = true;
            View fallbackView = fallback.createBannerView(onLoaded, configKey);
            if(fallbackView == null) {
               if(onLoaded != null) {
                  onLoaded.invoke();
               }
            } else {
               container.removeAllViews();
               container.addView(fallbackView);
            }
         }
      } else {
         container.addView(view);
      }

      if(container.getChildCount() > 0) {
         return container;
      }
      return null;
   }
}
