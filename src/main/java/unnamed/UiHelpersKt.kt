/*
 * Combines standalone helpers with Jetpack Compose UI functions for comments, downloads, dialogs
 * and an upcoming-release schedule. The MPEG bitrate and sample-rate tables at the top serve
 * frameLength, which parses a 32-bit audio frame header, and the recordVoiceOver icon is built
 * once and then kept in a top-level variable. The composables share one calling pattern: each
 * takes a composer and a changed bit mask, merges per-parameter comparison results into a dirty
 * mask, then either runs or skips its body, and finally hands a copy of its arguments to the scope
 * from composer.u(). Some of them nest: DownloadActionButton picks DrawableActionButton or
 * VectorActionButton by status, and ActionDialogScreen shows ActionDialog. The remaining helpers
 * cover serializer lookup, epoch-to-instant conversion with clamping, cursor column lookup,
 * view-tree host search, proxies, charset encoding and flow buffering.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.UpcomingModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import com.animofan.animofanapp.R
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.time.LocalDate
import java.util.Arrays
import java.util.Locale

public var cachedIconPrimary: xv3? = null;

public var cachedIconSecondary: xv3? = null;

public var cachedFlag: Boolean? = null;

/**
 * Cache for recordVoiceOver. It is null until the first call, and after that every call returns
 * the same stored xv3.
 */
public var recordVoiceOverIcon: xv3? = null;

public val defaultFactory: q71 = q71(-793302029, b81(22), false);

public val unitRatio: m42 = m42(1.0F, 1.0F);

public val mpegMimeTypes: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg");

/**
 * Indexed by the 2-bit sample-rate field of a frame header. frameLength rejects field value 3, so
 * only these three entries are ever read. It divides the chosen rate by 2 for version field 2 and
 * by 4 for version field 0.
 */
public val mpegSampleRates: IntArray = intArrayOf(44100, 48000, 32000);

/**
 * frameLength reads this only for version field 3 with layer field 3, at index bitrateIndex - 1.
 * Bitrate fields 0 and 15 are rejected first, so the 14 entries cover fields 1 to 14.
 */
public val mpegBitratesLayer1: IntArray = intArrayOf(
   32000,
   64000,
   96000,
   128000,
   160000,
   192000,
   224000,
   256000,
   288000,
   320000,
   352000,
   384000,
   416000,
   448000
);

/**
 * frameLength reads this for layer field 3 when the version field is 0 or 2, at index bitrateIndex
 * - 1.
 */
public val mpegBitratesLayer2: IntArray = intArrayOf(
   32000,
   48000,
   56000,
   64000,
   80000,
   96000,
   112000,
   128000,
   144000,
   160000,
   176000,
   192000,
   224000,
   256000
);

/**
 * frameLength reads this when the version field is 3 and the layer field is 2.
 */
public val mpeg2BitratesLayer1: IntArray = intArrayOf(
   32000,
   48000,
   56000,
   64000,
   80000,
   96000,
   112000,
   128000,
   160000,
   192000,
   224000,
   256000,
   320000,
   384000
);

/**
 * frameLength reads this when the version field is 3 and the layer field is 1.
 */
public val mpegBitratesLayer3: IntArray = intArrayOf(
   32000,
   40000,
   48000,
   56000,
   64000,
   80000,
   96000,
   112000,
   128000,
   160000,
   192000,
   224000,
   256000,
   320000
);

/**
 * frameLength reads this when the version field is 0 or 2, and shares it between layer fields 1
 * and 2.
 */
public val mpeg2BitratesLayer3: IntArray = intArrayOf(
   8000,
   16000,
   24000,
   32000,
   40000,
   48000,
   56000,
   64000,
   80000,
   96000,
   112000,
   128000,
   144000,
   160000
);

// Anchors this file's class loader for proxy creation.
private object ProxyClassLoaderAnchor

// Returns the size in bytes of the MPEG audio frame described by the header, or -1 if the header is invalid.
public fun frameLength(frameHeader: Int): Int {
   // -2097152 is 0xFFE00000, so the header must have its top 11 bits set; any other header falls
   // through to -1. Example: 0xFFFB9064 passes, and below it yields version field 3, layer field
   // 1, bitrate field 9, sample-rate field 0 and padding 0.
   if ((frameHeader and -2097152) == -2097152) {
      val versionIndex: Int = frameHeader ushr 19 and 3;
      // Version field 1 is rejected. Field 3 keeps the table sample rate, field 2 halves it and
      // field 0 quarters it.
      if (versionIndex != 1) {
         val layerIndex: Int = frameHeader ushr 17 and 3;
         if (layerIndex != 0) {
            val bitrateIndex: Int = frameHeader ushr 12 and 15;
            // Rejecting bitrate fields 0 and 15 keeps bitrateIndex - 1 within 0..13 for every
            // table read below.
            if (bitrateIndex != 0 && bitrateIndex != 15) {
               val sampleRateIndex: Int = frameHeader ushr 10 and 3;
               if (sampleRateIndex != 3) {
                  var sampleRate: Int = mpegSampleRates[sampleRateIndex];
                  // Example: sample-rate field 0 gives 44100. That becomes 22050 for version field
                  // 2 and 11025 for version field 0, using integer division.
                  if (versionIndex == 2) {
                     sampleRate /= 2;
                  } else if (versionIndex == 0) {
                     sampleRate /= 4;
                  }

                  val paddingBit: Int = frameHeader ushr 9 and 1;
                  // Layer field 3 has its own formula in four-byte units. Layer fields 1 and 2 go
                  // through as5.c further down.
                  if (layerIndex == 3) {
                     var bitrate: Int;
                     if (versionIndex == 3) {
                        bitrate = mpegBitratesLayer1[bitrateIndex - 1];
                     } else {
                        bitrate = mpegBitratesLayer2[bitrateIndex - 1];
                     }

                     // Example: bitrate 32000 at 44100 without padding gives 384000 / 44100 = 8
                     // after truncation, so (8 + 0) * 4 = 32 bytes. Padding adds one whole
                     // four-byte unit.
                     return (bitrate * 12 / sampleRate + paddingBit) * 4;
                  } else {
                     var bitrate: Int;
                     if (versionIndex == 3) {
                        if (layerIndex == 2) {
                           bitrate = mpeg2BitratesLayer1[bitrateIndex - 1];
                        } else {
                           // For the 0xFFFB9064 example this reads mpegBitratesLayer3[8] = 128000,
                           // which is passed to as5.c with 144, 44100 and 0.
                           bitrate = mpegBitratesLayer3[bitrateIndex - 1];
                        }
                     } else {
                        bitrate = mpeg2BitratesLayer3[bitrateIndex - 1];
                     }

                     // Version field 3 passes the bitrate first and 144 second. Versions 0 and 2
                     // pass the coefficient first: 72 for layer field 1 and 144 for layer field 2.
                     if (versionIndex == 3) {
                        return as5.c(bitrate, 144, sampleRate, paddingBit);
                     } else {
                        val sideInfoSize: Int;
                        if (layerIndex == 1) {
                           sideInfoSize = 72;
                        } else {
                           sideInfoSize = 144;
                        }

                        return as5.c(sideInfoSize, bitrate, sampleRate, paddingBit);
                     }
                  }
               }
            }
         }
      }
   }

   return -1;
}

/**
 * Returns bo5.b.value when primary is true and bo5.c.value otherwise, cast to bo5. The flag only
 * chooses between these two holders.
 */
public fun sharedInstance(primary: Boolean): bo5 {
   if (primary) {
      return bo5.b.value as bo5;
   }
   return bo5.c.value as bo5;
}

/**
 * Returns the serializer unchanged when its descriptor's b() is true, and otherwise a new nr5
 * around it. serializerForType applies it only to nullable types resolved outside the cache.
 */
public fun nullableSerializer(serializer: va4): va4 {
   if (serializer.descriptor.b()) {
      return serializer;
   }
   return nr5(serializer);
}

/**
 * Builds the icon on the first call and stores it in recordVoiceOverIcon. Every later call returns
 * that stored instance without rebuilding the paths.
 */
