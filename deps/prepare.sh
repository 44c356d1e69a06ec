#!/usr/bin/env bash
# Unpacks the aars that copy-dependencies left in target/libs, merges every library class into
# target/android-libs.jar, and has Debian's aapt write R (app and library packages) and the resource apk.
set -euo pipefail
cd "$(dirname "$0")"
here=$(pwd)
app=$(cd .. && pwd)/src/main
t=$here/target
rm -rf "$t/aar" "$t/merged" "$t/r.new"
mkdir -p "$t/aar" "$t/merged" "$t/r.new" "$t/test-config/com/android/tools"

res=() packages=()
for aar in "$t"/libs/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/merged" -x 'META-INF/*'
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
for jar in "$t"/libs/*.jar; do
    unzip -q -o "$jar" -d "$t/merged" -x 'META-INF/*'
done
jar cf "$t/android-libs.jar.new" -C "$t/merged" .
mv "$t/android-libs.jar.new" "$t/android-libs.jar"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$app/AndroidManifest.xml" -S "$app/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/r.new" \
    --extra-packages "$extra" -F "$t/resources.ap_.new"
# swapped in whole, so that a build reading R meanwhile never sees half of it
rm -rf "$t/generated-sources"; mkdir -p "$t/generated-sources"; mv "$t/r.new" "$t/generated-sources/r"
mv "$t/resources.ap_.new" "$t/resources.ap_"

mkdir -p "$t/assets"
cat > "$t/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.talmefen.merchants
PROPS
