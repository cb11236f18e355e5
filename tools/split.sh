#!/bin/bash
# usage: tools/split.sh REPO [--apply]   (dev-time tool, not part of the build)
# Finds the largest set of REPO/src/main/java + REPO/src/pending/java that compiles (kotlinc, then javac, repeated),
# and with --apply moves files so that src/main/java holds exactly that set (git add -A src afterwards).
set -e
TOOLS=$(cd "$(dirname "$0")" && pwd)
REPO=$(cd "$1" && pwd); shift
W=/tmp/split-$(basename $REPO); mkdir -p $W
cd $REPO
rm -rf target/classes
mvn -B -q -o generate-sources >/dev/null 2>&1 || mvn -B -q generate-sources
mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=$W/cp.txt >/dev/null 2>&1 || mvn -B -q dependency:build-classpath -Dmdep.outputFile=$W/cp.txt
rm -rf $W/libclasses; cp -r target/classes $W/libclasses
echo "$(cat $W/cp.txt):$W/libclasses" > $W/kc-cp.txt
export KC_CP=$W/kc-cp.txt KC_PLUGINS=$REPO/target/kotlin-plugins SPLIT_W=$W
python3 "$TOOLS/split.py" $REPO
if [ "$1" = "--apply" ]; then
python3 - "$REPO" "$W" <<'PY'
import os, sys
repo, w = sys.argv[1], sys.argv[2]
keep = {l.strip() for l in open(f'{w}/keep.txt') if l.strip()}
moved = 0
for src, dst in ((f'{repo}/src/main/java', f'{repo}/src/pending/java'), (f'{repo}/src/pending/java', f'{repo}/src/main/java')):
    for d, _, fs in os.walk(src):
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            r = os.path.relpath(os.path.join(d, f), src)
            inmain = src.endswith('main/java')
            if (r in keep) != inmain:
                os.makedirs(os.path.dirname(f'{dst}/{r}'), exist_ok=True)
                os.rename(f'{src}/{r}', f'{dst}/{r}'); moved += 1
for root in (f'{repo}/src/main/java', f'{repo}/src/pending/java'):
    for d, _, _ in sorted(os.walk(root), key=lambda x: -len(x[0])):
        if os.path.isdir(d) and not os.listdir(d): os.rmdir(d)
print('moved', moved)
PY
git add -A src
fi