public fun recordVoiceOver(): xv3 {
   val cached: xv3? = recordVoiceOverIcon;
   if (cached != null) {
      return cached;
   }
   // The default size and the viewport are all 24 units, and every coordinate below is in that
   // viewport.
   val builder: wv3 = wv3("Filled.RecordVoiceOver", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
   val defaultFillType: Int = ru8.a;
   val black: Long = c21.b;
   val fill: qp7 = qp7(black);
   // The first shape comes from an explicit node list filled with c21.b. The second shape is built
   // with the l00 path builder and gets its own fill of the same colour.
   val nodes: ArrayList<Any> = ArrayList(32);
   nodes.add(k56(9.0F, 9.0F));
   nodes.add(s56(-4.0F, 0.0F));
   nodes.add(o56(4.0F, 4.0F, 0.0F, true, true, 8.0F, 0.0F));
   nodes.add(o56(4.0F, 4.0F, 0.0F, true, true, -8.0F, 0.0F));
   wv3.d(builder, nodes, fill);
   val secondFill: qp7 = qp7(black);
   // The path starts at (9, 15). path.a, read after the last call, is what wv3.d receives as the
   // second shape.
   val path: l00 = qp0.d(9.0F, 15.0F);
   path.j(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
   path.u(2.0F);
   path.n(16.0F);
   path.u(-2.0F);
   path.j(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
   path.h();
   path.q(16.76F, 5.36F);
   path.p(-1.68F, 1.69F);
   path.j(0.84F, 1.18F, 0.84F, 2.71F, 0.0F, 3.89F);
   path.p(1.68F, 1.69F);
   path.j(2.02F, -2.02F, 2.02F, -5.07F, 0.0F, -7.27F);
   path.h();
   path.q(20.07F, 2.0F);
   path.p(-1.63F, 1.63F);
   path.j(2.77F, 3.02F, 2.77F, 7.56F, 0.0F, 10.74F);
   path.o(20.07F, 16.0F);
   path.j(3.9F, -3.89F, 3.91F, -9.95F, 0.0F, -14.0F);
   path.h();
   wv3.d(builder, path.a, secondFill);
   val icon: xv3 = builder.e();
   recordVoiceOverIcon = icon;
   return icon;
}

/**
 * Always throws IllegalArgumentException. The message built by m34.m places the key between single
 * quotes, so a failed lookup names the key in the error.
 */
public fun throwMissingSavedState(key: String) {
   throw IllegalArgumentException(
      m34.m(
         "No valid saved state was found for the key '",
         key,
         "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
      )
   );
}

/**
 * Returns an mr7 labelled "ratio:" followed by the float, so 0.3F gives "ratio:0.3". Before that,
 * the value is run through a STRICT pt8 check.
 */
public fun splitRatio(ratio: Float): mr7 {
   val logger: bz3 = bz3.c;
   val mode: iv8 = iv8.STRICT;
   val strict: pt8 = pt8(ratio, "nr7", mode, logger);
   var checked: zx = strict;
   // When lr7(ratio) rejects strict.u, checked becomes a jv2 that carries the range message plus
   // the u, v, x and w values of the strict check. Otherwise strict itself is used.
   if (!(lr7(ratio).invoke(strict.u) as Boolean)) {
      checked = jv2(
         strict.u,
         strict.v,
         "Ratio must be in range (0.0, 1.0). Use SplitType.expandContainers() instead of 0 or 1.",
         strict.x,
         strict.w
      );
   }
   // The float in the result is whatever checked.z() yields, not the ratio argument directly. The
   // !! fails if z() returns null.
   val value: Any = checked.z()!!;
   val floatValue: Float = (value as Number).toFloat();
   val ratioCompanion: Any = mr7.c;
   val description: String = "ratio:" + floatValue;
   return mr7(description, floatValue);
}

/**
 * Creates an hy4 launcher and registers it, through vp1.d, with the activity result registry of a
 * t7 owner under a key from jf3.R. If no owner is found through the composer or the context chain,
 * it calls wt.r and returns null.
 */
public fun rememberActivityResultLauncher(contract: g7, onResult: tb3, composer: kd3, changed: Int): hy4? {
   androidx.compose.runtime.d.l(contract, composer);
   val currentOnResult: nj5<Any?> = androidx.compose.runtime.d.l(onResult, composer);
   val inputs: Array<Any?> = arrayOfNulls(0);
   // The key factory is created only when the slot value equals the ga1.a marker, and it is then
   // handed to n0. The inputs array is empty, so no argument feeds into the key passed to jf3.R.
   var keyFactory: Any? = composer.Q();
   val empty: mc7 = ga1.a;
   if (keyFactory == empty) {
      keyFactory = ConstantFunction(1);
      composer.n0(keyFactory);
   }
   val key: String = jf3.R(inputs, keyFactory as rb3, composer) as String;
   // An owner from composer.j(wr4.a) takes precedence. The context walk runs only when that lookup
   // yields null.
   var owner: t7? = composer.j(wr4.a) as t7?;
   if (owner == null) {
      composer.e0(1213380307);
      var context: Context? = composer.j(ie.b) as Context;
      // Walks up the wrapped contexts until one of them owns an activity result registry.
      while (true) {
         if (context is ContextWrapper) {
            if (context !is t7) {
               context = context.getBaseContext();
               continue;
            }
         } else {
            // A context that is not a ContextWrapper ends the search with null, even if that
            // context is itself a t7.
            context = null;
         }
         owner = context as t7?;
         break;
      }
   } else {
      composer.e0(1213379439);
   }
   // Closes the group opened by whichever e0 call ran above, so each branch must open exactly one
   // group.
   composer.q(false);
   if (owner != null) {
      val activityResultRegistry: p7 = owner.activityResultRegistry;
      // The j7 holder and the hy4 launcher that wraps it are each created only when their slot
      // value equals ga1.a, and then handed to n0.
      var holderValue: Any? = composer.Q();
      if (holderValue == empty) {
         holderValue = j7();
         composer.n0(holderValue);
      }
      val holder: j7 = holderValue as j7;
      var launcherValue: Any? = composer.Q();
      if (launcherValue == empty) {
         launcherValue = hy4(holder);
         composer.n0(launcherValue);
      }
      val launcher: hy4 = launcherValue as hy4;
      // Uses or instead of ||, so all five comparison calls run on every pass. A change in any one
      // of them rebuilds the q7 effect.
      val inputsChanged: Boolean = composer.h(holder) or composer.h(activityResultRegistry) or composer.f(key) or
         composer.h(contract) or composer.f(currentOnResult);
      var effect: Any? = composer.Q();
      if (inputsChanged || effect == empty) {
         effect = q7(holder, activityResultRegistry, key, contract, currentOnResult, 0);
         composer.n0(effect);
      }
      // vp1.d receives the registry and the key in the same call as the effect, so a new key or
      // registry comes together with a rebuilt effect.
      vp1.d(activityResultRegistry, key, contract, effect as tb3, composer);
      return launcher;
   }
   // Reached only when both owner lookups fail. null is returned if wt.r returns.
   wt.r("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
   return null;
}

/**
 * Looks up a serializer in two stages: first a cache keyed by class and type arguments, then
 * direct resolution through yc0, the module and, for interfaces, ef6. Returns null on a star
 * projection, when argument serializers cannot be built, or when nothing matches.
 */
public fun serializerForType(module: ir1, type: wa4, failOnMissing: Boolean): va4? {
   val kClass: ca4 = cx5.H(type);
   val isNullable: Boolean = type.d();
   val arguments: Iterable<*> = type.h() as Iterable<*>;
   val typeArguments: ArrayList<wa4> = ArrayList(v11.h0(arguments, 10));
   // Every type argument must carry a type. The first projection whose b is null makes the lookup
   // call dp5.u and return null.
   for (projection in arguments as Iterable<ya4>) {
      val argumentType: wa4? = projection.b;
      if (argumentType != null) {
         typeArguments.add(argumentType);
         continue;
      }
      dp5.u(argumentType, "Star projections in type arguments are not allowed, but had ");
      return null;
   }
   var cached: va4?;
   if (typeArguments.isEmpty()) {
      // The cache is skipped for argument-free classes only when the class is an interface that
      // ir1.h already resolves in the module. That module entry is then used below.
      if (!vt5.z(kClass).isInterface() || ir1.h(module, kClass) == null) {
         val caches: jd7 = kd7.a;
         // Nullable types read kd7.b and others read kd7.a. Because the cache is picked by
         // nullability, a hit is returned without going through nullableSerializer.
         if (isNullable) {
            cached = kd7.b.b(kClass);
         } else {
            cached = kd7.a.b(kClass);
         }
      } else {
         cached = null;
      }
   } else if (!module.a) {
      val caches: jd7 = kd7.a;
      val result: Any?;
      if (!isNullable) {
         result = kd7.c.c(kClass, typeArguments);
      } else {
         result = kd7.d.c(kClass, typeArguments);
      }
      cached = (if (result is ry6) null else result) as va4?;
   } else {
      cached = null;
   }
   if (cached != null) {
      return cached;
   }
   var resolved: va4?;
   // Resolution order for argument-free classes is yc0.O, then ir1.h from the module, then ef6 for
   // interfaces. A non-interface with no match stays null.
   if (typeArguments.isEmpty()) {
      resolved = yc0.O(kClass);
      if (resolved == null) {
         resolved = ir1.h(module, kClass);
         if (resolved == null) {
            if (vt5.z(kClass).isInterface()) {
               resolved = ef6(kClass);
            } else {
               resolved = null;
            }
         }
      }
   } else {
      // A null list from yc0.P ends the lookup with null. failOnMissing is used only here.
      val argumentSerializers: ArrayList<*>? = yc0.P(module, typeArguments, failOnMissing);
      if (argumentSerializers == null) {
         return null;
      }
      resolved = yc0.I(kClass, argumentSerializers, ld7(0, typeArguments));
      if (resolved == null) {
         // The fallback is the provider stored in module.b under the class. Its output is kept
         // only if it is a va4; anything else is discarded.
         val provider: qh1? = (module.b as Map<*, *>).get(kClass) as qh1?;
         var provided: Any?;
         if (provider != null) {
            provided = provider.a(argumentSerializers);
         } else {
            provided = null;
         }
         if (provided !is va4) {
            provided = null;
         }
         resolved = provided as va4?;
         if (resolved == null) {
            if (vt5.z(kClass).isInterface()) {
               resolved = ef6(kClass);
            } else {
               resolved = null;
            }
         }
      }
   }
   // Nullable types are wrapped here. The cached path above returns without this wrapping.
   if (resolved != null) {
      if (isNullable) {
         return nullableSerializer(resolved);
      }
      return resolved;
   }
   return null;
}

/**
 * Appends one d58 element, built from the four arguments, to the modifier chain through
 * modifier.d.
 */
public fun thenDecorated(modifier: yd5, state: ok7, config: ur1, controller: v68, scope: ji1): yd5 {
   return modifier.d(d58(state, config, controller, scope));
}

/**
 * Hands block the underlying MotionEvent, temporarily shifted by minus offset. When cancel is
 * true, its action is also set to 3, which is MotionEvent.ACTION_CANCEL. Both the location and the
 * action are restored afterwards.
 */
public fun withMotionEvent(pointerEvent: me6, offset: Long, block: tb3, cancel: Boolean) {
   val event: MotionEvent? = pointerEvent.a();
   if (event != null) {
      val action: Int = event.action;
      if (cancel) {
         event.action = 3;
      }
      // offset packs two floats as raw bits: the high 32 bits hold x and the low 32 bits hold y.
      // Example: x = 10f and y = 20f move the event by (-10, -20) before block and back by (10,
      // 20) after it.
      val xBits: Int = (offset shr 32).toInt();
      val dx: Float = -Float.fromBits(xBits);
      val yBits: Int = (offset and 0xffffffffL).toInt();
      event.offsetLocation(dx, -Float.fromBits(yBits));
      block.invoke(event);
      // Restoring matters because the same MotionEvent object stays with pointerEvent after this
      // call.
      event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits));
      event.action = action;
      return;
   }
   // With a null MotionEvent, block never runs and wt.s is called with the message instead.
   wt.s("The PointerEvent receiver cannot have a null MotionEvent.");
}

/**
 * Centres an hh1.c element in the nj0.a scope, with onClick and a content lambda built from
 * iconRes and contentDescription. It then records its arguments in the scope from composer.u().
 */
public fun DrawableActionButton(
   iconRes: Int,
   contentDescription: String,
   onClick: rb3,
   modifier: yd5?,
   composer: kd3,
   changed: Int
) {
   composer.f0(-1426448940);
   val boxScope: nj0 = nj0.a;
   var dirty: Int;
   // Each parameter owns a 3-bit field of changed: boxScope uses mask 6, iconRes 0x30,
   // contentDescription 0x180, onClick 0xc00 and modifier 0x6000. A field the caller left at 0 is
   // filled from a composer comparison: the lower value (2, 16, 128, 1024) when the comparison
   // returns false, the higher value (4, 32, 256, 2048) when it returns true.
   if ((changed and 6) == 0) {
      dirty = (if (composer.f(boxScope)) 4 else 2) or changed;
   } else {
      dirty = changed;
   }
   if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.d(iconRes)) 32 else 16);
   }
   if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.f(contentDescription)) 256 else 128);
   }
   // The modifier field is always set to 0x6000 without a comparison.
   val dirtyAll: Int = (if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty) or 0x6000;
   val usedModifier: yd5?;
   // 0x2493 keeps bit 0 and the lowest bit of each of the five fields, and the masked value equals
   // 9362 only when every field holds its lower value. Example: all fields unchanged give
   // 2|16|128|1024|0x2000 = 9362. A changed iconRes puts 32 in place of 16, giving 9346, so the
   // second argument is true.
   if (composer.V(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
      val center: dg0 = qv2.l;
      val emptyModifier: vd5 = vd5.b;
      // (dirtyAll shr 9) and 0xe moves onClick's field from bits 10-12 down to bits 1-3, because
      // onClick is the first argument of hh1.c.
      hh1.c(
         onClick,
         boxScope.a(emptyModifier, center),
         false,
         null,
         null,
         ge.P(2111261042, ms(iconRes, contentDescription), composer),
         composer,
         ((dirtyAll shr 9) and 0xe) or 0x180000,
         60
      );
      // When the body runs, vd5.b is recorded for the next call. The skip branch keeps the
      // caller's modifier instead.
      usedModifier = emptyModifier;
   } else {
      composer.Y();
      usedModifier = modifier;
   }
   // composer.u() may return null. When it does not, its d field receives an rn object holding the
   // same arguments and the original changed mask.
   val scope: cr6? = composer.u();
   if (scope != null) {
      scope.d = rn(iconRes, changed, onClick, usedModifier, contentDescription);
   }
}

