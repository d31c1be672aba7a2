#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs, stages the sources that are off the
# pending list, and makes R (and R2) with Debian's aapt, plus the resource table Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/aar-classes $T/aar-res $T/classes

# 1. AARs: classes (without .kotlin_module files, too new for kotlinc 1.7) and res/ for aapt.
stamp=$T/aar/.stamp
if [ ! -f "$stamp" ] || [ -n "$(find $T/aars -newer "$stamp" -name '*.aar' 2>/dev/null)" ]; then
  rm -rf $T/aar $T/aar-classes $T/aar-res; mkdir -p $T/aar $T/aar-classes $T/aar-res
  for a in $T/aars/*.aar; do
    n=$(basename "$a" .aar)
    unzip -q -o "$a" -d "$T/aar/$n"
    if [ -f "$T/aar/$n/classes.jar" ]; then
      unzip -q -o "$T/aar/$n/classes.jar" -d $T/aar-classes -x 'META-INF/*' || true
    fi
    if [ -d "$T/aar/$n/res" ] && [ -n "$(ls -A "$T/aar/$n/res")" ]; then
      mkdir -p "$T/aar-res/$n" && cp -r "$T/aar/$n/res" "$T/aar-res/$n/res"
      # Debian's aapt does not take the <id name="x"/> shorthand in values files.
      find "$T/aar-res/$n/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"></id>#<item type="id" name="\1"/>#g' {} +
      # and it wants ids that a layout names by @id before its @+id declared up front.
      ids=$( (grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T/aar-res/$n/res" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#') || true)
      [ -n "$ids" ] && mkdir -p "$T/aar-res/$n/res/values" && printf '<resources>\n%s\n</resources>\n' "$ids" > "$T/aar-res/$n/res/values/aar_ids.xml"
    fi
  done
  # Classes built for the old support library get its androidx names.
  java -cp "$(ls $T/kotlinc/asm-*.jar | paste -sd:)" build/Jetify.java $T/aar-classes com.scwang.smart com.alibaba.android.arouter
  touch "$stamp"
fi
cp -r $T/aar-classes/. $T/classes/

# 2. Staged sources: src/main/java less build/pending-sources.txt, plus stubs/java.
python3 build/stage.py

# 3. R with aapt: the app's package, the packages whose R the code imports, and each AAR's package.
pkgs="com.caldemex.common com.caldemex.zhanyetong com.caldemex.ocrlib com.caldemex.sdk.phonepos com.caldemex.sdk.welvarex com.caldemex.xlzg.agent com.caldemex.xlzg.merchant com.welvarex.sdk com.wang.avi com.bigkoo.pickerview"
sargs=()
for d in $T/aar/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] && pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)"
  [ -d "$T/aar-res/$(basename "$d")/res" ] && sargs+=(-S "$T/aar-res/$(basename "$d")/res")
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
# The assets go into the resource table too: Robolectric reads them from there (the model and licence files).
[ -d src/main/assets ] && sargs+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${sargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(echo $pkgs | tr ' ' '\n' | sort -u | grep -v '^com.caldemex.xlzg$' | paste -sd:)" \
  -J $T/generated-sources/r -F $T/resources.ap_
# R2: a copy of R for the packages that import R2.
for p in com.caldemex.xlzg com.caldemex.xlzg.agent com.caldemex.xlzg.merchant com.caldemex.zhanyetong; do
  d=$T/generated-sources/r/${p//.//}
  sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

# 4. Robolectric reads the resource table and manifest through this file.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.caldemex.xlzg
EOT
