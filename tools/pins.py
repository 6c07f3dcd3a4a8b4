#!/usr/bin/env python3
"""Rewrites src/main/res/values/public.xml (and ids.xml) from the checked-in app R.java: every resource that R.java
names and src/main/res defines is pinned at R.java's number, so the numbers in the code keep their values.
Rerun after adding resources that R.java names. aapt v1 wants pinned ids defined in values, hence ids.xml."""
import os, re
os.chdir(os.path.join(os.path.dirname(__file__), '..'))
RES = 'src/main/res'
pins, cls = [], None
for line in open('src/main/java/com/quaroro/aero/ru/R.java'):
    m = re.search(r'class (\w+) \{', line)
    if m:
        cls = m.group(1)
    m = re.search(r'public static int (\w+) = (0x[0-9a-f]+);', line)
    if m:
        pins.append((cls, m.group(1), m.group(2)))
defined, ids, real = set(), set(), {}
for d in os.listdir(RES):
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(RES, d)):
        text = open(os.path.join(RES, d, f), encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        ids |= set(re.findall(r'@\+id/(\w+)', text))
        if kind != 'values':
            defined.add((kind, f.split('.')[0]))
        elif f not in ('public.xml', 'ids.xml'):
            for t, n in re.findall(r'<(string|color|dimen|style|plurals|array|string-array|integer-array|bool|integer|drawable)\s+name="([\w.]+)"', text):
                key = ({'string-array': 'array', 'integer-array': 'array'}.get(t, t), n.replace('.', '_'))
                defined.add(key)
                real[key] = n
            for n, t in re.findall(r'<item\s+name="(\w+)"\s+type="(\w+)"', text) + [(b, a) for a, b in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text)]:
                defined.add((t, n))
                if t == 'id':
                    ids.add(n)
kept = [(c, n, v) for c, n, v in pins if (c, n) in defined or (c == 'id' and n in ids)]
head = '<?xml version="1.0" encoding="utf-8"?>\n'
with open(f'{RES}/values/public.xml', 'w') as w:
    w.write(head + '<!-- Pins every resource that the checked-in com.quaroro.aero.ru.R names at its number (tools/pins.py). -->\n<resources>\n')
    w.writelines(f'    <public type="{c}" name="{real.get((c, n), n)}" id="{v}" />\n' for c, n, v in kept)
    w.write('</resources>\n')
with open(f'{RES}/values/ids.xml', 'w') as w:
    w.write(head + '<!-- The ids that public.xml pins, defined for aapt (tools/pins.py). -->\n<resources>\n')
    w.writelines(f'    <item type="id" name="{n}" />\n' for c, n, v in kept if c == 'id')
    w.write('</resources>\n')
print(f'pins.py: {len(kept)} of {len(pins)} R.java resources pinned')
