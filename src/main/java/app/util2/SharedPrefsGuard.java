package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import api.PublicApi;

import nullness.NotNull;

@PublicApi
public class SharedPrefsGuard {

  private SharedPrefsGuard() {
  }

  /**
   * Unsupported. Will cause the code to crash every time.
   */
  @Deprecated
  @PublicApi
  public static void failWorldReadable(@NotNull Context context, @NotNull SharedPreferences.Editor editor,
      @NotNull String comment) {
    // Always throws, whatever the arguments, so callers never get a normal return and the editor
    // is left untouched.
    throw new IllegalStateException("world-readable shared preferences should only be "
        + "used by apk");
  }
}
