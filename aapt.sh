#!/usr/bin/env bash
# Build step, run by Maven in generate-sources after the AARs are copied to target/aar and
# target/test-aar: unpacks them, puts their classes on the class paths (target/classes and
# target/test-classes), and links the app's and the libraries' resources with Debian's aapt into R
# classes (target/generated-sources/r) and target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-unpacked generated-sources/r
mkdir -p aar-unpacked classes test-classes/com/android/tools generated-sources/r
res=(-S ../src/main/res)
packages=()
for aar in aar/*.aar test-aar/*.aar; do
  dir=aar-unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  out=classes
  [[ $aar == test-aar/* ]] && out=test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*'; fi
  done
  [[ $aar == test-aar/* ]] && continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  # aapt 1 reads neither <id name=.../>, format= on android: attributes, nor @id/ to ids declared
  # in another library.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g; s/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
  find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
  res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --custom-package com.lorvitia.compoundinterest --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.lorvitia.compoundinterest
EOF
