/*
 * Routes a two-argument invoke to one of thirty branches, picked by the id fixed at construction.
 * Ids 0 to 7 emit UI content through a kd3 composer. Ids 8 to 11 merge coroutine contexts. Ids 12
 * to 18 forward a CancellationSignal and an rb3 to credential controller lambdas. Ids 19 to 28 and
 * the default mostly obtain instances through ui1.d. Each branch casts its arguments to its own
 * types, so a caller must pass values that match the id or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.calbetor.animapp.database.AppDatabase;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchingLambda implements hc3 {
    /**
     * Selects the invoke branch: 0 to 28 have their own cases and any other value takes the
     * default branch.
     */
    public final int id;

    // This constructor always creates the variant with id 7.
    public DispatchingLambda(int i) {
        this.id = 7;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int classId = this.id;
        // Return value of every UI branch; the coroutine, credential and lookup branches return
        // their own results instead.
        Object unit = yo8.a;
        vd5 modifier = vd5.b;
        // Serves as the false arm of the ternaries below, so each of them reduces to the plain
        // comparison.
        boolean z = false;
        // Stays null unless branch 20 builds the database.
        AppDatabase appDatabase = null;
        switch (classId) {
            case 0:
                kd3 $composer = (kd3) arg1;
                int $changed = ((Integer) arg2).intValue();
                // The text is emitted only when V accepts the low bit of $changed together with
                // whether $changed & 3 differs from 2; otherwise Y is called. For $changed 6,
                // $changed & 3 is 2, so the flag is false; for 7 it is 3 and the flag is true.
                if ($composer.V($changed & 1, ($changed & 3) != 2)) {
                    e88.b("Upgrade to Pro", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.Y();
                }
                return unit;
            case 1:
                kd3 $composer2 = (kd3) arg1;
                int $changed2 = ((Integer) arg2).intValue();
                if ($composer2.V($changed2 & 1, ($changed2 & 3) != 2 ? true : z)) {
                    zt3.a(vp1.D(), "Close checkout", null, 0L, $composer2, 48, 12);
                } else {
                    $composer2.Y();
                }
                return unit;
            case 2:
                kd3 $composer3 = (kd3) arg1;
                int $changed3 = ((Integer) arg2).intValue();
                if ($composer3.V($changed3 & 1, ($changed3 & 3) != 2 ? true : z)) {
                    xv3 icon = tg8.c();
                    // The tint comes from field w of the l21 value that the composer provides for
                    // n21.a.
                    long tint = ((l21) $composer3.j(n21.a)).w;
                    // The icon modifier applies ju3.J with 14 and then im7.j with 28 to the base
                    // modifier vd5.b.
                    zt3.a(icon, null, im7.j(ju3.J(modifier, 14.0F), 28.0F), tint, $composer3, 432, 0);
                } else {
                    $composer3.Y();
                }
                return unit;
            case 3:
                kd3 $composer4 = (kd3) arg1;
                int $changed4 = ((Integer) arg2).intValue();
                if ($composer4.V($changed4 & 1, ($changed4 & 3) != 2 ? true : z)) {
                    // The style comes from field n of the pm8 value provided for rm8.a, whereas
                    // the other labels pass null for the style.
                    d98 style = ((pm8) $composer4.j(rm8.a)).n;
                    e88.b("Playback issue", ju3.K(modifier, 12.0F, 4.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer4, 54, 0, 131068);
                } else {
                    $composer4.Y();
                }
                return unit;
            case 4:
                kd3 $composer5 = (kd3) arg1;
                int $changed5 = ((Integer) arg2).intValue();
                if ($composer5.V($changed5 & 1, ($changed5 & 3) != 2 ? true : z)) {
                    e88.b("Upgrade Required", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.Y();
                }
                return unit;
            case 5:
                kd3 $composer6 = (kd3) arg1;
                int $changed6 = ((Integer) arg2).intValue();
                if ($composer6.V($changed6 & 1, ($changed6 & 3) != 2 ? true : z)) {
                    e88.b("Casting is available for Pro users. Do you want to view upgrade plans?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.Y();
                }
                return unit;
            case 6:
                kd3 $composer7 = (kd3) arg1;
                int $changed7 = ((Integer) arg2).intValue();
                if ($composer7.V($changed7 & 1, ($changed7 & 3) != 2 ? true : z)) {
                    e88.b("Login required", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                } else {
                    $composer7.Y();
                }
                return unit;
            case 7:
                kd3 $composer8 = (kd3) arg1;
                ((Integer) arg2).getClass();
                StartupScreens.StartupSplash(yc0.U(1), $composer8);
                return unit;
            case 8:
                // Folds one element into an accumulated context. The element replaces any entry
                // that has the same key, and a ContinuationInterceptor, when one is present, is
                // kept outermost.
                CoroutineContext acc = (CoroutineContext) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                CoroutineContext result = element;
                acc.getClass();
                element.getClass();
                // Removes any existing entry with the element's key, so the new element wins; if
                // nothing is left, the element alone is returned.
                CoroutineContext combined = acc.minusKey(element.getKey());
                CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (combined != empty) {
                    CoroutineContext.Key interceptorKey = ContinuationInterceptor.Key;
                    CoroutineContext.Element interceptor = combined.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor, the element is paired with the remaining context in
                        // a g31.
                        result = new g31(element, combined);
                    } else {
                        // The interceptor entry is taken out of the rest and wrapped outermost, so it
                        // stays on the outside after every combine.
                        CoroutineContext left = combined.minusKey(interceptorKey);
                        // Example: when acc holds only an interceptor, left is empty and the
                        // result is g31(interceptor, element).
                        if (left == empty) {
                            result = new g31(interceptor, result);
                        } else {
                            result = new g31(interceptor, new g31(element, left));
                        }
                    }
                }
                return result;
            case 9:
                ((Boolean) arg1).booleanValue();
                vi1 it = (vi1) arg2;
                return (Boolean) arg1;
            case 10:
                // Cases 10 and 11 do the same thing: they add the element to the context with
                // plus.
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            case 11:
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            case 12:
                // Cases 12 to 18 each pass the signal and the callback to one controller's
                // generated lambda and return that lambda's result.
                return CreateDigitalCredentialController.$r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o((CancellationSignal) arg1, (rb3) arg2);
            case 13:
                return CreatePasswordCredentialController.$r8$lambda$mA34QPzQkqAxxlL7Ec_C_PwO0jA((CancellationSignal) arg1, (rb3) arg2);
            case 14:
                return CreatePublicKeyCredentialController.$r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34((CancellationSignal) arg1, (rb3) arg2);
            case 15:
                return CredentialProviderBeginSignInController.$r8$lambda$yDFkb80k0YyfTzmOhBbyapDaNhs((CancellationSignal) arg1, (rb3) arg2);
            case 16:
                return CredentialProviderCreatePasswordController.$r8$lambda$DM2uT7CPAdg4UQqSfNuODAhystY((CancellationSignal) arg1, (rb3) arg2);
            case 17:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$99zoIljkziZQzqdKcgsI2u3UXZA((CancellationSignal) arg1, (rb3) arg2);
            case 18:
                return CredentialProviderGetSignInIntentController.$r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE((CancellationSignal) arg1, (rb3) arg2);
            case 19:
                // Asks ui1.d for DownloadDao.class with arg1, arg2 and null, then casts the result
                // to SettingsHolder; cases 22 to 28 and the default follow the same pattern with
                // other classes.
                return (SettingsHolder) ui1.d((k67) arg1, (m36) arg2, DownloadDao.class, null);
            case 20:
                Context context = (Context) ui1.d((k67) arg1, (m36) arg2, Context.class, null);
                // Builds from the application context of the resolved Context rather than from the
                // Context itself.
                Context appContext = context.getApplicationContext();
                appContext.getClass();
                // The database name is checked with uv7.x0 first; when that check is true, the
                // empty-name message goes to ErrorThrowers and no database is built.
                if (!uv7.x0("animetube")) {
                    n07 databaseBuilder = new n07(bt6.a(AppDatabase.class), appContext);
                    // The builder's t is set to ArgsHolder(12) and two migrations from
                    // TableInfoReader are added. Then q is cleared and r and s are set before b()
                    // builds the instance.
                    databaseBuilder.t = new ArgsHolder(12);
                    databaseBuilder.a(TableInfoReader.migration1, TableInfoReader.migration2);
                    databaseBuilder.q = false;
                    databaseBuilder.r = true;
                    databaseBuilder.s = true;
                    appDatabase = (AppDatabase) databaseBuilder.b();
                } else {
                    ErrorThrowers.throwIllegalArgumentMessage("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                }
                return appDatabase;
            case 21:
                // Passes three values read from the n02 argument to gp5.N; the middle one goes
                // through ge.t with bounds -0.5 and 0.5. arg1 is not read.
                return gp5.N(new Object[]{((n02) arg2).k(), ge.t(((n02) arg2).l(), -0.5F, 0.5F), ((n02) arg2).n()});
            case 22:
                return (DownloadStore) ui1.d((k67) arg1, (m36) arg2, EmptyExtractorHolder.class, null);
            case 23:
                return (ConfigLoader) ui1.d((k67) arg1, (m36) arg2, ApiKeyProvider.class, null);
            case 24:
                return (Cache) ui1.d((k67) arg1, (m36) arg2, StreamLinkResolver.class, null);
            case 25:
                // Both arguments are only null-checked; the result is always the TokenStore
                // singleton.
                arg1.getClass();
                arg2.getClass();
                return TokenStore.INSTANCE;
            case 26:
                return (ScreenArgs) ui1.d((k67) arg1, (m36) arg2, JsonParser.class, null);
            case 27:
                return (Genres) ui1.d((k67) arg1, (m36) arg2, ProfileRepository.class, null);
            case 28:
                return (DownloadQueue2) ui1.d((k67) arg1, (m36) arg2, ReviewsRepository.class, null);
            default:
                // Any id not matched above, including 29, lands here.
                return (DownloadEngine) ui1.d((k67) arg1, (m36) arg2, DownloadManagerImpl.class, null);
        }
    }

    /**
     * Sets the id directly; the byte is not read and only separates this constructor from the one
     * that always picks 7.
     */
    public DispatchingLambda(byte marker, int i) {
        this.id = i;
    }
}
