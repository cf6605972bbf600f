#!/bin/sh
# Builds the app into target/: R and resources in target/app.ap_, classes in target/classes.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
res= pkgs= cp="target/lib/*"
for aar in target/lib/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  cp="$cp:$d/classes.jar"
  [ -d "$d/res" ] || continue
  # Debian's aapt rejects <id name=...>
  sed -i 's|<id name=|<item type="id" name=|g' "$d"/res/values/values.xml
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $cap/res $res \
  -A src/main/assets -A $cap/assets -I target/lib/android-all-*.jar -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages "${pkgs#:}" -F target/app.ap_
javac --release 17 -nowarn -cp "$cp" -d target/classes $(find src/main/java $cap/java target/gen -name '*.java')