/**
 * Uses the same layout and dirty-mask scheme as DrawableActionButton but draws the xv3 icon. icon
 * is compared with composer.f instead of composer.d, and the recorded object is a y9 with tag 5.
 */
public fun VectorActionButton(
   icon: xv3,
   contentDescription: String,
   onClick: rb3,
   modifier: yd5?,
   composer: kd3,
   changed: Int
) {
   composer.f0(-1849980253);
   val boxScope: nj0 = nj0.a;
   var dirty: Int;
   if ((changed and 6) == 0) {
      dirty = (if (composer.f(boxScope)) 4 else 2) or changed;
   } else {
      dirty = changed;
   }
   if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.f(icon)) 32 else 16);
   }
   if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.f(contentDescription)) 256 else 128);
   }
   val dirtyAll: Int = (if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty) or 0x6000;
   val usedModifier: yd5?;
   if (composer.V(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
      val center: dg0 = qv2.l;
      val emptyModifier: vd5 = vd5.b;
      hh1.c(
         onClick,
         boxScope.a(emptyModifier, center),
         false,
         null,
         null,
         ge.P(947533889, iy3(icon, contentDescription, 1), composer),
         composer,
         ((dirtyAll shr 9) and 0xe) or 0x180000,
         60
      );
      usedModifier = emptyModifier;
   } else {
      composer.Y();
      usedModifier = modifier;
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      scope.d = y9(icon, contentDescription, onClick, usedModifier, changed, 5);
   }
}

/**
 * Shows a kr1.a dialog. Its text comes from message, one slot is built from onAction and the
 * current Context, and another from onDismiss. Fields of changed are merged without the zero-field
 * check used elsewhere.
 */
public fun ActionDialog(message: String, onDismiss: rb3, onAction: rb3, composer: kd3, changed: Int) {
   composer.f0(1273083414);
   // Fields: message uses bits 1-3, onDismiss 0x30 and onAction 0x180. Mask 0x93 keeps bit 0 and
   // the three lowest field bits, and 146 (2|16|128) means all three compared equal.
   val dirty: Int = changed or (if (composer.f(message)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16) or
      (if (composer.h(onAction)) 256 else 128);
   if (composer.V(dirty and 1, (dirty and 0x93) != 146)) {
      val context: Context = composer.j(ie.b) as Context;
      // onDismiss is passed directly and also inside pa(25, onDismiss). Its field is moved down to
      // bits 1-3 by shr 3 and 0xe for the mask argument.
      kr1.a(
         onDismiss,
         ge.P(785755854, pa(25, onDismiss), composer),
         null,
         ge.P(1124043404, lx4(onAction, context), composer),
         null,
         mf3.k,
         ge.P(1631474729, TextLambdas(message, 25), composer),
         null,
         0L,
         0L,
         0L,
         0L,
         null,
         composer,
         ((dirty shr 3) and 0xe) or 0x1b0c30,
         16276
      );
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      scope.d = b42(message, onDismiss, onAction, changed, 3);
   }
}

/**
 * Lays out a row containing a bv7.b element with "You" and 34.0F, a text field and a send button.
 * While sending is true the field is disabled, and so is sending. Bit 0x10 of defaults replaces
 * the placeholder with "Add a comment...".
 */
@JvmName("commentInputBar")
public fun CommentInputBar(
   text: String,
   onTextChange: tb3,
   sending: Boolean,
   onSend: rb3,
   placeholder: String?,
   modifier: yd5,
   composer: kd3,
   changed: Int,
   defaults: Int
) {
   composer.f0(2105795583);
   var dirty: Int;
   if ((changed and 6) == 0) {
      dirty = (if (composer.f(text)) 4 else 2) or changed;
   } else {
      dirty = changed;
   }
   if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.h(onTextChange)) 32 else 16);
   }
   if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.g(sending)) 256 else 128);
   }
   if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.h(onSend)) 2048 else 1024);
   }
   // When the default bit is set, the placeholder field is forced to 0x6000 and never compared.
   // The default text is substituted only inside the run branch.
   val placeholderDefault: Int = defaults and 0x10;
   var placeholderText: String?;
   if (placeholderDefault != 0) {
      dirty = dirty or 0x6000;
      placeholderText = placeholder;
   } else if ((changed and 0x6000) == 0) {
      placeholderText = placeholder;
      dirty = dirty or (if (composer.f(placeholder)) 16384 else 8192);
   } else {
      placeholderText = placeholder;
   }
   if ((0x30000 and changed) == 0) {
      dirty = dirty or (if (composer.f(modifier)) 131072 else 65536);
   }
   // 0x12493 covers bit 0 and the low bits of six fields. 74898 means text, onTextChange, sending,
   // onSend, placeholder and modifier all compared equal.
   if (composer.V(dirty and 1, (0x12493 and dirty) != 74898)) {
      if (placeholderDefault != 0) {
         placeholderText = "Add a comment...";
      }
      // canSend requires uv7.x0(text) to be false and sending to be false. It drives the button's
      // container and content colours, its 2.0F or 0.0F argument, and the tm lambda.
      val canSend: Boolean = !uv7.x0(text) && !sending;
      val rowModifier: yd5 = im7.d(modifier, 1.0F);
      val centerVertically: cg0 = qv2.r;
      val measurePolicy: m17 = l17.a(s54.a, centerVertically, composer, 48);
      val hashCode: Int = composer.T.hashCode();
      val locals: p66 = composer.l();
      val materialized: yd5 = qd1.w(composer, rowModifier);
      val constructor: gb1 = z91.b;
      // composer.S chooses between k(constructor) and q0(). The u98 calls that follow pass
      // measurePolicy, locals, hashCode and materialized with the z91 keys, and the q(true) at the
      // end of the branch pairs with this h0().
      composer.h0();
      if (composer.S) {
         composer.k(constructor);
      } else {
         composer.q0();
      }
      u98.e(z91.f, composer, measurePolicy);
      u98.e(z91.e, composer, locals);
      u98.e(z91.g, composer, hashCode);
      u98.d(z91.h, composer);
      u98.e(z91.d, composer, materialized);
      bv7.b("You", null, 34.0F, composer, 438);
      k51.h(composer, im7.n(10.0F));
      val fieldModifier: yd5 = im7.f(af4(1.0F, true), 48.0F, 2);
      val fieldShape: e17 = f17.b(22.0F);
      // b1 to b6 are derived through c21.b from theme colours a, B and r with factors from 0.35
      // down to 0.2. Every other colour slot of the q58 receives c21.j.
      val b1: Long = c21.b(bv7.w(composer).a, 0.35F);
      val b2: Long = c21.b(bv7.w(composer).B, 0.6F);
      val b3: Long = c21.b(bv7.w(composer).B, 0.45F);
      val b4: Long = c21.b(bv7.w(composer).r, 0.4F);
      val b5: Long = c21.b(bv7.w(composer).r, 0.3F);
      val b6: Long = c21.b(bv7.w(composer).r, 0.2F);
      val primary: Long = bv7.w(composer).a;
      val j: Long = c21.j;
      val colors: q58 = c37.q(composer.j(n21.a) as l21, composer)
         .a(j, j, j, j, b4, b5, b6, j, primary, j, null, b1, b2, b3, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j,
         j, j, j, j, j, j, j, j, j, j, j, j, j, j);
      // The mask keeps the text and onTextChange fields from bits 1-6 of dirty and adds 0xc00000.
      // !sending is passed as the fourth argument.
      yc0.e(
         text,
         onTextChange,
         fieldModifier,
         !sending,
         null,
         null,
         ge.P(-642092836, TextLambdas(placeholderText, 13), composer),
         null,
         null,
         false,
         null,
         null,
         null,
         false,
         3,
         1,
         fieldShape,
         colors,
         composer,
         (dirty and 0xe) or 0xc00000 or (dirty and 0x70),
         905969664,
         1310576
      );
      k51.h(composer, im7.n(10.0F));
      val buttonShape: e17 = f17.a;
      val containerColor: Long;
      // Each colour choice calls e0 with its own key and closes with q(false), so canSend switches
      // between separate groups.
      if (canSend) {
         composer.e0(-1130811714);
         containerColor = bv7.w(composer).a;
         composer.q(false);
      } else {
         composer.e0(-1130741065);
         containerColor = bv7.w(composer).r;
         composer.q(false);
      }
      val contentColor: Long;
      if (canSend) {
         composer.e0(-1130624164);
         contentColor = bv7.w(composer).b;
         composer.q(false);
      } else {
         composer.e0(-1130551531);
         contentColor = bv7.w(composer).s;
         composer.q(false);
      }
      h08.a(
         null,
         buttonShape,
         containerColor,
         contentColor,
         if (canSend) 2.0F else 0.0F,
         0.0F,
         null,
         ge.P(-403798466, tm(onSend, canSend, 2), composer),
         composer,
         12582912,
         97
      );
      composer.q(true);
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      // Records placeholderText after the default substitution, so a later call receives "Add a
      // comment..." rather than the original argument when the default bit was set.
      scope.d = eg(text, onTextChange, sending, onSend, placeholderText, modifier, changed, defaults);
   }
}

