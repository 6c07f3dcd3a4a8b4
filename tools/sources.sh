#!/usr/bin/env bash
# $1 (target/src) = src/main/java less the first-commit sources that tools/left-out.txt names (a file or a folder a line,
# then the reason; LEFT_OUT names another list). Hard links, so compiler messages name the same text as the tree.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-target/src}
rm -rf "$OUT" && mkdir -p "$OUT"
export OUT
python3 - <<'PY'
import os
out = [l.split()[0].rstrip('/') for l in open(os.environ.get('LEFT_OUT', 'tools/left-out.txt')) if l.strip() and not l.startswith('#')]
root = 'src/main/java'
n = 0
for d, _, files in os.walk(root):
    for f in files:
        p = os.path.join(d, f)
        if any(p == o or p.startswith(o + '/') for o in out):
            continue
        t = os.path.join(os.environ['OUT'], os.path.relpath(p, root))
        os.makedirs(os.path.dirname(t), exist_ok=True)
        os.link(p, t)
        n += 1
print(f'sources.sh: {n} files into {os.environ["OUT"]}')
PY
