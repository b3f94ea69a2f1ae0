/*
 * Packs one small action into a tag plus two captured objects, so a single class can serve as many
 * different zero-argument callbacks. invoke switches on kind, casts target and argument to the
 * types that case expects, and runs the action. Most cases return Unit for their side effect; a
 * few return a helper's result, a Boolean or a built value instead. The kind fixed at construction
 * therefore decides which types the caller must supply, and a mismatch only surfaces as a
 * ClassCastException when invoke runs.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.calbetor.animapp.app.activities.ComposeActivity;
import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.CommentModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.download.DownloadPickerState;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements Thunk {
   /**
    * Selects the case in invoke. It is final, so an instance always performs the same action;
    * kinds not matched by any case, including every kind above 28 and any negative kind, reach the
    * default branch.
    */
   public final int kind;
   /**
    * Cast differently in each case; for example case 14 expects a WebView here, and case 13
    * expects a Thunk.
    */
   public final Object target;
   public final Object argument;

   public ActionDispatcher(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // Shared return value for the cases that act only for their side effects.
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      // Cases 0 and 16 return the static helper's result unchanged rather than Unit.
      case 0:
         return AndroidAttribution.a((AndroidAttribution)this.target, (Context)this.argument);
      // Runs the argument thunk immediately and stores its result in the reference's element, so
      // whoever holds the same ObjectRef can read the value afterwards.
      case 1:
         ((ObjectRef)this.target).element = ((Thunk)this.argument).invoke();
         return unit;
      // Hands the argument to the sink unchanged.
      case 2:
         ((ResultSink)this.target).deliver(this.argument);
         return unit;
      // The season id is read from the argument before the loading check.
      case 3: {
         EpisodeDownloadViewModel viewModel = (EpisodeDownloadViewModel)this.target;
         int seasonId = ((SeasonModel)this.argument).getSeasonId();
         // Nothing is launched while the current UI state reports isLoading, so a repeat trigger
         // during a load does not start a second coroutine.
         if (!((AnimeDetailUiState)viewModel.state.getValue()).isLoading) {
            CoroutineLauncher.launch(HashUtil.scopeOf(viewModel), null, null, new EnsureSeasonLoaded(seasonId, viewModel, null), 3);
         }

         return unit;
      }
      // Cases 4, 8 and 15 all forward the argument to a Callback2 and differ only in the cast, so
      // an argument of the wrong type fails here.
      case 4:
         ((Callback2)this.target).invoke((SelectedItem)this.argument);
         return unit;
      case 5: {
         EpisodeDownloadViewModel viewModel = (EpisodeDownloadViewModel)this.target;
         PurchaseFlow flow = (PurchaseFlow)this.argument;
         // The pending action is cleared first, then the flow is completed.
         viewModel.clearPendingAction();
         flow.complete();
         return unit;
      }
      case 6:
         ((EpisodeDownloadViewModel)this.target).ensureSeasonLoaded((Integer)this.argument);
         return unit;
      // The flag holder is set to false before the refresh coroutine is launched in the view
      // model's scope.
      case 7: {
         StateHolder2 viewModel = (StateHolder2)this.target;
         ((StateHolder4)this.argument).setValue(Boolean.FALSE);
         CoroutineLauncher.launch(HashUtil.scopeOf(viewModel), null, null, new RefreshCoroutine(viewModel, null, 5), 3);
         return unit;
      }
      case 8:
         ((Callback2)this.target).invoke((AnimeModel)this.argument);
         return unit;
      // Replaces the holder's callback; an ActionTask built from this holder invokes whatever
      // callback is stored at the moment it executes.
      case 9:
         ((ThunkHolder)this.target).callback = (Thunk)this.argument;
         return unit;
      case 10: {
         PainterNode2 painterNode = (PainterNode2)this.target;
         NodeDrawScope drawScope = (NodeDrawScope)this.argument;
         // The outline is rebuilt from the draw scope's current size and layout direction on each
         // call, so a size change is reflected the next time this runs.
         painterNode.pendingPainter = painterNode.shape.createOutline(drawScope.canvasDrawScope.getSize(), drawScope.getLayoutDirection(), drawScope);
         return unit;
      }
      case 11: {
         FieldValue value = (FieldValue)this.target;
         StateHolder4 state = (StateHolder4)this.argument;
         // Writes only when the text or the selection differs from the held value, so an equal
         // value causes no setValue call.
         if (!Objects2.contentEquals(value.text, ((FieldValue)state.getValue()).text) || !MediaUtils.rangeEquals(value.selection, ((FieldValue)state.getValue()).selection)) {
            state.setValue(value);
         }

         return unit;
      }
      case 12: {
         CoroutineScope scope = (CoroutineScope)this.target;
         AsyncTarget asyncTarget = (AsyncTarget)this.argument;
         CoroutineLauncher.launch(scope, null, null, new AsyncTargetTask(asyncTarget, null, 0), 3);
         // Returns TRUE as soon as the task is launched; the task runs asynchronously, so TRUE
         // does not mean it has finished.
         return Boolean.TRUE;
      }
      case 13: {
         Thunk first = (Thunk)this.target;
         Thunk second = (Thunk)this.argument;
         // first runs to completion before second starts; if first throws, second is never run.
         first.invoke();
         second.invoke();
         return unit;
      }
      case 14: {
         WebView view = (WebView)this.target;
         Thunk onExit = (Thunk)this.argument;
         // Back navigation goes through the WebView's own history first; onExit runs only when
         // there is no page to go back to.
         if (view.canGoBack()) {
            view.goBack();
         } else {
            onExit.invoke();
         }

         return unit;
      }
      case 15:
         ((Callback2)this.target).invoke((CommentModel)this.argument);
         return unit;
      case 16:
         return CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken)this.target, (String)this.argument);
      case 17: {
         LinkOwner owner = (LinkOwner)this.target;
         LinkTarget linkTarget = (LinkTarget)this.argument;
         // Returns a one-element list holding a key built from the owner and the link target.
         return CollectionUtils.singletonList(new LinkKey(owner, linkTarget));
      }
      case 18: {
         DownloadPickerViewModel viewModel = (DownloadPickerViewModel)this.target;
         DownloadPickerState.DeleteConfirmation confirmation = (DownloadPickerState.DeleteConfirmation)this.argument;
         VideoModel episode = confirmation.getEpisode();

         // The download id is derived from the video id plus an audio tag, so the episode's
         // downloads are cancelled under each of these four tags; only those four ids are
         // cancelled.
         for (String audio : (List<String>)CollectionUtils.asList(new String[]{"sub", "dub", "1", "2"})) {
            DownloadEngine repository = viewModel.repository;
            String downloadId = VideoModel.Companion.generateDownloadId(episode.getVideoId(), audio);
            ((DownloadManagerImpl)repository).cancel(downloadId);
         }

         // The follow-up action is launched after the cancellations. The picker is reset to Idle
         // right away, without waiting for the launched coroutine.
         CoroutineLauncher.launch(HashUtil.scopeOf(viewModel), null, null, new DownloadAction(viewModel, episode, null, 6), 3);
         viewModel.pickerState.setValue(DownloadPickerState.Idle.INSTANCE);
         return unit;
      }
      case 19: {
         // Back press: pop the back stack, or leave the home screen on a second press within 450 ms.
         ComposeActivity activity = (ComposeActivity)this.target;
         MutableLongState lastBackPress = (MutableLongState)this.argument;
         // Read before any removal, so current is the screen being left.
         Screen current = (Screen)CollectionUtils2.lastItem(activity.getViewModel().backStack);
         // With more than one entry, the top entry is simply removed.
         if (activity.getViewModel().backStack.size() > 1) {
            CollectionsHelper.removeLastItem(activity.getViewModel().backStack);
            if (!(current instanceof HomeScreen)) {
               // Records when a non-home screen was popped; the home branch below compares against
               // this time.
               lastBackPress.setLongValue(System.currentTimeMillis());
            }
         } else if (current instanceof HomeScreen) {
            // On a lone home screen, the activity finishes only when at least 450 ms have passed
            // since that recorded pop; a press 200 ms after popping back to home does nothing.
            if (System.currentTimeMillis() - lastBackPress.getLongValue() >= 450L) {
               activity.finish();
            }
         } else if (!(current instanceof StandaloneScreen) && !(current instanceof BrowserScreen)) {
            HomeScreen home = HomeScreen.INSTANCE;
            // When current is null, home is added without sorting.
            if (current == null) {
               activity.getViewModel().backStack.add(home);
            } else {
               // Home is added only if absent, which avoids a duplicate entry; the stack is then
               // reordered by the comparator.
               if (!activity.getViewModel().backStack.contains(home)) {
                  activity.getViewModel().backStack.add(home);
               }

               CollectionsHelper.sortWith(activity.getViewModel().backStack, new ModuleInitFunction(19));
            }
         } else {
            // A standalone or browser screen as the only entry finishes the activity.
            activity.finish();
         }

         return unit;
      }
      case 20: {
         DownloadPickerViewModel viewModel = (DownloadPickerViewModel)this.target;
         PurchaseFlow flow = (PurchaseFlow)this.argument;
         // The dialog state is cleared before the flow is completed.
         viewModel.dialogState.setValue(null);
         flow.complete();
         return unit;
      }
      case 21:
         ((ComponentActivity)this.target).removeOnConfigurationChangedListener((ConfigListener)this.argument);
         return unit;
      case 22: {
         // Locate the argument among the composition's nodes and slots.
         Composer composer = ((ComposerRef)this.target).composer;
         // Groups are scanned in order. For each group its node is checked first, then each of its
         // slots, and the first match ends the search.
         SlotTable slotTable = composer.slotTable;
         SlotReader reader = slotTable.openReader();
         SlotLocation location = null;
         int group = 0;

         try {
            int next;
            search:
            for (; group < slotTable.groupsSize; group = next) {
               check: {
                  if (reader.isNode(group)) {
                     Object node = reader.node(group);
                     // Matching is by identity, either directly or through a ValueHolder whose
                     // value is the argument itself.
                     if (node != this.argument) {
                        ValueHolder holder;
                        if (node instanceof ValueHolder) {
                           holder = (ValueHolder)node;
                        } else {
                           holder = null;
                        }

                        if ((holder != null ? holder.getValue() : null) != this.argument) {
                           break check;
                        }
                     }

                     // A node match records only the group, with a null slot index.
                     location = new SlotLocation(group, null);
                     // This unlabelled break leaves the for loop, so the search ends at the first
                     // node match.
                     break;
                  }
               }

               int[] groups = reader.groups;
               int slotStart = SlotTableUtils.slotStart(group, groups);
               next = group + 1;
               // The slot count is the next group's start, taken from offset 4 of its five-int
               // entry, minus this group's start; the last group runs to slotsSize. For example, a
               // start of 10 and a next start of 13 give 3 slots.
               int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
               int index = 0;

               while (index < slotCount) {
                  Object slot = reader.slot(group, index);
                  if (slot != this.argument) {
                     ValueHolder holder;
                     if (slot instanceof ValueHolder) {
                        holder = (ValueHolder)slot;
                     } else {
                        holder = null;
                     }

                     if ((holder != null ? holder.getValue() : null) != this.argument) {
                        index++;
                        continue;
                     }
                  }

                  location = new SlotLocation(group, index);
                  break search;
               }
            }
         } finally {
            // The reader is closed even when the scan throws.
            reader.close();
         }

         List list;
         if (location != null) {
            int locationGroup = location.group;
            Integer slotIndex = location.slotIndex;
            // A second reader is needed because the first one is already closed; it is closed in
            // finally as well.
            SlotReader itemReader = slotTable.openReader();
            ArrayList items;

            try {
               items = CoroutineLauncher.readSlotItems(itemReader, locationGroup, slotIndex);
            } finally {
               itemReader.close();
            }

            // The result is the list from composer.J() followed by the items read at the matched
            // location.
            list = CollectionUtils2.plus((Iterable)composer.J(), items);
         } else {
            // With no match, the result is an empty list and no second reader is opened.
            list = EmptyList.INSTANCE;
         }

         return new ComposeResult(list, composer.C);
      }
      // Cases 23 to 28 forward to static helpers on the credential controllers, passing either a
      // CreateCredentialException or a result object, and return what the helper returns.
      case 23:
         return CreateDigitalCredentialController.$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus((CreateDigitalCredentialController)this.target, (CreateCredentialException)this.argument);
      case 24:
         return CreateDigitalCredentialController.$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk((CreateDigitalCredentialController)this.target, (ql1)this.argument);
      case 25:
         return CreatePasswordCredentialController.$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0((CreatePasswordCredentialController)this.target, (ql1)this.argument);
      case 26:
         return CreatePasswordCredentialController.$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg((CreatePasswordCredentialController)this.target, (CreateCredentialException)this.argument);
      case 27:
         return CreatePublicKeyCredentialController.$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE((CreatePublicKeyCredentialController)this.target, (ql1)this.argument);
      case 28:
         return CreatePublicKeyCredentialController.$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM((CreatePublicKeyCredentialController)this.target, (CreateCredentialException)this.argument);
      // Every unmatched kind lands here, so an out-of-range kind still casts to the sign-in
      // controller.
      default:
         return CredentialProviderBeginSignInController.$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c((CredentialProviderBeginSignInController)this.target, (re3)this.argument);
      }
   }
}