/**
 * Shows the comments inside a kr1.c host keyed "comments-replies-nav3" with a back stack from
 * jf3.S. While a comment is selected it also shows a kr1.a dialog. The sets and maps are only
 * compared here and forwarded to t41.
 */
public fun CommentsScreen(
   comments: List<*>,
   selectedIndex: Int,
   isLoading: Boolean,
   isLoadingMore: Boolean,
   likedIds: Set<*>,
   replies: Map<*, *>,
   replyCursors: Map<*, *>,
   expandedIds: Set<*>,
   loadingReplyIds: Set<*>,
   pendingIds: Set<*>,
   onPost: tb3,
   onReply: hc3,
   onDelete: tb3,
   onLoadReplies: tb3,
   onLoadMore: rb3,
   itemModifier: yd5,
   modifier: yd5,
   composer: kd3,
   changed: Int
) {
   composer.f0(1477870276);
   // Every field is filled from a composer comparison without checking whether changed already set
   // it. The ten data parameters fill bits 1-30 of dirty. The five callbacks and itemModifier go
   // into dirtyCallbacks, whose modifier field is fixed at 0x180000.
   val dirtyFlags: Int = changed or (if (composer.f(comments)) 4 else 2) or (if (composer.d(selectedIndex)) 32 else 16) or
      (if (composer.g(isLoading)) 256 else 128) or (if (composer.g(isLoadingMore)) 2048 else 1024);
   val dirtyWithLikes: Int = dirtyFlags or (if (composer.f(likedIds)) 16384 else 8192);
   val dirty: Int = dirtyWithLikes or (if (composer.f(replies)) 131072 else 65536) or
      (if (composer.f(replyCursors)) 1048576 else 524288) or (if (composer.f(expandedIds)) 8388608 else 4194304) or
      (if (composer.f(loadingReplyIds)) 67108864 else 33554432) or (if (composer.f(pendingIds)) 536870912 else 268435456);
   val dirtyCallbacks: Int = 0x180000 or (if (composer.h(onPost)) 4 else 2) or (if (composer.h(onReply)) 32 else 16) or
      (if (composer.h(onDelete)) 256 else 128) or (if (composer.h(onLoadReplies)) 2048 else 1024) or
      (if (composer.h(onLoadMore)) 16384 else 8192) or (if (!composer.f(itemModifier)) 65536 else 131072);
   // The second argument is false only when both masks say every field compared equal. 306783378
   // is the all-equal pattern for ten fields, and 599186 is the pattern for seven.
   if (composer.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirtyCallbacks) != 599186)) {
      // Three slots are created once from d.k: selectedComment starts as null and decides whether
      // the dialog shows, while firstText and secondText start as empty strings. All three go to
      // t41.
      var selectedValue: Any? = composer.Q();
      val empty: mc7 = ga1.a;
      if (selectedValue == empty) {
         selectedValue = androidx.compose.runtime.d.k(null);
         composer.n0(selectedValue);
      }
      val selectedComment: nj5<Any?> = selectedValue as nj5<Any?>;
      var firstTextValue: Any? = composer.Q();
      if (firstTextValue == empty) {
         firstTextValue = androidx.compose.runtime.d.k("");
         composer.n0(firstTextValue);
      }
      val firstText: nj5<Any?> = firstTextValue as nj5<Any?>;
      var secondTextValue: Any? = composer.Q();
      if (secondTextValue == empty) {
         secondTextValue = androidx.compose.runtime.d.k("");
         composer.n0(secondTextValue);
      }
      val secondText: nj5<Any?> = secondTextValue as nj5<Any?>;
      // The back stack is built by jf3.S from the kn5 initializer over n41.INSTANCE and a zt2
      // saver made of lx4, yb6, an al5 and r37.c. currentEntry is what u11.H0 returns for it.
      val initialEntries: Array<ol5> = arrayOf(n41.INSTANCE);
      val inputs: Array<Any?> = arrayOfNulls(0);
      val stackSaver: al5 = al5(pl5(), 0);
      val entriesChanged: Boolean = composer.h(initialEntries);
      var initializer: Any? = composer.Q();
      if (entriesChanged || initializer == empty) {
         initializer = kn5(initialEntries, 17);
         composer.n0(initializer);
      }
      val init: rb3 = initializer as rb3;
      val policy: r37 = r37.c;
      val save: lx4 = lx4(12, stackSaver, policy);
      val restore: yb6 = yb6(12, stackSaver, policy);
      val saver: zt2 = zt2(26, save, restore);
      val backStack: zk5 = jf3.S(Arrays.copyOf(inputs, 0), saver, init, composer, 384) as zk5;
      val currentEntry: ol5 = u11.H0(backStack) as ol5;
      // The dialog uses a DismissAction over selectedComment as its first lambda, and r41 combines
      // onDelete with the same state.
      if ((selectedComment.value as CommentModel?) != null) {
         composer.e0(-475190092);
         var dismiss: Any? = composer.Q();
         if (dismiss == empty) {
            dismiss = DismissAction(8, selectedComment);
            composer.n0(dismiss);
         }
         kr1.a(
            dismiss as rb3,
            ge.P(-527613487, r41(onDelete, selectedComment, 0), composer),
            null,
            ge.P(-371371309, fg(5, selectedComment), composer),
            null,
            fz3.d_3,
            fz3.e,
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            composer,
            1772598,
            16276
         );
         composer.q(false);
      } else {
         composer.e0(-474565442);
         composer.q(false);
      }
      // im7.c is added to the caller's modifier before it reaches kr1.c.
      val displayModifier: yd5 = modifier.d(im7.c);
      var onBack: Any? = composer.Q();
      if (onBack == empty) {
         onBack = yh0(15);
         composer.n0(onBack);
      }
      kr1.c(
         currentEntry,
         displayModifier,
         onBack as tb3,
         null,
         "comments-replies-nav3",
         null,
         ge.P(
            1974866319,
            t41(
               comments,
               selectedIndex,
               isLoading,
               isLoadingMore,
               likedIds,
               replies,
               replyCursors,
               backStack,
               onPost,
               onLoadMore,
               itemModifier,
               expandedIds,
               loadingReplyIds,
               pendingIds,
               onLoadReplies,
               onReply,
               firstText,
               selectedComment,
               secondText
            ),
            composer
         ),
         composer,
         1597824
      );
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      scope.d = u41(
         comments,
         selectedIndex,
         isLoading,
         isLoadingMore,
         likedIds,
         replies,
         replyCursors,
         expandedIds,
         loadingReplyIds,
         pendingIds,
         onPost,
         onReply,
         onDelete,
         onLoadReplies,
         onLoadMore,
         itemModifier,
         modifier,
         changed
      );
   }
}

/**
 * Draws one download entry as a vt5.b container. db9.d0 makes it respond to onClick, and it is
 * padded through ju3.K by 8.0F and 4.0F. Its content lo2 receives the model and every action.
 */
