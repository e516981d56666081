#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that maven-dependency-plugin copied, puts
# their classes on the class path, compiles src/main/res with theirs through Debian's aapt into
# target/resources.ap_, and writes R for the app and for every other package that reads it.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
app=com.lansadex.baseproject
packages="com.lansadex.module_note com.lansadex.module_jiZhang com.lansadex.module_appwidget
  com.example.lib_dialog_common com.lansadex.lib_base"
gen=$t/generated-sources/r
rm -rf "$t/aar-x" "$gen" "$t/ids-res"
mkdir -p "$t/aar-x" "$gen" "$t/ids-res/values" "$t/classes" "$t/test-aar-classes" \
  "$t/test-classes/com/android/tools"

material=() res=() ids=()
for aar in "$t"/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  x=$t/aar-x/$name
  unzip -q -o "$aar" -d "$x"
  # AARs that only the tests use (they are not in target/aar) stay off the app's class path.
  classes=$t/classes
  [ -f "$t/aar/$name.aar" ] || classes=$t/test-aar-classes
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  packages="$packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)"
  [ -f "$x/R.txt" ] && ids+=("$x/R.txt")
  if [ -d "$x/res" ]; then
    # aapt v1 rejects a format on a redeclared android: attribute, and <id> in values.
    find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
      -e 's/<id name=/<item type="id" name=/g' {} +
    case $name in
      material-*) material=(-S "$x/res") ;;
      # Only its classes serve (ARouter's ActivityCompat); its resources clash with androidx.core's.
      support-compat-*) ;;
      *) res+=(-S "$x/res") ;;
    esac
  fi
done

# Every library id, declared in a lowest-priority overlay, so a layout may refer to one before
# the file that declares it.
{
  echo '<resources>'
  cat "${ids[@]}" | awk '$2 == "id" { print "  <item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
  echo '</resources>'
} > "$t/ids-res/values/ids.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${material[@]}" "${res[@]}" -S "$t/ids-res" \
  -J "$gen" -F "$t/resources.ap_"
# Assets join the package apart: aapt v1 refuses file names that are not ASCII.
[ -d src/main/assets ] && jar -uf0M "$t/resources.ap_" -C src/main assets

# The app's R is opened for subclassing; each other package gets an R whose inner classes extend
# the app's, so one set of ids serves them all (static fields resolve through the superclass).
appR=$gen/${app//.//}/R.java
sed -i -E 's/public (static )?final class/public \1class/' "$appR"
types=$(sed -n -E 's/^ *public static class ([a-z]+) \{/\1/p' "$appR")
for pkg in $(echo $packages | tr ' ' '\n' | sort -u); do
  [ "$pkg" = "$app" ] && continue
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for type in $types; do
      echo "  public static class $type extends $app.R.$type {}"
    done
    echo "}"
  } > "$dir/R.java"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$app
EOF
