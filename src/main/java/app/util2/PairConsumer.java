package app.util2;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;

/**
 * A consumer of two values of types {@code T} and {@code U}.
 */
@KeepForSdk
public interface PairConsumer<T, U> {

	/**
	 * Accepts two arguments.
	 */
	@KeepForSdk
	void accept(@NonNull T first, @NonNull U second);
}
