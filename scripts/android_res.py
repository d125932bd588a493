#!/usr/bin/env python3
"""Android resources for the Maven build (run by exec-maven-plugin in generate-sources, from the repo root).

target/aar/*.aar (runtime) and target/aar-test/*.aar (test only), copied there by maven-dependency-plugin:
  - each AAR is unzipped to target/aars/<name>/; its classes.jar and libs/*.jar go into target/classes
    (test AARs: target/test-classes);
  - the unpacked res/ copies get the fix-ups Debian's aapt (API 29 framework) needs;
  - aapt compiles src/main/res (first, so it wins) with every AAR's res into target/resources.ap_ and writes
    the app's R.java (final ids) to target/generated-sources/r;
  - each library package gets an R.java there with the symbols of its R.txt and the ids aapt gave;
  - target/test-classes/com/android/tools/test_config.properties tells Robolectric where all this is.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "gfg.uii.dghy"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = 0x01010647  # android:lStar (API 31): not in Debian's framework-res.apk
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")
APP_RES = "src/main/res"
TARGET = os.path.abspath("target")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")


def unpack(aar, classes_dir):
    """Unzips an AAR (once) and its jars into classes_dir; returns the unpacked folder."""
    out = os.path.join(TARGET, "aars", os.path.basename(aar)[:-4])
    done = os.path.join(out, ".unpacked")
    if os.path.exists(done) and os.path.getmtime(done) >= os.path.getmtime(aar):
        return out
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + sorted(glob.glob(os.path.join(out, "libs", "*.jar"))):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])
    if os.path.isdir(os.path.join(out, "res")):
        fix_res(os.path.join(out, "res"))
    open(done, "w").close()
    return out


def fix_res(res):
    """What Debian's aapt cannot read in newer AARs: rewritten in the unpacked copy."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = old = f.read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = re.sub(r"<id(\s[^>]*?)/>", r'<item type="id"\1/>', text)
            text = re.sub(r'<attr\s[^>]*name="android:lStar"[^>]*/>\s*', "", text)
            text = re.sub(r'<attr\s[^>]*name="android:[^"]*"[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
        if text != old:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def package_of(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'\bpackage="([^"]+)"', f.read()).group(1)


def read_app_r():
    """{type: {name: int or [int]}} from the R.java aapt wrote for the app."""
    with open(os.path.join(GEN, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8") as f:
        text = f.read()
    table, current = {}, None
    for m in re.finditer(r"public static final class (\w+)|public static final int\[\] (\w+)\s*=\s*\{([^}]*)\}"
                         r"|public static final int (\w+)\s*=\s*(\w+);", text):
        if m.group(1):
            current = table.setdefault(m.group(1), {})
        elif m.group(2):
            current[m.group(2)] = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(3))]
        else:
            current[m.group(4)] = int(m.group(5), 0)
    return table


def library_r(package, r_txts, app):
    """R.java source for one library package: its R.txt symbols with the app's ids."""
    classes = {}
    for r_txt in r_txts:
        styleable = None
        with open(r_txt, encoding="utf-8") as f:
            for kind, rtype, name, *_ in (line.split() for line in f if line.strip()):
                ids = app.get(rtype, {})
                lines = classes.setdefault(rtype, {})
                if kind == "int[]":
                    styleable = name
                    if name in ids:
                        lines[name] = None  # the array: filled in below, once its children are known
                elif rtype == "styleable":
                    lines[name] = styleable
                elif name in ids:
                    lines[name] = "0x%08x" % ids[name]
    out = ["package %s;\n\npublic final class R {" % package]
    for rtype in sorted(classes):
        out.append("  public static final class %s {" % rtype)
        if rtype == "styleable":
            out += styleables(classes[rtype], app.get("styleable", {}))
        else:
            out += ["    public static final int %s = %s;" % kv for kv in sorted(classes[rtype].items())]
        out.append("  }")
    return "\n".join(out + ["}\n"])


def styleables(entries, app):
    """Arrays and indices; android:lStar (removed before aapt) goes back in, sorted, indices redone."""
    out = []
    for array in sorted(n for n, parent in entries.items() if parent is None):
        children = [n for n, parent in entries.items() if parent == array]
        values = list(app[array])
        attr_of = {}
        for child in children:
            if child in app:
                attr_of[child] = app[array][app[child]]
            elif child == array + "_android_lStar":
                attr_of[child] = LSTAR
                values += [] if LSTAR in values else [LSTAR]
        values.sort()
        out.append("    public static final int[] %s = { %s };" % (array, ", ".join("0x%08x" % v for v in values)))
        out += ["    public static final int %s = %d;" % (c, values.index(attr_of[c])) for c in sorted(attr_of)]
    return out


def main():
    aars = [(a, os.path.join(TARGET, "classes")) for a in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar")))]
    aars += [(a, os.path.join(TARGET, "test-classes")) for a in sorted(glob.glob(os.path.join(TARGET, "aar-test", "*.aar")))]
    unpacked = [unpack(aar, classes) for aar, classes in aars]

    res_dirs = [APP_RES] if os.path.isdir(APP_RES) else []
    res_dirs += [os.path.join(d, "res") for d in unpacked if os.path.isdir(os.path.join(d, "res"))]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", GEN, "-F", APK]
    for res in res_dirs:
        cmd += ["-S", res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("aapt failed (exit %d):\n%s%s" % (result.returncode, result.stdout, result.stderr))

    app = read_app_r()
    by_package = {}
    for d in unpacked:
        r_txt = os.path.join(d, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) and package_of(d) != APP_PACKAGE:
            by_package.setdefault(package_of(d), []).append(r_txt)
    for package, r_txts in by_package.items():
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write(library_r(package, r_txts, app))

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, APK, APP_PACKAGE))


if __name__ == "__main__":
    main()
