#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin before the compilers.

1. Copies src/main/java, less the files named in build/left-out.txt, and stubs/ to target/app-src,
   and prints how many files are compiled and how many are left out.
2. Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (so both
   compilers and the tests see them), their res folders are made readable for aapt 1.
3. Writes DRouter's service table and ARouter's route table from the code's @Service and @Route
   annotations (the job of DRouter's Gradle plugin and ARouter's annotation processor).
   Pins the resource ids that the code holds as numbers (the id classes below) with a public.xml,
   and runs aapt once: every R class the code imports, and target/resources.ap_ for Robolectric.
4. Writes Robolectric's test_config.properties, and builds the empty native libraries that stand in
   for xlog's (surefire puts target/native on java.library.path).
"""
import os, re, shutil, sqlite3, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

# The R classes that the code imports or names, beside the manifest's own package.
R_PACKAGES = [
    "app", "com.dn.picture", "app.main.picture", "app.vision.picture", "app.kits.ui", "app.modules.ui",
    "com.app.main", "com.app.idalbum", "com.app.vision", "app.modules.debug", "app.picture.main",
    "me.jessyan.autosize", "app.debug.ui", "app.http", "app.vip.fetch",
]

# The classes that hold resource ids as numbers; R must give the same numbers.
ID_CLASSES = [
    "app/res", "app/res/ids", "app/res2/ColorRes.java", "app/res2/DrawableIds.java", "app/res2/StringRes.java",
    "app/strings/DrawableIds.java", "app/strings/StringIds.java", "app/config4/ResourceIds.java",
    "app/debug/ui/ResourceIds.java",
]
# The type numbers: the code's (attrs from its styleable arrays, see numeric_ids), the other types
# in their usual order, and after them the three that would come before attr (see pin).
TYPES = {0x04: "attr", 0x05: "bool", 0x06: "color", 0x07: "dimen", 0x08: "drawable", 0x09: "font", 0x0a: "id",
         0x0b: "integer", 0x0c: "interpolator", 0x0d: "layout", 0x0e: "menu", 0x0f: "mipmap", 0x10: "plurals",
         0x11: "raw", 0x12: "string", 0x13: "style", 0x14: "xml", 0x15: "anim", 0x16: "animator", 0x17: "array"}


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def copy_sources():
    left = set()
    with open(os.path.join(ROOT, "build/left-out.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                left.add(line)
    out = fresh(os.path.join(T, "app-src"))
    compiled = 0
    found = set()
    for d, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), SRC)
            if rel in left:
                found.add(rel)
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, name), os.path.join(out, rel))
            compiled += 1
    # stubs/ holds the stand-ins for outside code that can't be had here (see README).
    stubs = 0
    for d, _, files in os.walk(os.path.join(ROOT, "stubs")):
        if os.path.relpath(d, os.path.join(ROOT, "stubs")).split(os.sep)[0] == "backend":
            continue  # the backend stand-in is a server, built with the tests
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), os.path.join(ROOT, "stubs"))
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, name), os.path.join(out, rel))
            stubs += 1
    for rel in sorted(left - found):
        print(f"[android] left-out.txt names a file that does not exist: {rel}")
    print(f"[android] src/main/java: {compiled} files compiled, {len(found)} left out (build/left-out.txt); "
          f"stubs/: {stubs} files")


def fix_aar_res(res):
    """aapt 1 rejects some AAR resources as shipped; rewrite those forms."""
    for d, _, files in os.walk(res):
        for name in files:
            if not name.endswith(".xml"):
                continue
            p = os.path.join(d, name)
            with open(p, encoding="utf-8") as f:
                text = f.read()
            new = text
            if os.path.basename(d).startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)

                def styleable(m):
                    seen = set()

                    def attr(e):
                        name = re.search(r'name="([^"]+)"', e.group(0)).group(1)
                        if name in seen:
                            return ""
                        seen.add(name)
                        return re.sub(r'\s+format="[^"]*"', "", e.group(0)) if name.startswith("android:") else e.group(0)
                    return re.sub(r"<attr\b[^>]*/>", attr, m.group(0))
                new = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, new, flags=re.S)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(p, "w", encoding="utf-8") as f:
                    f.write(new)


# What Gradle's Jetifier does for the AARs built against the old support library (SmartRefreshLayout's,
# refresh-*, and ARouter's arouter-api):
# their classes name the support classes, which AndroidX holds under these names.
JETIFY = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/": "androidx/fragment/app/",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/": "androidx/core/view/",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}


def jetify(data):
    """The class file with the support-library names in its constant pool replaced."""
    if b"android/support/" not in data:
        return data
    count = int.from_bytes(data[8:10], "big")
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY.items():
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + len(text).to_bytes(2, "big") + text)
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out.append(data[i:i + 1 + size])
            i += 1 + size
            n += 1 if tag in (5, 6) else 0
        n += 1
    return b"".join(out) + data[i:]


def unpack_aars():
    aars = os.path.join(T, "aars")
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    base = fresh(os.path.join(T, "aar"))
    out = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(base, name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(dest)
        for jar in ["classes.jar"] + [os.path.join("libs", j) for j in
                                      (os.listdir(os.path.join(dest, "libs")) if os.path.isdir(os.path.join(dest, "libs")) else [])]:
            if os.path.isfile(os.path.join(dest, jar)):
                with zipfile.ZipFile(os.path.join(dest, jar)) as z:
                    for entry in z.namelist():
                        # Kotlin finds a library's top-level functions through its .kotlin_module.
                        # A class that stubs/ stands in for is left to the stand-in.
                        if entry.endswith(".class") and os.path.exists(os.path.join(ROOT, "stubs", entry[:-6].split("$")[0] + ".java")):
                            continue
                        if entry.endswith(".class") and not entry.startswith("META-INF/") or entry.endswith(".kotlin_module"):
                            target = os.path.join(classes, entry)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, "wb") as f:
                                f.write(jetify(z.read(entry)) if name.startswith(("refresh-", "arouter-api")) else z.read(entry))
        with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(dest, "res")
        has_res = os.path.isdir(res) and any(os.listdir(res))
        if has_res:
            fix_aar_res(res)
        out.append((package, res if has_res else None))
    return out


def numeric_ids():
    """(type, name) -> value from the id classes."""
    files = []
    for entry in ID_CLASSES:
        p = os.path.join(SRC, entry)
        files += [os.path.join(p, n) for n in sorted(os.listdir(p)) if n.endswith(".java")] if os.path.isdir(p) else [p]
    ids = {}
    for p in files:
        with open(p, encoding="utf-8") as f:
            text = re.sub(r"/\*.*?\*/|//[^\n]*", "", f.read(), flags=re.S)
        for name, value in re.findall(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text):
            v = int(value, 0)
            if v >> 24 == 0x7f and (v >> 16) & 0xff in TYPES:
                ids[(TYPES[(v >> 16) & 0xff], name)] = v
        # A styleable array's attrs, named by its index constants (WelfareItemView_title = 2).
        for array, values in re.findall(r"int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}", text):
            numbers = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+", values)]
            for attr, index in re.findall(r"\b%s_(\w+)\s*=\s*(\d+)\s*;" % array, text):
                ids[("attr", attr)] = numbers[int(index)]
    return ids


def defined(res_dirs):
    """(type, name) of every resource that the res folders define (ids aside)."""
    names = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            path = os.path.join(res, folder)
            for name in os.listdir(path):
                if kind != "values":
                    names.add((kind, name.split(".")[0]))
                    continue
                with open(os.path.join(path, name), encoding="utf-8") as f:
                    text = f.read()
                for tag, n in re.findall(r"<(string|color|dimen|style|attr|integer|bool|array|string-array|"
                                         r"integer-array|plurals|drawable)\s+name=\"([^\"]+)\"", text):
                    if not n.startswith("android:"):
                        names.add(({"string-array": "array", "integer-array": "array"}.get(tag, tag), n))
                names.update(("attr", n) for n in re.findall(r"<attr\b[^>]*\bname=\"(\w+)\"", text))
                for kind2, n in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text):
                    names.add((kind2, n))
                for n, kind2 in re.findall(r"<item\s+name=\"([^\"]+)\"\s+type=\"(\w+)\"", text):
                    names.add((kind2, n))
    return names


def pin(res_dirs):
    """A res folder with ids.xml (every id the code holds) and public.xml (every number it holds)."""
    out = fresh(os.path.join(T, "res-pinned"))
    os.makedirs(os.path.join(out, "values"))
    ids = numeric_ids()
    have = {(t, n.replace(".", "_")): n for t, n in defined(res_dirs)}
    public, idlist = [], []
    for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
        if kind == "id":
            idlist.append(f'    <item type="id" name="{name}"/>')
            real = name
        elif (kind, name) in have:
            real = have[(kind, name)]
        else:
            continue
        public.append(f'    <public type="{kind}" name="{real}" id="0x{value:08x}"/>')
    # aapt 1 stops unless the table's first type (0x01) is attr or empty: with attr at 0x04, every
    # other type is pinned too, by one entry where the code holds no number of it.
    numbers = {kind: number for number, kind in TYPES.items()}
    for kind in sorted({t for t, _ in have} - {re.search(r'type="(\w+)"', l).group(1) for l in public}):
        first = min(real for (t, _), real in have.items() if t == kind)
        public.append(f'    <public type="{kind}" name="{first}" id="0x7f{numbers[kind]:02x}0000"/>')
    for file, lines in (("ids.xml", idlist), ("public.xml", public)):
        with open(os.path.join(out, "values", file), "w", encoding="utf-8") as f:
            f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    print(f"[android] {len(public)} resource ids pinned to the numbers in the code")
    return out


def drouter_tables():
    """DRouter's tables, which its Gradle plugin would generate: every @Service class that is
    compiled, registered under each interface of its function list and its alias (RouterStore loads
    these)."""
    src = os.path.join(T, "app-src")
    puts = []
    for d, _, files in os.walk(src):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            with open(os.path.join(d, name), encoding="utf-8") as f:
                text = f.read()
            for args, cls in re.findall(r"@Service\((.*?)\)\s*(?:public\s+|final\s+|internal\s+|open\s+)*class\s+(\w+)", text, re.S):
                package = re.search(r"^package\s+([\w.]+)", text, re.M).group(1)

                def qualified(ref):
                    head, _, rest = ref.partition(".")
                    imp = re.search(r"^import\s+([\w.]+\.%s)\s*;?\s*$" % head, text, re.M)
                    return (imp.group(1) if imp else package + "." + head) + ("." + rest if rest else "")
                functions = re.search(r"function\s*=\s*(\[[^\]]*\]|\{[^}]*\}|[\w.]+(?:::class|\.class))", args).group(1)
                priority = re.search(r"priority\s*=\s*(\d+)", args)
                cache = re.search(r"cache\s*=\s*(\d+)", args)
                alias = re.search(r'alias\s*=\s*[\[{]?\s*"([^"]*)"', args)
                for ref in re.findall(r"([\w.]+)(?:::class|\.class)", functions):
                    puts.append(f"        put({qualified(ref)}.class, RouterMeta.build(RouterMeta.SERVICE).assembleService("
                                f"{package}.{cls}.class, null, \"{alias.group(1) if alias else ''}\", null, {priority.group(1) if priority else 0}, "
                                f"{cache.group(1) if cache else 0}), data);")
    out = os.path.join(src, "com/didi/drouter/loader/host")
    os.makedirs(out, exist_ok=True)
    for loader, body in (("ServiceLoader", puts), ("RouterLoader", []), ("InterceptorLoader", [])):
        with open(os.path.join(out, loader + ".java"), "w", encoding="utf-8") as f:
            f.write("package com.didi.drouter.loader.host;\n\n// Generated by build/android.py from the code's DRouter annotations.\n"
                    "import com.didi.drouter.store.MetaLoader;\nimport com.didi.drouter.store.RouterMeta;\n\n"
                    f"@SuppressWarnings({{\"rawtypes\", \"unchecked\"}})\npublic class {loader} extends MetaLoader {{\n"
                    "    @Override\n    public void load(java.util.Map data) {\n" + "".join(l + "\n" for l in body) + "    }\n}\n")
    print(f"[android] DRouter: {len(puts)} services registered")


def arouter_tables():
    """ARouter's route table, which its annotation processor would write: every compiled @Route
    class in the group of its path's first segment (LogisticsCenter finds the Root class)."""
    src = os.path.join(T, "app-src")
    groups = {}
    for d, _, files in os.walk(src):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            with open(os.path.join(d, name), encoding="utf-8") as f:
                text = f.read()
            for path, cls, parent in re.findall(r'@Route\(path\s*=\s*"([^"]+)"\)\s*(?:public\s+|final\s+|open\s+|internal\s+)*class\s+(\w+)[^:{]*?(?::|extends)\s*(\w+)', text, re.S):
                package = re.search(r"^package\s+([\w.]+)", text, re.M).group(1)
                kind = "ACTIVITY" if parent.endswith("Activity") else "FRAGMENT"
                group = path.split("/")[1]
                groups.setdefault(group, []).append(
                    f'        atlas.put("{path}", RouteMeta.build(RouteType.{kind}, {package}.{cls}.class, "{path}", "{group}", null, -1, -2147483648));')
    out = os.path.join(src, "com/alibaba/android/arouter/routes")
    os.makedirs(out, exist_ok=True)
    head = ("package com.alibaba.android.arouter.routes;\n\n// Generated by build/android.py from the code's @Route annotations.\n"
            "import com.alibaba.android.arouter.facade.enums.RouteType;\nimport com.alibaba.android.arouter.facade.model.RouteMeta;\n"
            "import com.alibaba.android.arouter.facade.template.*;\nimport java.util.Map;\n\n")
    for group, puts in groups.items():
        with open(os.path.join(out, f"ARouter$$Group$${group}.java"), "w", encoding="utf-8") as f:
            f.write(head + f"public class ARouter$$Group$${group} implements IRouteGroup {{\n    @Override\n"
                    "    public void loadInto(Map<String, RouteMeta> atlas) {\n" + "\n".join(puts) + "\n    }\n}\n")
    with open(os.path.join(out, "ARouter$$Root$$app.java"), "w", encoding="utf-8") as f:
        f.write(head + "public class ARouter$$Root$$app implements IRouteRoot {\n    @Override\n"
                "    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n"
                + "".join(f'        routes.put("{g}", ARouter$$Group$${g}.class);\n' for g in groups) + "    }\n}\n")
    print(f"[android] ARouter: {sum(len(p) for p in groups.values())} routes registered")


