/*
 * Subclasses the com.igexin push SDK's PushService without adding or overriding behavior.
 */
package com.valdato.modulepush.service;

import com.igexin.sdk.PushService;

public class PushGeiTuiService extends PushService {
}
