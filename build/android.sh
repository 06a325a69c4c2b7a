#!/usr/bin/env bash
# Android steps Maven has no plugin for (see README.md, "Build and test"): unpack the AARs onto the
# class paths, jetify SmartRefreshLayout, and build the resource apk and R with aapt 1.
# Usage: build/android.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
T=$1
FRAMEWORK=$2
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" src/main/assets

unpack() { # AAR_FILE CLASSES_DIR
    local name dir
    name=$(basename "$1" .aar)
    dir="$T/aar/$name"
    [ -f "$dir/.done" ] && return 0
    rm -rf "$dir" && mkdir -p "$dir"
    case "$name" in
        refresh-*)
            java -cp "$T/jetifier/*" build/Jetify.java "$1" "$T/aar/$name-jetified.aar"
            unzip -qo "$T/aar/$name-jetified.aar" -d "$dir" ;;
        *) unzip -qo "$1" -d "$dir" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    touch "$dir/.done"
}

for f in "$T"/aars/*/*.aar; do unpack "$f" "$T/classes"; done
for f in "$T"/test-aars/*/*.aar; do
    [ -e "$T/aars/$(basename "$(dirname "$f")")" ] || unpack "$f" "$T/test-classes"
done

# One aapt call: the app's res first (it wins), each AAR's res as an overlay; R for the app, its
# modules and every library whose code reads its own R.
RES=(-S src/main/res)
PKGS=com.solteza.base:com.solvator.library:com.fenviro.component
for f in "$T"/aars/*/*.aar; do
    dir="$T/aar/$(basename "$f" .aar)"
    [ -d "$dir/res" ] || continue
    RES+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$T/generated-sources/r" --extra-packages "$PKGS"

# ButterKnife's R2: the same ids as com.solteza.base.R.
sed 's/public final class R {/public final class R2 {/' "$T/generated-sources/r/com/solteza/base/R.java" \
    > "$T/generated-sources/r/com/solteza/base/R2.java"
