#!/usr/bin/env python3
"""Runs in Maven's generate-sources phase (exec-maven-plugin), after dependency:list has written
target/aars.txt.

- Puts each AAR's classes.jar and libs/*.jar on the class path: unzipped into target/classes
  (test-scope AARs into target/test-classes).
- Compiles the AARs' resources and src/main/res with Debian's aapt2 and links them against the
  framework-res.apk of Debian's android-framework-res into target/resources.ap_, writing R for
  com.lanvaro.calc and, from each AAR's R.txt, an R for the AAR's package with the app's values.
- Copies src/main/java into target/generated-sources/app, less the files that
  build/excluded-sources.txt lists (those left out of the build).
- Writes com/android/tools/test_config.properties, where Robolectric finds the resources.
"""
import os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aars")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APP_SRC = os.path.join(TARGET, "generated-sources", "app")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
PACKAGE = "com.lanvaro.calc"


def run(*cmd):
    subprocess.run(cmd, check=True)


def read_aars():
    """(name, scope, path) of each AAR that dependency:list wrote."""
    aars = []
    for line in open(os.path.join(TARGET, "aars.txt")):
        fields = line.strip().split(" -- ")[0].split(":")
        if len(fields) >= 6 and fields[2] == "aar":
            aars.append((fields[0] + "_" + fields[1], fields[4], ":".join(fields[5:])))
    return aars


def unpack(name, scope, path):
    out = os.path.join(AARS, name)
    marker = os.path.join(out, ".done")
    if not os.path.exists(marker) or os.path.getmtime(marker) < os.path.getmtime(path):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(out)
        open(marker, "w").close()
    classes = os.path.join(TARGET, "test-classes" if scope == "test" else "classes")
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith((".class", ".kotlin_module")) or not member.startswith("META-INF/"):
                        z.extract(member, classes)
    return out


def compile_res(res_dir, flata):
    if not os.path.isdir(res_dir) or not os.listdir(res_dir):
        return None
    newest = max(os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(res_dir) for f in fs)
    if not os.path.exists(flata) or os.path.getmtime(flata) < newest:
        run("aapt2", "compile", "--dir", res_dir, "-o", flata)
    return flata


def read_symbols(r_txt):
    """{(type, name): (java type, value)} from an R.txt."""
    symbols = {}
    for line in open(r_txt):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return symbols


def write_r(package, names, values):
    types = {}
    for (kind, name) in names:
        if (kind, name) in values:
            types.setdefault(kind, []).append((name,) + values[(kind, name)])
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(types):
        lines.append("  public static final class %s {" % kind)
        for name, jtype, value in sorted(types[kind]):
            if jtype == "int[]":
                value = "{ " + value.strip("{} ") + " }"
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(R_DIR, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def copy_sources():
    listed = os.path.join(BASE, "build", "excluded-sources.txt")
    excluded = set()
    if os.path.exists(listed):
        excluded = {l.strip() for l in open(listed) if l.strip() and not l.startswith("#")}
    shutil.rmtree(APP_SRC, ignore_errors=True)
    src = os.path.join(BASE, "src", "main", "java")
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded:
                os.makedirs(os.path.join(APP_SRC, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(APP_SRC, rel))


def main():
    os.makedirs(AARS, exist_ok=True)
    libraries = []
    for name, scope, path in read_aars():
        out = unpack(name, scope, path)
        if scope == "test":
            continue
        flata = compile_res(os.path.join(out, "res"), os.path.join(AARS, name + ".flata"))
        manifest = open(os.path.join(out, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libraries.append((package, os.path.join(out, "R.txt"), flata))

    app_flata = compile_res(os.path.join(BASE, "src", "main", "res"), os.path.join(TARGET, "app.flata"))
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    r_txt = os.path.join(TARGET, "R.txt")
    cmd = ["aapt2", "link", "-o", os.path.join(TARGET, "resources.ap_"), "--manifest", MANIFEST,
           "-I", FRAMEWORK, "--auto-add-overlay", "--java", R_DIR, "--output-text-symbols", r_txt]
    for _, _, flata in libraries:
        if flata:
            cmd += ["-R", flata]
    if app_flata:
        cmd += ["-R", app_flata]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(*cmd)

    values = read_symbols(r_txt)
    names = {}
    for package, lib_r, _ in libraries:
        if package != PACKAGE and os.path.exists(lib_r):
            names.setdefault(package, set()).update(read_symbols(lib_r).keys())
    for package in names:
        write_r(package, names[package], values)

    copy_sources()

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % PACKAGE)


main()
