#!/usr/bin/env bash
# Unpacks the support library AARs that Maven copied to target/aar, and has aapt build R and the
# resource package (target/app.ap_) that Robolectric loads.
set -euo pipefail
target=$1
frameworkRes=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/generated-sources/r" "$target/classes" \
         "$target/test-aar-classes" "$target/test-classes/com/android/tools"

resDirs=()
packages=()
for scope in compile test; do
    [ -d "$target/aar/$scope" ] || continue
    for aar in "$target/aar/$scope"/*.aar; do
        dir="$target/aar-unpacked/$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$dir"
        classesDir="$target/classes"
        [ "$scope" = test ] && classesDir="$target/test-aar-classes"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classesDir" -x 'META-INF/*'
        done
        if [ "$scope" = compile ]; then
            [ -d "$dir/res" ] && resDirs+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
            fi
        fi
    done
done

extraPackages=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${resDirs[@]}" -A src/main/assets \
    -I "$frameworkRes" -J "$target/generated-sources/r" \
    --extra-packages "$extraPackages" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/app.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
PROPS
