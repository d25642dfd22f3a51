#!/bin/bash
# Build step run by Maven (generate-sources): unzips the AARs that maven-dependency-plugin copied
# into target/aar and target/test-aar, puts their classes on the class paths, and has Debian's aapt
# make R.java (target/r) and resources.ap_ for the app and every library package, then tells
# Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
shopt -s nullglob
t=target
rm -rf $t/aars $t/test-aars $t/r
mkdir -p $t/aars $t/test-aars $t/classes $t/test-classes $t/r $t/robolectric/com/android/tools
unpack() { # $1: the .aar files' folder, $2: where each is unzipped, $3: where its classes go
  for a in $1/*.aar; do
    d=$2/$(basename $a .aar)
    unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do unzip -qo $j -x 'META-INF/*' -d $3; done
  done
}
unpack $t/aar $t/aars $t/classes
unpack $t/test-aar $t/test-aars $t/test-classes
# Debian's aapt (v1) rejects some newer values syntax; these rewrites keep their meaning.
sed -i -E -e 's#<id\s+name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="\1"#g' $t/aars/*/res/values*/*.xml
aapt package -f -x -M src/build/framework-extra/AndroidManifest.xml -S src/build/framework-extra/res \
  -F $t/framework-extra.apk
packages=$(sed -n -E 's/.*\spackage="([^"]+)".*/\1/p' $t/aars/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -I $t/framework-extra.apk \
  -S src/main/res $(printf -- '-S %s ' $t/aars/*/res) --extra-packages $packages \
  -J $t/r -F $t/resources.ap_ 2>&1 | { grep -v 'entry count\|beyond type' || true; }
cat > $t/robolectric/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=dev.arkredrea.msohotactre
END
