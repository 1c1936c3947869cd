#!/bin/bash
# Unpacks the AAR dependencies (classes into target/classes, test AARs into target/test-classes),
# then compiles the app's resources, with the AARs' own, by aapt into R.java and
# target/resources.ap_, which Robolectric reads through test_config.properties.
set -e
cd "$(dirname "$0")"
T=target
RES=(-S src/main/res)
PKGS=(com.callavan)
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
for f in $T/aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  # Kotlin finds the top-level functions of a library (e.g. work-runtime-ktx) by its .kotlin_module
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id name=".."/> nor a format on an android: attribute
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    RES+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
for f in $T/aar-test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$T/aar/$(basename "$f")" ] && continue
  unzip -p "$f" classes.jar > $T/aar-test/tmp.jar && unzip -q -o $T/aar-test/tmp.jar -d $T/test-classes -x 'META-INF/*'
done
extra=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml "${RES[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.dream.girlfriendapp
P
