#!/bin/sh
# Called by exec-maven-plugin in generate-sources; $1 = target dir. Needs: unzip, aapt, android-framework-res, npm.
# 1. unzips each AAR copied to target/aars/{main,test}/*.aar; its classes.jar (+ libs/*.jar) goes to
#    target/classes (main AARs) or target/test-classes (test AARs)
# 2. merges the AARs' assets, src/main/assets and pdf.js (pdfjs-dist from the npm registry) into target/assets
# 3. aapt: app res + stubs/android/res + every AAR res + assets + manifest -> target/resources.ap_, and R.java
#    for the app plus every package whose code reads its own R (--extra-packages)
set -e
T=${1:-target}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PDFJS=pdfjs-dist-3.11.174
for tool in unzip aapt npm; do command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip npm" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
rm -rf "$T/assets"; mkdir -p "$T/assets"
RES="" PKGS=":com.danielstone.materialaboutlibrary"
for a in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  case "$d" in "$T"/aars/main/*) out="$T/classes" ;; *) out="$T/test-classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aq "$(echo "$pkg" | tr . /)/R\\$"; then
    PKGS="$PKGS:$pkg"
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
if [ ! -f "$T/$PDFJS/package/build/pdf.min.js" ]; then
  rm -rf "$T/$PDFJS"; mkdir -p "$T/$PDFJS"
  (cd "$T/$PDFJS" && npm pack --silent "${PDFJS%-*}@${PDFJS##*-}" >/dev/null && tar xzf ./*.tgz)
fi
mkdir -p "$T/assets/pdfjs/build"
cp "$T/$PDFJS/package/build/pdf.min.js" "$T/$PDFJS/package/build/pdf.worker.min.js" "$T/assets/pdfjs/build/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/android/res $RES -A "$T/assets" \
  -I "$FW" -F "$T/resources.ap_" -J "$T/generated-sources/r" \
  --extra-packages "${PKGS#:}"
