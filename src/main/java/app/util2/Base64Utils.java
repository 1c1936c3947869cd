/*
 * Static wrappers over Android's Base64 using three flag sets: default, URL-safe without line
 * wrapping, and URL-safe without wrapping or padding. Each method returns null when given null.
 */
package app.util2;

import android.util.Base64;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;

@KeepForSdk
public final class Base64Utils {

	@NonNull
	@KeepForSdk
	public static byte[] decodeBase64(@NonNull String str) {
		return str == null ? null : Base64.decode(str, Base64.DEFAULT);
	}

	@NonNull
	@KeepForSdk
	public static byte[] decodeUrlSafe(@NonNull String str) {
		// URL_SAFE decodes the alphabet that uses - and _ in place of + and /.
		return str == null ? null : Base64.decode(str, Base64.URL_SAFE | Base64.NO_WRAP);
	}

	@NonNull
	@KeepForSdk
	public static byte[] decodeUrlSafeNoPadding(@NonNull String str) {
		return str == null ? null : Base64.decode(str, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
	}

	@NonNull
	@KeepForSdk
	public static String encodeBase64(@NonNull byte[] bytes) {
		// With DEFAULT flags, encoding uses the standard alphabet, pads with =, breaks long output
		// into lines and ends it with a newline.
		return bytes == null ? null : Base64.encodeToString(bytes, Base64.DEFAULT);
	}

	@NonNull
	@KeepForSdk
	public static String encodeUrlSafe(@NonNull byte[] bytes) {
		return bytes == null ? null : Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
	}

	@NonNull
	@KeepForSdk
	public static String encodeUrlSafeNoPadding(@NonNull byte[] bytes) {
		// NO_PADDING leaves off the trailing = characters, so a 1-byte input encodes to 2
		// characters instead of 4.
		return bytes == null ? null : Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
	}
}
