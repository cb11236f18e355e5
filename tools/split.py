#!/usr/bin/env python3
"""Dev-time: find the largest set of project files (src/main/java + src/pending/java) that compiles.
Prints the kept list to /tmp/split/keep.txt and the out list to /tmp/split/out.txt."""
import os, re, subprocess, sys, shutil, zipfile
REPO = sys.argv[1] if len(sys.argv) > 1 else '/work/main'
W = os.environ.get('SPLIT_W') or '/tmp/split-' + os.path.basename(REPO.rstrip('/'))
os.makedirs(W, exist_ok=True)
roots = [f'{REPO}/src/main/java', f'{REPO}/src/pending/java']
files = []
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith(('.kt', '.java')): files.append(os.path.join(d, f))
stubs = []
for d, _, fs in os.walk(f'{REPO}/stubs'):
    for f in fs:
        if f.endswith(('.kt', '.java')): stubs.append(os.path.join(d, f))
rsrc = []
for d, _, fs in os.walk(f'{REPO}/target/generated-sources/r'):
    for f in fs:
        if f.endswith('.java'): rsrc.append(os.path.join(d, f))
cp = open(f'{W}/cp.txt').read().strip() + ':' + f'{W}/libclasses'
# library classes: a project file whose class a library already has stays out
libnames = set()
for j in cp.split(':'):
    if j.endswith('.jar') and os.path.exists(j):
        try:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith('.class'): libnames.add(n[:-6])
        except Exception: pass
for d, _, fs in os.walk(f'{W}/libclasses'):
    for f in fs:
        if f.endswith('.class'): libnames.add(os.path.relpath(os.path.join(d, f), f'{W}/libclasses')[:-6])
def rel(f):
    for r in roots:
        if f.startswith(r + '/'): return f[len(r) + 1:]
def pkgname(f):
    m = re.search(r'^\s*package\s+([\w.]+)', open(f, encoding='utf-8', errors='replace').read(), re.M)
    return m.group(1) if m else ''
out = {}
keep = set()
for f in files:
    base = os.path.basename(f)
    if re.search(r'\.\d+\.(kt|java)$', base):
        out[f] = 'numbered piece'; continue
    cls = (pkgname(f).replace('.', '/') + '/' if pkgname(f) else '') + base.rsplit('.', 1)[0]
    if cls in libnames and not cls.startswith('pl/fenlalia'):
        out[f] = 'library has the class'; continue
    keep.add(f)
it = 0
while True:
    it += 1
    kts = sorted(f for f in keep if f.endswith('.kt'))
    javas = sorted(f for f in keep if f.endswith('.java'))
    kout = f'{W}/kout'; shutil.rmtree(kout, ignore_errors=True)
    open(f'{W}/ksrc.txt', 'w').write('\n'.join(kts + javas + stubs + rsrc))
    bad = set()
    if kts or stubs:
        p = subprocess.run([os.path.join(os.path.dirname(os.path.abspath(__file__)), 'kc.sh'), kout, f'{W}/ksrc.txt', '-nowarn'], capture_output=True, text=True)
        log = p.stdout + p.stderr
        open(f'{W}/k{it}.log', 'w').write(log)
        for l in log.splitlines():
            m = re.match(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):\d+:? ', l)
            if m and (': error' in l[:400] or l.startswith('e:')):
                bad.add(os.path.join(REPO, m.group(1)))
        if p.returncode != 0 and not bad:
            print('kotlinc failed without file errors; see', f'{W}/k{it}.log'); sys.exit(1)
    sb = [b for b in bad if b in stubs or b in rsrc]
    if sb: print('errors in stubs/R:', sb[:5])
    bad = {b for b in bad if b in keep}
    if bad:
        for b in bad: out[b] = f'kotlin errors (pass {it})'
        keep -= bad
        print(f'pass {it}: kotlin removed {len(bad)}, keep {len(keep)}', flush=True); continue
    jout = f'{W}/jout'; shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
    open(f'{W}/jsrc.txt', 'w').write('\n'.join(javas + [s for s in stubs if s.endswith('.java')] + rsrc))
    p = subprocess.run(['javac', '-J-Xmx8g', '-d', jout, '-cp', cp + ':' + kout, '-proc:none', '-nowarn', '-Xmaxerrs', '1000000',
                        '-encoding', 'UTF-8', '--release', '17', '-implicit:none', f'@{W}/jsrc.txt'], capture_output=True, text=True)
    log = p.stdout + p.stderr
    open(f'{W}/j{it}.log', 'w').write(log)
    for l in log.splitlines():
        m = re.match(r'^([^:\s]+\.java):(\d+): error', l)
        if m: bad.add(os.path.join(REPO, m.group(1)))
    if p.returncode != 0 and not bad:
        print('javac failed without file errors; see', f'{W}/j{it}.log'); sys.exit(1)
    bad2 = {b for b in bad if b in keep}
    if bad - bad2: print('javac errors outside project files:', list(bad - bad2)[:5])
    if bad2:
        for b in bad2: out[b] = f'javac errors (pass {it})'
        keep -= bad2
        print(f'pass {it}: javac removed {len(bad2)}, keep {len(keep)}', flush=True); continue
    break
open(f'{W}/keep.txt', 'w').write('\n'.join(sorted(rel(f) for f in keep)) + '\n')
open(f'{W}/out.txt', 'w').write('\n'.join(sorted(f'{rel(f)}\t{why}' for f, why in out.items())) + '\n')
print('done: keep', len(keep), 'out', len(out))
