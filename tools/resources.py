#!/usr/bin/env python3
"""Build step run by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied
to target/aar, puts their classes into target/classes, pins the app's resource ids to the values in
src/main/java/com/game/video/R.java, and compiles src/main/res with Debian's aapt into
target/resources.ap_, writing an R class for every AAR package to target/generated-sources/aapt.
The app keeps its own R.java; aapt's R for com.game.video is deleted."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
RES = os.path.join(ROOT, 'src/main/res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'bool': 'bool', 'integer': 'integer', 'string-array': 'array', 'integer-array': 'array',
              'array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}


def unpack_aars():
    """Each AAR into target/aar/<name>/; its jars into target/classes. Returns [(res dir, package)]."""
    out = []
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aar', '*.aar'))):
        d = aar[:-4]
        if not os.path.isdir(d):
            zipfile.ZipFile(aar).extractall(d)
            for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if n.endswith(('.class', '.kotlin_module'))])
            # This aapt rejects <id name="x"/> in values; the same declaration as an item is accepted.
            for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
                text = open(f, encoding='utf-8').read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    open(f, 'w', encoding='utf-8').write(fixed)
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isdir(os.path.join(d, 'res')):
            out.append((os.path.join(d, 'res'), pkg))
    return out


def r_ids():
    """{(type, R field name): id} from the app's R.java."""
    src = open(os.path.join(ROOT, 'src/main/java/com/game/video/R.java'), encoding='utf-8').read()
    ids = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
        for f in re.finditer(r'public static final int (\w+) = (\d+);', m.group(2)):
            ids[(m.group(1), f.group(1))] = int(f.group(2))
    return ids


def defined(res_dirs):
    """{(type, res name)} defined by the given res dirs, and the ids made by @+id in the app's files."""
    names, plus_ids = set(), set()
    for res in res_dirs:
        for sub in os.listdir(res):
            rtype = sub.split('-')[0]
            for f in glob.glob(os.path.join(res, sub, '*')):
                if rtype != 'values':
                    names.add((rtype, os.path.basename(f).split('.')[0]))
                    if res == RES and f.endswith('.xml'):
                        plus_ids.update(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))
                    continue
                text = open(f, encoding='utf-8').read()
                for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                    if tag in VALUE_TAGS:
                        names.add((VALUE_TAGS[tag], name))
                for m in re.finditer(r'<item\s+[^>]*>', text):
                    t, n = re.search(r'type="(\w+)"', m.group(0)), re.search(r'name="([^"]+)"', m.group(0))
                    if t and n:
                        names.add((t.group(1), n.group(1)))
    return names, plus_ids


def write_pins(res_dirs):
    """target/res-pins/values/public.xml: a <public> entry for each R.java resource the res defines."""
    ids = r_ids()
    names, plus_ids = defined(res_dirs)
    names |= {('id', n) for n in plus_ids}
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    # An id made only by @+id can't be pinned; declaring it as an item lets aapt take the pin.
    lines += ['    <item type="id" name="%s"/>' % n for n in sorted(plus_ids) if ('id', n) in ids]
    for rtype, name in sorted(names):
        rid = ids.get((rtype, name.replace('.', '_')))
        if rid is not None:
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, rid))
    lines.append('</resources>')
    d = os.path.join(T, 'res-pins', 'values')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    return os.path.dirname(d)


def main():
    libs = unpack_aars()
    pins = write_pins([RES] + [r for r, _ in libs])
    gen = os.path.join(T, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', pins, '-S', RES]
    for res, _ in libs:
        cmd += ['-S', res]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['--auto-add-overlay', '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_'),
            '--extra-packages', ':'.join(sorted({p for _, p in libs}))]
    subprocess.run(cmd, check=True)
    shutil.rmtree(os.path.join(gen, 'com', 'game', 'video'))


if __name__ == '__main__':
    main()
