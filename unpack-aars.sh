#!/bin/sh
# Unpacks the AARs' classes into target/classes; links their resources into R and the apk.
set -e
rm -rf target/classes target/aars
mkdir -p target/classes target/r
for aar; do
  dir=target/aars/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  [ ! -d "$dir/res" ] || resources="$resources -S $dir/res"
done
# aapt 1 knows no <id name=...>, and its framework lacks android:lStar
find target/aars -path '*/res/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/; /lStar/d' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $resources \
  --extra-packages "${packages#:}" -F target/resources.apk -J target/r
