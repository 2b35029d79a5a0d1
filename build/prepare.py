#!/usr/bin/env python3
"""Runs before compiling: fetches the libraries of build/libs.txt, unpacks their classes into target/classes,
runs aapt over the app's and the libraries' resources with the ids of the given R.java pinned, compiles the
libraries' R classes and writes Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
CLASSES = os.path.join(T, 'classes')


def fetch():
    deps = ''
    for line in open(os.path.join(ROOT, 'build/libs.txt')).read().split():
        g, a, v, *t = line.split(':')
        deps += (f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                 f'<type>{t[0] if t else "aar"}</type><exclusions><exclusion><groupId>*</groupId>'
                 f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = os.path.join(T, 'libs-pom.xml')
    with open(pom, 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>libs</groupId><artifactId>libs</artifactId>'
                f'<version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', pom, 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:'
                    'copy-dependencies', '-DoutputDirectory=' + os.path.join(T, 'libs')], check=True)


def unjar(data, into):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if not n.endswith('module-info.class') and not n.startswith('META-INF/versions/'):
                z.extract(n, into)


def unpack():
    """Returns (package, res dir) of each AAR that has resources."""
    found = []
    for lib in sorted(glob.glob(os.path.join(T, 'libs', '*'))):
        if lib.endswith('.jar'):
            unjar(lib, CLASSES)
            continue
        out = os.path.join(T, 'aar', os.path.basename(lib)[:-4])
        with zipfile.ZipFile(lib) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                unjar(jar, CLASSES)
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            found.append((package, os.path.join(out, 'res')))
    return found


def patch(res):
    """Makes newer library resources readable for aapt 1."""
    for folder in glob.glob(os.path.join(res, '*')):
        if re.search(r'-v3\d', folder):
            shutil.rmtree(folder)
            continue
        for path in glob.glob(os.path.join(folder, '*.xml')):
            text = open(path, encoding='utf-8').read()
            if os.path.basename(folder).startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
            else:
                text = text.replace('@id/', '@+id/')
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            open(path, 'w', encoding='utf-8').write(text)


VALUE = re.compile(r'<(string|color|dimen|style|bool|integer|fraction|plurals|attr|string-array|integer-array|array|'
                   r'item type="(\w+)")\s+name="([^"]+)"(\s+format)?')


def defined(res, attrs_need_format=True):
    """Maps each resource type to the names that a res folder defines."""
    names = {}
    for folder in glob.glob(os.path.join(res, '*')):
        kind = os.path.basename(folder).split('-')[0]
        for path in glob.glob(os.path.join(folder, '*')):
            if kind != 'values':
                names.setdefault(kind, set()).add(os.path.basename(path).split('.')[0])
                if not path.endswith('.xml'):
                    continue
            text = open(path, encoding='utf-8').read()
            names.setdefault('id', set()).update(re.findall(r'@\+id/(\w+)', text))
            if kind != 'values':
                continue
            for tag, item, name, fmt in VALUE.findall(text):
                tag = item or ('array' if tag.endswith('array') else tag)
                if tag != 'attr' or fmt or not attrs_need_format:
                    names.setdefault(tag, set()).add(name)
    return names


def given_ids():
    """(type, name) -> id of the given R.java."""
    ids, kind = {}, None
    for line in open(os.path.join(ROOT, 'src/main/java/com/calrono/rutmath/R.java')):
        m = re.search(r'class (\w+) \{', line)
        kind = m.group(1) if m else kind
        m = re.search(r'int (\w+) = (0x7f[0-9a-f]{6});', line)
        if m and kind != 'styleable':
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def pins(app_res, lib_res):
    """Writes values/public.xml into the copy of the app's res: the given ids for what res defines, and one pin
    for every other type so that aapt gives it a type id of its own."""
    given = given_ids()
    app = defined(app_res, False)
    everything = {}
    for res in [app_res] + lib_res:
        for kind, names in defined(res).items():
            everything.setdefault(kind, set()).update(names)
    lines, type_ids = [], {}
    for (kind, name), value in sorted(given.items()):
        type_ids[kind] = value >> 16 & 0xff
        if name in app.get(kind, ()):
            if kind == 'id':
                lines.append(f'<item type="id" name="{name}"/>')
            lines.append(f'<public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    free = (t for t in range(2, 0x100) if t not in type_ids.values())
    for kind in sorted(everything):
        pinned = [v for (k, n), v in given.items() if k == kind and n in app.get(kind, ())]
        if not pinned:
            entry = max([v & 0xffff for (k, n), v in given.items() if k == kind], default=-1) + 1
            type_id = type_ids.get(kind) or next(free)
            name = sorted(everything[kind])[0]
            lines.append(f'<public type="{kind}" name="{name}" id="0x7f{type_id:02x}{entry:04x}"/>')
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    with open(os.path.join(app_res, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    return given, app


def check(given, app, gen):
    """Fails when aapt gave a pinned resource another id than R.java."""
    made, kind = {}, None
    for line in open(os.path.join(gen, 'com/calrono/rutmath/R.java')):
        m = re.search(r'class (\w+) \{', line)
        kind = m.group(1) if m else kind
        m = re.search(r'int (\w+)=(0x[0-9a-f]+);', line)
        if m:
            made[(kind, m.group(1))] = int(m.group(2), 16)
    wrong = [k for k, v in given.items() if k[1] in app.get(k[0], ()) and made.get(k) != v]
    if wrong:
        raise SystemExit(f'aapt did not keep the ids of R.java for {wrong}')


def main():
    os.makedirs(CLASSES, exist_ok=True)
    done = os.path.join(T, 'libs.done')
    if not os.path.exists(done):
        fetch()
        libs = unpack()
        for _, res in libs:
            patch(res)
        with open(done, 'w') as f:
            f.write('\n'.join(f'{p} {r}' for p, r in libs))
    libs = [line.split(' ') for line in open(done).read().splitlines()]
    libs.sort(key=lambda l: (l[0] != 'com.google.android.material', l[0] == 'androidx.core'))
    app_res = os.path.join(T, 'res')
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/res'), app_res)
    given, app = pins(app_res, [r for _, r in libs])
    gen = os.path.join(T, 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, 'rutmath.apk')
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id', '-M', MANIFEST, '-I', FRAMEWORK,
               '-S', app_res]
    for _, res in libs:
        command += ['-S', res] if os.path.isdir(res) else []
    command += ['--extra-packages', ':'.join(p for p, _ in libs), '-m', '-J', gen, '-F', apk]
    subprocess.run(command, check=True)
    check(given, app, gen)
    os.remove(os.path.join(gen, 'com/calrono/rutmath/R.java'))
    sources = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    subprocess.run(['javac', '-nowarn', '-d', CLASSES] + sources, check=True)
    config = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n'
                'android_custom_package=com.calrono.rutmath\n')


main()
