#!/bin/bash
# Build step (run by maven-antrun-plugin): puts the classes of the unpacked AARs where javac and
# surefire see them, compiles the app's resources with the AARs' ones through Debian's aapt,
# writing R.java (for the app, for each library package with resources, and for the packages the
# code names) and the resource apk that Robolectric reads, and turns src/main/aidl into Java with
# Debian's aidl.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
for aar in "$aars"/main/*.aar "$aars"/test/*.aar; do
  [[ -f $aar ]] || continue
  dir=${aar%.aar}
  [[ -d $dir && $dir -nt $aar ]] || { rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; }
done
for dir in "$aars"/main/* "$aars"/test/*; do
  [[ -d $dir ]] || continue
  out=$target/classes
  [[ $dir == "$aars"/test/* ]] && out=$target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] || continue
    unzip -qo "$jar" -d "$out"
  done
done
res=(-S "$base/src/main/res")
packages=com.solmerio.middle:com.ellero.biometricprompt
for dir in "$aars"/main/*; do
  [[ -d $dir/res ]] || continue
  res+=(-S "$dir/res")
  if [[ -s $dir/R.txt ]]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages=$packages:$pkg
  fi
done
assets=()
[[ -d $base/src/main/assets ]] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/aapt" --extra-packages "$packages" \
  -F "$target/resources.ap_"
if [[ -d $base/src/main/aidl ]]; then
  find "$base/src/main/aidl" -name '*.aidl' -print0 | while IFS= read -r -d '' f; do
    aidl -I"$base/src/main/aidl" -o"$target/generated-sources/aapt" "$f"
  done
fi
