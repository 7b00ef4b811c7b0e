/*
 * Holds the native half of the bridge: a table of named handlers, a table of callbacks waiting for
 * the page's answer, and a queue of calls made before the first page load. callHandler builds a
 * call and either queues it or dispatches it. onPageLoaded, called by BridgeWebViewClient, drains
 * the queue once. handleMessage, also called by the client, sends answers to their waiting
 * callbacks and calls to handlers. Every outgoing message leaves through dispatchMessage.
 */
package com.valdato.modulejsbridge;

import android.content.Context;
import android.os.Looper;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An X5 WebView with a message bridge to its page. Native calls a page handler with
 * callHandler(name, data, callback); the page calls native handlers registered with
 * registerHandler, and messages naming none, or one not registered, go to the default handler.
 * A message is JSON: {handlerName, data, callbackId} for a call, {responseId, responseData} for
 * an answer. Native delivers it with WebViewJavascriptBridge._handleMessageFromNative(json)
 * (defined by the page); the page sends it through BridgeWebViewClient. Calls made before the
 * page has loaded are delivered once it has.
 */
public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Keyed by callbackId. An entry is removed when its answer arrives, so each callback runs at
     * most once.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * Non-null until the first page load. After that it is null, which means calls are dispatched
     * at once.
     */
    private List<JSONObject> startupMessages = new ArrayList<>();
    /**
     * A counter used in callback ids. Together with the time it keeps ids distinct within this
     * view.
     */
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        // Without JavaScript the page could neither run the scripts that dispatchMessage loads nor
        // send messages back.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        // Passing null means unmatched page calls get no answer, because handleMessage only calls
        // a non-null handler.
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored rather than stored. Registering a name again replaces the
        // earlier handler.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        if (handlerName != null) {
            messageHandlers.remove(handlerName);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                // For example, the third call that has a callback gets JAVA_CB_3_ followed by the
                // current time in milliseconds.
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            // The keys are literals, so put is not expected to throw. A null handlerName or data
            // just leaves that key out of the message.
            throw new IllegalStateException(e);
        }
        // The call waits here until onPageLoaded. After that startupMessages is null and calls go
        // straight out.
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /** The page has loaded: delivers the calls made before. */
    void onPageLoaded() {
        if (startupMessages != null) {
            List<JSONObject> pending = startupMessages;
            // Set to null before dispatching, so only the first onPageFinished drains the queue
            // and later page loads find nothing queued.
            startupMessages = null;
            for (JSONObject message : pending) {
                dispatchMessage(message);
            }
        }
    }

    /** A message from the page: an answer to a native call, or a call of a native handler. */
    void handleMessage(String json) {
        final JSONObject message;
        try {
            // Malformed JSON is logged and dropped, and no reply is sent.
            message = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        String responseId = message.optString("responseId", null);
        // A responseId marks an answer to one of the native calls. An id that is unknown or
        // already used is dropped silently.
        if (responseId != null) {
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                // The page sent no callbackId, so it expects no answer and this reply does
                // nothing.
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                dispatchMessage(response);
            }
        };
        String handlerName = message.optString("handlerName", null);
        // A missing name, or a name that is not registered, falls back to defaultHandler.
        BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(message.optString("data", null), reply);
        }
    }

    private void dispatchMessage(JSONObject message) {
        // quote turns the JSON into a JavaScript string literal. The page therefore receives one
        // string argument, and quotes or backslashes inside it cannot end the call early.
        final String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
        // loadUrl runs on the main thread. When called from another thread, the script is posted
        // to the view's queue instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(script);
                }
            });
        }
    }
}
