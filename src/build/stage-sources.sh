#!/usr/bin/env bash
# Links the package folders listed in src/build/sources.txt into <build dir>/sources/java, keeping
# their package paths, so the compilers see only the packages that are in the build so far.
#   stage-sources.sh <basedir> <build dir>
set -euo pipefail
BASE=$1; OUT=$2/sources/java
rm -rf "$OUT"; mkdir -p "$OUT"
grep -v '^\s*\(#\|$\)' "$BASE/src/build/sources.txt" | while read -r dir; do
  mkdir -p "$OUT/$(dirname "$dir")"
  ln -s "$BASE/src/main/java/$dir" "$OUT/$dir"
done
