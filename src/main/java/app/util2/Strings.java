package app.util2;

import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

@KeepForSdk
@VisibleForTesting
public class Strings {

	private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

	private Strings() {
	}

	/**
	 * Checks if a string is empty and returns null if a string is empty or null. Otherwise the
	 * unmodified string is returned.
	 */
	@Nullable
	@KeepForSdk
	public static String nullIfEmpty(@Nullable String str) {

		// Null and "" both give null, while " " has length one and is returned unchanged.
		if (TextUtils.isEmpty(str)) {
			return null;
		}

		return str;
	}

	/**
	 * Returns true if {@code str} is null or consists only of whitespace.
	 */
	@KeepForSdk
	@EnsuresNonNullIf(expression = "#1", result = false)
	public static boolean isBlank(@Nullable String str) {

		// trim() strips characters up to U+0020, so "\t \n" counts as blank, but other Unicode
		// spaces do not.
		return str == null || str.trim().isEmpty();
	}
}
