package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@com.google.android.gms.common.internal.ShowFirstParty
@KeepForSdk
public class PackageSignatures {

	private static volatile int cachedFlag = -1;

	@Deprecated
	@Nullable
	@KeepForSdk
	public static byte[] getSignatureSha1(@NonNull Context context,
			@NonNull String packageName) throws PackageManager.NameNotFoundException {
		PackageInfo packageInfo =
				com.google.android.gms.common.wrappers.Wrappers.packageManager(context)
						.getPackageInfo(packageName, 64);
		// Null unless exactly one signature is present, so a package with several signers yields
		// no hash.
		if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
			return null;
		}
		// A missing SHA1 digest also ends in null rather than an exception.
		MessageDigest messageDigest = getMessageDigest("SHA1");
		if (messageDigest != null) {
			return messageDigest.digest(packageInfo.signatures[0].toByteArray());
		}
		return null;
	}

	@Nullable
	public static MessageDigest getMessageDigest(@NonNull String str) {
		// Two attempts; if both throw NoSuchAlgorithmException the result is null, never an
		// exception.
		for (int i = 0; i < 2; i++) {
			try {
				MessageDigest messageDigest = MessageDigest.getInstance(str);
				if (messageDigest != null) {
					return messageDigest;
				}
			} catch (NoSuchAlgorithmException unused) {
			}
		}
		return null;
	}
}
