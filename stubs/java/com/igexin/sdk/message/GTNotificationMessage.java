// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central: a local push client written from this project's calls (no push server).
package com.igexin.sdk.message;

/** A notification shown by the push client (title and content). */
public class GTNotificationMessage {
}
