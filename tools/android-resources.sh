#!/usr/bin/env bash
# Unpacks the AAR libraries (classes onto the class path, resources and assets for aapt), makes R
# with Debian's aapt and writes the config that Robolectric reads to find the app's resources.
set -euo pipefail
t=target
rm -rf $t/aar $t/assets $t/generated-sources/r
mkdir -p $t/aar $t/assets $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=() packages=(com.qq.e com.jallenia.tools)
for aar in $t/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  # AARs outside the runtime scope are test-only (androidx.test): their classes go to the tests.
  classes=$t/classes
  [ -f "$t/aars/runtime/$name.aar" ] || classes=$t/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/assets/
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 10 rejects <id name=".."/> and a format on attributes of the android namespace.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    res+=(-S "$dir/res")
  fi
done
cp -r src/main/assets/. $t/assets/
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.bjsk.systempower$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -A $t/assets -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$t/assets
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.bjsk.systempower
EOF
