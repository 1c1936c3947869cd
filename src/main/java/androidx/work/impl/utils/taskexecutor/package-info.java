/**
 * Restricts every type in this package to use within its own library group.
 */
@RestrictTo(LIBRARY_GROUP)
package androidx.work.impl.utils.taskexecutor;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;
