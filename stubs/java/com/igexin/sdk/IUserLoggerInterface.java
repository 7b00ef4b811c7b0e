// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central: a local push client written from this project's calls (no push server).
package com.igexin.sdk;

/** Receives the push client's debug lines (PushManager.setDebugLogger). */
public interface IUserLoggerInterface {
    void log(String message);
}
