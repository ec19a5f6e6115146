#!/bin/bash
# Builds the Android resources with Debian's aapt2: compiles src/main/res and the res/ of every unpacked AAR,
# links them with the manifest into one resources apk, generates R for the app and every library package,
# and tells Robolectric where the apk, manifest and assets are (com/android/tools/test_config.properties).
set -e
aars=$1 out=$2 fw=$3
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$out"; mkdir -p "$out/flat" "$out/gen"
pkgs="com.chinamobile.outbound:com.huawei.nis.android.http:cn.com.belnovio.android.certhelperlibrary:com.tencent.wwapi"
libs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$out/flat/$n.zip"
    libs+=(-R "$out/flat/$n.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$out/flat/app.zip"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${libs[@]}" -R "$out/flat/app.zip" "${assets[@]}" \
  --java "$out/gen" --extra-packages "$pkgs" -o "$out/resources.apk"
mkdir -p "$base/target/test-classes/com/android/tools"
cat > "$base/target/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$out/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.huawei.hebplatformmix
EOP
