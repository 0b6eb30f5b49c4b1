#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aars, puts their classes into target/classes, and runs Debian's aapt over the app's res
# and theirs. aapt writes R for the app and for each library, and the resource package that
# Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

# Dependents before dependencies: the first res folder given to aapt wins.
aars=$(ls "$t"/aars/*.aar | awk '{ p = /material/ ? 0 : /appcompat/ ? 1 : /androidx.core/ ? 3 : 2; print p " " $0 }' | sort | cut -d' ' -f2)
res=() pkgs=()
for a in $aars; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
    done
    [ -d "$d/res" ] || continue
    # What aapt v1 rejects, rewritten; folders for API 30 and up name resources it lacks.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" \(name="android:\)|<attr \1|g' \
        -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item type="dimen" format="fraction" name="\1">\2</item>|g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

rm -rf "$t/classes/META-INF"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/kdviade.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/kdviade.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obnefen.kdviade
EOF
