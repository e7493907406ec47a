#!/usr/bin/env python3
"""Resource step of the build (Debian's aapt, aapt1):
usage resources.py <project dir> <target dir> <android-all jar>.

1. Unpacks every AAR that Maven copied to target/aars, and its classes into target/classes.
2. Rewrites the AARs' res/ (written for aapt2) into a form aapt1 reads.
3. Pins every id of the project's hand-kept R classes (public.xml) and declares every id (ids.xml).
4. Packs src/main/res and the AARs' res into target/resources.ap_ (the apk Robolectric loads).
5. Writes the R classes of the library packages, each with the symbols of its R.txt.
6. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R is kept by hand in src/main/java; aapt's R is not compiled for them.
OWN_R = ["com/qf/lag/parent", "com/qf/guard/common", "com/welsalix/fly", "com/welsalix/fly/navigation",
         "androidx/cardview"]
APP_PACKAGE = "com.qf.lag.parent"


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("%s failed:\n%s%s" % (cmd[0], result.stdout, result.stderr))
    return result.stdout


def unpack_aars(target):
    aars = []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(os.path.join(target, "classes"),
                                     [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        aars.append(out)
    return aars


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    return text, macros


def copy_aar_res(aars, target):
    """Copies each AAR's res into target/aar-res, rewritten for aapt1; returns the res dirs."""
    dirs, macros = [], {}
    for aar in aars:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res):
            continue
        out = os.path.join(target, "aar-res", os.path.basename(aar))
        if os.path.isdir(out):
            shutil.rmtree(out)
        shutil.copytree(res, out)
        for values in glob.glob(os.path.join(out, "values*", "*.xml")):
            text, found = rewrite_values(open(values, encoding="utf-8").read())
            macros.update(found)
            open(values, "w", encoding="utf-8").write(text)
        dirs.append(out)
    for d in dirs:
        for xml in glob.glob(os.path.join(d, "*", "*.xml")):
            text = open(xml, encoding="utf-8").read()
            if "@macro/" in text:
                for name, value in macros.items():
                    text = text.replace("@macro/" + name, value)
                open(xml, "w", encoding="utf-8").write(text)
    return dirs


def own_symbols(project):
    """(type, name, value) of every constant in the hand-kept R classes, styleables left out."""
    symbols = {}
    for pkg in OWN_R:
        text = open(os.path.join(project, "src/main/java", pkg, "R.java"), encoding="utf-8").read()
        kind = None
        for line in text.splitlines():
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*(?:public static final int )?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
            if m and kind and kind != "styleable":
                name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
                rtype = "xml" if kind == "navigation" else kind
                symbols[(rtype, name)] = int(m.group(2), 0)
    return symbols


