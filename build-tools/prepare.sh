#!/usr/bin/env bash
# generate-sources step: unpacks the AARs that maven-dependency-plugin copied (their classes onto the
# compile or test class path), stages and normalises their res for Debian's aapt, runs aapt for R and
# the resource apk, and writes the test_config.properties that Robolectric reads.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "prepare.sh: needs apt packages aapt and android-framework-res" >&2; exit 1; }
mkdir -p $T/aars $T/classes $T/test-classes $T/res-staged $T/generated-sources/r
pkgs=()
stamp=$(md5sum "$0" | cut -c1-32)   # a changed script unpacks anew
for aar in $T/aar-files/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ -f "$T/aar-files/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  if [ "$(cat "$dir/.done" 2>/dev/null)" != "$stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$out" || [ $? = 11 ]; fi
      # kotlinc finds a library's top-level functions through its META-INF/*.kotlin_module
      if [ -f "$jar" ]; then unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out" || [ $? = 11 ]; fi
    done
    if [ -d "$dir/res" ]; then
      st=$T/res-staged/$name; rm -rf "$st"; mkdir -p "$st"; cp -r "$dir/res" "$st/"
      # aapt (Android 10 era): no values/drawable folders for API 30+ (glance's name API 31 framework
      # resources; no widget needs them), but Glance's widget layouts in layout-v31/v33 stay;
      # no <id name=".."/>, no android:lStar
      find "$st/res" -maxdepth 1 -type d ! -name 'layout-*' -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])([-].*)?$' -exec rm -rf {} +
      find "$st/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
    fi
    echo "$stamp" > "$dir/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
resargs=(-S src/main/res)
for st in $T/res-staged/*/res; do [ -d "$st" ] && resargs+=(-S "$st"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resargs[@]}" \
  --extra-packages "$extra" -I $FW -A src/main/assets -J $T/generated-sources/r -F $T/funclass.ap_ >/dev/null
cfg=$T/test-classes/com/android/tools
mkdir -p $cfg
root=$(pwd)
cat > $cfg/test_config.properties <<EOP
android_resource_apk=$root/$T/funclass.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.dalralio.funclass
EOP