public fun DownloadItem(
   model: VideoDownloadModel,
   onClick: rb3,
   onPause: rb3,
   onRetry: rb3,
   onResume: rb3,
   onDelete: rb3,
   onPlay: rb3,
   composer: kd3,
   changed: Int
) {
   composer.f0(748523206);
   // All seven fields are filled from composer.h. 599186 is the all-equal pattern for seven
   // fields.
   val dirty: Int = changed or (if (composer.h(model)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or
      (if (composer.h(onPause)) 256 else 128) or (if (composer.h(onRetry)) 2048 else 1024) or
      (if (composer.h(onResume)) 16384 else 8192) or (if (composer.h(onDelete)) 131072 else 65536) or
      (if (composer.h(onPlay)) 1048576 else 524288);
   if (composer.V(dirty and 1, (0x92493 and dirty) != 599186)) {
      vt5.b(
         db9.d0(null, onClick, false, ju3.K(im7.d(vd5.b, 1.0F), 8.0F, 4.0F), 15),
         null,
         null,
         gp5.B(62),
         ge.P(-147181311, lo2(onResume, model, onPause, onRetry, onDelete, onClick, onPlay), composer),
         composer,
         24576,
         6
      );
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      scope.d = dn(model, onClick, onPause, onRetry, onResume, onDelete, onPlay, changed, 1);
   }
}

/**
 * Shows a clickable label whose text depends on replyCount. The click calls onClick through a
 * ta(8, onClick) wrapper.
 */
public fun ViewRepliesButton(replyCount: Int, onClick: rb3, modifier: yd5, composer: kd3, changed: Int) {
   composer.f0(-1240096640);
   val dirty: Int = changed or (if (composer.d(replyCount)) 4 else 2) or (if (composer.h(onClick)) 32 else 16);
   if (composer.V(dirty and 1, (dirty and 0x93) != 146)) {
      // Examples: 1 gives "View 1 reply", 5 passes 5 to as5.k with "View " and " replies", and 0
      // or any negative count gives "View replies".
      val label: String = if (replyCount == 1) "View 1 reply" else if (replyCount > 1) as5.k(replyCount, "View ", " replies") else "View replies";
      val style: d98 = (composer.j(rm8.a) as pm8).n;
      val color: Long = (composer.j(n21.a) as l21).a;
      // (dirty and 0x70) is onClick's field. Only the value 32, set when composer.h reported a
      // change, forces a new wrapper; otherwise a wrapper is built only when the slot holds ga1.a.
      val onClickChanged: Int = if ((dirty and 0x70) != 32) 0 else 1;
      var clickHandler: Any? = composer.Q();
      if (onClickChanged != 0 || clickHandler == ga1.a) {
         clickHandler = ta(8, onClick);
         composer.n0(clickHandler);
      }
      e88.b(
         label,
         db9.d0(null, clickHandler as rb3, false, modifier, 15),
         color,
         0L,
         null,
         0L,
         null,
         0L,
         0,
         false,
         0,
         0,
         style,
         composer,
         0,
         0,
         131064
      );
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      scope.d = ct0(replyCount, onClick, modifier, changed);
   }
}

/**
 * Lays out an h08.a element over im7.c with content built from the ActionDialogViewModel state.
 * When the state asks for it and a message exists, it also shows ActionDialog with buttons that
 * call back into the view model.
 */
@JvmName("overlay")
public fun ActionDialogScreen(viewModel: ActionDialogViewModel?, composer: kd3, changed: Int) {
   composer.f0(935442349);
   // Bit 1 is always forced on, so (dirty and 3) != 2 holds exactly when bit 0 of changed is set.
   val dirty: Int = changed or 2;
   var activeViewModel: ActionDialogViewModel?;
   if (composer.V(dirty and 1, (dirty and 3) != 2)) {
      composer.a0();
      // When bit 0 of changed is set and composer.C() is false, the viewModel argument is kept.
      // Otherwise cx5.P fetches one by class from the owner's viewModelStore, ignoring the
      // argument.
      if ((changed and 1) != 0 && !composer.C()) {
         composer.Y();
         activeViewModel = viewModel;
      } else {
         val owner: h09? = qt4.a(composer);
         if (owner == null) {
            // With no owner, the function returns right after wt.r, skipping the rest, including
            // the scope update.
            wt.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         val extras: om1 = us8.v(owner);
         val scopeKeys: k67 = yb4.a(composer);
         activeViewModel = cx5.P(bt6.a(ActionDialogViewModel::class.java), owner.viewModelStore, null, extras, scopeKeys, null) as ActionDialogViewModel;
      }
      composer.r();
      val context: Context = composer.j(ie.b) as Context;
      // uiState is built by d.b from activeViewModel.d. Fields a, b, c and d of ActionDialogState
      // are read as title, subtitle, message and showDialog.
      val uiState: zs7<*> = androidx.compose.runtime.d.b(activeViewModel!!.d, composer);
      val title: String? = (uiState.value as ActionDialogState).a;
      val subtitle: String? = (uiState.value as ActionDialogState).b;
      val message: String? = (uiState.value as ActionDialogState).c;
      val showDialog: Boolean = (uiState.value as ActionDialogState).d;
      h08.a(
         im7.c,
         null,
         0L,
         0L,
         0.0F,
         0.0F,
         null,
         ge.P(-1436491896, ky6(message, context, activeViewModel, subtitle, title), composer),
         composer,
         12582918,
         126
      );
      // Needs both showDialog and a non-null message. The two branches use different e0 keys.
      if (showDialog && message != null) {
         composer.e0(2018254532);
         // Both lambdas are rebuilt when composer.h(activeViewModel) reports a change.
         // ActionDialogButtonAction with 0 becomes onDismiss, and with 1 it becomes onAction.
         val dismissChanged: Boolean = composer.h(activeViewModel);
         var dismiss: Any? = composer.Q();
         val empty: mc7 = ga1.a;
         if (dismissChanged || dismiss == empty) {
            dismiss = ActionDialogButtonAction(activeViewModel, 0);
            composer.n0(dismiss);
         }
         val onDismiss: rb3 = dismiss as rb3;
         val actionChanged: Boolean = composer.h(activeViewModel);
         var action: Any? = composer.Q();
         if (actionChanged || action == empty) {
            action = ActionDialogButtonAction(activeViewModel, 1);
            composer.n0(action);
         }
         ActionDialog(message, onDismiss, action as rb3, composer, 0);
         composer.q(false);
      } else {
         composer.e0(2018455381);
         composer.q(false);
      }
   } else {
      composer.Y();
      activeViewModel = viewModel;
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      // Records activeViewModel, so the next call receives the resolved view model as its
      // argument.
      scope.d = mg(changed, 28, activeViewModel);
   }
}

/**
 * Draws a 36 by 4 bar shaped by f17.a(50) inside a full-width box padded through ju3.M. The color
 * argument is replaced by colour s from the theme at 0.4 unless bit 0 of changed is set and
 * composer.C() is false.
 */
public fun DragHandle(modifier: yd5, color: Long, composer: kd3, changed: Int) {
   var handleColor: Long = color;
   composer.f0(-371896315);
   var dirty: Int;
   if ((changed and 6) == 0) {
      dirty = (if (composer.f(modifier)) 4 else 2) or changed;
   } else {
      dirty = changed;
   }
   // The color field is set to 0x10 without any comparison.
   if ((changed and 0x30) == 0) {
      dirty = dirty or 0x10;
   }
   // 0x13 keeps bit 0 and the low bits of the modifier and color fields. 18 means both hold their
   // lower value.
   if (composer.V(dirty and 1, (dirty and 0x13) != 18)) {
      composer.a0();
      if ((changed and 1) != 0 && !composer.C()) {
         composer.Y();
      } else {
         handleColor = c21.b((composer.j(n21.a) as l21).s, 0.4F);
      }
      composer.r();
      val boxModifier: yd5 = ju3.M(im7.d(modifier, 1.0F), 0.0F, 3.0F, 0.0F, 6.0F, 5);
      val measurePolicy: y15 = bj0.d(qv2.l, false);
      val hashCode: Int = composer.T.hashCode();
      val locals: p66 = composer.l();
      val materialized: yd5 = qd1.w(composer, boxModifier);
      val constructor: gb1 = z91.b;
      composer.h0();
      if (composer.S) {
         composer.k(constructor);
      } else {
         composer.q0();
      }
      u98.e(z91.f, composer, measurePolicy);
      u98.e(z91.e, composer, locals);
      u98.e(z91.g, composer, hashCode);
      u98.d(z91.h, composer);
      u98.e(z91.d, composer, materialized);
      bj0.a(vt5.p(im7.k(vd5.b, 36.0F, 4.0F), handleColor, f17.a(50)), composer, 0);
      composer.q(true);
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      // Records the colour actually used, which is the theme-derived one whenever the default
      // branch ran.
      scope.d = q41(modifier, handleColor, changed);
   }
}

/**
 * Lays out a row holding a box sized by im7.n(44.0F) with im7.b, in which t54.a draws with the ue
 * lambda built from the line colour. Next to it is a column modified by af4(1.0F, true) and
 * contentPadding, which hosts content.
 */
public fun IndicatorRow(modifier: yd5?, lineColor: Long, contentPadding: b06, content: q71, composer: kd3, changed: Int) {
   var color: Long = lineColor;
   composer.f0(267742342);
   // 0x406 sets bits 1-2 (the modifier field) and bit 10 (the content field) without comparing
   // anything. The body is skipped only when changed itself supplies bits 4, 7, 13 and 16 and
   // leaves bit 0 clear.
   val dirty: Int = changed or 0x406;
   val usedModifier: yd5?;
   if (composer.V(dirty and 1, (0x12493 and dirty) != 74898)) {
      composer.a0();
      if ((changed and 1) != 0 && !composer.C()) {
         composer.Y();
         usedModifier = modifier;
      } else {
         // In the default path, the colour becomes theme colour B at 0.6 through c21.b and the
         // modifier becomes vd5.b, both replacing the arguments.
         color = c21.b((composer.j(n21.a) as l21).B, 0.6F);
         usedModifier = vd5.b;
      }
      composer.r();
      val rowModifier: yd5 = im7.d(usedModifier!!, 1.0F);
      val rowPolicy: m17 = l17.a(s54.a, qv2.q, composer, 0);
      val hashCode: Int = composer.T.hashCode();
      val locals: p66 = composer.l();
      val materializedRow: yd5 = qd1.w(composer, rowModifier);
      val constructor: gb1 = z91.b;
      composer.h0();
      if (composer.S) {
         composer.k(constructor);
      } else {
         composer.q0();
      }
      val setMeasurePolicy: lj = z91.f;
      u98.e(setMeasurePolicy, composer, rowPolicy);
      val setLocals: lj = z91.e;
      u98.e(setLocals, composer, locals);
      val setHash: lj = z91.g;
      u98.e(setHash, composer, hashCode);
      val setHashIfNeeded: md = z91.h;
      u98.d(setHashIfNeeded, composer);
      val setModifier: lj = z91.d;
      u98.e(setModifier, composer, materializedRow);
      val indicatorModifier: yd5 = im7.n(44.0F).d(im7.b);
      val boxPolicy: y15 = bj0.d(qv2.h, false);
      val boxHash: Int = composer.T.hashCode();
      val boxLocals: p66 = composer.l();
      val materializedBox: yd5 = qd1.w(composer, indicatorModifier);
      composer.h0();
      if (composer.S) {
         composer.k(constructor);
      } else {
         composer.q0();
      }
      u98.e(setMeasurePolicy, composer, boxPolicy);
      u98.e(setLocals, composer, boxLocals);
      // qp0.s receives the hash together with both hash keys, taking the place of the separate
      // u98.e and u98.d calls used for the row.
      qp0.s(boxHash, composer, setHash, composer, setHashIfNeeded);
      u98.e(setModifier, composer, materializedBox);
      composer.e0(1376247408);
      val fillMaxSize: iy2 = im7.c;
      // The ue(color, 2) lambda is rebuilt only when composer.e(color) reports a change or the
      // slot holds ga1.a.
      val colorChanged: Boolean = composer.e(color);
      var draw: Any? = composer.Q();
      if (colorChanged || draw == ga1.a) {
         draw = ue(color, 2);
         composer.n0(draw);
      }
      t54.a(fillMaxSize, draw as tb3, composer, 6);
      composer.q(false);
      composer.q(true);
      val columnModifier: yd5 = ju3.I(af4(1.0F, true), contentPadding);
      val columnPolicy: w21 = u21.a(s54.c, qv2.t, composer, 0);
      val columnHash: Int = composer.T.hashCode();
      val columnLocals: p66 = composer.l();
      val materializedColumn: yd5 = qd1.w(composer, columnModifier);
      composer.h0();
      if (composer.S) {
         composer.k(constructor);
      } else {
         composer.q0();
      }
      u98.e(setMeasurePolicy, composer, columnPolicy);
      u98.e(setLocals, composer, columnLocals);
      qp0.s(columnHash, composer, setHash, composer, setHashIfNeeded);
      u98.e(setModifier, composer, materializedColumn);
      content.invoke(composer, 6);
      // These two calls pair with the column's and the row's h0 calls, in reverse order; the box
      // was closed by the earlier q(true).
      composer.q(true);
      composer.q(true);
   } else {
      composer.Y();
      usedModifier = modifier;
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      scope.d = s41(usedModifier, color, contentPadding, content, changed);
   }
}

/**
 * Shows one control for the status inside a box. Pause is shown for 0, 2 and 6, resume for 1, play
 * for 3 when a play action exists, and retry for 4. Status 7 shows a jl6.a element, and 5 or any
 * other value shows nothing. Bit 0x20 of defaults makes onPlay default to null.
 */
@JvmName("downloadActionButton")
public fun DownloadActionButton(
   status: Int,
   modifier: yd5,
   onPause: rb3,
   onRetry: rb3,
   onResume: rb3,
   onPlay: rb3?,
   composer: kd3,
   changed: Int,
   defaults: Int
) {
   composer.f0(548899066);
   // No comparison fills the modifier field, so bits 4-6 keep whatever changed holds.
   val dirtyBase: Int = changed or (if (composer.d(status)) 4 else 2) or (if (composer.h(onPause)) 256 else 128) or
      (if (composer.h(onRetry)) 2048 else 1024) or (if (composer.h(onResume)) 16384 else 8192);
   val playDefault: Int = defaults and 0x20;
   val dirty: Int;
   var playAction: rb3?;
   if (playDefault != 0) {
      dirty = dirtyBase or 0x30000;
      playAction = onPlay;
   } else {
      playAction = onPlay;
      dirty = dirtyBase or (if (composer.h(onPlay)) 131072 else 65536);
   }
   if (composer.V(dirty and 1, (0x12493 and dirty) != 74898)) {
      // When the default bit is set, playAction becomes null even if onPlay was passed.
      if (playDefault != 0) {
         playAction = null;
      }
      val shifted: Int = dirty shr 3;
      val measurePolicy: y15 = bj0.d(qv2.h, false);
      val hashCode: Int = composer.T.hashCode();
      val locals: p66 = composer.l();
      val materialized: yd5 = qd1.w(composer, modifier);
      val constructor: gb1 = z91.b;
      composer.h0();
      if (composer.S) {
         composer.k(constructor);
      } else {
         composer.q0();
      }
      u98.e(z91.f, composer, measurePolicy);
      u98.e(z91.e, composer, locals);
      u98.e(z91.g, composer, hashCode);
      u98.d(z91.h, composer);
      u98.e(z91.d, composer, materialized);
      when (status) {
         0 -> {
            composer.e0(1824208527);
            // 0x186 fills the boxScope and contentDescription fields of DrawableActionButton. shl
            // 3 moves onPause's field from bits 7-9 up to bits 10-12, where DrawableActionButton
            // keeps onClick.
            DrawableActionButton(R.drawable.ic_pause_black_24dp, "Pause Download", onPause, null, composer, 0x186 or ((dirty shl 3) and 0x1c00));
            composer.q(false);
         }
         1 -> {
            composer.e0(1823494008);
            // shifted moves onResume's field from bits 13-15 down to bits 10-12.
            DrawableActionButton(R.drawable.download, "Resume Download", onResume, null, composer, 0x186 or (shifted and 0x1c00));
            composer.q(false);
         }
         2 -> {
            composer.e0(1822374319);
            DrawableActionButton(R.drawable.ic_pause_black_24dp, "Pause Download", onPause, null, composer, 0x186 or ((dirty shl 3) and 0x1c00));
            composer.q(false);
         }
         3 -> {
            composer.e0(-1326668489);
            if (playAction == null) {
               composer.e0(1822949802);
               composer.q(false);
            } else {
               composer.e0(1822949803);
               // Play uses the bv7.A() vector with 390 (0x186), without forwarding any field for
               // playAction.
               VectorActionButton(bv7.A(), "Play", playAction, null, composer, 390);
               composer.q(false);
            }
            composer.q(false);
         }
         4 -> {
            composer.e0(1823233205);
            // onRetry's field already sits at bits 10-12, so it is masked without shifting.
            VectorActionButton(vp1.F(), "Retry Download", onRetry, null, composer, 0x186 or (dirty and 0x1c00));
            composer.q(false);
         }
         5 -> {
            composer.e0(1823748797);
            composer.q(false);
         }
         6 -> {
            composer.e0(1822650095);
            DrawableActionButton(R.drawable.ic_pause_black_24dp, "Pause Download", onPause, null, composer, 0x186 or ((dirty shl 3) and 0x1c00));
            composer.q(false);
         }
         7 -> {
            composer.e0(1823884050);
            val emptyModifier: vd5 = vd5.b;
            val center: dg0 = qv2.l;
            // Status 7 places the jl6.a element in the centre of nj0.a, at 36.0F with c21.e and
            // 3.0F. No callback is attached.
            jl6.a(im7.j(nj0.a.a(emptyModifier, center), 36.0F), c21.e, 3.0F, 0L, 0, 0.0F, composer, 432, 56);
            composer.q(false);
         }
         else -> {
            composer.e0(1824432750);
            composer.q(false);
         }
      }
      composer.q(true);
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      // Records playAction after the default substitution.
      scope.d = it0(status, modifier, onPause, onRetry, onResume, playAction, changed, defaults);
   }
}

/**
 * Groups state.a into day sections with relative labels and keeps them until the item list
 * changes. They are shown in a jf3.d list over listState, with one effect for scrolling and
 * visible-date tracking and another that calls onLoadMore.
 */
public fun UpcomingSchedule(
   state: rv2,
   onVisibleDateChange: tb3,
   dateOf: tb3,
   itemContent: q71,
   onLoadMore: rb3,
   onRefresh: rb3,
   listState: gi4,
   scrollToToday: Boolean,
   composer: kd3,
   changed: Int
) {
   val items: List<*> = state.a;
   composer.f0(1548511101);
   val dirty: Int = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onLoadMore)) 16384 else 8192) or
      (if (composer.h(onRefresh)) 131072 else 65536) or (if (composer.f(listState)) 1048576 else 524288) or
      (if (composer.g(scrollToToday)) 8388608 else 4194304);
   // 0x492493 covers bit 0 and eight fields, and 4793490 is the all-equal pattern. Fields 2-4
   // (onVisibleDateChange, dateOf, itemContent) get no comparison, so for the body to be skipped
   // their low bits must come from changed.
   if (composer.V(dirty and 1, (dirty and 0x492493) != 4793490)) {
      val itemsChanged: Boolean = composer.f(items);
      var rememberedSections: Any? = composer.Q();
      val empty: mc7 = ga1.a;
      // Sections are rebuilt only when the item list compares different or the slot holds ga1.a. A
      // new dateOf alone does not regroup the items.
      if (itemsChanged || rememberedSections == empty) {
         // Groups the items by day; items without a date are listed last under "TBA".
         val byDate: LinkedHashMap<cs4, MutableList<UpcomingModel>> = LinkedHashMap();
         val undated: ArrayList<UpcomingModel> = ArrayList();
         for (model in items as List<UpcomingModel>) {
            val date: cs4? = dateOf.invoke(model) as cs4?;
            if (date == null) {
               undated.add(model);
               continue;
            }
            var group: MutableList<UpcomingModel>? = byDate.get(date);
            if (group == null) {
               val created: ArrayList<UpcomingModel> = ArrayList();
               byDate.put(date, created);
               group = created;
            }
            group.add(model);
         }
         val grouped: ArrayList<UpcomingSection> = ArrayList();
         val dates: Set<cs4> = byDate.keys;
         // Dates are visited in the order returned by u11.R0 over the keys. Items inside one date
         // keep the order in which they appeared in the list.
         for (date in u11.R0(dates as Iterable<*>) as List<cs4>) {
            val timeZones: es4 = tt1.a;
            // Today is computed inside the loop, once per date, from q34.a.f() and kb8.b().
            val now: o34 = q34.a.f();
            val systemClock: s03 = lb8.b;
            val today: cs4 = nb8.h(now, kb8.b()).d();
            val day: LocalDate = date.a;
            val epochDay: Long = day.toEpochDay();
            val todayDate: LocalDate = today.a;
            // Labels depend on the difference in epoch days from today: 0 gives Today, 1 Tomorrow,
            // -1 Yesterday, 2 to 6 the tt1.b name, and -6 to -2 "Last " plus that name. Any other
            // offset gets a three-letter day, ", ", the day of month, a space and a three-letter
            // month.
            val dayOffset: Long = epochDay - todayDate.toEpochDay();
            var label: String;
            if (dayOffset == 0L) {
               label = "Today";
            } else if (dayOffset == 1L) {
               label = "Tomorrow";
            } else if (dayOffset == -1L) {
               label = "Yesterday";
            } else if (2L <= dayOffset && dayOffset < 7L) {
               label = tt1.b(date);
            } else if (-6L <= dayOffset && dayOffset < -1L) {
               label = "Last " + tt1.b(date);
            } else {
               val showYear: Boolean = todayDate.year != day.year;
               // Day and month names are cut to three letters and lowercased with Locale.ROOT. A
               // lowercase first letter is then replaced with yc0.R's result.
               val dayAbbreviation: String = date.d().name.substring(0, 3);
               val locale: Locale = Locale.ROOT;
               var dayName: String = dayAbbreviation.lowercase(locale);
               if (dayName.length > 0) {
                  val builder: StringBuilder = StringBuilder();
                  val first: Char = dayName[0];
                  dayName = builder.append(if (Character.isLowerCase(first)) yc0.R(first) as Any else first.toString() as Any)
                     .append(dayName.substring(1)).toString();
               }
               var monthName: String = date.g().name.substring(0, 3).lowercase(locale);
               if (monthName.length > 0) {
                  val builder: StringBuilder = StringBuilder();
                  val first: Char = monthName[0];
                  monthName = builder.append(if (Character.isLowerCase(first)) yc0.R(first) as Any else first.toString() as Any)
                     .append(monthName.substring(1)).toString();
               }
               label = dayName + ", " + day.dayOfMonth + " " + monthName;
               if (showYear) {
                  // Dates in another year get the year added through ui1.e with a space; dates in
                  // the current year do not.
                  label = ui1.e(day.year, label, " ");
               }
            }
            val group: Any = byDate.get(date)!!;
            val dayItems: List<*> = u11.X0(group as Iterable<*>);
            grouped.add(UpcomingSection(label, dayItems));
         }
         // An empty undated list adds no section.
         if (!undated.isEmpty()) {
            grouped.add(UpcomingSection("TBA", undated));
         }
         composer.n0(grouped);
         rememberedSections = grouped;
      }
      val sections: List<*> = rememberedSections as List<*>;
      var selectedValue: Any? = composer.Q();
      if (selectedValue == empty) {
         selectedValue = androidx.compose.runtime.d.k(null);
         composer.n0(selectedValue);
      }
      val selected: nj5<Any?> = selectedValue as nj5<Any?>;
      var indexValue: Any? = composer.Q();
      if (indexValue == empty) {
         indexValue = androidx.compose.runtime.d.g(0);
         composer.n0(indexValue);
      }
      val visibleIndex: to7 = indexValue as to7;
      val scrollKey: Boolean = scrollToToday;
      val listStateDirty: Int = dirty and 0x380000;
      // The scroll effect is rebuilt when the listState field equals 1048576, when the
      // scrollToToday field equals 8388608 (both set when the comparison reported a change), or
      // when the sections differ. vp1.k is keyed on scrollToToday.
      val scrollInputsChanged: Boolean = (listStateDirty == 1048576) or ((dirty and 0x1c00000) == 8388608) or composer.h(sections);
      var scrollEffect: Any? = composer.Q();
      if (scrollInputsChanged || scrollEffect == empty) {
         val effect: et1 = et1(scrollToToday, listState, sections, selected, visibleIndex, onVisibleDateChange, null);
         composer.n0(effect);
         scrollEffect = effect;
      }
      vp1.k(scrollEffect as hc3, composer, scrollKey);
      // The load keys are listState, state.c, state.d and sections. The c23 effect is rebuilt when
      // state, listState or the onLoadMore field changed.
      val loadKeys: Array<Any?> = arrayOf(listState, state.c, state.d, sections);
      val listStateChanged: Boolean = listStateDirty == 1048576;
      val loadInputsChanged: Boolean = composer.h(state) or listStateChanged or ((dirty and 0xe000) == 16384);
      var loadEffect: Any? = composer.Q();
      if (loadInputsChanged || loadEffect == empty) {
         val effect: c23 = c23(listState, state, onLoadMore, null, 5);
         composer.n0(effect);
         loadEffect = effect;
      }
      vp1.n(loadKeys, loadEffect as hc3, composer);
      val fillMaxSize: iy2 = im7.c;
      // Only state, sections and the onRefresh field are checked here, so a new itemContent or
      // onVisibleDateChange on its own keeps the old q7 content.
      val contentInputsChanged: Boolean = composer.h(state) or composer.h(sections) or ((dirty and 0x70000) == 131072);
      var listContent: Any? = composer.Q();
      if (contentInputsChanged || listContent == empty) {
         val content: q7 = q7(state, sections, onVisibleDateChange, itemContent, onRefresh, 3);
         composer.n0(content);
         listContent = content;
      }
      // (dirty shr 15) and 0x70 moves the listState field from bits 19-21 down to bits 4-6,
      // because listState is the second argument of jf3.d.
      jf3.d(fillMaxSize, listState, null, null, null, null, false, null, listContent as tb3, composer, ((dirty shr 15) and 0x70) or 0xc06, 500);
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      scope.d = um(state, onVisibleDateChange, dateOf, itemContent, onLoadMore, onRefresh, listState, scrollToToday, changed);
   }
}

