/*
 * Exposes the application context and the Application through static fields, set once in onCreate.
 * UserInfoService reads the context from here to open its preferences. Both fields are null until
 * onCreate runs.
 */
package com.valdato.modulesystem.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Registered in the manifest so that it is created before Application.onCreate: it keeps the
 * application context for code that has no context of its own.
 */
public class CommonContentProvider extends ContentProvider {

    public static Context context;

    public static Application application;

    @Override
    public boolean onCreate() {
        // The application context is stored rather than the provider's own, so the kept reference
        // lasts as long as the process.
        context = getContext().getApplicationContext();
        application = (Application) context;
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No data is served: every query returns null, and inserts, deletes and updates change
        // nothing and report zero rows.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
