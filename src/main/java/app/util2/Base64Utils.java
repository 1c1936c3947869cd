package app.util2;

import android.util.Base64;

import api.PublicApi;

import nullness.NotNull;

/**
 * Each encode method shares its flag value with one decode method, and only those matching pairs
 * round-trip.
 */
@PublicApi
public final class Base64Utils {

	@NotNull
	@PublicApi
	public static byte[] decodeBase64(@NotNull String str) {
		// Null input returns null rather than throwing; malformed input makes Base64.decode throw
		// IllegalArgumentException.
		return str == null ? null : Base64.decode(str, 0);
	}

	@NotNull
	@PublicApi
	public static byte[] decodeUrlSafe(@NotNull String str) {
		return str == null ? null : Base64.decode(str, 10);
	}

	@NotNull
	@PublicApi
	public static byte[] decodeUrlSafeNoPadding(@NotNull String str) {
		return str == null ? null : Base64.decode(str, 11);
	}

	@NotNull
	@PublicApi
	public static String encodeBase64(@NotNull byte[] bytes) {
		return bytes == null ? null : Base64.encodeToString(bytes, 0);
	}

	@NotNull
	@PublicApi
	public static String encodeUrlSafe(@NotNull byte[] bytes) {
		return bytes == null ? null : Base64.encodeToString(bytes, 10);
	}

	@NotNull
	@PublicApi
	public static String encodeUrlSafeNoPadding(@NotNull byte[] bytes) {
		return bytes == null ? null : Base64.encodeToString(bytes, 11);
	}
}
