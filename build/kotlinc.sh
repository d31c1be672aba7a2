#!/usr/bin/env bash
# Build step run by Maven at process-sources: compiles the staged Kotlin sources (Java sources read as
# references) with kotlinc 1.7.21 and the Kotlin Android Extensions plugin, into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
[ -n "$(find $T/staged-sources -name '*.kt' -print -quit)" ] || exit 0
kc=$(ls $T/kotlinc/*.jar | grep -v kotlin-android-extensions | grep -v '/asm-' | paste -sd:)
ext=$(ls $T/kotlinc/kotlin-android-extensions-*.jar)
cp="$(cat $T/compile-classpath.txt):$PWD/$T/aar-classes"
exec java -Xmx6g -Xss8m -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:ignore -nowarn \
  -Xplugin="$ext" \
  -P "plugin:org.jetbrains.kotlin.android:package=com.caldemex.xlzg" \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  -P "plugin:org.jetbrains.kotlin.android:experimental=true" \
  -classpath "$cp" -d $T/classes \
  $T/staged-sources $T/generated-sources/r
