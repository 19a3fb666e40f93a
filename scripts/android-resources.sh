#!/usr/bin/env bash
# Puts the classes of the AARs copied to target/aar on the class paths (main and test), and makes
# the R classes and the resource table that Robolectric reads, with Debian's aapt.
# Usage: android-resources.sh <project dir> <build dir>
set -euo pipefail
base=$1
build=$2
work=$build/aar-unpacked
rm -rf "$work" "$build/generated-sources/r"
mkdir -p "$work" "$build/classes" "$build/test-classes" "$build/generated-sources/r"
res=()
packages=()
for scope in main test; do
    dest=$build/classes
    [ "$scope" = test ] && dest=$build/test-classes
    for aar in "$build/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$work/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$dest"
        done
        [ "$scope" = main ] || continue
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        if [ -d "$dir/res" ]; then
            # Old aapt wants <item type="id" name="x"/> where newer libraries write <id name="x"/>.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' {} +
            res+=(-S "$dir/res")
        fi
    done
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$build/generated-sources/r" -F "$build/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
