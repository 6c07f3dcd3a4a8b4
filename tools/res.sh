#!/usr/bin/env bash
# aapt (v1, Debian) over the app's res + every AAR's res/ -> R.java for com.welvono.sdk and each library package, and a resource apk for Robolectric.
# Needs tools/aar.sh first (target/aar/x/*). Library res that use newer-than-API-29 features are patched (see fix_res).
# Output under target/, or under $1 (a build dir given to Maven as -Dbuild.dir).
set -euo pipefail
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
T=${1:-target}
X=target/aar/x; P=$T/aar/res-patched; OUT=$T/generated-sources/r
rm -rf "$P" "$OUT"; mkdir -p "$P" "$OUT"
S=(); PKGS=()
for d in $(ls -d $X/*/ | sort); do
  n=$(basename "$d")
  [ -s "$d/R.txt" ] && PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$P/$n"; S+=(-S "$P/$n")
done
# --- patches for aapt v1 + API-29 framework-res: AAPT2-only syntax (macro, <id>, lStar) ---
perl tools/fixres.pl "$P"
# resource folders for API > 29 (values-v31 etc.) reference framework attrs aapt/API-29 does not know: drop them
find "$P" -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9])(-.*)?$' -exec rm -rf {} +
# the app's res goes in patched like the libraries' (forward @id references); aapt v1 knows no res/navigation: the graphs go in as xml resources, each aliased by a navigation resource of its name
AR=$T/app-res; rm -rf "$AR"; cp -r src/main/res "$AR"; perl tools/fixres.pl "$AR"
if [ -d "$AR/navigation" ]; then
  mkdir -p "$AR/xml"; shopt -s nullglob
  { echo '<resources>'
    for f in "$AR"/navigation/*.xml; do n=$(basename "$f" .xml); mv "$f" "$AR/xml/$n.xml"; echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done
    echo '</resources>'; } > "$AR/values/navigation_graphs.xml"
  rmdir "$AR/navigation"
fi
EXTRA=$(printf '%s\n' com.welvono.sdk "${PKGS[@]}" | sort -u | paste -sd:)
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$AR" "${S[@]}" "${A[@]}" \
  -I "$FW" --extra-packages "$EXTRA" -J "$OUT" -F "$T/resources.apk" --min-sdk-version 24 --target-sdk-version 35
# aapt v1 writes all merged symbols into every library R: keep only what each library's R.txt lists
for d in $X/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  perl tools/trimr.pl "$OUT/${pkg//.//}/R.java" "$d/R.txt"
done
# the app's R is the checked-in src/main/java/com/quaroro/aero/ru/R.java (res/values/public.xml pins its numbers)
rm -f "$OUT/com/quaroro/aero/ru/R.java"
echo "res.sh: R for $(find "$OUT" -name R.java | wc -l) packages; $T/resources.apk"