/**
 * Wraps text in an h08.a element using theme colour p and two 2.0F arguments. The text is compared
 * with composer.f and merged into changed without the zero-field check.
 */
public fun LabelChip(text: String, composer: kd3, changed: Int) {
   composer.f0(-1099495559);
   val dirty: Int = (if (composer.f(text)) 4 else 2) or changed;
   if (composer.V(dirty and 1, (dirty and 3) != 2)) {
      h08.a(
         null,
         null,
         (composer.j(n21.a) as l21).p,
         0L,
         2.0F,
         2.0F,
         null,
         ge.P(-211098498, TextLambdas(text, 17), composer),
         composer,
         12804096,
         75
      );
   } else {
      composer.Y();
   }
   val scope: cr6? = composer.u();
   if (scope != null) {
      // The recorded object is a TextLambdas built from text, changed and 18.
      scope.d = TextLambdas(text, changed, 18);
   }
}

/**
 * Runs w(inputs, block, null, 2) through bv7.v. Only AnchoredDragFinishedSignal is caught; any
 * other exception from bv7.v reaches the caller.
 */
public suspend fun runUntilDragFinished(inputs: rb3, block: hc3) {
   try {
      bv7.v(w(inputs, block, null, 2));
   } catch (signal: AnchoredDragFinishedSignal) {
      // Finishing the drag ends the work early; that is not an error.
   }
}

