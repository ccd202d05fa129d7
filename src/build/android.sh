#!/bin/bash
# Called by the pom. "main": unpacks the AARs that Maven copied to target/aar, puts their classes in
# target/classes, and makes R and the resource package (target/resources.ap_) with Debian's aapt.
# "test": puts the classes of the test-only AARs in target/test-classes and writes Robolectric's
# test_config.properties.
set -e
cd "$(dirname "$0")/../.."
root=$PWD
T=$root/target

unpack() { # aar, classes folder
  local d=$T/aar-unpacked/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  fi
  unpacked=$d
}

if [ "$1" = main ]; then
  mkdir -p "$T/classes" "$T/generated-sources/r"
  res=() packages=()
  for aar in "$T"/aar/*.aar; do
    unpack "$aar" "$T/classes"
    [ -d "$unpacked/res" ] || continue
    r=$unpacked/res
    # aapt v1 can't read some of the newer resource forms: rewrite them to ones it takes
    rm -rf "$r"/*-v3?
    find "$r" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$r" -name '*.xml' -path '*/layout*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    res+=(-S "$r")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/AndroidManifest.xml" | head -1)")
  done
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f --auto-add-overlay -m -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" "${assets[@]}" \
    -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/resources.ap_"
else
  mkdir -p "$T/test-classes/com/android/tools"
  for aar in "$T"/test-aar/*.aar; do
    [ -f "$T/aar/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
  done
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.gardadex.myipaddress
EOF
fi
