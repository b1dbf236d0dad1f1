#!/bin/bash
# Build-time helper, run by exec-maven-plugin in generate-sources: the compile set.
# kotlin-maven-plugin has no exclude list, so target/main-sources (the pom's sourceDirectory)
# gets a hard link of every file of src/main/java, less those the pom's <excludes>
# (maven-compiler-plugin) name; Kotlin and then javac compile what is there.
# usage: sources.sh BASEDIR BUILDDIR
set -euo pipefail
B=$1 OUT=$2/main-sources
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al "$B/src/main/java" "$OUT"
sed -n 's:.*<exclude>\(.*\)</exclude>.*:\1:p' "$B/pom.xml" | while read -r f; do rm -f "$OUT/$f"; done
