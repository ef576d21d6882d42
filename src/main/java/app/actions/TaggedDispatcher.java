/*
 * Holds two untyped slots, first and second, whose meaning depends on which constructor filled
 * them and on the kind code, and each method casts them to the types it expects. It covers several
 * unrelated jobs: delivering messaging intents by starting or binding a service, retrying or
 * dropping trigger registration with a doubling delay, keeping a sorted label map, applying loaded
 * icons, showing a floating button, and building objects from two sources. Callers must invoke
 * only the methods matching the constructor they used, or the casts fail.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import androidx.work.impl.WorkDatabase_Impl;

import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.koin.core.Koin;

public final class TaggedDispatcher implements ViewItem, ImageCallback, InstanceSource, OptionStep, ObjectFactory {
   /**
    * Created lazily and shared by every call of bindToService; it is read and written only while
    * holding lock.
    */
   public static ServiceConnectionHolder instance;
   public static final Object lock = new Object();
   /**
    * Set once per constructor; get() and toString() switch on it, and other methods rely on the
    * caller to match it.
    */
   public final int kind;
   public Object first;
   public Object second;

   public TaggedDispatcher(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Stores second before first; the flag only tells this overload apart from the three-argument
    * one.
    */
   public TaggedDispatcher(int kind, Object second, Object first, boolean swapped) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Kind 7 keeps only the context; any other kind also gets the SimpleExecutor that handleMessage
    * runs its service start on.
    */
   public TaggedDispatcher(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 7:
            this.first = context;
            return;
         default:
            this.first = context;
            this.second = new SimpleExecutor(1);
      }
   }

   public TaggedDispatcher(WorkDatabase_Impl database) {
      this.kind = 0;
      this.first = database;
      this.second = new DatabaseAdapter(database, 3);
   }

   public TaggedDispatcher(Koin container) {
      this.kind = 6;
      this.first = container;
      this.second = new ArrayList();
   }

   public TaggedDispatcher(final Delegate delegate) {
      this.kind = 2;
      this.second = delegate;
   }

   /**
    * The handler built here is what postToHandler posts to, and it may be null.
    */
   public TaggedDispatcher(final LooperSource source, final int[] values) {
      this.kind = 11;
      this.first = HandlerUtil.createHandler(source);
      this.second = values;
   }

   public TaggedDispatcher(final String key) {
      this.kind = 14;
      this.first = key;
      this.second = Uri.parse(key);
   }

   /**
    * withOptions later reads the name from second and the target from first.
    */
   public TaggedDispatcher(final String name, final ServiceStarter target, final AnimatorScale cache) {
      this.kind = 3;
      this.second = name;
      this.first = target;
   }

   /**
    * Keeps only positive values, capped at 1.0, then fills second with the keys sorted. For
    * example {a=1.5, b=0.3, c=0} stores a=1.0 and b=0.3 and drops c. A null value fails on
    * unboxing.
    */
   public TaggedDispatcher(final Map map) {
      this.kind = 8;
      final BaseLabelMap labels = new LabelMap(0);
      this.first = labels;
      this.second = new ArrayList();
      Objects.requireNonNull(map);
      labels.ensureCapacity(map.size());
      Iterator<Map.Entry> entries = map.entrySet().iterator();

      while (entries.hasNext()) {
         Map.Entry entry = entries.next();
         if (((Float)entry.getValue()).floatValue() > 0.0F) {
            ((LabelMap)this.first).put((String)entry.getKey(), Math.min(1.0F, ((Float)entry.getValue()).floatValue()));
         }
      }

      // The key list is cleared and rebuilt so that it matches the filtered map exactly.
      final ArrayList list = (ArrayList)this.second;
      list.clear();
      final LabelMap sorted = (LabelMap)this.first;
      list.ensureCapacity(sorted.count);
      list.addAll(sorted.keySet());
      // The comparator is given this object so it can read the label values held in first.
      Collections.sort(list, new LabelComparator(0, this));
   }

   /**
    * Foreground sends use a wake lock when the starter allows it, otherwise a plain send, and
    * return an already-completed task holding -1 without waiting. Background sends return the
    * mapped result of the send.
    */
   public static PendingTask bindToService(final Context context, final Intent intent, final boolean foreground) {
      Log.isLoggable("FirebaseMessaging", Log.DEBUG);
      ServiceConnectionHolder connection;
      // The check and the creation both happen under lock, so concurrent callers end up with the
      // same holder.
      synchronized (lock) {
         if (instance == null) {
            instance = new ServiceConnectionHolder(context);
         }

         connection = instance;
      }

      if (foreground) {
         if (ServiceStarter.getInstance().canHoldWakeLock(context)) {
            WakeLockSender.sendWakeful(context, connection, intent);
         } else {
            connection.send(intent);
         }

         return TaskSupport.completedTask(-1);
      } else {
         return connection.send(intent).thenApply(new SimpleExecutor(1), new ResultMapper(17));
      }
   }

   @Override
   public void onComplete(final ImageResult result) {
      // Here second must be a Context, used only to get resources for the drawable.
      final Drawable drawable = DrawableFactory.fromImage(result.image, ((Context)this.second).getResources());
      final Holder loader = (Holder)this.first;
      CoroutineHelper.launch(loader.scope, null, 0, new ApplyIconTask(loader.imageView, drawable, loader, null), 3);
   }

   public void postToHandler(final PendingEvent event) {
      // takes the event's monitor once so its state is visible before posting
      synchronized (event) {}
      final Handler handler = (Handler)this.first;
      if (handler != null) {
         // When no handler was created, the event is silently not posted.
         handler.post(new HandlerRunnable(2, this, event));
      }
   }

   /**
    * Status 0 runs the success runnable with the value; any other status runs the failure runnable
    * carrying that status. Both run on the executor held in second.
    */
   public void deliverResult(final StatusResult result) {
      final int status = result.status;
      final CallbackExecutor executor = (CallbackExecutor)this.second;
      final ValueHolder target = (ValueHolder)this.first;
      if (status == 0) {
         executor.execute(new SuccessRunnable(3, target, result.value));
      } else {
         executor.execute(new FailureRunnable(status, 1, target));
      }
   }

   /**
    * Moves the base64 "gcm.rawData64" extra into a decoded "rawData" byte array before dispatch.
    * On API 26+ with an app that targets O or later, a non-foreground intent binds directly. Every
    * other case starts the service on the executor, with BindOnFailure composed as the fallback.
    */
   public PendingTask handleMessage(final Intent intent) {
      String rawData = intent.getStringExtra("gcm.rawData64");
      if (rawData != null) {
         intent.putExtra("rawData", Base64.decode(rawData, Base64.DEFAULT));
         intent.removeExtra("gcm.rawData64");
      }

      boolean atLeastOreo = SdkVersionFlags.isAtLeastApi26;
      final Context context = (Context)this.first;
      boolean restricted;
      // Both conditions are needed; for example targetSdkVersion 25 on a newer device gives
      // restricted false and takes the start-service path.
      if (atLeastOreo && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
         restricted = true;
      } else {
         restricted = false;
      }

      boolean foreground;
      if ((intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) != 0) {
         foreground = true;
      } else {
         foreground = false;
      }

      if (restricted && !foreground) {
         return bindToService(context, intent, foreground);
      } else {
         final SimpleExecutor executor = (SimpleExecutor)this.second;
         return TaskSupport.callOn(executor, new StartServiceCall(1, context, intent)).thenCompose(executor, new BindOnFailure(context, intent, foreground));
      }
   }

   /**
    * SparseArray.put replaces the timestamp when the source already exists. The keys and
    * timestamps arrays are parallel, so index i in one matches index i in the other.
    */
   public void sendUriSources() {
      EventSender sender = (EventSender)this.second;
      ServiceRuntime runtime = sender.runtime;
      AnalyticsStore store = runtime.store;
      ServiceRuntime.ensureStoreReady(store);
      SparseArray sources = store.getUriSources();
      PendingUri pending = (PendingUri)this.first;
      sources.put(pending.source, pending.timestamp);
      store = runtime.store;
      ServiceRuntime.ensureStoreReady(store);
      int[] keys = new int[sources.size()];
      long[] timestamps = new long[sources.size()];

      for(int i = 0; i < sources.size(); ++i) {
         keys[i] = sources.keyAt(i);
         // Values in the array must be Long, or the cast fails.
         timestamps[i] = ((Long)sources.valueAt(i)).longValue();
      }

      Bundle bundle = new Bundle();
      bundle.putIntArray("uriSources", keys);
      bundle.putLongArray("uriTimestamps", timestamps);
      store.uriSourcesPref.putBundle(bundle);
   }

   @Override
   public Object create() {
      Context context = ((ContextProvider)this.first).context;
      Object dependency = ((ObjectFactory)this.second).create();
      return new ContextBoundService(context, (ServiceDependency)dependency);
   }

   /**
    * Trace of outcome: when classification is off, or the message is null, 2 becomes 1 and the URI
    * is retried with backoff. IllegalStateException, "garbage collected" or
    * ServiceUnavailableException gives 1, which becomes 0 and is retried soon. A SecurityException
    * whose message does not end with READ_DEVICE_CONFIG gives 3, which becomes 2 and drops the
    * URI.
    */
   public void handleRegisterError(Throwable error) {
      EventSender sender = (EventSender)this.second;
      sender.clearInFlight();
      sender.inFlight = false;
      ServiceRuntime runtime = sender.runtime;
      boolean classify = runtime.config.isEnabled(null, Flags.ERROR_CLASSIFICATION);
      // after the decrement: 0 retries soon, 1 retries with backoff, 2 drops the URI
      int outcome = 2;
      if (classify) {
         String message = error.getMessage();
         sender.blockedInBackground = false;
         if (message != null) {
            if (!(error instanceof IllegalStateException) && !message.contains("garbage collected") && !error.getClass().getSimpleName().equals("ServiceUnavailableException")) {
               if (error instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                  outcome = 3;
               }
            } else {
               // The background flag is raised only for messages in the retry-soon group that
               // mention "Background".
               if (message.contains("Background")) {
                  sender.blockedInBackground = true;
               }

               outcome = 1;
            }
         }
      }

      outcome--;
      PendingUri pending = (PendingUri)this.first;
      EventLogger logger = runtime.logger;
      if (outcome != 0) {
         if (outcome != 1) {
            ServiceRuntime.ensureLoggerReady(logger);
            LogValue appId = EventLogger.wrap(runtime.getIdentity().getAppId());
            logger.error.logPair(appId, error, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
            // Even when a URI is dropped, its source is saved, the delay is reset and the sender
            // moves on to the next item.
            this.sendUriSources();
            sender.retryDelaySeconds = 1;
            sender.processNext();
            return;
         }

         sender.getPendingUris().add(pending);
         // Once the delay exceeds the configured maximum, it resets to 1 and no retry is
         // scheduled, although the URI stays queued.
         if (sender.retryDelaySeconds > ((Integer)Flags.MAX_RETRY_DELAY.get(null)).intValue()) {
            sender.retryDelaySeconds = 1;
            ServiceRuntime.ensureLoggerReady(logger);
            LogValue appId = EventLogger.wrap(runtime.getIdentity().getAppId());
            LogValue cause = EventLogger.wrap(error.toString());
            logger.warning.logPair(appId, cause, "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
         }

         ServiceRuntime.ensureLoggerReady(logger);
         LogValue appId = EventLogger.wrap(runtime.getIdentity().getAppId());
         LogValue delay = EventLogger.wrap(String.valueOf(sender.retryDelaySeconds));
         LogValue cause = EventLogger.wrap(error.toString());
         logger.warning.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, cause);
         int delaySeconds = sender.retryDelaySeconds;
         // A single retry task is created lazily and then reused for every later schedule.
         if (sender.retryTask == null) {
            sender.retryTask = new RetryRunnable(sender, runtime, 1);
         }

         sender.retryTask.schedule((long)delaySeconds * 1000L);
         int current = sender.retryDelaySeconds;
         // The delay doubles after each scheduled retry: 1s, 2s, 4s, and so on, until it passes
         // the maximum.
         sender.retryDelaySeconds = current + current;
         return;
      }

      ServiceRuntime.ensureLoggerReady(logger);
      LogValue appId = EventLogger.wrap(runtime.getIdentity().getAppId());
      LogValue cause = EventLogger.wrap(error.toString());
      logger.warning.logPair(appId, cause, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
      // A retriable error resets the backoff and queues the URI again without scheduling a retry.
      sender.retryDelaySeconds = 1;
      sender.getPendingUris().add(pending);
   }

   /**
    * Acts only while the activity is alive and the state mode is 1; a null state counts as mode 0.
    */
   public void showFabIfReady() {
      HomeController controller = (HomeController)this.first;
      if (!controller.activity.isDestroyed()) {
         HomeViewModel model = controller.viewModel;
         HomeState state = (HomeState)model.state.getValue();
         int mode;
         if (state != null) {
            mode = state.mode;
         } else {
            mode = 0;
         }

         if (mode == 1) {
            controller.fabAnimator.prepare();
            ((FloatingActionButton)this.second).show();
         }
      }

   }

   @Override
   public Object get() {
      // Kind 10 builds a context-bound component, kind 12 builds an event runtime, and any other
      // kind pairs the two components from first and second.
      switch (this.kind) {
         case 10: {
            Context context = ((ContextProvider)this.first).context;
            Object config = ((InstanceSource)this.second).get();
            return new ContextComponent(context, (ComponentConfig)config);
         }
         case 12: {
            WallClock wallClock = new WallClock(5);
            UptimeClock uptimeClock = new UptimeClock(4);
            SchedulerKind schedulerKind = SchedulerKind.DEFAULT;
            Object scheduler = ((InstanceSource)this.first).get();
            // Second is passed on as a source rather than resolved here.
            return new EventRuntime(wallClock, uptimeClock, schedulerKind, (Scheduler)scheduler, (InstanceSource)this.second);
         }
         default: {
            Component left = (Component)((InstanceSource)this.first).get();
            Component right = (Component)((InstanceSource)this.second).get();
            return new ComponentPair(left, right);
         }
      }
   }

   @Override
   public ServiceStarter withOptions(ServiceOption option) {
      // Applies the option to the starter in first and returns that same instance.
      String name = (String)this.second;
      ServiceStarter starter = (ServiceStarter)this.first;
      starter.applyOption(name, option);
      return starter;
   }

   @Override
   public void onError() {
      Holder loader = (Holder)this.first;
      // Runs the fallback on the loader's scope when the image fails to load.
      CoroutineHelper.launch(loader.scope, null, 0, new FallbackTask(loader, null), 3);
   }

   @Override
   public String toString() {
      // Kind 8 prints the filtered label map; other kinds use the default identity text.
      switch (this.kind) {
         case 8:
            return ((LabelMap)this.first).toString();
         default:
            return super.toString();
      }
   }
}
