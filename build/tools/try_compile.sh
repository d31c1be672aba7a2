#!/usr/bin/env bash
# Compiles a few source files against the last build's output (target/classes), without a full build:
#   build/tools/try_compile.sh OUTDIR file.kt file.java ...
# Kotlin files first (kotlinc with the Android Extensions plugin), then the Java files.
set -uo pipefail
cd "$(dirname "$0")/../.."
out=$1; shift
mkdir -p "$out"
kts=(); javas=()
for f in "$@"; do case $f in *.kt) kts+=("$f");; *.java) javas+=("$f");; esac; done
cp="$(cat target/compile-classpath.txt):$PWD/target/aar-classes:$PWD/target/classes"
rc=0
if [ ${#kts[@]} -gt 0 ]; then
  kc=$(ls target/kotlinc/*.jar | grep -v kotlin-android-extensions | grep -v '/asm-' | paste -sd:)
  ext=$(ls target/kotlinc/kotlin-android-extensions-*.jar)
  java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:ignore -nowarn -Xplugin="$ext" \
    -P "plugin:org.jetbrains.kotlin.android:package=com.caldemex.xlzg" \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
    -P "plugin:org.jetbrains.kotlin.android:experimental=true" \
    -module-name main -Xfriend-paths="$PWD/target/classes" -classpath "$cp" -d "$out" "${kts[@]}" "${javas[@]}" || rc=1
fi
if [ ${#javas[@]} -gt 0 ]; then
  javac -proc:none -nowarn -Xmaxerrs 1000 --release 17 -encoding UTF-8 -d "$out" -cp "$out:$cp" "${javas[@]}" || rc=1
fi
exit $rc
