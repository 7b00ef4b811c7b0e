// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central: a local push client written from this project's calls (no push server).
package com.igexin.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.UUID;

/**
 * The push client. There is no push server behind this stand-in: it keeps its state on the device and
 * reports to the app's GTIntentService subclass, which initialize() finds among the services declared in
 * the manifest.
 * <ul>
 * <li>initialize: push is on (unless turned off earlier); the client id, process id and online state are then
 * reported (posted to the main thread).</li>
 * <li>getClientid: a 32-hex-digit id made once per install and kept in SharedPreferences "getui_push".</li>
 * <li>bindAlias / unBindAlias: kept in the same preferences; the result (code "0", or "30002" for an empty
 * alias) is reported through onReceiveCommandResult on the main thread.</li>
 * </ul>
 * <b>Test entry point:</b> {@link #sendMessage(Context, byte[])} hands a pass-through payload to the app's
 * GTIntentService.onReceiveMessageData, as a message from the push server would arrive.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";
    private static final String KEY_CID = "client_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_ON = "push_on";

    private volatile Context app;
    private volatile boolean initialized;
    private volatile IUserLoggerInterface logger;
    private Class<? extends GTIntentService> receiverClass;
    private GTIntentService receiver;
    private int serial;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        final Context ctx = appContext(context);
        app = ctx;
        synchronized (this) {
            receiverClass = findReceiverClass(ctx);
            receiver = null;
        }
        initialized = true;
        final String cid = getClientid(ctx);
        final boolean on = isPushTurnedOn(ctx);
        log("initialize: clientId=" + cid + ", receiver=" + (receiverClass == null ? "none" : receiverClass.getName()));
        // No connection is made: the online state reported is just the stored push switch, and the
        // client id is the local one, where Getui reports them after reaching its server.
        post(new Runnable() {
            @Override
            public void run() {
                GTIntentService r = receiver(ctx);
                if (r == null) return;
                r.onReceiveServicePid(ctx, Process.myPid());
                r.onReceiveClientId(ctx, cid);
                r.onReceiveOnlineState(ctx, on);
            }
        });
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public void turnOnPush(Context context) {
        setPushOn(context, true);
    }

    public void turnOffPush(Context context) {
        setPushOn(context, false);
    }

    private boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean(KEY_ON, true);
    }

    private void setPushOn(Context context, final boolean on) {
        final Context ctx = appContext(context);
        prefs(ctx).edit().putBoolean(KEY_ON, on).apply();
        log(on ? "turnOnPush" : "turnOffPush");
        if (!initialized) return;
        post(new Runnable() {
            @Override
            public void run() {
                GTIntentService r = receiver(ctx);
                if (r != null) r.onReceiveOnlineState(ctx, on);
            }
        });
    }

    /** This install's client id (made on first use). */
    public String getClientid(Context context) {
        SharedPreferences p = prefs(context);
        synchronized (this) {
            String cid = p.getString(KEY_CID, null);
            if (cid == null) {
                cid = UUID.randomUUID().toString().replace("-", "");
                p.edit().putString(KEY_CID, cid).apply();
            }
            return cid;
        }
    }

    /** Binds alias to this client; false when push was not initialized. The result comes through onReceiveCommandResult. */
    public boolean bindAlias(Context context, String alias) {
        final Context ctx = appContext(context);
        if (!initialized) {
            log("bindAlias refused: not initialized");
            return false;
        }
        boolean ok = alias != null && !alias.isEmpty();
        if (ok) prefs(ctx).edit().putString(KEY_ALIAS, alias).apply();
        log("bindAlias " + alias + (ok ? "" : " (empty alias)"));
        deliverCommand(ctx, new BindAliasCmdMessage(nextSn(), ok ? "0" : "30002", appId(ctx), getClientid(ctx), ctx.getPackageName()));
        return true;
    }

    /** Unbinds alias (isSelf: only from this client); false when push was not initialized. */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        final Context ctx = appContext(context);
        if (!initialized) {
            log("unBindAlias refused: not initialized");
            return false;
        }
        boolean ok = alias != null && !alias.isEmpty();
        SharedPreferences p = prefs(ctx);
        // isSelf is only logged here: the stored alias is removed only when it matches, whatever
        // isSelf is, while Getui uses isSelf to choose between unbinding this client only and
        // unbinding every client with that alias.
        if (ok && alias.equals(p.getString(KEY_ALIAS, null))) p.edit().remove(KEY_ALIAS).apply();
        log("unBindAlias " + alias + " isSelf=" + isSelf);
        deliverCommand(ctx, new UnBindAliasCmdMessage(nextSn(), ok ? "0" : "30002", appId(ctx), getClientid(ctx), ctx.getPackageName()));
        return true;
    }

    /**
     * Test entry point of this stand-in: delivers payload as a pass-through message, calling the app's
     * GTIntentService.onReceiveMessageData at once on the calling thread. Returns false (nothing delivered)
     * when push was not initialized, is turned off, or no GTIntentService subclass is declared in the manifest.
     */
    public boolean sendMessage(Context context, byte[] payload) {
        Context ctx = context != null ? appContext(context) : app;
        if (!initialized || ctx == null) {
            log("message dropped: not initialized");
            return false;
        }
        if (!isPushTurnedOn(ctx)) {
            log("message dropped: push is turned off");
            return false;
        }
        GTIntentService r = receiver(ctx);
        if (r == null) {
            log("message dropped: no GTIntentService declared in the manifest");
            return false;
        }
        String id = nextSn();
        r.onReceiveMessageData(ctx, new GTTransmitMessage("task-" + id, "msg-" + id, payload, appId(ctx), getClientid(ctx), ctx.getPackageName()));
        return true;
    }

    // ---- internals ------------------------------------------------------------------------------

    private void deliverCommand(final Context ctx, final GTCmdMessage msg) {
        post(new Runnable() {
            @Override
            public void run() {
                GTIntentService r = receiver(ctx);
                if (r != null) r.onReceiveCommandResult(ctx, msg);
            }
        });
    }

    private synchronized String nextSn() {
        return System.currentTimeMillis() + "-" + (++serial);
    }

    private Context appContext(Context context) {
        if (context == null) {
            if (app == null) throw new IllegalArgumentException("context == null");
            return app;
        }
        Context a = context.getApplicationContext();
        return a != null ? a : context;
    }

    private SharedPreferences prefs(Context context) {
        return appContext(context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private String appId(Context ctx) {
        try {
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null && ai.metaData.get("PUSH_APPID") != null) return String.valueOf(ai.metaData.get("PUSH_APPID"));
        } catch (Exception ignored) {
            // no meta-data
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private Class<? extends GTIntentService> findReceiverClass(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SERVICES);
            if (pi.services == null) return null;
            for (ServiceInfo si : pi.services) {
                try {
                    Class<?> c = Class.forName(si.name, false, ctx.getClassLoader());
                    if (GTIntentService.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                        return (Class<? extends GTIntentService>) c;
                    }
                } catch (ClassNotFoundException | LinkageError ignored) {
                    // a declared service that is not on the class path
                }
            }
        } catch (Exception e) {
            log("cannot read the manifest services: " + e);
        }
        return null;
    }

    /** The app's GTIntentService, made once (with the application as its base context) and kept. */
    private synchronized GTIntentService receiver(Context ctx) {
        if (receiver != null) return receiver;
        if (receiverClass == null) return null;
        try {
            // The receiver is built by reflection and attached to the application context by hand,
            // so Android never starts it as a service and calls only onCreate on it, unlike Getui,
            // which hands events to the declared service through Android.
            GTIntentService s = receiverClass.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(s, ctx);
            s.onCreate();
            receiver = s;
        } catch (Exception e) {
            log("cannot create " + receiverClass.getName() + ": " + e);
        }
        return receiver;
    }

    private void log(String message) {
        IUserLoggerInterface l = logger;
        if (l != null) l.log("[push] " + message);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
