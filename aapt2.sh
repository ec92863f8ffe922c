#!/bin/bash
# Run by Maven at generate-sources. Unpacks the AARs that Maven copied to target/aar/<dir>: their
# classes.jar goes into target/<dir>, their res/ is compiled with Debian's aapt2 and linked with
# the app's own res/ into target/app.apk (the resource table Robolectric loads), and R classes are
# written for the app and each library package. stable-ids.txt keeps the ids of the first
# commit's androidx/cardview/R.java, so aapt2 writes no R for androidx.cardview.
set -eu
cd "$(dirname "$0")/target"
rm -rf aar-x flat && mkdir -p aar-x flat generated-sources/r classes test-aar-classes
libs=() packages=()
for aar in aar/*/*.aar; do
  name=$(basename "$aar" .aar) dir=$(basename "$(dirname "$aar")")
  unzip -qo "$aar" -d "aar-x/$name"
  [ -f "aar-x/$name/classes.jar" ] && unzip -qo "aar-x/$name/classes.jar" -d "$dir"
  [ "$dir" = classes ] && [ -d "aar-x/$name/res" ] || continue
  aapt2 compile --dir "aar-x/$name/res" -o "flat/$name.zip"
  libs+=(-R "flat/$name.zip")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar-x/$name/AndroidManifest.xml")
  [ "$package" = androidx.cardview ] || packages+=("$package")
done
aapt2 compile --dir ../src/main/res -o flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
  --java generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --stable-ids ../stable-ids.txt --auto-add-overlay -A ../src/main/assets \
  -o app.apk "${libs[@]}" -R flat/app.zip
