#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (called by exec-maven-plugin in generate-sources):
#  1. puts the classes of every unpacked AAR (classes.jar, libs/*.jar) into target/classes,
#     so javac and surefire see them (Maven cannot put an AAR on the classpath itself);
#  2. runs Debian's aapt once over the app's res/ plus every AAR's res/ (as overlays), generating the
#     app's R.java and the compiled resource apk, then gives every AAR package an R that resolves to it;
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode;
#  4. writes the app's BuildConfig (CUSTOMER_ID: the customer build, 0 for none).
# Usage: android-res.sh <project basedir> <build dir> <app package> [customer id]
set -euo pipefail
base=$1 out=$2 pkg=$3 customer=${4:-0}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }
aars=$out/aars gen=$out/generated-sources/r cfg=$out/generated-test-resources/robolectric
rm -rf "$gen" "$cfg"; mkdir -p "$gen" "$cfg/com/android/tools" "$out/classes"
res=(-S "$base/src/main/res") assets=() extra=()
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
rm -rf "$aars" "$out/classes/META-INF/services"; mkdir -p "$aars"
for f in "$out"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$aars/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  # AARs are built for aapt2; rewrite the two aapt2-only spellings that aapt 10 rejects:
  #   <id name="x"/>                        -> <item type="id" name="x"/>
  #   <attr format="float" name="android:y"/> inside a styleable -> <attr name="android:y"/>
  [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  #   a forward reference @id/x before its @+id/x in the same layout -> @+id/x (harmless where x exists)
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$out/classes" -x 'META-INF/*' 2>&1 | { grep -v '^caution: excluded' || true; }
    # ServiceLoader registrations of several jars are appended, not overwritten
    for s in $(unzip -Z1 "$j" 'META-INF/services/*' 2>/dev/null | grep -v '/$' || true); do
      mkdir -p "$out/classes/META-INF/services"; unzip -p "$j" "$s" >> "$out/classes/$s"; echo >> "$out/classes/$s"
    done
  done
  # pre-AndroidX support libraries (needed only for OneSignal 3.x's classes) re-declare the androidx
  # attrs with other formats, which aapt rejects: use their classes, not their res; their code's
  # R fields have the same names as androidx's and resolve through the stub R below
  case $(basename "$d") in com.android.support.*|android.arch.*) ;; *)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res") ;; esac
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p")
done
rm -f "$out/classes/module-info.class"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" "${assets[@]}" \
  -J "$gen" -F "$out/resources.ap_"
set +x
# Library code (classes.jar) reads its own <lib package>.R$<type>.<name> fields, which AARs don't ship.
# Rather than aapt --extra-packages (a full copy of every field per library: ~150 MB of R.java here),
# make the app's R$<type> classes non-final and give each library package an R whose R$<type>
# extends the app's: the JVM resolves getstatic/getField of a static field through the superclass.
appR=$gen/${pkg//.//}/R.java
sed -i -E 's/^(    public static) final (class [a-z_]+ \{)/\1 \2/' "$appR"
types=$(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$appR")
for p in $(printf '%s\n' "${extra[@]}" | sort -u); do
  f=$gen/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"; echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $pkg.R.$t {}"; done
    echo "}"; } > "$f"
done
cat > "$cfg/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
cat > "$gen/${pkg//.//}/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int CUSTOMER_ID = $customer;
    /** The default radius (metres) around a keypad within which its gate may be opened. */
    public static final long GATE_RADIUS = 100L;
}
JAVA
