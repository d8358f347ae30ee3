#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts: expands the AAR dependencies (their classes
# into target/classes, test-scope ones into target/test-classes) and runs aapt over the app's and
# the AARs' resources, writing R.java for the app and each library package plus target/resources.ap_,
# then points Robolectric at them through test_config.properties.
set -euo pipefail
base=$1
framework=$2
target=$base/target
expanded=$target/aar/expanded
mkdir -p "$expanded" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/aapt"

expand() { # aar, classes dir
  local name d
  name=$(basename "$1" .aar)
  d=$expanded/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$1")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$2" && jar xf "$j")
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    touch "$d/.done"
  fi
}

res_args=(); packages=()
for aar in "$target"/aar/main/*.aar; do
  expand "$aar" "$target/classes"
  d=$expanded/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$target"/aar/all/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] || expand "$aar" "$target/test-classes"
done

if [ ! -f "$target/resources.ap_" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$target/resources.ap_" | head -1)" ]; then
  rm -rf "$target/generated-sources/aapt"; mkdir -p "$target/generated-sources/aapt"
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I "$framework" -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.mivinix.hejiayun
PROPS
