#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by exec-maven-plugin.

  unpack AARS_DIR CLASSES_OUT RES_OUT
      Unzips each AAR's classes.jar and libs/*.jar into CLASSES_OUT (keeping META-INF/*.kotlin_module)
      and copies its res/, AndroidManifest.xml and R.txt to RES_OUT/<name>/.
  resources --manifest M --out DIR [--res DIR]... [--assets DIR] [--libs DIR]... [--pins R.java]...
            [--skip-r PKG]... [--library-r PKG]... [--aapt2]
      Copies the libraries' resources, rewritten where Debian's aapt (v1, API 29) can't read them,
      declares every @+id, pins the ids given by the tree's R classes (public.xml), runs aapt, writes
      R for the program and for each library package (ids from the program's R.txt), and writes
      com/android/tools/test_config.properties for Robolectric. --library-r PKG writes an R with every
      symbol, fields not final (as a library's R): a program that compiles the same PKG gets its own ids.
      --aapt2 links with Debian's aapt2 (ids pinned through --stable-ids, any type at any type id) instead of aapt.
      --feature R.java:RES (with --aapt2) links RES as a second package whose ids (below 0x7f......) R.java gives,
      into the same resources.arsc (see link_feature).
"""
import os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2"


def unpack(aars, classes_out, res_out):
    os.makedirs(classes_out, exist_ok=True)
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        lib = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    tmp = os.path.join(res_out, ".tmp.jar")
                    os.makedirs(res_out, exist_ok=True)
                    with open(tmp, "wb") as f:
                        f.write(aar.read(entry))
                    with zipfile.ZipFile(tmp) as jar:
                        for j in jar.namelist():
                            if j.endswith("/") or (j.startswith("META-INF/") and not j.endswith(".kotlin_module")
                                                   and not j.startswith("META-INF/services/")):
                                continue
                            target = os.path.join(classes_out, j)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, "wb") as f:
                                f.write(jar.read(j))
                    os.remove(tmp)
                elif entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                    if entry.endswith("/"):
                        continue
                    target = os.path.join(res_out, lib, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as f:
                        f.write(aar.read(entry))


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+): flags=0x40000000", out))


QUALIFIER_API = re.compile(r"-v(\d+)$")


def dedupe_attrs(text, seen):
    """Keeps the first library's definition of an attr: later ones become plain references."""
    def one(m):
        attrs = m.group(1)
        name = re.search(r'\bname="([^"]+)"', attrs).group(1)
        inside = text.rfind("<declare-styleable", 0, m.start()) > text.rfind("</declare-styleable>", 0, m.start())
        if name.startswith("android:") or not ("format=" in attrs or m.group(2) != "/>"):
            return m.group(0)
        if name in seen:
            return '<attr name="%s"/>' % name if inside else ""
        seen.add(name)
        return m.group(0)
    return re.sub(r'<attr\b([^>]*?)(/>|>.*?</attr>)', one, text, flags=re.S)


def rewrite_values(text, known, seen):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr (format="[^"]*") (name="android:\w+")', r"<attr \2 \1", text)
    text = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r"\1", text)

    def unknown(name):
        return name.startswith("android:") and name[8:] not in known
    text = re.sub(r'\s*<attr name="(android:\w+)"\s*/>', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="(android:\w+)"[^>]*>[^<]*</item>',
                  lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    return dedupe_attrs(text, seen)


def rewrite_xml(text, known):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if m.group(1) not in known else m.group(0), text)


def copy_lib_res(src, dst, known, macros, seen):
    for d in sorted(os.listdir(src)):
        m = QUALIFIER_API.search(d)
        if m and int(m.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            target = os.path.join(dst, d, f)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(path, target)
                continue
            text = open(path, encoding="utf-8").read()
            for k, v in macros.items():
                text = text.replace("@macro/" + k + '"', v + '"').replace("@macro/" + k + "<", v + "<")
            text = rewrite_values(text, known, seen) if d.startswith("values") else rewrite_xml(text, known)
            with open(target, "w", encoding="utf-8") as out:
                out.write(text)


def lib_package(lib_dir):
    manifest = os.path.join(lib_dir, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


R_TXT = re.compile(r"^(int(?:\[\])?) (\w+) (\w+) (.*)$")


def read_r_txt(path):
    rows = {}
    for line in open(path, encoding="utf-8"):
        m = R_TXT.match(line.strip())
        if m:
            rows[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return rows


def ids(value):
    return [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]


def is_framework(attr_id):
    return attr_id >> 24 == 0x01


def framework_styleables(lib_rows, app_rows):
    """A library's styleables read platform attrs newer than the API 29 framework-res that the program is linked
    against (android:lStar): those attrs were dropped from the program's arrays, but the runtime (SDK 35) knows
    them. Gives the library's arrays back with them (sorted, as the runtime expects) and the indices to match."""
    rows = {}
    for (rtype, name), (jtype, value) in lib_rows.items():
        if rtype != "styleable" or jtype != "int[]" or ("styleable", name) not in app_rows:
            continue
        lib_ids, app_ids = ids(value), ids(app_rows[("styleable", name)][1])
        extra = [i for i in lib_ids if is_framework(i) and i not in app_ids]
        if not extra:
            continue
        merged = sorted(app_ids + extra)
        rows[("styleable", name)] = ("int[]", "{ %s }" % ", ".join("0x%08x" % i for i in merged))
        for (t, field), (jt, index) in lib_rows.items():
            if t == "styleable" and jt == "int" and field.startswith(name + "_") and \
                    not any(field.startswith(o + "_") and len(o) > len(name) for (_, o) in lib_rows if _ == "styleable"):
                attr = lib_ids[int(index)] if is_framework(lib_ids[int(index)]) else \
                    app_ids[int(app_rows[("styleable", field)][1])] if ("styleable", field) in app_rows else None
                if attr is not None:
                    rows[("styleable", field)] = ("int", str(merged.index(attr)))
    return rows


def write_r(package, names, app_rows, gen, final="final "):
    by_type = {}
    if isinstance(names, dict):
        app_rows = {**app_rows, **framework_styleables(names, app_rows)}
    for (rtype, name) in names:
        if (rtype, name) in app_rows:
            by_type.setdefault(rtype, []).append((name,) + app_rows[(rtype, name)])
    if not by_type:
        return
    lines = ["/* Written by build/android.py from the program's R.txt. */", "package %s;" % package, "",
             "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for name, jtype, value in sorted(by_type[rtype]):
            lines.append("        public static %s%s %s = %s;" % (final, jtype, name, value))
        lines.append("    }")
    lines.append("}")
    target = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


PIN = re.compile(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;")


def read_pins(path, feature=False):
    pins, rtype = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"public static (?:final )?class (\w+)", line)
        if m:
            rtype = m.group(1)
            continue
        for name, value in PIN.findall(line):
            number = int(value, 0)
            if rtype != "styleable" and (number >= 0x7f000000) != feature and number >= 0x02000000:
                pins[(rtype, name)] = "0x%08x" % number
    return pins


def defined_resources(res_dirs):
    found = set()
    for res in res_dirs:
        for d in os.listdir(res):
            rtype = d.split("-")[0]
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                if rtype != "values":
                    found.add((rtype, f.split(".")[0]))
                if f.endswith(".xml"):
                    text = open(path, encoding="utf-8").read()
                    for m in re.finditer(r'@\+id/(\w+)', text):
                        found.add(("id", m.group(1)))
                    if rtype == "values":
                        for tag, attrs in re.findall(r"<(\w[\w-]*)((?:\s+\w+=\"[^\"]*\")+)\s*/?>", text):
                            name = re.search(r'\bname="([^"]+)"', attrs)
                            if not name or tag in ("declare-styleable", "public", "enum", "flag", "resources"):
                                continue
                            t = re.search(r'\btype="(\w+)"', attrs)
                            rt = t.group(1) if tag == "item" and t else \
                                {"string-array": "array", "integer-array": "array", "style": "style"}.get(tag, tag)
                            if rt in ("eat-comment", "skip"):
                                continue
                            found.add((rt, name.group(1).replace(".", "_")))
    return found


def link_aapt2(out, res_dirs, pins, package):
    """Compiles each res folder (lowest precedence first) and returns aapt2's link command over them."""
    flat = os.path.join(out, "flat")
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    zips = []
    for i, res in enumerate(res_dirs):
        z = os.path.join(flat, "%03d.zip" % i)
        run([AAPT2, "compile", "--legacy", "--dir", res, "-o", z])
        zips.append(z)
    stable = os.path.join(out, "stable-ids.txt")
    with open(stable, "w") as f:
        for (rtype, name), value in sorted(pins.items()):
            f.write("%s:%s/%s = %s\n" % (package, rtype, name, value))
    return [AAPT2, "link", "--auto-add-overlay", "--stable-ids", stable, zips[0]] + \
        [x for z in zips[1:] for x in ("-R", z)]


def read_pool(data, at):
    """A string pool chunk at `at`: its strings and styles (lists of (name, first, last) spans)."""
    _, hsize, size, count, scount, flags, sstart, ystart = struct.unpack_from("<HHIIIIII", data, at)
    offs = struct.unpack_from("<%dI" % count, data, at + hsize)
    soffs = struct.unpack_from("<%dI" % scount, data, at + hsize + 4 * count)
    strings = []
    for o in offs:
        p = at + sstart + o
        if flags & 0x100:
            for _ in range(2):
                n = data[p]
                p += 2 if n & 0x80 else 1
                if n & 0x80:
                    n = (n & 0x7f) << 8 | data[p - 1]
            strings.append(data[p:p + n].decode("utf-8", "surrogatepass"))
        else:
            n = struct.unpack_from("<H", data, p)[0]
            p += 2
            if n & 0x8000:
                n = (n & 0x7fff) << 16 | struct.unpack_from("<H", data, p)[0]
                p += 2
            strings.append(data[p:p + 2 * n].decode("utf-16-le", "surrogatepass"))
    styles = []
    for o in soffs:
        p, spans = at + ystart + o, []
        while struct.unpack_from("<I", data, p)[0] != 0xFFFFFFFF:
            spans.append(struct.unpack_from("<III", data, p))
            p += 12
        styles.append(spans)
    return strings, styles


def write_pool(strings, styles):
    """A UTF-8 string pool chunk, styles (spans' names are string indices) for the first len(styles) strings."""
    offs, blob = [], b""
    for s in strings:
        offs.append(len(blob))
        b = s.encode("utf-8", "surrogatepass")
        for n in (len(s.encode("utf-16-le", "surrogatepass")) // 2, len(b)):
            blob += bytes([n]) if n < 0x80 else bytes([0x80 | n >> 8, n & 0xff])
        blob += b + b"\0"
    blob += b"\0" * (-len(blob) % 4)
    soffs, sblob = [], b""
    for spans in styles:
        soffs.append(len(sblob))
        sblob += b"".join(struct.pack("<III", *span) for span in spans) + struct.pack("<I", 0xFFFFFFFF)
    if styles:
        sblob += struct.pack("<II", 0xFFFFFFFF, 0xFFFFFFFF)
    hsize = 28
    sstart = hsize + 4 * (len(offs) + len(soffs))
    ystart = sstart + len(blob) if styles else 0
    size = sstart + len(blob) + len(sblob)
    return struct.pack("<HHIIIIII", 1, hsize, size, len(strings), len(styles), 0x100, sstart, ystart) + \
        struct.pack("<%dI" % len(offs), *offs) + struct.pack("<%dI" % len(soffs), *soffs) + blob + sblob


def shift_strings(pkg, shift):
    """Adds `shift` to every global-string reference (Res_value of TYPE_STRING) in a package chunk."""
    pkg = bytearray(pkg)
    at = struct.unpack_from("<H", pkg, 2)[0]
    while at < len(pkg):
        ctype, hsize, size = struct.unpack_from("<HHI", pkg, at)
        if ctype == 0x0201:
            flags, = struct.unpack_from("<B", pkg, at + 9)
            count, start = struct.unpack_from("<II", pkg, at + 12)
            if flags & 0x01:
                offs = [struct.unpack_from("<HH", pkg, at + hsize + 4 * i)[1] * 4 for i in range(count)]
            elif flags & 0x02:
                offs = [o * 4 for o in struct.unpack_from("<%dH" % count, pkg, at + hsize) if o != 0xFFFF]
            else:
                offs = [o for o in struct.unpack_from("<%dI" % count, pkg, at + hsize) if o != 0xFFFFFFFF]
            for o in offs:
                e = at + start + o
                esize, eflags = struct.unpack_from("<HH", pkg, e)
                if eflags & 0x08:
                    if eflags >> 8 == 0x03:
                        struct.pack_into("<I", pkg, e + 4, struct.unpack_from("<I", pkg, e + 4)[0] + shift)
                    continue
                values = [e + esize] if not eflags & 0x01 else \
                    [e + esize + 12 * i + 4 for i in range(struct.unpack_from("<I", pkg, e + 12)[0])]
                for v in values:
                    if pkg[v + 3] == 0x03:
                        struct.pack_into("<I", pkg, v + 4, struct.unpack_from("<I", pkg, v + 4)[0] + shift)
        at += size
    return bytes(pkg)


def link_feature(out, apk, package, res, pins):
    """Links RES as a second package of the program, with the ids (0xNN......, NN below 0x7f) its R.java gives,
    against the program's own resources, and adds it to the program's resources.arsc: one table, two packages,
    as a pre-O feature split's ids are (its files go under res/<NN>/ in the same apk)."""
    pid = int(next(iter(pins.values())), 16) >> 24
    work = os.path.join(out, "feature-%02x" % pid)
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "genres", "values"))
    with open(os.path.join(work, "genres", "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '    <item type="id" name="%s"/>\n' % n for t, n in sorted(defined_resources([res])) if t == "id"))
    manifest = os.path.join(work, "AndroidManifest.xml")
    with open(manifest, "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>\n' % package)
    defined = defined_resources([res, os.path.join(work, "genres")])
    feature_apk = os.path.join(work, "feature.ap_")
    cmd = link_aapt2(work, [res, os.path.join(work, "genres")], {k: v for k, v in pins.items() if k in defined}, package)
    run(cmd + ["--package-id", "0x%02x" % pid, "--allow-reserved-package-id", "-I", FRAMEWORK, "-I", apk,
               "--manifest", manifest, "--no-version-vectors", "-o", feature_apk])
    with zipfile.ZipFile(apk) as base, zipfile.ZipFile(feature_apk) as feature:
        a, b = base.read("resources.arsc"), feature.read("resources.arsc")
        a_pool, b_pool = (12 + struct.unpack_from("<I", x, 12 + 4)[0] for x in (a, b))
        a_strings, a_styles = read_pool(a, 12)
        b_strings, b_styles = read_pool(b, 12)
        files = {n for n in feature.namelist() if n.startswith("res/")}
        moved = {n: "res/%02x/%s" % (pid, n[4:]) for n in files}
        b_strings = [moved.get(s, s) for s in b_strings]
        n = len(a_strings)
        styles = a_styles
        if b_styles:
            styles = a_styles + [[]] * (n - len(a_styles)) + \
                [[(name + n, first, last) for name, first, last in spans] for spans in b_styles]
        pool = write_pool(a_strings + b_strings, styles)
        packages = a[a_pool:] + shift_strings(b[b_pool:], n)
        table = struct.pack("<HHII", 2, 12, 12 + len(pool) + len(packages),
                            struct.unpack_from("<I", a, 8)[0] + 1) + pool + packages
        merged = apk + ".tmp"
        with zipfile.ZipFile(merged, "w", zipfile.ZIP_DEFLATED) as z:
            for info in base.infolist():
                if info.filename == "resources.arsc":
                    z.writestr(zipfile.ZipInfo("resources.arsc", info.date_time), table, zipfile.ZIP_STORED)
                else:
                    z.writestr(info, base.read(info))
            for name in sorted(files):
                z.writestr(moved[name], feature.read(name))
    os.replace(merged, apk)


def resources(args):
    use_aapt2 = "--aapt2" in args
    args = [a for a in args if a != "--aapt2"]
    opts = {"--res": [], "--libs": [], "--pins": [], "--skip-r": [], "--library-r": [], "--assets": [], "--manifest": [], "--out": [],
            "--feature": []}
    key = None
    for a in args:
        if a in opts:
            key = a
        else:
            opts[key].append(a)
    out = os.path.abspath(opts["--out"][0])
    manifest = os.path.abspath(opts["--manifest"][0])
    known = framework_attrs()
    libres = os.path.join(out, "libres")
    shutil.rmtree(libres, ignore_errors=True)
    libs = []
    for libs_dir in opts["--libs"]:
        for lib in sorted(os.listdir(libs_dir)):
            if os.path.isdir(os.path.join(libs_dir, lib)):
                libs.append(os.path.join(libs_dir, lib))
    macros = {}
    for lib in libs:
        res = os.path.join(lib, "res")
        for d in os.listdir(res) if os.path.isdir(res) else []:
            if d.startswith("values"):
                for f in os.listdir(os.path.join(res, d)):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                             open(os.path.join(res, d, f), encoding="utf-8").read()))
    lib_res_dirs, seen = [], set()
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res):
            copy_lib_res(res, os.path.join(libres, os.path.basename(lib)), known, macros, seen)
            lib_res_dirs.append(os.path.join(libres, os.path.basename(lib)))
    own = [os.path.abspath(r) for r in opts["--res"] if os.path.isdir(r)]
    genres = os.path.join(out, "genres")
    shutil.rmtree(genres, ignore_errors=True)
    os.makedirs(os.path.join(genres, "values"))
    defined = defined_resources(own + lib_res_dirs)
    with open(os.path.join(genres, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for rtype, name in sorted(defined):
            if rtype == "id":
                f.write('    <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    pins = {}
    for p in opts["--pins"]:
        pins.update(read_pins(p))
    type_ids = {}
    for (rtype, name), value in pins.items():
        type_ids.setdefault(rtype, set()).add(int(value, 16) >> 16 & 0xff)
    if pins and not use_aapt2 and type_ids.get("attr", {1}) != {1}:
        # aapt v1 puts attr first (type 0x01): ids given for attr elsewhere, or for another type at 0x01, can't be kept
        dropped = {t for t, ids in type_ids.items() if t == "attr" or 1 in ids}
        sys.stderr.write("android.py: aapt v1 needs attr as type 0x01; not pinned: %s\n" % ", ".join(sorted(dropped)))
        pins = {k: v for k, v in pins.items() if k[0] not in dropped}
    with open(os.path.join(genres, "values", "public.xml"), "w") as f:
        f.write("<resources>\n")
        for (rtype, name), value in sorted(pins.items() if not use_aapt2 else [], key=lambda kv: kv[1]):
            if (rtype, name) in defined:
                f.write('    <public type="%s" name="%s" id="%s"/>\n' % (rtype, name, value))
        f.write("</resources>\n")
    gen = os.path.join(out, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(out, "resources.ap_")
    assets = [x for a in opts["--assets"] if os.path.isdir(a) for x in ("-A", os.path.abspath(a))]
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    if use_aapt2:
        cmd = link_aapt2(out, lib_res_dirs + own + [genres], {k: v for k, v in pins.items() if k in defined}, package)
        cmd += ["-o", apk, "-I", FRAMEWORK, "--manifest", manifest, "--java", gen, "--no-version-vectors",
                "--output-text-symbols", os.path.join(out, "R.txt")]
    else:
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
               "-I", FRAMEWORK, "-J", gen, "-F", apk, "--output-text-symbols", out]
        cmd += [x for r in [genres] + own + lib_res_dirs for x in ("-S", r)]
    run(cmd + assets)
    for feature in opts["--feature"]:
        rjava, res = feature.split(":")
        link_feature(out, apk, package, os.path.abspath(res), read_pins(rjava, True))
    if package in opts["--skip-r"]:
        os.remove(os.path.join(gen, *package.split("."), "R.java"))
    app_rows = read_r_txt(os.path.join(out, "R.txt"))
    done = {package}
    for lib in libs:
        pkg = lib_package(lib)
        r_txt = os.path.join(lib, "R.txt")
        if not pkg or pkg in done or pkg in opts["--skip-r"] or not os.path.exists(r_txt):
            continue
        done.add(pkg)
        write_r(pkg, read_r_txt(r_txt), app_rows, gen)
    for pkg in opts["--library-r"]:
        write_r(pkg, app_rows.keys(), app_rows, gen, final="")
    tools = os.path.join(out, "test-config", "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, package))


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(*sys.argv[2:5])
    elif sys.argv[1] == "resources":
        resources(sys.argv[2:])
    else:
        sys.exit(__doc__)
