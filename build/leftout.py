#!/usr/bin/env python3
"""Writes README's list of the first-commit files still out of the build and what each lacks, from
pom.xml's <excludes> and the first javac pass of fixpoint.py. Run from the repo root after
`python3 build/fixpoint.py --report /tmp/first-pass.txt`. Usage: leftout.py /tmp/first-pass.txt"""
import collections, fnmatch, os, re, sys
report = open(sys.argv[1]).read()
pom = open('pom.xml').read()
excludes = re.findall(r'<exclude>([^<]*)</exclude>', re.search(r'<excludes>(.*?)</excludes>', pom, re.S).group(1))
why = collections.defaultdict(list)
for m in re.finditer(r'^src/main/java/(\S+\.java):\d+: error: ([^\n]*)\n(?:[^\n]*\n){2}(?:\s+symbol:\s+\S+\s+(\S+?)(?:\(.*)?\n)?', report, re.M):
    path, message, symbol = m.groups()
    reason = symbol if message.startswith('cannot find symbol') and symbol else message[:60]
    reason = re.sub(r'^package (\S+) does not exist', r'package \1', reason)
    if reason not in why[path]:
        why[path].append(reason)
out = []
for root, dirs, files in os.walk('src/main/java'):
    for name in files:
        path = os.path.relpath(os.path.join(root, name), 'src/main/java')
        if name.endswith('.java') and any(fnmatch.fnmatch(path, e) for e in excludes):
            out.append(path)
lines = []
for folder in sorted({os.path.dirname(p) for p in out}):
    lines.append('\n### %s\n' % folder)
    for path in sorted(p for p in out if os.path.dirname(p) == folder):
        reasons = why.get(path) or ['classes it uses that are out']
        lines.append('- %s: %s' % (os.path.basename(path)[:-5], ', '.join(reasons[:4])))
readme = open('README.md').read()
block = '<!-- generated lists -->\n%d first-commit files still out, by folder, with what each lacks (the\nfirst missing names or javac\'s first messages; "classes it uses that are out" where its only\nerrors come from them):\n%s\n<!-- end of generated lists -->' % (len(out), '\n'.join(lines))
readme = re.sub(r'<!-- generated lists -->.*<!-- end of generated lists -->', lambda m: block, readme, flags=re.S)
open('README.md', 'w').write(readme)
print(len(out), 'files listed')
