#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes into target/classes, which javac and
# surefire read), makes their resources readable by Debian's aapt v1 and links them with the app's
# resources: R.java goes to $1, the resource table to $2 or target/resources.ap_ (Robolectric reads it).
set -e -o pipefail
out=${1:-target/generated-sources/r}
ap=${2:-target/resources.ap_}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out" target/classes target/aar
res_args=() packages=()
for aar in target/aars/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d target/classes -x 'META-INF/*' >/dev/null 2>&1 || true; fi
    done
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v3[0-9]
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      ids=$( (grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir/res" || true) | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#')
      mkdir -p "$dir/res/values"
      printf '<resources>\n%s\n</resources>\n' "$ids" > "$dir/res/values/zz_ids.xml"
    fi
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null; then
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I "$framework" -J "$out" \
  --extra-packages "$extra" -F "$ap" 2>&1 | { grep -v 'libpng warning' || true; }
# the assets are added afterwards: aapt v1 refuses names that are not ASCII when packaging them; jar
# marks such names as UTF-8 in the zip (Robolectric reads unmarked ones as Latin-1 and misses them)
ap=$(readlink -f "$ap")
(cd src/main && jar uMf "$ap" assets)
