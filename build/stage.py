#!/usr/bin/env python3
"""Copies src/main/java less the Ant patterns of build/pending-sources.txt, plus stubs/java, into
target/staged-sources, touching only what changed."""
import filecmp, fnmatch, os, re, shutil

def ant(p):
    rx = re.escape(p).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*').replace(r'\?', '[^/]')
    return re.compile(rx + '$')

pats = []
if os.path.exists('build/pending-sources.txt'):
    pats = [ant(l.strip()) for l in open('build/pending-sources.txt', encoding='utf-8') if l.strip() and not l.startswith('#')]
# A line 'stubs/java/<path>' sets aside a stand-in file that needs project classes still pending.
want = {}
for root in ('src/main/java', 'stubs/java'):
    for d, _, fs in os.walk(root):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), root)
            key = rel if root == 'src/main/java' else root + '/' + rel
            if any(p.match(key) for p in pats):
                continue
            want[rel] = os.path.join(d, f)
out = 'target/staged-sources'
for d, _, fs in os.walk(out):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), out)
        if rel not in want:
            os.remove(os.path.join(d, f))
for rel, src in want.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or not filecmp.cmp(src, dst, shallow=False):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
