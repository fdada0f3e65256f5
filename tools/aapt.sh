#!/bin/bash
# One aapt (v1) run over src/main/res, stubs/res and every unpacked AAR's res: writes R.java for the
# app and for each library package, and the resource apk (with assets) that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
out=target/generated-sources/r
mkdir -p "$out" target/classes
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
pkgs=()
for a in target/aar/*.aar; do
    [ -d "${a%.aar}" ] || (mkdir -p "${a%.aar}" && cd "${a%.aar}" && jar xf "../$(basename "$a")")
done
for d in target/aar/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out" -F target/ylt-res.apk
# Each AAR's classes.jar goes into the output folder, which is on the compile and test classpath.
for j in target/aar/*/classes.jar; do
    [ -e "${j%.jar}.done" ] || ((cd target/classes && jar xf "../../$j") && touch "${j%.jar}.done")
done
# Robolectric's own AARs (androidx.test) go into the test output folder.
mkdir -p target/test-classes
for a in target/test-aar/*.aar; do
    [ -e "${a%.aar}.done" ] || ((cd target/test-classes && unzip -qo "../../$a" classes.jar && jar xf classes.jar && rm classes.jar) && touch "${a%.aar}.done")
done
