package app.util2;

import android.util.Base64;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;

/**
 * Each encode method shares its flag value with one decode method, and only those matching pairs
 * round-trip.
 */
@KeepForSdk
public final class Base64Utils {

	@NonNull
	@KeepForSdk
	public static byte[] decodeBase64(@NonNull String str) {
		// Null input returns null rather than throwing; malformed input makes Base64.decode throw
		// IllegalArgumentException.
		return str == null ? null : Base64.decode(str, 0);
	}

	@NonNull
	@KeepForSdk
	public static byte[] decodeUrlSafe(@NonNull String str) {
		return str == null ? null : Base64.decode(str, 10);
	}

	@NonNull
	@KeepForSdk
	public static byte[] decodeUrlSafeNoPadding(@NonNull String str) {
		return str == null ? null : Base64.decode(str, 11);
	}

	@NonNull
	@KeepForSdk
	public static String encodeBase64(@NonNull byte[] bytes) {
		return bytes == null ? null : Base64.encodeToString(bytes, 0);
	}

	@NonNull
	@KeepForSdk
	public static String encodeUrlSafe(@NonNull byte[] bytes) {
		return bytes == null ? null : Base64.encodeToString(bytes, 10);
	}

	@NonNull
	@KeepForSdk
	public static String encodeUrlSafeNoPadding(@NonNull byte[] bytes) {
		return bytes == null ? null : Base64.encodeToString(bytes, 11);
	}
}
