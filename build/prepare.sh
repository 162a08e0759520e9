#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the classpath (target/classes),
# and runs Debian's aapt over the app's and the libraries' resources to make the R classes
# and the resource package that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aars $T/generated-sources/r $T/classes $T/test-classes/com/android/tools $T/assets
RES=(-S src/main/res)
PKGS=()
for aar in $T/aar-files/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aars/$n
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d $T/classes
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test monitor): their classes go to target/test-classes
for aar in $T/aar-test-files/*.aar; do
  if [ ! -f "$T/aar-files/$(basename "$aar")" ]; then
    unzip -p "$aar" classes.jar > $T/test.jar && unzip -q -o $T/test.jar -x 'META-INF/*' -d $T/test-classes
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  --extra-packages "$EXTRA" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=ca.rncmedia.wow
PROPS
