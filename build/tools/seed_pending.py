#!/usr/bin/env python3
"""Fills build/pending-sources.txt fast: compiles the staged sources once with kotlinc and javac, and
sets aside each failing file together with every file that refers to a class it declares (so that one
round does what ../shared/pending would do in many); with --no-closure, only the failing files. Finish with ../shared/pending, which confirms.
Run from the project root after `mvn -o -q initialize`."""
import collections, os, re, subprocess, sys

ROOT = 'src/main/java'
LIST = 'build/pending-sources.txt'
DECL_JAVA = re.compile(r'^\s*(?:(?:public|protected|private|abstract|final|static|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
DECL_KT = re.compile(r'^(?:(?:public|internal|private|abstract|open|data|sealed|enum|annotation|inline|value|inner|expect|actual|fun|const)\s+)*(?:class|interface|object|typealias|fun(?:\s*<[^>]*>)?\s+(?:[\w.<>?, ]+\.)?|val\s+(?:[\w.<>?, ]+\.)?|var\s+(?:[\w.<>?, ]+\.)?)\s*(\w+)', re.M)
IDENT = re.compile(r'\b[A-Za-z_]\w*\b')

def read(p):
    return open(p, encoding='utf-8', errors='replace').read()

def index():
    files = {}
    for d, _, fs in os.walk(ROOT):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                src = read(os.path.join(d, f))
                m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
                pkg = m.group(1) if m else ''
                names = set((DECL_JAVA if f.endswith('.java') else DECL_KT).findall(src))
                imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\.\*)?', src, re.M)
                stars = re.findall(r'^\s*import\s+([\w.]+)\.\*', src, re.M)
                files[rel] = (pkg, names, imports, stars, set(IDENT.findall(src)))
    return files

def closure(files, bad):
    by_name = collections.defaultdict(set)   # (pkg, name) -> files
    for rel, (pkg, names, *_ ) in files.items():
        for n in names:
            by_name[(pkg, n)].add(rel)
    refs = collections.defaultdict(set)      # file -> files it needs
    for rel, (pkg, names, imports, stars, idents) in files.items():
        for imp in imports:
            parts = imp.split('.')
            for i in range(len(parts) - 1, 0, -1):
                refs[rel] |= by_name.get(('.'.join(parts[:i]), parts[i]), set())
        for p in [pkg] + stars:
            for n in idents:
                refs[rel] |= by_name.get((p, n), set())
        refs[rel].discard(rel)
    users = collections.defaultdict(set)
    for f, need in refs.items():
        for g in need:
            users[g].add(f)
    out, todo = set(bad), list(bad)
    while todo:
        g = todo.pop()
        for f in users.get(g, ()):
            if f not in out:
                out.add(f); todo.append(f)
    return out

def failing(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/seed-last-%s.log' % ('kotlinc' if 'kotlinc' in ' '.join(cmd) else 'javac'), 'w').write(out)
    bad = set()
    for line in out.splitlines():
        if 'error' not in line and not line.startswith('e: '):
            continue
        for p in re.findall(r'([\w./$-]*/[\w$-]+\.(?:java|kt))\b', line):
            i = p.rfind('staged-sources/')
            if i >= 0:
                bad.add(p[i + len('staged-sources/'):])
    # kotlinc names Java classes whose supertypes it cannot resolve by class, not by file.
    for fq in re.findall(r'class ([\w.$]+), unresolved supertypes', out):
        parts = fq.replace('$', '.').split('.')
        for i in range(len(parts) - 1, 0, -1):
            d = '/'.join(parts[:i])
            for ext in ('.java', '.kt'):
                if os.path.exists(os.path.join(ROOT, d, parts[i] + ext)):
                    bad.add(d + '/' + parts[i] + ext)
    return r.returncode, bad

def pending():
    if not os.path.exists(LIST):
        return []
    return [l.rstrip('\n') for l in open(LIST, encoding='utf-8')]

def add(files, bad):
    have = set(l.strip() for l in pending())
    stubs = {'stubs/java/' + f for f in bad if not os.path.exists(os.path.join(ROOT, f)) and os.path.exists('stubs/java/' + f)}
    grown = bad if '--no-closure' in sys.argv else closure(files, bad)
    new = sorted(f for f in grown if f not in have and os.path.exists(os.path.join(ROOT, f)))
    new += sorted(f for f in stubs if f not in have)
    with open(LIST, 'a', encoding='utf-8') as fo:
        for f in new:
            fo.write(f + '\n')
    return new

def main():
    for rnd in range(1, 30):
        subprocess.run(['bash', 'build/prepare.sh'], check=True, capture_output=True)
        files = index()
        rc, bad = failing(['bash', 'build/kotlinc.sh'])
        if rc != 0:
            if not bad:
                print('kotlinc fails without naming a staged file'); return 1
            new = add(files, bad)
            print(f'round {rnd}: kotlinc: {len(bad)} failing, {len(new)} set aside'); sys.stdout.flush()
            continue
        srcs = [os.path.join(d, f) for r in ('target/staged-sources', 'target/generated-sources/r') for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
        open('target/javac-files.txt', 'w').write('\n'.join(srcs))
        cp = open('target/compile-classpath.txt').read().strip() + ':target/classes'
        rc, bad = failing(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8',
                           '-d', 'target/seed-classes', '-cp', cp, '@target/javac-files.txt'])
        if rc == 0:
            print(f'round {rnd}: all staged sources compile'); return 0
        if not bad:
            print('javac fails without naming a staged file'); return 1
        new = add(files, bad)
        print(f'round {rnd}: javac: {len(bad)} failing, {len(new)} set aside'); sys.stdout.flush()
    return 1

if __name__ == '__main__':
    sys.exit(main())