def defined_names(res_dirs):
    """(type, name) of every resource defined in the given res dirs."""
    names = set()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "*", "*")):
            folder = os.path.basename(os.path.dirname(path)).split("-")[0]
            if folder != "values":
                names.add((folder, os.path.splitext(os.path.basename(path))[0].split(".")[0]))
                text = open(path, encoding="utf-8", errors="replace").read() if path.endswith(".xml") else ""
                names.update(("id", n) for n in re.findall(r'"@\+id/([\w.]+)"', text))
                continue
            text = open(path, encoding="utf-8").read()
            for tag, attrs in re.findall(r"<(\w[\w-]*)\s+([^>]*?)/?>", text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name or tag in ("resources", "public", "enum", "flag"):
                    continue
                if tag == "item":
                    rtype = re.search(r'\btype="([^"]+)"', attrs)
                    if not rtype:
                        continue
                    tag = rtype.group(1)
                elif tag in ("declare-styleable",):
                    continue
                elif tag.endswith("-array"):
                    tag = "array"
                if name.group(1).startswith("android:"):
                    continue
                names.add((tag, name.group(1)))
    return names


def framework_extra(target, res_dirs, jar):
    """A tiny package 'android' with the framework names newer than framework-res (API 29)."""
    known = set(re.findall(r"android:(\w+)/(\w+):", run("aapt", "dump", "resources", FRAMEWORK)))
    wanted = set()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "*", "*.xml")):
            text = open(path, encoding="utf-8", errors="replace").read()
            wanted.update(("attr", n) for n in re.findall(r'(?:android:|\?android:attr/)(\w+)', text))
            wanted.update(re.findall(r"@android:(\w+)/(\w+)", text))
    missing = sorted(w for w in wanted if w not in known and w[0] in ("attr", "color", "dimen", "style"))
    if not missing:
        return None
    values = {}
    for rtype in sorted({t for t, _ in missing}):
        for name, value in re.findall(r"int (\w+) = (-?\d+);", run("javap", "-constants", "-cp", jar,
                                                                     "android.R$" + rtype)):
            values[(rtype, name)] = int(value)
    root = os.path.join(target, "android-extra")
    os.makedirs(os.path.join(root, "res", "values"), exist_ok=True)
    lines = []
    for rtype, name in missing:
        if (rtype, name) not in values:
            continue
        body = {"attr": '<attr name="%s" format="float|reference"/>', "color": '<color name="%s">#ff000000</color>',
                "dimen": '<dimen name="%s">0dp</dimen>', "style": '<style name="%s"/>'}[rtype] % name
        lines.append(body)
        lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, values[(rtype, name)]))
    open(os.path.join(root, "res", "values", "values.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(lines))
    open(os.path.join(root, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(root, "android-extra.apk")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(root, "AndroidManifest.xml"),
        "-S", os.path.join(root, "res"), "-F", apk)
    return apk


def app_res(project, target, aar_dirs):
    """src/main/res with the generated public.xml and ids.xml beside it."""
    out = os.path.join(target, "app-res")
    if os.path.isdir(out):
        shutil.rmtree(out)
    src = os.path.join(project, "src/main/res")
    if os.path.isdir(src):
        shutil.copytree(src, out)
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    defined = defined_names([out] + aar_dirs)
    publics, ids = [], set()
    for d in [out] + aar_dirs:
        for path in glob.glob(os.path.join(d, "*", "*.xml")):
            ids.update(re.findall(r'"@\+id/([\w.]+)"', open(path, encoding="utf-8", errors="replace").read()))
    undefined = []
    for (rtype, name), value in sorted(own_symbols(project).items(), key=lambda s: s[1]):
        if rtype == "id":
            ids.add(name)
        elif (rtype, name) not in defined:
            undefined.append("resources.py: error: %s/%s (0x%08x) is pinned but not defined" % (rtype, name, value))
            continue
        publics.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, value))
    if undefined:
        sys.exit("\n".join(undefined))
    open(os.path.join(out, "values", "zz_public.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(publics))
    open(os.path.join(out, "values", "zz_ids.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join('    <item type="id" name="%s"/>' % i for i in sorted(ids)))
    return out


def library_r(target, aars, r_java):
    """One R per library package, holding the symbols its R.txt lists, at aapt's values."""
    text = re.sub(r"/\*.*?\*/", "", open(r_java, encoding="utf-8").read(), flags=re.S)
    table = {}
    for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        for decl, name, value in re.findall(r"public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]*);", body):
            table[(kind, name)] = "public static final %s %s = %s;" % (decl, name, " ".join(value.split()))
    packages = {}
    for aar in aars:
        rtxt = os.path.join(aar, "R.txt")
        if not os.path.isfile(rtxt) or not os.path.getsize(rtxt):
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(aar, "AndroidManifest.xml")).read()).group(1)
        if pkg.replace(".", "/") in OWN_R:
            continue
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                packages.setdefault(pkg, set()).add((parts[1], parts[2]))
    out = os.path.join(target, "generated-sources", "r")
    if os.path.isdir(out):
        shutil.rmtree(out)
    for pkg, symbols in packages.items():
        classes = {}
        for rtype, name in sorted(symbols):
            if (rtype, name) in table:
                classes.setdefault(rtype, []).append(table[(rtype, name)])
        body = "".join("    public static final class %s {\n%s\n    }\n" % (rtype, "\n".join("        " + l for l in lines))
                       for rtype, lines in sorted(classes.items()))
        path = os.path.join(out, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


def main():
    project, target = sys.argv[1], sys.argv[2]
    aars = unpack_aars(target)
    aar_dirs = copy_aar_res(aars, target)
    app = app_res(project, target, aar_dirs)
    includes = ["-I", FRAMEWORK]
    extra = framework_extra(target, [app] + aar_dirs, sys.argv[3])
    if extra:
        includes += ["-I", extra]
    gen = os.path.join(target, "aapt-r")
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(project, "src/main/AndroidManifest.xml")
    res = []
    for d in [app] + aar_dirs:
        res += ["-S", d]
    run("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch", "-M", manifest, *includes, *res,
        "-m", "-F", apk, "-J", gen)
    library_r(target, aars, os.path.join(gen, APP_PACKAGE.replace(".", "/"), "R.java"))
    config = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
