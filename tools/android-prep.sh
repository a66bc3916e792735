#!/bin/bash
# 1) unzip each AAR copied by maven-dependency-plugin into target/aar/{main,test}/<name>/
# 2) extract classes.jar (+ libs/*.jar) of main AARs into target/classes, of test AARs into target/test-classes
# 3) aapt: R.java for the app and every AAR package (--extra-packages) + target/resources.ap_
# usage: android-prep.sh TARGET_DIR   (env AAPT_FRAMEWORK overrides the -I framework apk/jar)
set -euo pipefail
T=${1:-target}
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
for scope in main test; do
  case $scope in main) out=$T/classes;; test) out=$T/test-classes;; esac
  mkdir -p "$out" "$T/aar/$scope"
  for f in "$T"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$scope/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? -eq 11 ]
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] && { unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$out" >/dev/null || [ $? -eq 11 ]; }
      done
    fi
  done
done
# aapt 1 predates two aapt2-only forms in newer AARs: <id name=".."/> and <macro> (material >= 1.6?).
# Rewrite them in the unpacked copies (ids -> <item type="id">, @macro/x -> its value).
python3 "$(dirname "$0")/aar-res-compat.py" "$T"/aar/main/*/res
RES=(); PKGS=()
for d in "$T"/aar/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an AAR needs its own R class when its R.txt lists symbols
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
done
mkdir -p "$T/generated-sources/r"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
PKGS+=(com.weldatra.advodroid.mediaPicker)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# the app's own Manifest class (its permission names) is checked in with the other generated code
rm -f "$T/generated-sources/r/com/weldatra/advodroid/Manifest.java"
