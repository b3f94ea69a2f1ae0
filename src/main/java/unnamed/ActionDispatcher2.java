/*
 * Acts as one function object whose behavior is picked by the integer kind. invoke switches on
 * kind, casts the single argument to the type that case expects, and returns either a computed
 * value or the shared unit value yo8.a. Cases 0 to 2 each handle one step on network interfaces:
 * filtering them, expanding them to addresses, and keeping IPv4. Cases 13 and 14 read and clear
 * the season table through a w17 connection, and the default case registers two singleton
 * definitions on a module. Any Throwable raised inside a case leaves invoke as the same object
 * through rethrowUnchecked.
 */
package unnamed;

import com.calbetor.animapp.model.DeviceSessionModel;
import com.inmobi.media.Ml;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class ActionDispatcher2 implements tb3 {
   /**
    * Chooses the switch case in invoke; any value other than 0 to 28 falls into the default
    * module-registration case.
    */
   public final int kind;

   /**
    * Ignores its argument and fixes kind at 13, so instances made this way run the season query.
    */
   public ActionDispatcher2(qf5 unused) {
      this.kind = 13;
   }

   public ActionDispatcher2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         int kind = this.kind;
         boolean usable = true;
         // Shared return value for cases that only act on their argument; cases 22 and 23 break
         // out of the switch and reach the final return of this same value.
         Object unit = yo8.a;
         switch(kind) {
         case 0: {
            NetworkInterface networkInterface = (NetworkInterface)arg;
            // Accepts an interface only when it is up and not loopback; e.g. an up loopback
            // interface yields false, and an up non-loopback one yields true.
            return !networkInterface.isUp() || networkInterface.isLoopback() ? false : usable;
         }
         case 1: {
            NetworkInterface networkInterface = (NetworkInterface)arg;
            Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
            inetAddresses.getClass();
            // The address enumeration is wrapped in w11 and turned into a sequence by sc7.Y, then
            // combined in by2 with a vg4 built from the interface and 10.
            nc7 addresses = sc7.Y(new w11(inetAddresses));
            vg4 pairing = new vg4(networkInterface, 10);
            return new by2(addresses, pairing);
         }
         case 2: {
            y26 pair = (y26)arg;
            pair.getClass();
            NetworkInterface networkInterface = (NetworkInterface)pair.a;
            InetAddress inetAddress = (InetAddress)pair.b;
            Inet4Address address;
            if(inetAddress instanceof Inet4Address) {
               address = (Inet4Address)inetAddress;
            } else {
               address = null;
            }

            if(address != null) {
               if(address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                  address = null;
               }

               if(address != null) {
                  return new y26(networkInterface, address);
               }
            }

            return null;
         }
         // Cases 3, 6, 7 and 25 to 28 only call getClass, which throws NullPointerException on a
         // null argument, and otherwise return the unit value.
         case 3:
            ((lu1)arg).getClass();
            return unit;
         case 4: {
            lu1 builder = (lu1)arg;
            builder.getClass();
            // Adds ':' and applies wz5.ZERO, then passes an empty string and a new kind-5
            // dispatcher to jf3.K; that case adds '.' and calls i(1, 9) on whatever builder it
            // receives.
            jf3.n(builder, ':');
            builder.f(wz5.ZERO);
            jf3.K(builder, "", new ActionDispatcher2(5));
            return unit;
         }
         case 5: {
            lu1 builder = (lu1)arg;
            builder.getClass();
            jf3.n(builder, '.');
            builder.i(1, 9);
            return unit;
         }
         case 6:
            ((com.facebook.n)arg).getClass();
            return unit;
         case 7:
            ((Long)arg).getClass();
            return unit;
         case 8: {
            DeviceSessionModel session = (DeviceSessionModel)arg;
            session.getClass();
            // Returns the session id after rejecting a null session.
            return session.getSessionId();
         }
         case 9:
            return Ml.a((y26)arg);
         case 10: {
            aj7 ignored = (aj7)arg;
            int unusedValue = gd5.b;
            // Returns TRUE for any argument of this type; reading gd5.b has no effect on the
            // result.
            return Boolean.TRUE;
         }
         case 11:
            vb7.h((xb7)arg);
            return unit;
         case 12: {
            xb7 receiver = (xb7)arg;
            ua4[] unusedProperties = vb7.a;
            receiver.a(tb7.y, unit);
            return unit;
         }
         case 13: {
            w17 connection = (w17)arg;
            connection.getClass();
            // Rows come back newest release date first, with ties broken by higher season number,
            // and the list keeps that order; e.g. two seasons sharing a release date with numbers
            // 1 and 2 appear as 2 then 1.
            c27 statement = connection.E("SELECT * FROM season ORDER BY seasonReleaseDate DESC, seasonNumber DESC");
            ArrayList seasons;

            try {
               int seasonIdIndex = k51.x(statement, "seasonId");
               int animeIdIndex = k51.x(statement, "animeId");
               int seasonDubIndex = k51.x(statement, "seasonDub");
               int titleIndex = k51.x(statement, "title");
               int seasonNumberIndex = k51.x(statement, "seasonNumber");
               int typeIndex = k51.x(statement, "type");
               int tmdbMediaIdIndex = k51.x(statement, "tmdbMediaId");
               int imageIndex = k51.x(statement, "image");
               int seasonTimestampIndex = k51.x(statement, "seasonTimestamp");
               int seasonReleaseDateIndex = k51.x(statement, "seasonReleaseDate");
               int episodesIndex = k51.x(statement, "episodes");
               seasons = new ArrayList();

               while(statement.D()) {
                  // Integer columns are read as long and narrowed to int, so stored values outside
                  // the int range would wrap.
                  int seasonId = (int)statement.getLong(seasonIdIndex);
                  int animeId = (int)statement.getLong(animeIdIndex);
                  int seasonDub = (int)statement.getLong(seasonDubIndex);
                  String title;
                  // Each nullable column is checked with isNull first, so a SQL NULL becomes a
                  // Java null rather than a read value.
                  if(statement.isNull(titleIndex)) {
                     title = null;
                  } else {
                     title = statement.y(titleIndex);
                  }

                  int seasonNumber = (int)statement.getLong(seasonNumberIndex);
                  Integer type;
                  if(statement.isNull(typeIndex)) {
                     type = null;
                  } else {
                     type = Integer.valueOf((int)statement.getLong(typeIndex));
                  }

                  Integer tmdbMediaId;
                  if(statement.isNull(tmdbMediaIdIndex)) {
                     tmdbMediaId = null;
                  } else {
                     tmdbMediaId = Integer.valueOf((int)statement.getLong(tmdbMediaIdIndex));
                  }

                  String image;
                  if(statement.isNull(imageIndex)) {
                     image = null;
                  } else {
                     image = statement.y(imageIndex);
                  }

                  String seasonTimestamp;
                  if(statement.isNull(seasonTimestampIndex)) {
                     seasonTimestamp = null;
                  } else {
                     seasonTimestamp = statement.y(seasonTimestampIndex);
                  }

                  String seasonReleaseDate;
                  if(statement.isNull(seasonReleaseDateIndex)) {
                     seasonReleaseDate = null;
                  } else {
                     seasonReleaseDate = statement.y(seasonReleaseDateIndex);
                  }

                  // The episodes column is read without an isNull check, and its text is turned
                  // into a list by vb5.o before the SeasonEntity is built.
                  List episodes = vb5.o(statement.y(episodesIndex));
                  seasons.add(new SeasonEntity(seasonId, animeId, seasonDub, title, seasonNumber, type, tmdbMediaId, image, seasonTimestamp, seasonReleaseDate, episodes));
               }
            } finally {
               // Closing in finally releases the statement even when a column lookup or row read
               // throws, in which case no list is returned.
               statement.close();
            }

            return seasons;
         }
         case 14: {
            w17 connection = (w17)arg;
            connection.getClass();
            c27 statement = connection.E("DELETE FROM season");

            try {
               // A single D() call runs the delete; the statement is closed afterwards whether or
               // not that call throws.
               statement.D();
            } finally {
               statement.close();
            }

            return unit;
         }
         case 15:
            return m34.i((Integer)arg, "movie-skeleton-");
         case 16: {
            ((yf4)arg).getClass();
            // Cases 16 and 17 build identical results: a qh3 holding pl3.b applied to yf4.b, after
            // a null check on the argument.
            long value = pl3.b(yf4.b);
            return new qh3(value);
         }
         case 17: {
            ((yf4)arg).getClass();
            long value = pl3.b(yf4.b);
            return new qh3(value);
         }
         case 18: {
            d36 bounds = (d36)arg;
            // Starts the text with '[', bounds.b and ", ", then hands that builder, bounds.c and
            // ')' to m34.p for the result string.
            return m34.p(new StringBuilder("[").append(bounds.b).append(", "), bounds.c, ')');
         }
         case 19: {
            h57 source = (h57)arg;
            return new xk(source);
         }
         case 20: {
            sk scope = (sk)arg;
            // Cases 20 and 21 return the same tg1 shape, built from two separate r07.Q(700, 0,
            // null, 6) values passed to rn2.d and rn2.e with 2.
            return new tg1(rn2.d(r07.Q(700, 0, null, 6), 2), rn2.e(r07.Q(700, 0, null, 6), 2));
         }
         case 21: {
            sk scope = (sk)arg;
            return new tg1(rn2.d(r07.Q(700, 0, null, 6), 2), rn2.e(r07.Q(700, 0, null, 6), 2));
         }
         case 22:
            break;
         case 23: {
            az0 builder = (az0)arg;
            // Adds a "type" entry from mv7.b and a "value" entry built by us8.m from "Any" and an
            // empty yc7 array, then breaks to return the unit value.
            builder.a("type", mv7.b);
            builder.a("value", us8.m("Any", new yc7[0]));
            break;
         }
         case 24: {
            xb7 receiver = (xb7)arg;
            return unit;
         }
         case 25:
            ((yr3)arg).getClass();
            return unit;
         case 26:
            ((yr3)arg).getClass();
            return unit;
         case 27:
            ((yr3)arg).getClass();
            return unit;
         case 28:
            ((yr3)arg).getClass();
            return unit;
         default: {
            ce5 module = (ce5)arg;
            module.getClass();
            za2 primaryFactory = new za2(8);
            iv7 rootQualifier = zd7.h;
            wb4 definitionKind;
            // Registers ur8 under the root qualifier zd7.h as a Singleton made by factory za2(8);
            // qp0.e adds it to the module and xl8.E0 then receives the module and definition.
            pk7 primaryInstance = qp0.e(new uf0(rootQualifier, bt6.a(ur8.class), primaryFactory, definitionKind = wb4.Singleton), module);
            xl8.E0(new ac4(module, primaryInstance), null);
            za2 secondaryFactory = new za2(9);
            // Reuses the same qualifier and Singleton kind for pu with factory za2(9), so the two
            // definitions differ only in type and factory.
            pk7 secondaryInstance = qp0.e(new uf0(rootQualifier, bt6.a(pu.class), secondaryFactory, definitionKind), module);
            xl8.E0(new ac4(module, secondaryInstance), null);
            return unit;
         }
         }

         return unit;
      } catch (Throwable thrown) {
         // Checked exceptions (e.g. from NetworkInterface) are rethrown unchanged.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Relies on erasure: the cast to T is unchecked and T is inferred as RuntimeException at the
    * call site, so the original Throwable, checked or not, is thrown as is without a throws clause
    * on invoke; the RuntimeException return type lets callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
