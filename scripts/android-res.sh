#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths and runs Debian's aapt over the app's
# and the libraries' resources: R for the app and every library package, and the resource package Robolectric reads.
# Usage: android-res.sh <build dir> <framework-res.apk>
set -euo pipefail
out=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
ap="$out/resources.ap_"
inputs=$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$out/aars" -newer "$ap" 2>/dev/null | head -1 || true)
if [ -f "$ap" ] && [ -z "$inputs" ] && [ -d "$out/generated-sources/aapt" ]; then exit 0; fi

rm -rf "$out/aar"
packages=()
resdirs=()
for scope in main test; do
    classes="$out/classes"; [ "$scope" = test ] && classes="$out/test-classes"
    mkdir -p "$classes"
    for aar in "$out"/aars/"$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$out/aar/$(basename "$aar" .aar)"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*' > /dev/null
        done
        [ "$scope" = main ] || continue
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt v1 takes <item type="id"> only
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
            resdirs+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done

gen="$out/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" -J "$gen" --extra-packages "$extra" -F "$ap"
