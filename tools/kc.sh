#!/bin/bash
# usage: kc.sh OUTDIR SRC_LIST_FILE  -> runs the Kotlin compiler (K2JVMCompiler) on the listed files; used by split.py
M=~/.m2/repository
KCP=$M/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$M/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$M/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$M/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$M/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M/org/jetbrains/annotations/13.0/annotations-13.0.jar
OUT=$1; SRCS=$2; shift 2
CP=$(cat $KC_CP)
java -Xmx7g -Xss8m -cp $KCP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -cp "$CP" -d $OUT \
  -Xplugin=$KC_PLUGINS/kotlin-parcelize-compiler.jar \
  -Xplugin=$KC_PLUGINS/kotlin-compose-compiler-plugin-embeddable.jar "$@" @$SRCS