def native_stand_ins():
    """Empty host libraries under the names that app.log2.LogInitializer loads: the Android builds
    of xlog's native libraries can't load on the JVM, and the Java stand-in (stubs/) needs none."""
    out = fresh(os.path.join(T, "native"))
    for lib in ("c++_shared", "marsxlog"):
        subprocess.run(["gcc", "-shared", "-o", os.path.join(out, f"lib{lib}.so"), "-x", "c", "/dev/null"], check=True)


def question_db():
    """res/raw/question, the database that the app ships prepackaged, made from src/main/db/question.sql."""
    out = fresh(os.path.join(T, "res-db"))
    os.makedirs(os.path.join(out, "raw"))
    db = sqlite3.connect(os.path.join(out, "raw", "question"))
    with open(os.path.join(ROOT, "src/main/db/question.sql"), encoding="utf-8") as f:
        db.executescript(f.read())
    db.commit()
    db.close()
    return out


def aapt(aars):
    with open(MANIFEST, encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    aar_res = [r for _, r in aars if r]
    own = ([RES] if os.path.isdir(RES) else []) + [question_db()]
    pinned = pin(own + aar_res)
    packages = []
    for p in R_PACKAGES + [p for p, _ in aars]:
        if p != package and p not in packages:
            packages.append(p)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", os.path.join(T, "app-src"), "-F", os.path.join(T, "resources.ap_"),
           "--extra-packages", ":".join(packages)]
    for r in own + [pinned] + aar_res:
        cmd += ["-S", r]
    subprocess.run(cmd, check=True)
    conf = os.path.join(T, "test-config/com/android/tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={T}/resources.ap_\n"
                f"android_custom_package={package}\n")


if __name__ == "__main__":
    copy_sources()
    drouter_tables()
    arouter_tables()
    native_stand_ins()
    aapt(unpack_aars())
