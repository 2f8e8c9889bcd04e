#!/bin/bash
# 资源构建：解开 target/aars 里的每个 AAR（类进 target/classes，资源进 aapt），
# 再用一次 aapt 生成所有包共用的 R 与 target/resources.ap_
set -e
FRAMEWORK="$1"
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r $T/aar-x
RES=(-S src/main/res)
PKGS=com.yl.frame:com.yl.vlibrary
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
        if [ -d "$dir/res/values" ]; then
            sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$dir"/res/values*/*.xml
        fi
    fi
    [ -d "$dir/res" ] && RES+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
# 测试所需的 AAR（androidx.test）只把类放进 target/test-classes
mkdir -p $T/test-classes
for aar in $T/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    dir=$T/aar-x/test-$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        unzip -q -o "$dir/classes.jar" -d $T/test-classes
    fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
    -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.ap_
