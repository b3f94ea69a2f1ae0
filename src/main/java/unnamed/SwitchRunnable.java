/*
 * Runs one of many unrelated deferred actions, chosen by kind, on a target and an argument that
 * each case casts to the types it needs, so objects of the wrong type fail with ClassCastException
 * when run. Most cases forward straight to a static or instance method. The rest do their work
 * inline: handling and closing a socket, finishing a job, launching a background coroutine for a
 * notification, registering a connectivity receiver, or turning the active network into a type
 * code for a callback.
 */
package unnamed;

import kotlin.Unit;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.calbetor.animapp.firebase.MyFirebaseMessagingService;
import com.calbetor.animapp.model.NotificationModel;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.J3;
import com.inmobi.media.Qm;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;

import java.net.Socket;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class SwitchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object argument;

	public SwitchRunnable(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	// Runs the action selected by kind on target and argument.
	@Override
	public final void run() {
		int kind = this.kind;
		// unit starts as Unit.INSTANCE; only case 6 replaces it with a Failure, so case 22 always
		// passes Unit.INSTANCE.
		Object unit = Unit.INSTANCE;
		Object argument = this.argument;
		Object target = this.target;
		switch(kind) {
			case 0:
				InMobiBanner.a((InMobiBanner)target, (Thunk)argument);
				return;
			case 1:
				InlineStoreActivity.b((Map)target, (com.ironsource.w5)argument);
				return;
			case 2:
				IronSourceThreadManager.b((Runnable)target, (CountDownLatch)argument);
				return;
			case 3:
				J3.a((com.inmobi.media.s3)target, (J3)argument);
				return;
			case 4:
				JobService service = (JobInfoSchedulerService)target;
				JobParameters parameters = (JobParameters)argument;
				int jobCount = JobInfoSchedulerService.a;
				// needsReschedule is false, so the finished job is not rescheduled.
				service.jobFinished(parameters, false);
				return;
			case 5:
				LevelPlayNativeAd.e((LevelPlayNativeAd)target, (IronSourceError)argument);
				return;
			case 6:
				Object[] os = new Object[2];
				Socket socket = (Socket)target;
				LocalMediaProxy proxy = (LocalMediaProxy)argument;
				AppLogger.INSTANCE.tag("LocalMediaProxy");
				// The socket's remote and local addresses are logged before handling.
				os[0] = socket.getRemoteSocketAddress();
				os[1] = socket.getLocalSocketAddress();
				BoundaryAdapter.debugWithArgs(os);
				try {
					// Any throwable from handling is captured as a Failure instead of escaping, so
					// the socket close below still runs.
					proxy.handleConnection(socket);
				} catch (Throwable e) {
					unit = new Failure(e);
				}
				if (ErrorCheck.check(unit) != null) {
					BoundaryAdapter logger = AppLogger.logger;
					Object[] os1 = new Object[0];
					logger.getClass();
					BoundaryAdapter.logCaughtErrorWithArgs(os1);
				}
				try {
					// Close runs after both success and failure, and any error from closing is
					// dropped.
					socket.close();
					return;
				} catch (Throwable e) {
					return;
				}
			case 7:
				MaxFullscreenAdImpl.p((MaxFullscreenAdImpl)target, (Long)argument);
				return;
			case 8:
				MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b)target, (MaxAd)argument);
				return;
			case 9:
				MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b)target, (com.applovin.impl.g3)argument);
				return;
			case 10:
				ServiceOwner owner = (ServiceOwner)target;
				ServiceData data = (ServiceData)argument;
				owner.current.set(owner.compute(data, owner.input, 0));
				return;
			case 11:
				PlaybackListener.reportTrackChange((PlaybackListener)target, (TrackChangeEvent)argument);
				return;
			case 12:
				PlaybackListener.reportNetworkEvent((PlaybackListener)target, (NetworkEvent)argument);
				return;
			case 13:
				PlaybackListener.reportPlaybackError((PlaybackListener)target, (PlaybackErrorEvent)argument);
				return;
			case 14:
				PlaybackListener.reportPlaybackMetrics((PlaybackListener)target, (PlaybackMetrics)argument);
				return;
			case 15:
				PlaybackListener.reportPlaybackState((PlaybackListener)target, (PlaybackStateEvent)argument);
				return;
			case 16:
				((ConsumerHolder)target).accept((ConsumerValue)argument);
				return;
			case 17:
				MediationServiceImpl.b.a((MediationServiceImpl.b)target, (MaxAd)argument);
				return;
			case 18:
				View view = (View)target;
				ViewAction action = (ViewAction)argument;
				// Skipped entirely while ViewAction is in crashedObjects; only EditText views
				// reach the action, and a throwable is reported rather than thrown.
				if (!CrashShield.crashedObjects.contains(ViewAction.class)) {
					try {
						if (view instanceof EditText) {
							action.handle(view);
						}
					} catch (Throwable e) {
						CrashShield.reportCrash(ViewAction.class, e);
					}
				}
				return;
			case 19:
				MyFirebaseMessagingService service1 = (MyFirebaseMessagingService)target;
				NotificationModel model = (NotificationModel)argument;
				int initialValue = MyFirebaseMessagingService.initialValue;
				TaskDispatcher dispatcher = DispatcherRegistry.primary;
				// Launches SuspendBlock with the notification model and the service in a new scope
				// built on the background context.
				CoroutineLauncher.launch(TableInfoReader.createScope(ScopeContexts.background), null, null, new SuspendBlock(model, service1, null, 15), 3);
				return;
			case 20:
				ConnectivityCallback callback = (ConnectivityCallback)target;
				Context context = (Context)argument;
				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				// Registers a receiver built from the callback for the connectivity-change
				// broadcast; case 21 reads a callback from the b field of a target of the same
				// class.
				context.registerReceiver(new com.facebook.internal.d(callback, 5), filter);
				return;
			case 21:
				com.facebook.internal.d wrapper = (com.facebook.internal.d)target;
				Context context1 = (Context)argument;
				ConnectivityCallback callback1 = (ConnectivityCallback)wrapper.b;
				// A null manager leaves the code at 0.
				ConnectivityManager manager = (ConnectivityManager)context1.getSystemService("connectivity");
				// Maps the active network's type and subtype to a network type code.
				int network = 0;
				if (manager != null) {
					try {
						NetworkInfo info = manager.getActiveNetworkInfo();
						// No active network, or a disconnected one, gives 1; otherwise getType() 1
						// gives 2, 6 gives 5, 9 gives 7, and any other value except 0, 4 and 5
						// gives 8, while those three go by subtype.
						if (info == null || !info.isConnected()) {
							network = 1;
						} else {
							int type = info.getType();
							if (type != 0 && type != 4 && type != 5) {
								if (type != 1) {
									if (type != 6) {
										if (type != 9) {
											network = 8;
										} else {
											network = 7;
										}
									} else {
										network = 5;
									}
								} else {
									network = 2;
								}
							} else {
								// Subtypes 1 and 2 give 3; 3 to 12, 14, 15 and 17 give 4; 13 gives
								// 5; 18 gives 2; 20 gives 9 only from API 29 and otherwise leaves
								// 0; unlisted values such as 16 or 19 give 6.
								switch (info.getSubtype()) {
									case 1:
									case 2:
										network = 3;
										break;
									case 3:
									case 4:
									case 5:
									case 6:
									case 7:
									case 8:
									case 9:
									case 10:
									case 11:
									case 12:
									case 14:
									case 15:
									case 17:
										network = 4;
										break;
									case 13:
										network = 5;
										break;
									case 18:
										network = 2;
										break;
									case 20:
										if (Build.VERSION.SDK_INT >= 29) {
											network = 9;
										}
										break;
									default:
										network = 6;
										break;
								}
							}
						}
					} catch (SecurityException e) {
						// A SecurityException while querying resets the code to 0.
						network = 0;
					}
				}
				// On API 31 and later, a code of 5, from getType() 6 or subtype 13, goes to
				// NetworkTypeHelper.update instead of a direct updateNetworkType call.
				if (Build.VERSION.SDK_INT >= 31 && network == 5) {
					NetworkTypeHelper.update(context1, callback1);
				} else {
					callback1.updateNetworkType(network);
				}
				return;
			case 22:
				((ServiceCaller)target).deliver((ServiceRequest)argument, unit);
				return;
			case 23:
				BitmapLoader.onBitmapLoaded((BitmapLoader)target, (Bitmap)argument);
				return;
			case 24:
				((ObserverHolder)target).dispatch((ObserverValue)argument);
				return;
			case 25:
				Qm.a((Qm)target, (AdMetaInfo)argument);
				return;
			case 26:
				Qm.a((Qm)target, (String)argument);
				return;
			case 27:
				Qm.a((Qm)target, (com.inmobi.media.o2)argument);
				return;
			case 28:
				Qm.a((Qm)target, (Map)argument);
				return;
			// The default covers kind 29 and every other unmatched value, negatives included, and
			// casts argument to InMobiAdRequestStatus.
			default:
				Qm.a((Qm)target, (InMobiAdRequestStatus)argument);
				return;
		}
	}
}