/**
 * Appends the JVM type descriptor of type: one "[" per array dimension, then a single letter for
 * void or a primitive, or otherwise "L", the class name with dots turned into slashes, and ";".
 * Example: Array<IntArray> gives "[[I" and String gives "Ljava/lang/String;". Nested classes keep
 * their $, since only dots are replaced.
 */
@Throws(IOException::class)
public fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
   var current: Class<*> = type;
   while (current.isArray()) {
      (builder as Appendable).append("[");
      current = current.getComponentType();
   }
   if (current.equals(Void.TYPE)) {
      (builder as Appendable).append("V");
      return;
   }
   if (current.equals(Int::class.javaPrimitiveType)) {
      (builder as Appendable).append("I");
      return;
   }
   if (current.equals(Long::class.javaPrimitiveType)) {
      (builder as Appendable).append("J");
      return;
   }
   if (current.equals(Short::class.javaPrimitiveType)) {
      (builder as Appendable).append("S");
      return;
   }
   if (current.equals(Byte::class.javaPrimitiveType)) {
      (builder as Appendable).append("B");
      return;
   }
   if (current.equals(Boolean::class.javaPrimitiveType)) {
      (builder as Appendable).append("Z");
      return;
   }
   if (current.equals(Char::class.javaPrimitiveType)) {
      (builder as Appendable).append("C");
      return;
   }
   if (current.equals(Float::class.javaPrimitiveType)) {
      (builder as Appendable).append("F");
      return;
   }
   if (current.equals(Double::class.javaPrimitiveType)) {
      (builder as Appendable).append("D");
      return;
   }
   (builder as Appendable).append("L");
   val internalName: String = current.name.replace('.', '/');
   (builder as Appendable).append(internalName);
   (builder as Appendable).append(";");
}

/**
 * Returns null for a null handler. Otherwise returns a proxy implementing only c, defined in
 * ProxyClassLoaderAnchor's class loader and cast to c. Proxy.newProxyInstance throws
 * IllegalArgumentException if c is not an interface visible to that loader.
 */
public fun newProxy(c: Class<*>, handler: InvocationHandler?): Any? {
   if (handler == null) {
      return null;
   }
   return c.cast(Proxy.newProxyInstance(ProxyClassLoaderAnchor::class.java.classLoader, arrayOf(c), handler));
}

/**
 * Wraps flow in a kg. extraCapacity is how far capacity falls below dv0.b, and is 0 when capacity
 * is at least dv0.b. A gv0 with an upstream is unwrapped, so the kg sits on that upstream and
 * reuses the gv0's overflow policy and context.
 */
public fun withBuffer(flow: w13, capacity: Int): kg {
   val defaultCapacity: Int = dv0.b;
   var extraCapacity: Int = (if (capacity >= defaultCapacity) capacity else defaultCapacity) - capacity;
   val suspend: cl0 = cl0.SUSPEND;
   if (flow is gv0) {
      val overflow: cl0 = flow.c;
      val upstream: w13? = flow.i();
      if (upstream != null) {
         var bufferSize: Int = flow.b;
         // Only existing sizes -3, -2 and 0 are adjusted; any other size is kept. Under SUSPEND, 0
         // stays 0 and the other two become extraCapacity. Under any other policy, a non-zero
         // capacity gives 0 and capacity 0 gives 1.
         if (bufferSize == -3 || bufferSize == -2 || bufferSize == 0) {
            if (overflow == suspend) {
               if (bufferSize == 0) {
                  bufferSize = 0;
               } else {
                  bufferSize = extraCapacity;
               }
            } else if (capacity != 0) {
               bufferSize = 0;
            } else {
               extraCapacity = 1;
               bufferSize = extraCapacity;
            }
         }
         val context: xi1 = flow.a;
         return kg(upstream, bufferSize, overflow, context, 4);
      }
   }
   val emptyContext: ol2 = ol2.a;
   // Any other flow, and a gv0 without an upstream, gets extraCapacity with SUSPEND and the ol2.a
   // context.
   return kg(flow, extraCapacity, suspend, emptyContext, 4);
}

