#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): copies the sources that are built,
# puts the classes of each AAR on the class path, and links the resources with Debian's aapt2,
# keeping every id of the committed R.java files (--stable-ids).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: src/main/java less the paths of the pom's build.excludes.
rm -rf $T/src-main && mkdir -p $T/src-main
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r f; do
  skip=
  for x in $1; do case "$f" in "$x"|"$x"/*) skip=1 ;; esac; done
  [ -n "$skip" ] || { mkdir -p "$T/src-main/$(dirname "$f")"; cp -p "src/main/java/$f" "$T/src-main/$f"; }
done

# 2. AARs: classes of the runtime ones into target/classes, of the test-only ones into test-classes.
mkdir -p $T/classes $T/test-classes $T/aar
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  [ -d "$dir" ] && continue
  unzip -qo "$aar" -d "$dir"
  out=$T/test-classes; [ -f "$T/aars/main/$name.aar" ] && out=$T/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds the top-level functions of a library (e.g. lifecycleScope) by its .kotlin_module.
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
  done
done

# 3. Resources.
ids=$T/stable-ids.txt
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
for r in src/main/java/com/brirefen/zbthz/R.java src/main/java/com/brirefen/base/R.java; do
  awk -v app="$app" '/static final class/ {type=$5} type != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {sub(";","",$6); printf "%s:%s/%s = 0x%x\n", app, type, $4, $6}' "$r"
done | sort -u > $ids
mkdir -p $T/res
libs=() pkgs=com.brirefen.api
for aar in $T/aars/main/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  pkgs="$pkgs:$pkg"
  if [ -d "$dir/res" ]; then
    [ -f $T/res/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/res/$name.zip
    libs+=(-R $T/res/$name.zip)
  fi
done
rm -f $T/res/app.zip
aapt2 compile --dir src/main/res -o $T/res/app.zip
rm -rf $T/gen-r && mkdir -p $T/gen-r
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --custom-package com.brirefen.zbthz --extra-packages "$pkgs" --java $T/gen-r \
  --auto-add-overlay --stable-ids $ids $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  "${libs[@]}" -R $T/res/app.zip
# The committed R classes are the ones that compile.
rm -f $T/gen-r/com/brirefen/zbthz/R.java $T/gen-r/com/brirefen/base/R.java
find $T/gen-r -name R.java -exec sed -i '/^ *\/\*\*/,/\*\//d; /^ *\/\/.*$/d' {} +
javac -nowarn -d $T/classes $(find $T/gen-r -name R.java)
