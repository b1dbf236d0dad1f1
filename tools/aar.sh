#!/bin/bash
# Build-time helper, run by exec-maven-plugin in generate-sources (after
# maven-dependency-plugin has copied every AAR into target/aars/):
#  0. unzip each AAR into target/aars/<name>/ (once per changed .aar);
#  1. unzip each AAR's classes.jar (and libs/*.jar) into target/classes, so javac,
#     kotlinc and surefire all see them (target/classes is on every class path), with the
#     old support-library names a library still uses rewritten to AndroidX (tools/jetify.py);
#  2. run Debian's aapt (v1) over the app's res/ plus every AAR's res/, writing R.java for
#     the app package and for every AAR package (--extra-packages), and a binary
#     resources apk that Robolectric loads (android_resource_apk).
# usage: aar.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK [MAX_API [APP_R_PACKAGES]]
#   MAX_API: API level of FRAMEWORK_RES_APK; AAR res dirs qualified -vN with N above it are
#   dropped (Debian's framework-res.apk is API 29; android-all 14's jar is API 34)
#   APP_R_PACKAGES: colon-separated packages besides the manifest's whose R the app's code imports
set -euo pipefail
B=$1 T=$2 FW=$3 MAXAPI=${4:-99} APPR=${5:-}
AARS=$T/aars GEN=$T/generated-sources/aapt
command -v aapt >/dev/null || { echo "aar.sh: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "aar.sh: $FW missing" >&2; exit 1; }
# AARs are built by aapt2; rewrite the few aapt2-only forms that aapt v1 rejects.
aapt1_compat() {
  # macros (<macro name=N>V</macro>, used as @macro/N): inline them, then drop them
  compgen -G "$1/values*/*.xml" >/dev/null || return 0
  perl -0777 -e '
    my %m; my @f = glob("$ARGV[0]/values*/*.xml");
    for (@f) { local $/; open my $h, "<", $_; my $s = <$h>;
      while ($s =~ m{<macro\s+name="([^"]+)"\s*>([^<]*)</macro>}g) { $m{$1} = $2 } }
    exit 0 unless %m;
    for (glob("$ARGV[0]/*/*.xml")) { local $/; open my $h, "<", $_; my $s = <$h>; close $h;
      my $o = $s; for (1..5) { $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
      $s =~ s{\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>}{}g;
      if ($s ne $o) { open $h, ">", $_; print $h $s; close $h } }' "$1"
  # <id name=X/> -> <item type="id" name=X/>; no format on android: attrs in styleables
  perl -pi -e 's{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
               s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
               s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
               s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g' \
    "$1"/values*/*.xml
  # aapt2 accepts forward references @id/X before X's @+id/X; aapt v1 does not
  find "$1" -path '*/layout*/*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
  # android:lStar (API 31) is named in androidx.core's styleables; an older framework lacks it
  # (then androidx.core.R.styleable.ColorStateListItem_android_lStar does not exist)
  [ "$MAXAPI" -lt 31 ] && perl -pi -e 's{\s*<attr name="android:lStar"\s*/>}{}g' "$1"/values*/*.xml
  # resources for API levels above what the -I framework knows (e.g. color-v31 needs android:lStar)
  for q in "$1"/*-v*; do
    v=$(echo "${q##*/}" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    [ -n "$v" ] && [ "$v" -gt "$MAXAPI" ] && rm -rf "$q"
  done
  return 0
}

mkdir -p "$T/classes" "$GEN"
fresh=0; [ -f "$T/classes/.aar-classes" ] || fresh=1   # target/classes was wiped: unzip all again
for a in "$AARS"/*.aar; do
  d=${a%.aar}
  if [ $fresh = 1 ] || [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
    [ -d "$d/res" ] && aapt1_compat "$d/res"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" && python3 "$B/tools/jetify.py" "$T/classes" "$j"
    done
    rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class"
    touch "$d"
  fi
done
touch "$T/classes/.aar-classes"
res=(-S "$B/src/main/res") pkgs=()
# the app's assets (the ad sources' descriptions) go into the resources apk, where Robolectric reads them
[ -d "$B/src/main/assets" ] && res+=(-A "$B/src/main/assets")
for d in "$AARS"/*/; do
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] && res+=(-S "$d"res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" ${APPR//:/ } | sort -u | paste -sd: -)
# up to date? (nothing in res/, the manifest or the AARs changed since the last aapt run)
if [ -f "$T/resources.ap_" ] && [ -n "$(ls -A "$GEN" 2>/dev/null)" ] && [ -z "$(find "$B/src/main/res" $([ -d "$B/src/main/assets" ] && echo "$B/src/main/assets") "$B/src/main/AndroidManifest.xml" "$B/pom.xml" "$AARS" -newer "$T/resources.ap_" -print -quit)" ]; then
  exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${res[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$T/resources.ap_"
