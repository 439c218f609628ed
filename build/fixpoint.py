#!/usr/bin/env python3
"""Finds the first-commit files under src/main/java that compile together (with stubs/ and the
generated R), and writes the rest into pom.xml's compiler <excludes>. Run from the repo root.
Usage: fixpoint.py [--check] [--report FILE]
--check: print the count, leave pom.xml alone. --report FILE: write the first javac pass's errors
(all files in) to FILE."""
import os, re, subprocess, sys, collections
root = os.getcwd()
cp_file = '/tmp/fixpoint-cp-%d.txt' % os.getpid()
# target/classes holds the AARs' classes and R, but also the classes of the last build: start from
# a clean one, so that a file left out is not found there as a stale class.
subprocess.run(['rm', '-rf', 'target/classes'])
subprocess.run(['mvn', '-q', '-B', 'generate-sources'], check=True)
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file,
                '-Dmdep.includeScope=test'], check=True)
cp = open(cp_file).read().strip() + ':' + os.path.join(root, 'target/classes')
def files(d):
    out = []
    for dp, dn, fn in os.walk(d):
        out += [os.path.join(dp, f) for f in fn if f.endswith('.java')]
    return sorted(out)
first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', '291449febbd7263fbe85a8b668b0fb140083462d'], capture_output=True, text=True).stdout.split())
for line in subprocess.run(['git', 'diff', '-M40%', '--name-status', '--diff-filter=R', '291449febbd7263fbe85a8b668b0fb140083462d'], capture_output=True, text=True).stdout.splitlines():
    first.add(line.split('\t')[2])  # a first-commit file under a new name or place
alls = [os.path.relpath(f, root) for f in files('src/main/java')]
main = [f for f in alls if f in first]
extra = [f for f in alls if f not in first] + [os.path.relpath(f, root) for f in files('stubs') + files('target/generated-sources/r')]
excluded = set()
outdir = '/tmp/fixpoint-out-%d' % os.getpid()
while True:
    todo = [f for f in main if f not in excluded] + extra
    open('/tmp/fixpoint-args-%d' % os.getpid(), 'w').write('\n'.join(todo))
    subprocess.run(['rm', '-rf', outdir]); os.makedirs(outdir)
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                        '-XDshould-stop.ifError=FLOW', '-d', outdir, '-cp', cp, '@/tmp/fixpoint-args-%d' % os.getpid()],
                       capture_output=True, text=True)
    if '--report' in sys.argv and not excluded:
        open(sys.argv[sys.argv.index('--report') + 1], 'w').write(r.stderr)
    bad = set()
    for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stderr, re.M):
        bad.add(os.path.relpath(m.group(1), root))
    if not bad:
        break
    newbad = bad - set(main)
    if newbad:
        print('errors in files that are not first-commit sources:', file=sys.stderr)
        print('\n'.join(l for l in r.stderr.splitlines() if any(b in l for b in newbad))[:20000], file=sys.stderr)
        sys.exit(2)
    excluded |= bad
    print('excluded', len(excluded), 'of', len(main), file=sys.stderr)
# collapse whole folders
bydir = collections.defaultdict(list)
for f in main: bydir[os.path.dirname(f)].append(f)
lines = []
for d in sorted(bydir):
    fs = bydir[d]
    rel = os.path.relpath(d, 'src/main/java')
    if all(f in excluded for f in fs):
        lines.append(rel + '/*.java')
    else:
        lines += [os.path.relpath(f, 'src/main/java') for f in fs if f in excluded]
print('compiles: %d of %d first-commit files' % (len(main) - len(excluded), len(main)))
if '--check' in sys.argv:
    sys.exit(0)
pom = open('pom.xml').read()
block = ''.join('            <exclude>%s</exclude>\n' % l for l in lines)
pom = re.sub(r'(<excludes>\n\s*<!--[^\n]*-->\n)(.*?)(\s*</excludes>)', lambda m: m.group(1) + block.rstrip('\n') + m.group(3), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
open('/tmp/fixpoint-excluded-%d.txt' % os.getpid(), 'w').write('\n'.join(lines) + '\n')
