package app.util2;

import api.PublicApi;

import nullness.NotNull;

/**
 * A consumer of two values of types {@code T} and {@code U}.
 */
@PublicApi
public interface PairConsumer<T, U> {

	/**
	 * Accepts two arguments.
	 */
	@PublicApi
	void accept(@NotNull T first, @NotNull U second);
}
