#!/bin/bash
set -euo pipefail
T=$1; PKG=$2; B=$(cd "$(dirname "$0")" && pwd)
FR=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FR" ] || { echo "$FR missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$T/aars" "$T/aar-res" "$T/classes" "$T/generated-sources/r" "$T/merged-assets" "$T/test-classes/com/android/tools"
SARGS=(); PKGS=()
[ -d "$B/src/main/res" ] && SARGS+=(-S "$B/src/main/res")
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$T/merged-assets/"
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aars/$n"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1 || true
    done
  fi
  find "$T/classes" -name module-info.class -delete
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/merged-assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$T/aar-res/$n"; rm -rf "$r"; cp -r "$d/res" "$r"
    { grep -rlE '<attr [^>]*name="android:|<id name=' "$r" --include='*.xml' || true; } | xargs -r sed -i -E \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g'
    find "$r" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
    SARGS+=(-S "$r")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
PKGS+=(com.vs.library)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
rm -rf "$T/r-new"; mkdir -p "$T/r-new"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FR" "${SARGS[@]}" \
  --extra-packages "$EXTRA" -J "$T/r-new" -F "$T/resources.ap_"
# javac inlines R's ids, so when they change every class of our own sources is compiled again
if ! diff -rq "$T/r-new" "$T/generated-sources/r" >/dev/null 2>&1; then
  rm -rf "$T/generated-sources/r"; mv "$T/r-new" "$T/generated-sources/r"
  (cd "$B" && find src/main/java stubs/java -name '*.java') | sed -E 's#^(src/main/java|stubs/java)/##; s#\.java$##' |
    while read -r c; do rm -f "$T/classes/$c.class" "$T/classes/$c"\$*.class; done
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