/**
 * Appends an mf2 built from key and block to the modifier chain through modifier.d.
 */
public fun thenWith(modifier: yd5, key: hc, block: hc3): yd5 {
   return modifier.d(mf2(key, block));
}

/**
 * Encodes text from start up to end into a byte array. A String is converted with
 * String.toByteArray and the encoder's charset, so the encoder object itself is not used on that
 * path. Any other CharSequence goes through encoder.encode.
 */
public fun encodeToBytes(encoder: CharsetEncoder, text: CharSequence, start: Int, end: Int): ByteArray {
   if (text is String) {
      // A String covering its full length is converted without substring. Otherwise
      // substring(start, end) copies the range first, and it throws for an invalid range.
      if (start == 0) {
         if (end == text.length) {
            return text.toByteArray(encoder.charset());
         }
      }
      return text.substring(start, end).toByteArray(encoder.charset());
   }
   // CharsetEncoder.encode resets the encoder and throws CharacterCodingException for input it
   // cannot map.
   val buffer: ByteBuffer = encoder.encode(CharBuffer.wrap(text, start, end));
   val hasArray: Boolean = buffer.hasArray();
   var bytes: ByteArray? = null;
   // The backing array is returned directly only when it starts at offset 0 and holds exactly the
   // remaining bytes. Otherwise those bytes are copied, so a 16-byte array holding 10 encoded
   // bytes gives a new 10-byte result.
   if (hasArray && buffer.arrayOffset() == 0) {
      val backing: ByteArray = buffer.array();
      if (backing.size == buffer.remaining()) {
         bytes = backing;
      }
   }
   if (bytes == null) {
      val copy: ByteArray = ByteArray(buffer.remaining());
      buffer.get(copy);
      return copy;
   }
   return bytes;
}

// Returns the depth of the nearest ancestor carrying the tag, or Int.MAX_VALUE if none does or the tags differ.
public fun tagDepth(tagId: Int, view: View?): Int {
   // found is overwritten on every matching tag, so the result is the depth of the outermost view
   // in the unbroken run of equal tags. Example: tag A at depths 0 and 2 and tag B at depth 4
   // return 2. No tag anywhere returns Int.MAX_VALUE.
   var depth: Int = 0;
   var found: Int = Int.MAX_VALUE;
   var value: Any? = null;
   var current: View? = view;
   while (current != null) {
      val tag: Any? = current.getTag(tagId);
      if (tag != null) {
         if (value == null) {
            value = tag;
         } else if (!tag.equals(value)) {
            return found;
         }
         found = depth;
      }
      depth++;
      val parent: ViewParent? = u98.b(current);
      if (parent is View) {
         current = parent;
         continue;
      }
      current = null;
   }
   return found;
}

/**
 * Returns the first ancestor-or-self that has a composition context, or the view at the depth
 * limit set by the lifecycle-owner and saved-state-owner tags, whichever comes first. A view that
 * is not attached is returned unchanged.
 */
public fun findHostView(view: View): View {
   if (view.isAttachedToWindow()) {
      // limit is the smaller of the two tag depths, so the walk stops at whichever owner tag comes
      // first. It stays Int.MAX_VALUE when neither tag exists.
      val limit: Int = Math.min(
         tagDepth(R.id.view_tree_lifecycle_owner, view),
         tagDepth(R.id.view_tree_saved_state_registry_owner, view)
      );
      var previous: View = view;
      var index: Int = 0;
      var beforePrevious: View = previous;
      var current: View? = view;
      while (current != null) {
         // At the limit, the current view is returned if its parent is a ViewGroup; otherwise the
         // view one level below it is returned. Example: limit 0 with a ViewGroup parent returns
         // view itself.
         if (index == limit) {
            if (current.getParent() !is ViewGroup) {
               return previous;
            }
            return current;
         }
         if (compositionContextOf(current) != null) {
            return current;
         }
         index++;
         val parent: ViewParent? = u98.b(current);
         val next: View? = if (parent is View) parent else null;
         beforePrevious = previous;
         previous = current;
         current = next;
      }
      // Running off the top without reaching the limit or a context returns the child of the
      // topmost view. For a view with no View parent, that is view itself.
      return beforePrevious;
   }
   return view;
}

/**
 * Converts epoch milliseconds to an o34 using floor division, so the sub-second part is never
 * negative. Seconds beyond the two limits clamp to o34.c or o34.d.
 */
public fun instantFromEpochMillis(millis: Long): o34 {
   var seconds: Long = millis / 1000L;
   // Truncated division is moved down one second when millis is negative and not a whole second.
   // Example: -1500 gives -1, which becomes -2.
   if ((millis xor 1000L) < 0L && seconds * 1000L != millis) {
      seconds += -1L;
   }
   val remainder: Long = millis % 1000L;
   // The shr 63 term is all ones only for a negative, non-zero remainder, and then 1000 is added.
   // Example: -1500 leaves remainder -500, giving 500 ms = 500000000 ns, which together with -2
   // seconds is -1.5 s.
   val nanos: Int = ((remainder + (1000L and ((((remainder xor 1000L) and (-remainder or remainder))) shr 63))) * 1000000L).toInt();
   if (seconds < -31557014167219200L) {
      return o34.c;
   }
   if (seconds > 31556889864403199L) {
      return o34.d;
   }
   return instantOfEpochSeconds(seconds, nanos.toLong());
}

/**
 * Builds an o34 from seconds plus a nanosecond adjustment of any size, carrying whole seconds by
 * floor division. Overflowing or out-of-range totals give o34.c or o34.d.
 */
public fun instantOfEpochSeconds(epochSeconds: Long, nanoAdjustment: Long): o34 {
   var extraSeconds: Long = nanoAdjustment / 1000000000L;
   // Example: an adjustment of -1 gives extraSeconds -1 here and a nanosecond part of 999999999
   // below.
   if ((nanoAdjustment xor 1000000000L) < 0L && extraSeconds * 1000000000L != nanoAdjustment) {
      extraSeconds += -1L;
   }
   val totalSeconds: Long = epochSeconds + extraSeconds;
   // Detects signed overflow: the sum changed sign even though both operands share a sign. The
   // result is then o34.d for positive epochSeconds and o34.c otherwise.
   if ((epochSeconds xor totalSeconds) < 0L && (extraSeconds xor epochSeconds) >= 0L) {
      if (epochSeconds > 0L) {
         return o34.d;
      }
      return o34.c;
   }
   if (totalSeconds < -31557014167219200L) {
      return o34.c;
   }
   if (totalSeconds > 31556889864403199L) {
      return o34.d;
   }
   val nanoRemainder: Long = nanoAdjustment % 1000000000L;
   return o34(
      totalSeconds,
      (nanoRemainder + ((((nanoRemainder xor 1000000000L) and (-nanoRemainder or nanoRemainder)) shr 63) and 1000000000L)).toInt()
   );
}

/**
 * Tries the exact column name first, then the name in backticks, then on SDK 25 and lower a column
 * ending in "." plus the name or in the as5.j suffix. If every attempt fails, it calls wt.s with
 * the list of available columns.
 */
public fun getColumnIndexOrThrow(cursor: Cursor, columnName: String): Int {
   var columnIndex: Int = cursor.getColumnIndex(columnName);
   if (columnIndex < 0) {
      columnIndex = cursor.getColumnIndex("`" + columnName + "`");
      if (columnIndex < 0) {
         var matched: Int = -1;
         // Older platforms may report columns qualified with a table prefix.
         if (Build.VERSION.SDK_INT <= 25 && columnName.length != 0) {
            val columnNames: Array<String> = cursor.columnNames;
            val dotSuffix: String = "." + columnName;
            val quotedSuffix: String = as5.j('`', ".", columnName);
            var index: Int = 0;
            for (column in columnNames) {
               // A candidate must be at least two characters longer than the name. Example: for
               // id, "t.id" matches the dot suffix. The quoted suffix is tried only for columns
               // that start with a backtick.
               if (column.length >= columnName.length + 2 &&
                  (bw7.a0(column, dotSuffix, false) || column[0] == '`' && bw7.a0(column, quotedSuffix, false))) {
                  matched = index;
                  break;
               }
               index++;
            }
         }
         columnIndex = matched;
      }
   }
   if (columnIndex >= 0) {
      return columnIndex;
   }
   var availableColumns: String;
   try {
      val columnNames: Array<String> = cursor.columnNames;
      // Collecting the names is guarded, so a failure here is logged and shown as "unknown" in the
      // missing-column message instead of replacing it.
      availableColumns = q10.n0(columnNames, null, null, null, 63);
   } catch (e: Exception) {
      Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
      availableColumns = "unknown";
   }
   wt.s(qp0.n("column '", columnName, "' does not exist. Available columns: ", availableColumns));
   return 0;
}

/**
 * Reads the view's androidx_compose_ui_view_compose_view_context tag and returns the ea1 held in
 * it when the tag is a WeakReference. A missing tag, a tag of another type or a cleared reference
 * gives null.
 */
public fun compositionContextOf(view: View): ea1? {
   val tag: Any? = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
   val reference: Reference<*>?;
   if (tag is WeakReference<*>) {
      reference = tag;
   } else {
      reference = null;
   }
   if (reference != null) {
      return reference.get() as ea1?;
   }
   return null;
}

/**
 * Passes context and resId to the d method of the object returned by ux6.c().
 */
public fun getDrawableCompat(context: Context, resId: Int): Drawable? {
   return ux6.c().d(context, resId);
}
