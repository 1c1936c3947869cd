package androidx.work.impl.utils.taskexecutor;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
@RestrictTo(LIBRARY_GROUP)
interface c_2 {

}
