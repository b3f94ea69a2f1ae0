/*
 * A single no-argument task type that picks one of many small jobs by caseId, using the two stored
 * objects as that job's inputs. The jobs include credential-controller callbacks, lazy list and
 * grid item providers, a map of alternative JSON names, HTTP/2 settings and new-stream handling in
 * OkHttp, composition helpers and callback forwarding. Case 22 creates and queues a case-23
 * instance, so the two together apply new peer settings and then tell the listener. Ids with no
 * case of their own run the default branch.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.calbetor.animapp.model.DeviceSessionModel;
import com.calbetor.animapp.model.UpcomingModel;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Gp;
import com.inmobi.media.Hp;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonDecodingException;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

import org.json.JSONException;

public final class SwitchLambda implements Thunk {
    /**
     * Ids 0 to 28 each have a branch in invoke; any other value runs the default branch.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    /**
     * invoke casts target and argument to the types its branch expects, so they must match the
     * chosen caseId or invoke throws ClassCastException.
     */
    public SwitchLambda(int n, Object object, Object object2) {
        this.caseId = n;
        this.target = object;
        this.argument = object2;
    }

    /**
     * Fixes caseId at 17 and stores the ObjectRef as argument and the ValueSource as target, the
     * reverse of the parameter order, which is how case 17 reads them.
     */
    public SwitchLambda(ObjectRef objectRef, ValueSource valueSource) {
        this.caseId = 17;
        this.argument = objectRef;
        this.target = valueSource;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Reached for every caseId that has no case of its own.
            default: {
                return LegacyLoadUseCase.b((LegacyLoadUseCase)this.target, (AdObject)this.argument);
            }
            case 28: {
                return new ItemProvider((ItemSource)this.target, EmptyMaps.INSTANCE, (ItemScope)this.argument);
            }
            case 27: {
                LazyValue lazyValue = (LazyValue)this.target;
                GridState gridState = (GridState)this.argument;
                // The lazy content and the grid's current index range are read each time invoke
                // runs, so every call builds a provider from the latest values.
                GridContent gridContent = (GridContent)lazyValue.getValue();
                androidx.compose.foundation.lazy.layout.c itemMap = new androidx.compose.foundation.lazy.layout.c((IndexRange)((RangeState)gridState.position.rangeState).getValue(), gridContent);
                return new GridItemProvider(gridState, gridContent, itemMap);
            }
            case 26: {
                LazyValue lazyValue = (LazyValue)this.target;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState)this.argument;
                // Same as case 27 but for a list state: the lazy content and current range are
                // read on every invoke.
                ListContent listContent = (ListContent)lazyValue.getValue();
                androidx.compose.foundation.lazy.layout.c itemMap = new androidx.compose.foundation.lazy.layout.c((IndexRange)listState.position.rangeState.getValue(), listContent);
                return new ListItemProvider(listState, listContent, itemMap);
            }
            case 25: {
                Descriptor descriptor = (Descriptor)this.target;
                Json json = (Json)this.argument;
                // Maps each alternative JSON name to the index of the element that declares it;
                // LinkedHashMap keeps names in element and declaration order.
                Map map = new LinkedHashMap();
                JsonSettings jsonSettings = json.settings;
                MathUtils.checkNames(json, descriptor);
                int n = descriptor.getElementsCount();
                for (int i = 0; i < n; ++i) {
                    Iterable annotations = (Iterable)descriptor.getElementAnnotations(i);
                    ArrayList list = new ArrayList<Object>();
                    for (Object e : annotations) {
                        // Keeps only JsonNamesAnnotation instances; an element with none or with
                        // two or more leaves obj null and is skipped, so only a single annotation
                        // counts.
                        if (!(e instanceof JsonNamesAnnotation)) continue;
                        list.add(e);
                    }
                    Object obj = null;
                    if (list.size() == 1) {
                        obj = list.get(0);
                    }
                    JsonNamesAnnotation jsonNames = (JsonNamesAnnotation)obj;
                    if (jsonNames == null) continue;
                    String[] names = jsonNames.names();
                    if (names == null) continue;
                    for (String string : names) {
                        String kind = "property";
                        // This only changes the wording of the error: "enum value" for enum
                        // descriptors, "property" otherwise.
                        if (ObjectChecks.objectsEqualNullSafe(descriptor.getKind(), SerialKinds.ENUM)) {
                            kind = "enum value";
                        }
                        // A name already claimed by any element, including an earlier entry of the
                        // same element, throws JsonDecodingException naming both elements.
                        // Example: element 0 lists "id" and element 2 also lists "id", so
                        // processing fails at element 2.
                        if (map.containsKey(string)) {
                            String string2 = "The suggested name '" + string + "' for " + kind + ' ' + descriptor.getElementName(i) + " is already one of the names for " + kind + ' ' + descriptor.getElementName(((Number)MapCapacity.getValue(string, map)).intValue()) + " in " + descriptor;
                            throw new JsonDecodingException(ModifierNodeUtils.formatMessage(string2, -1, null, null, null));
                        }
                        map.put(string, i);
                    }
                }
                // With no alternative names at all, the shared EmptyMaps instance is returned in
                // place of the empty LinkedHashMap.
                return map.isEmpty() ? EmptyMaps.INSTANCE : map;
            }
            case 24: {
                return InMobiBanner.a((InMobiBanner)this.target, (byte[])this.argument);
            }
            case 23: {
                ((Http2Connection)this.target).getListener$okhttp().onSettings((Http2Connection)this.target, (Settings)((ObjectRef)this.argument).value);
                return Unit.INSTANCE;
            }
            case 22: {
                Http2Connection.ReaderRunnable readerRunnable = (Http2Connection.ReaderRunnable)this.target;
                Settings settings = (Settings)this.argument;
                // The ObjectRef carries the merged settings out of the locked block to the
                // acknowledgement and into the queued case-23 task.
                ObjectRef objectRef = new ObjectRef(0);
                Http2Connection connection = OkHttpInternals.connectionOf(readerRunnable);
                long l;
                Http2Stream[] http2StreamArray = null;
                // Takes the connection's writer first and the connection second. Taking these two locks in
                // the other order on another path could deadlock.
                synchronized (connection.getWriter()) {
                    synchronized (connection) {
                        Settings previous = connection.getPeerSettings();
                        Settings merged = new Settings();
                        // Copies each of the 10 slots whose bit is set in previous, then
                        // overwrites them with the slots set in the incoming settings. Example:
                        // previous sets slots 1 and 4, incoming sets 4 and 7. Merged keeps the old
                        // slot 1 and takes the new slots 4 and 7.
                        for (int i = 0; i < 10; ++i) {
                            if (!previous.isSet(i)) continue;
                            merged.set(i, previous.get(i));
                        }
                        for (int i = 0; i < 10; ++i) {
                            if (!settings.isSet(i)) continue;
                            merged.set(i, settings.get(i));
                        }
                        objectRef.value = merged;
                        // The initial window size is widened to long before the subtraction, so the difference
                        // cannot overflow int.
                        l = (long)merged.getInitialWindowSize() - previous.getInitialWindowSize();
                        // Streams are copied to an array only when the window size changed and
                        // streams exist. The per-stream updates below then run outside the
                        // connection lock; an unchanged window leaves the array null and skips
                        // them.
                        if (l != 0L && !connection.getStreams$okhttp().isEmpty()) {
                            http2StreamArray = (Http2Stream[])connection.getStreams$okhttp().values().toArray(new Http2Stream[0]);
                        }
                        // Peer settings are replaced while both locks are held and before the
                        // listener task is queued or the acknowledgement is sent.
                        connection.setPeerSettings((Settings)objectRef.value);
                        // Queued on the settings listener queue with no delay. The task name is the connection's
                        // name plus " onSettings".
                        OkHttpInternals.settingsListenerQueueOf(connection).execute(connection.getConnectionName$okhttp() + " onSettings", 0L, true, (kotlin.jvm.functions.Function0) new SwitchLambda(23, connection, objectRef));
                    }
                    try {
                        // Sent while still holding the writer. An IOException fails the whole
                        // connection, with PROTOCOL_ERROR passed as both codes.
                        connection.getWriter().applyAndAckSettings((Settings)objectRef.value);
                    }
                    catch (IOException iOException) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close$okhttp(errorCode, errorCode, iOException);
                    }
                }
                // Each stream is adjusted under its own monitor. Waiters are woken only when l is
                // positive; a negative l just lowers the write maximum.
                if (http2StreamArray != null) {
                    int n = http2StreamArray.length;
                    for (int i = 0; i < n; ++i) {
                        Http2Stream http2Stream = http2StreamArray[i];
                        synchronized (http2Stream) {
                            // Example: a previous window of 65535 and a new one of 100000 give l =
                            // 34465, so a stream whose maximum was 10000 moves to 44465 and its
                            // waiters are woken.
                            http2Stream.setWriteBytesMaximum$okhttp(http2Stream.getWriteBytesMaximum() + l);
                            if (l > 0L) {
                                http2Stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Case 21 hands a newly opened stream to the connection's listener.
                Http2Connection connection = (Http2Connection)this.target;
                Http2Stream stream = (Http2Stream)this.argument;
                try {
                    if (false) {
                        throw (IOException)null;
                    }
                    connection.getListener$okhttp().onStream(stream);
                }
                catch (IOException iOException) {
                    // A listener IOException is logged at level 4 with the connection name, and
                    // the stream is then closed with PROTOCOL_ERROR.
                    Platform platform = Platform.Companion.get();
                    String string = "Http2Connection.Listener failure for " + connection.getConnectionName$okhttp();
                    Platform.Companion.get().log(string, 4, iOException);
                    try {
                        if (false) {
                            throw (IOException)null;
                        }
                        stream.close(ErrorCode.PROTOCOL_ERROR, iOException);
                    }
                    catch (IOException iOException2) {
                        // ignored: the stream is being closed after a listener failure
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                return Hp.a((View)this.target, (Gp)this.argument);
            }
            case 19: {
                ((Callback2)this.target).invoke(((UpcomingModel)this.argument).getAnimeId());
                return Unit.INSTANCE;
            }
            case 18: {
                ((Composer)this.target).insertMovableContent(((MovableContentReference)this.argument).content, ((MovableContentReference)this.argument).locals, ((MovableContentReference)this.argument).parameter, true);
                return Unit.INSTANCE;
            }
            case 17: {
                ((ObjectRef)this.argument).value = Compositions.create((ValueSource)this.target, Setters.DEFAULT);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Callback2)this.target).invoke((Event)this.argument);
                return Unit.INSTANCE;
            }
            case 15: {
                EnumValuesSerializer serializer = (EnumValuesSerializer)this.target;
                String string = (String)this.argument;
                // The serializer's own descriptor is used when set. Otherwise a new one named by
                // the argument gets one element per enum constant, in the order of the values
                // array. That new descriptor is only returned, not stored back in the serializer.
                GeneratedDescriptor descriptor = (EnumValuesDescriptor)serializer.descriptor;
                if (descriptor == null) {
                    Enum[] values = (Enum[])serializer.values;
                    descriptor = new EnumValuesDescriptor(string, values.length);
                    for (Enum e : values) {
                        descriptor.addElement(e.name(), false);
                    }
                }
                return descriptor;
            }
            case 14: {
                ((Callback2)this.target).invoke(((PlaybackStatus)this.argument).current());
                return Unit.INSTANCE;
            }
            case 13: {
                // Copies the session id from the device session model into the playback status.
                int string = ((DeviceSessionModel)this.target).getSessionId();
                ((PlaybackStatus)this.argument).setSessionId(string);
                return Unit.INSTANCE;
            }
            case 12: {
                ((LabelHolder)this.target).onResource.invoke((ResourceHandle)this.argument);
                return Unit.INSTANCE;
            }
            case 11: {
                // The thunk in argument is invoked on every call to get the layout target; the
                // calculator's position for it is packed into a PackedOffset.
                return new PackedOffset(OffsetUtils.pack(((PositionCalculator)this.target).positionOf((LayoutTarget)((Thunk)this.argument).invoke())));
            }
            case 10: {
                // Cases 0 to 10 pass target and argument unchanged to static helpers of the
                // credential controllers and return their result; the argument type shows which
                // outcome each helper gets: an exception, a response or an ObjectRef.
                return CredentialProviderGetSignInIntentController.$r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0((CredentialProviderGetSignInIntentController)this.target, (GetCredentialUnsupportedException)this.argument);
            }
            case 9: {
                return CredentialProviderGetSignInIntentController.$r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA((CredentialProviderGetSignInIntentController)this.target, (GetCredentialUnknownException)this.argument);
            }
            case 8: {
                return CredentialProviderGetSignInIntentController.$r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA((CredentialProviderGetSignInIntentController)this.target, (ObjectRef)this.argument);
            }
            case 7: {
                return CredentialProviderGetSignInIntentController.$r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4((CredentialProviderGetSignInIntentController)this.target, (SignInResult)this.argument);
            }
            case 6: {
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998((CredentialProviderCreatePublicKeyCredentialController)this.target, (Throwable)this.argument);
            }
            case 5: {
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$zIoiRx81t3DKhQPivKDCKHlmFUk((CredentialProviderCreatePublicKeyCredentialController)this.target, (JSONException)this.argument);
            }
            case 4: {
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY((CredentialProviderCreatePublicKeyCredentialController)this.target, (CreateResponse)this.argument);
            }
            case 3: {
                return CredentialProviderCreatePasswordController.$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI((CredentialProviderCreatePasswordController)this.target, (CreateCredentialException)this.argument);
            }
            case 2: {
                return CredentialProviderCreatePasswordController.$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0((CredentialProviderCreatePasswordController)this.target, (CreateResponse)this.argument);
            }
            case 1: {
                return CredentialProviderBeginSignInController.$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4((CredentialProviderBeginSignInController)this.target, (GetCredentialUnknownException)this.argument);
            }
            case 0: {
                return CredentialProviderBeginSignInController.$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI((CredentialProviderBeginSignInController)this.target, (ObjectRef)this.argument);
            }
        }
    }
}
