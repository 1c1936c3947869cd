package app.util2;

/**
 * No retention is given, so the default CLASS retention keeps it out of reflection at run time.
 */
public @interface KeepMarker {
}
