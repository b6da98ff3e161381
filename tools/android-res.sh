#!/usr/bin/env bash
# Android resources for a plain-Maven build: unpacks the AARs, puts their classes on the class path,
# runs aapt (R.java, resources.ap_) and writes test_config.properties for Robolectric.
# Usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE FRAMEWORK_RES_APK
set -euo pipefail

BASEDIR=$1
BUILD=$2
APP_PACKAGE=$3
FRAMEWORK_RES=$4

AAR_MAIN=$BUILD/aar/main
AAR_TEST=$BUILD/aar/test
AAR_FILES=$BUILD/aar-files
GEN=$BUILD/generated-sources/aapt
APK=$BUILD/resources.ap_
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() {
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

extract_classes() {
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip_to "$jar" "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

shopt -s nullglob
rm -rf "$BUILD/aar"
for scope in main test; do
  for f in "$AAR_FILES/$scope"/*.aar; do
    unzip_to "$f" "$BUILD/aar/$scope/$(basename "$f" .aar)"
  done
done

for v in "$BUILD"/aar/main/*/res/values*/*.xml; do
  if grep -q '<id ' "$v"; then
    sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$v"
  fi
done

res_args=(-S "$RES")
packages=()
for aar in "$AAR_MAIN"/*/; do
  aar=${aar%/}
  extract_classes "$aar" "$BUILD/classes"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
  fi
done
for aar in "$AAR_TEST"/*/; do
  extract_classes "${aar%/}" "$BUILD/test-classes"
done

asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi

rm -rf "$GEN"
mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" "${extra_args[@]}" -F "$APK"

props=$BUILD/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_merged_resources=$RES"
  echo "android_merged_assets=$ASSETS"
  echo "android_resource_apk=$APK"
  echo "android_custom_package=$APP_PACKAGE"
} > "$props"
mkdir -p "$BUILD/tmp"
echo "android-res: R.java for $APP_PACKAGE + ${#packages[@]} AAR packages, $(basename "$APK") written"
