#!/usr/bin/env bash
# Unpack the AARs copied by maven-dependency-plugin to target/aar/*/, then compile the app's res/ and the res/ of every unpacked AAR (target/aar/*), link them with aapt2 into
#   target/resources.ap_                       binary resources for Robolectric
#   target/generated-sources/r/**/R.java       R of the app package AND of every AAR package (same ids)
#   target/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
set -euo pipefail
cd "$(dirname "$0")/.."
# Arm-safe: Debian's aapt2 (package `aapt`, Android 10 tools, built for amd64 AND arm64) at link time
# includes (-I) the API 35 framework table of the Robolectric android-all jar, made readable for Android 10
# by tools/ArscCompat.java (pure Java); <macro> resources are expanded beforehand (prep_res below).
AAPT2=${AAPT2:-aapt2}
JAVA=${JAVA:-java}
FW=${FRAMEWORK_RES:?set FRAMEWORK_RES to the android-all jar (or an apk such as Debian framework-res.apk)}
FW_API=${FRAMEWORK_API:-999}    # resource dirs qualified -vNN above it are dropped (29 for Debian framework-res.apk)
T=$PWD/target; A=$T/aar; O=$T/aapt; GEN=$T/generated-sources/r
MANIFEST=$PWD/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
rm -rf "$O" "$GEN"; mkdir -p "$O/flat" "$GEN"
# Sources that are built: src/main/java less what build-excludes.txt keeps out (a glob a line, where * also
# matches /, relative to src/main/java, then `# reason`; a line starting with `!` takes its pattern back in).
# The copy (hard links) in target/src is what kapt, kotlinc and javac read.
rm -rf "$T/src"; mkdir -p "$T"; cp -al src/main/java "$T/src"
( cd "$T/src"
  find . -type f | sed 's|^\./||' | sort > "$T/src-all.txt"
  keep=$(mktemp); cp "$T/src-all.txt" "$keep"
  while IFS= read -r line; do
    pat=${line%%#*}; pat=${pat%"${pat##*[![:space:]]}"}; pat=${pat#"${pat%%[![:space:]]*}"}
    [ -z "$pat" ] && continue
    if [[ $pat == !* ]]; then
      pat=${pat#!}
      comm -23 "$T/src-all.txt" "$keep" | while IFS= read -r f; do if [[ $f == $pat ]]; then echo "$f"; fi; done > "$keep.add"
      cat "$keep.add" >> "$keep"; sort -u -o "$keep" "$keep"   # not appended while comm still reads it
    else
      while IFS= read -r f; do [[ $f == $pat ]] || echo "$f"; done < "$keep" > "$keep.n"; mv "$keep.n" "$keep"
    fi
  done < "$OLDPWD/build-excludes.txt"
  comm -23 "$T/src-all.txt" "$keep" | tr '\n' '\0' | xargs -0 -r rm -f
  echo "sources: $(wc -l < "$keep") of $(wc -l < "$T/src-all.txt") files built (build-excludes.txt)"
  rm -f "$keep" )
uz() { unzip -qo "$@" >/dev/null 2>&1 || [ $? -eq 11 ]; }   # 11 = a pattern matched nothing
# unpack each AAR next to itself (once), and its classes into target/classes (on every compile/test class path)
# target/classes is rebuilt from scratch on every run: it must hold ONLY the AAR classes when kapt runs
# (kapt generates stubs against it; stale App.class/Hilt_App.class of a previous build confuse Hilt).
rm -rf "$T/classes"; mkdir -p "$T/classes/META-INF"
for f in "$A"/*/*.aar; do
  d=$(dirname "$f")
  if [ ! -f "$d/.unpacked" ]; then   # unzip each AAR once (cached next to it)
    uz "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d"
    touch "$d/.unpacked"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    uz "$j" -x 'META-INF/*' -d "$T/classes"
    # kotlinc finds top-level functions through META-INF/*.kotlin_module: keep them, renamed so that
    # two libraries with the same module name (e.g. runtime_release) cannot overwrite each other
    rm -rf "$d/meta"; uz "$j" 'META-INF/*.kotlin_module' -d "$d/meta"
    for m in "$d"/meta/META-INF/*.kotlin_module; do
      [ -f "$m" ] && cp "$m" "$T/classes/META-INF/$(basename "$d")__$(basename "$j" .jar)__$(basename "$m")"
    done
  done
done
# Copy an AAR's res/ to $2 for Debian's aapt2 (Android 10):
#  - drop dirs qualified above $FW_API (values-v31 uses android:color/system_*, unknown to framework-res API 29)
#  - expand <macro> (resource type added after Android 10; material >= 1.8): every `@macro/x` is
#    replaced by the macro's text, the <macro> elements are removed
prep_res() {
  local src=$1 dst=$2 sub n
  rm -rf "$dst"; mkdir -p "$dst"
  for sub in "$src"/*/; do
    n=$(basename "$sub")
    if [[ $n =~ -v([0-9]+)($|-) ]] && [ "${BASH_REMATCH[1]}" -gt "$FW_API" ]; then continue; fi
    cp -r "$sub" "$dst/$n"
  done
  if grep -rqs '<macro ' "$dst"/values*/; then
    cat "$dst"/values*/*.xml | sed -n 's|^ *<macro name="\([A-Za-z0-9_]*\)">\([^<]*\)</macro> *$|s\|@macro/\1\\b\|\2\|g|p' > "$dst.macros.sed"
    grep -rlZ '@macro/' "$dst" | xargs -0 -r sed -i -f "$dst.macros.sed"
    grep -rlZ '<macro ' "$dst" | xargs -0 -r sed -i '/^ *<macro name=.*<\/macro> *$/d'
    if grep -rqs '<macro \|@macro/' "$dst"; then echo "unexpanded <macro> left in $dst" >&2; exit 1; fi
  fi
}
overlays=(); pkgs=()
for d in "$A"/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    prep_res "$d/res" "$O/res/$n"
    "$AAPT2" compile --dir "$O/res/$n" -o "$O/flat/$n.zip"
    overlays+=(-R "$O/flat/$n.zip")
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  fi
done
"$AAPT2" compile --dir src/main/res -o "$O/flat/app.zip"
if [[ $FW == *.jar ]]; then   # android-all jar -> $T/android-fw/<name>.apk (once)
  FWAPK=$T/android-fw/$(basename "$FW" .jar).apk
  [ -f "$FWAPK" ] || { mkdir -p "$T/android-fw"; "$JAVA" "$PWD/tools/ArscCompat.java" "$FW" "$FWAPK"; }
  FW=$FWAPK
fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# the given com.alrovik.partner1.R (compiled as it is) fixes the ids of its resources: aapt2 gives them the same
# (a style's R name stands for its dotted resource name: Theme_AlrovikParnter is Theme.AlrovikParnter)
STABLE=(--stable-ids "$O/stable-ids.txt")
awk -v pkg="$APP_PKG" '/public static final class /{t=$5} /public static int /{gsub(/;/,"");n=$4;v=$6; if (t=="style") gsub(/_/,".",n); if (t!="styleable") printf "%s:%s/%s = 0x%08x\n", pkg, t, n, v}' \
  src/main/java/com/alrovik/partner1/R.java > "$O/stable-ids.txt"
"$AAPT2" link -I "$FW" --manifest "$MANIFEST" -o "$T/resources.ap_" --java "$GEN" \
  --auto-add-overlay --no-version-vectors "${overlays[@]}" -R "$O/flat/app.zip" \
  --extra-packages "$extra" --emit-ids "$O/ids.txt" "${STABLE[@]}"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt2: linked $(( ${#overlays[@]} / 2 )) AAR res dirs, R for ${#pkgs[@]} packages + $APP_PKG"
