#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   android-res.sh <basedir> <build dir> <app package> <extra packages, ':'-separated, may be empty>
# 1. unpacks every AAR that maven-dependency-plugin copied to <build>/aars/{main,all}
#    (classes.jar + libs/*.jar -> <build>/classes or <build>/test-classes, res/ kept per AAR)
# 2. runs aapt (v1) over src/main/res + every AAR's res/ to make
#    - R.java for the app package, the module packages and every AAR's package
#    - <build>/android/resources.ap_  (binary resources + manifest + assets, read by Robolectric)
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; EXTRA_PKGS=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$OUT/aars; EXPLODED=$OUT/aar; ANDROID=$OUT/android; RGEN=$OUT/generated-sources/r
mkdir -p "$EXPLODED" "$ANDROID" "$OUT/classes" "$OUT/test-classes"

package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

explode() { # $1 = aar file, $2 = class output dir
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar); dir=$EXPLODED/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt2-tolerated syntax that aapt v1 rejects:
    #   <id name="x"/>                          => <item type="id" name="x"/>
    #   <attr format="dimension" name="android:translationX"/> (framework attr re-declared) => drop the format
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$dir/.stamp"
  fi
  if [ ! -f "$dir/.classes-$(basename "$dest")" ]; then
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
    touch "$dir/.classes-$(basename "$dest")"
  fi
}

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
# dependency order is unknown here; aapt only needs the app's res first (highest priority)
for aar in "$AARS"/main/*.aar; do
  [ -e "$aar" ] || continue
  explode "$aar" "$OUT/classes"
  dir=$EXPLODED/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  p=$(package_of "$dir/AndroidManifest.xml"); [ -n "$p" ] && PKGS+=("$p")
done
for aar in "$AARS"/all/*.aar; do    # test-only AARs (androidx.test:monitor, ...)
  [ -e "$aar" ] || continue
  [ -e "$AARS/main/$(basename "$aar")" ] && continue
  explode "$aar" "$OUT/test-classes"
done

[ -n "$EXTRA_PKGS" ] && IFS=: read -r -a MODS <<<"$EXTRA_PKGS" && PKGS+=("${MODS[@]}")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS+=(-A "$BASE/src/main/assets")

rm -rf "$RGEN" "$OUT/generated-sources/kapt"; mkdir -p "$RGEN" "$OUT/generated-sources/kapt"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$RGEN" \
  --output-text-symbols "$ANDROID" \
  -F "$ANDROID/resources.ap_"
echo "android-res: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PKG and $(echo "$EXTRA" | tr ':' '\n' | wc -l) more packages"
