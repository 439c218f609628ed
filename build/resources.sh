#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven leaves AARs off the class path and knows no Android
# resources: this puts each unpacked AAR's classes into target/classes, links the app's res/ with
# the AARs' res/ by Debian's aapt (R.java for the app and for each library package, and the
# resource package that Robolectric reads), and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
main=$base/src/main
framework=${1:-/usr/share/android-framework-res/framework-res.apk}

mkdir -p "$main/assets" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=() packages=()
for file in "$target"/aars/*.aar; do
    aar=${file%.aar}/
    [ -d "$aar" ] || (mkdir -p "$aar" && cd "$aar" && jar xf "$file")
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
    done
    rm -rf "$target/classes/META-INF"
    if [ -d "${aar}res" ] && [ -n "$(ls -A "${aar}res")" ]; then
        res_args+=(-S "${aar}res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n 1)")
    fi
done
packages+=(com.sylanor.mybase com.sylanor.moudle_pair com.sylanor.moudle_square com.sylanor.moudle_me com.google.android.gms.ads.impl)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$main/AndroidManifest.xml" -S "$main/res" "${res_args[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
# aapt refuses asset names outside ASCII (手书.json): the assets go into the package by jar.
(cd "$main" && jar uMf "$target/resources.ap_" assets)

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.sylanor.fontapp
PROPS
