/*
 * Renders one of thirty fixed pieces of UI content each time the three-argument invoke runs, with
 * the index given at construction choosing which. Every branch reads p1 as a scope, p2 as the kd3
 * composer and p3 as an Integer flag word. It then either emits its content or calls composer.Y(),
 * depending on what composer.V returns. Most branches pass a fixed English label to
 * ButtonComposable.b. The others call DeviceCard.l, PremiumPlanContent.PlanSubtitle, CursorUtil.h
 * or EpisodeListHelper.F, or build a node around a progress element. Every branch returns yo8.a,
 * and an instance keeps no state beyond its index.
 */
package unnamed;

/**
 * Implements jc3 through invoke; an instance only ever renders the branch its index names, so each
 * slot needs its own instance.
 */
public final class IndexedComposableLambda implements jc3 {
   /**
    * Fixed at construction; 0 to 28 select their matching case, and any other value, negatives
    * included, falls to the default login label.
    */
   public final int index;

   public IndexedComposableLambda(int index) {
      super();
      this.index = index;
   }

   /**
    * Casts are done per branch, so a p1 of the wrong scope type throws ClassCastException and a
    * null p3 throws NullPointerException on unboxing, both before anything is emitted. The
    * scope.getClass() calls ignore their result; their only effect is that a null scope throws
    * NullPointerException.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int index = this.index;
      // Dimens.b is the base that DpUtils.J, DpUtils.K, im7.d and im7.e take together with the
      // float amounts passed in the branches below.
      var dimens = Dimens.b;
      // The single value returned by every branch, whether content was emitted or Y() was called
      // instead.
      var unit = yo8.a;
      // index selects which slot content is rendered
      switch(index) {
      case 0: {
         ComposerScope scope = (ComposerScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         // Gate shared by all branches: V gets bit 0 of flags and whether flags masked with 0x11
         // differs from 16. For flags 16 the mask gives 16, so the second argument is false; for 0
         // or 17 it gives 0 or 17, so it is true.
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Style and colour are looked up through composer.j by StringsKey.a and ColorUtils.a
            // at call time, so they follow whatever those keys supply at this point.
            PlanStyle style = ((Strings)composer.j(StringsKey.a)).k;
            long color = ((SettingsState)composer.j(ColorUtils.a)).s;
            // The text is padded through DpUtils.J with 16 on Dimens.b. This branch and branch 15
            // fill colour and style, and they pass 54 and 131064 instead of the 6 and 262142 used
            // by the plain labels.
            ButtonComposable.b("No active devices found yet.", DpUtils.J(dimens, 16.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
         } else {
            // Reached when V returns false; nothing is emitted and the method still returns yo8.a.
            composer.Y();
         }

         return unit;
      }
      case 1: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Plain label branch: only the text and composer are real arguments, the rest are null
            // or zero filler paired with 6, 0 and 262142.
            ButtonComposable.b("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 2: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Title then subtitle, with null and 54 after them; branch 3 is the same call and
            // differs only in its two strings.
            DeviceCard.l("Device Security", "Current device is pinned and cannot be removed", null, composer, 54);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 3: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            DeviceCard.l("Active Sessions", "Review device details and remove unknown sessions", null, composer, 54);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 4: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // The whole body is delegated to EpisodeListHelper.F with a fixed first argument of 0.
            EpisodeListHelper.F(0, composer);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 5: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Same call as branch 25 with 18 instead of 4, so the two branches differ only in that
            // size.
            CursorUtil.h(composer, im7.e(dimens, 18.0F));
         } else {
            composer.Y();
         }

         return unit;
      }
      case 6: {
         of4 scope = (of4)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Modifier built by im7.d with 1.0 on Dimens.b and then DpUtils.J with 16.
            var modifier = DpUtils.J(im7.d(dimens, 1.0F), 16.0F);
            var measurePolicy = ThemeKt.d(ThemeState.l, false);
            // The composite key, locals and materialized modifier are all taken before
            // composer.h0(), then stored through the u98 calls that follow it.
            int hashCode = Long.hashCode(composer.T);
            var locals = composer.l();
            var materialized = qd1.w(composer, modifier);
            Theme.T8.getClass();
            var nodeFactory = ProfileKeys.b;
            composer.h0();
            // composer.S chooses between k with ProfileKeys.b and q0; the u98 writes after this
            // run on either path.
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.q0();
            }

            // Writes run in this order: measure policy, locals, composite key, the argument-less
            // u98.d with ProfileKeys.h, then the materialized modifier.
            u98.e(ProfileKeys.f, composer, measurePolicy);
            u98.e(ProfileKeys.e, composer, locals);
            Integer compositeKey = hashCode;
            u98.e(ProfileKeys.g, composer, compositeKey);
            u98.d(ProfileKeys.h, composer);
            u98.e(ProfileKeys.d, composer, materialized);
            // The progress element is emitted between the u98 writes and composer.q(true); every
            // argument but composer is null or zero, followed by 0 and 63.
            ProgressComposable.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.q(true);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 7: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Same shape as branch 1; only the label differs.
            ButtonComposable.b("Try Again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 8: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Unlike the other plain labels, this passes Strings.n as the style, and the last
            // argument is 131070 instead of 262142.
            ButtonComposable.b("Resend", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Strings)composer.j(StringsKey.a)).n, composer, 6, 0, 131070);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 9: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 10: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         // Branches 9, 10, 14, 16, 18, 20 and 28 are identical Cancel labels, and 11 and 13 are
         // identical Continue labels; editing one leaves the others unchanged.
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 11: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Continue", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 12: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Unsubscribe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 13: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Continue", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 14: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 15: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            PlanStyle style = ((Strings)composer.j(StringsKey.a)).k;
            long color = ((SettingsState)composer.j(ColorUtils.a)).s;
            // Like branch 0, except that DpUtils.K gets two amounts, 16 and 8, instead of a single
            // 16.
            ButtonComposable.b("No other downloaded episodes available.", DpUtils.K(dimens, 16.0F, 8.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 16: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 17: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Plain label branch with the same filler arguments as Retry and Cancel.
            ButtonComposable.b("Switch to Live", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 18: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 19: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Plain label branch; the destructive wording has no styling of its own here.
            ButtonComposable.b("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 20: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 21: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            PlanStyle style = ((Strings)composer.j(StringsKey.a)).h;
            // Passes i83.e as the fifth argument and Strings.h as the style, with 1572870 and
            // 131006; branch 22 matches this apart from its label.
            ButtonComposable.b("Why Pro is worth it", null, 0L, 0L, i83.e, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572870, 0, 131006);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 22: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            PlanStyle style = ((Strings)composer.j(StringsKey.a)).h;
            ButtonComposable.b("Choose your plan", null, 0L, 0L, i83.e, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572870, 0, 131006);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 23: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Heading and body strings, then false and 438; this is the only PlanSubtitle call in
            // the switch.
            PremiumPlanContent.PlanSubtitle("No plans available", "Please check back shortly.", false, composer, 438);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 24: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            PlanStyle style = ((Strings)composer.j(StringsKey.a)).h;
            // Same as branches 21 and 22 except for the label and i83.f in place of i83.e.
            ButtonComposable.b("Upgrade to Pro", null, 0L, 0L, i83.f, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572870, 0, 131006);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 25: {
         DialogScope scope = (DialogScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Same call as branch 5 with 4 instead of 18.
            CursorUtil.h(composer, im7.e(dimens, 4.0F));
         } else {
            composer.Y();
         }

         return unit;
      }
      case 26: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Log out", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 27: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Plain label branch like Log out above it, with the same filler arguments.
            ButtonComposable.b("Get Pro", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      case 28: {
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ButtonComposable.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return unit;
      }
      default: {
         // Reached for any index outside 0 to 28, so an unexpected index shows this login label
         // instead of failing.
         ActionButtonScope scope = (ActionButtonScope)p1;
         kd3 composer = (kd3)p2;
         int flags = (Integer)p3;
         scope.getClass();
         if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Font size comes from DurationUtils.b(16). With DefaultTime.e, this size and i83.e
            // filled in, the passed values become 1597830 and 262058.
            long fontSize = DurationUtils.b(16);
            i83 weight = i83.e;
            ButtonComposable.b("Log In / Sign Up", null, DefaultTime.e, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
         } else {
            composer.Y();
         }

         return unit;
      }
      }
   }
}
