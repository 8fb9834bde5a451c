#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the .aar libraries that dependency:copy fetched
# (their classes.jar into target/classes, the test aars into target/test-classes), then runs Debian's
# aapt over src/main/res and the libraries' res: R.java for the app and each library package with
# resources, and the resource package that Robolectric reads through test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
# Res that no code here reads, and that needs more of appcompat than aapt gets: utilcode's,
# appcompat's and material's (Glide and SmartRefreshLayout only link against their classes).
skip_res="utilcode appcompat material"

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"
unpack() { # aar, classes dir
    local tmp; tmp=$(mktemp -d)
    unzip -q -o "$1" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    done
    rm -rf "$tmp"
}
for aar in "$target"/aar/test/*.aar; do unpack "$aar" "$target/test-classes"; done

res_args=() packages=()
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    name=$(basename "$aar" .aar)
    dir="$target/aar-res/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [[ " $skip_res " == *" ${name%%-[0-9]*} "* ]] && continue
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    # aapt 1 doesn't know <id name="x"/> of newer aars.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# SmartRefreshLayout's aars are built against the support library: point them at androidx.
java -cp "$(ls "$target"/aar/tools/*.jar | tr '\n' ':')" "$base/scripts/Jetify.java" "$target/classes/com/scwang"

assets="$base/src/main/assets"
mkdir -p "$assets"
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -A "$assets" -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# androidx.cardview.R is first-commit code.
rm -rf "$target/generated-sources/r/androidx/cardview"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=app.wh.zzvhyx.com
PROPS
