#!/usr/bin/env python3
"""Moves every pending/**/*.java into the source folder its package names (tests to src/test/java),
then moves back those that don't compile (repeating, since one file's return can break another),
and finally recomputes the exclusion list. Run from the repo root after generate-sources."""
import os, re, sys, glob, subprocess
moved = {}
for f in sorted(glob.glob('pending/**/*.java', recursive=True)):
    pkg = re.search(r'^package\s+([\w.]+);', open(f).read(), re.M).group(1)
    base = 'src/test/java' if f.endswith('Test.java') else 'src/main/java'
    dest = os.path.join(base, pkg.replace('.', '/'), os.path.basename(f))
    if os.path.exists(dest):
        print('target exists, left in pending:', f); continue
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    subprocess.run(['git', 'mv', f, dest], check=True)
    moved[dest] = f
while True:
    r = subprocess.run([sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'fixpoint.py')], capture_output=True, text=True)
    if r.returncode == 0:
        break
    bad = set(re.findall(r'^(src/main/java/\S+\.java):\d+: error', r.stderr, re.M))
    back = [d for d in bad if d in moved]
    if not back:
        print(r.stderr[-3000:]); sys.exit('errors in files that did not come from pending')
    for d in back:
        why = re.search(re.escape(d) + r':\d+: error: ([^\n]*)\n[^\n]*\n[^\n]*\n([^\n]*)', r.stderr)
        subprocess.run(['git', 'mv', d, moved.pop(d)], check=True)
        print('back to pending:', d, '|', why.group(1) + ' ' + why.group(2).strip() if why else '')
while True:
    r = subprocess.run(['mvn', '-q', '-B', '-o', 'test-compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set(re.findall(r'(src/test/java/\S+?\.java):\[\d+', out))
    bad = {os.path.relpath(b, os.getcwd()) if os.path.isabs(b) else b for b in re.findall(r'/(?:[^\s:]*/)?(src/test/java/\S+?\.java)', out)} | bad
    back = [d for d in bad if d in moved]
    if r.returncode == 0 or not back:
        if r.returncode != 0:
            print(out[-3000:]); sys.exit('test-compile fails in files that did not come from pending')
        break
    for d in back:
        subprocess.run(['git', 'mv', d, moved.pop(d)], check=True)
        print('test back to pending:', d)
print('brought in:', len(moved))
for d in sorted(moved):
    print('  ', d)
