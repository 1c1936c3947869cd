/*
 * Callback with an onOpen hook that does nothing unless overridden.
 */
package app.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.annotation.NonNull;

public interface MigrationCallback {
    default void onOpen(@NonNull SupportSQLiteDatabase database) {}
}
