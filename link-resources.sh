#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar, puts their classes on the
# class paths and links the app's resources with theirs through Debian's aapt: R classes go to
# target/generated-sources/r, the resource table to target/resources.ap_ (read by Robolectric).
set -euo pipefail
cd target
rm -rf aar-x && mkdir -p aar-x classes test-aar-classes generated-sources/r
res=() pkgs=()
for aar in aar/main/*.aar aar/test/*.aar; do
  dir=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  case "$aar" in aar/main/*) out=classes;; *) out=test-aar-classes;; esac
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
  [ "$out" = classes ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # aapt 1 knows no <id name="x"/> in values files.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J generated-sources/r -F resources.ap_
