package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;

@KeepForSdk
public class SharedPrefsGuard {

  private SharedPrefsGuard() {
  }

  /**
   * Unsupported. Will cause the code to crash every time.
   */
  @Deprecated
  @KeepForSdk
  public static void failWorldReadable(@NonNull Context context, @NonNull SharedPreferences.Editor editor,
      @NonNull String comment) {
    // Always throws, whatever the arguments, so callers never get a normal return and the editor
    // is left untouched.
    throw new IllegalStateException("world-readable shared preferences should only be "
        + "used by apk");
  }
}
