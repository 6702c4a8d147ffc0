#!/usr/bin/env python3
"""Extracts the AARs' classes, and compiles the app's res/ with the AARs' res/ through Debian's aapt.

Makes R.java for com.lanrador.omnibus and for every AAR package that has resources, the resource
APK that Robolectric loads, and com/android/tools/test_config.properties that points Robolectric at it.
Debian's aapt knows the framework of API 29: attributes that the AARs take from newer frameworks
(android:lStar and the like) are dropped from the extracted copies under target/, never from the AARs.
Usage: android_resources.py BASEDIR TARGETDIR FRAMEWORK_RES_APK
"""
import hashlib, io, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
aars = os.path.join(target, "aars")
res_copies = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
assets = os.path.join(base, "src", "main", "assets")

# Attributes and items of newer frameworks than aapt's.
NEWER = re.compile(r'android:(lStar|dialogCornerRadius|fontVariationSettings|ttcIndex|fontProviderSystemFontFamily|'
                   r'windowLayoutInDisplayCutoutMode|windowSplashScreen\w*|preferKeepClear|enableOnBackInvokedCallback|'
                   r'targetCellWidth|targetCellHeight|textLocale|accessibilityDataSensitive|handwritingBoundsOffset\w*)\b')


def extract_aars():
    """classes.jar and libs/*.jar of each AAR go to target/classes, or target/test-classes for test-only AARs;
    its manifest and res/ to target/aars/NAME."""
    main_dir, test_dir = os.path.join(target, "aar-files", "main"), os.path.join(target, "aar-files", "test")
    main = set(os.listdir(main_dir)) if os.path.isdir(main_dir) else set()
    test = set(os.listdir(test_dir)) if os.path.isdir(test_dir) else set()
    key = ",".join(sorted(main)) + "|" + ",".join(sorted(test))
    stamp = os.path.join(target, "aars.stamp")
    if os.path.isfile(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(aars, ignore_errors=True)
    for name, folder, out in [(n, main_dir, "classes") for n in sorted(main)] + \
                             [(n, test_dir, "test-classes") for n in sorted(test - main)]:
        dest = os.path.join(aars, name[:-4])
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for member in jar.namelist():
                            if not member.endswith("/") and not re.match(r"META-INF/.*\.(SF|RSA|DSA)$", member):
                                jar.extract(member, os.path.join(target, out))
                elif out == "classes" and (entry == "AndroidManifest.xml" or entry.startswith("res/")):
                    aar.extract(entry, dest)
    open(stamp, "w").write(key)


def packages_with_res():
    found = []
    for name in sorted(os.listdir(aars)):
        folder = os.path.join(aars, name)
        res, man = os.path.join(folder, "res"), os.path.join(folder, "AndroidManifest.xml")
        if not os.path.isfile(man):
            continue
        package = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
        if os.path.isdir(res) and any(os.scandir(res)):
            found.append((name, package, res))
    return found


def patched_copy(name, res):
    dest = os.path.join(res_copies, name)
    shutil.rmtree(dest, ignore_errors=True)
    # Folders for frameworks newer than aapt's (-v30 and up) hold alternates of resources that stand in the base folders.
    shutil.copytree(res, dest, ignore=lambda d, names: [n for n in names if d == res and
                    any(int(v) > 29 for v in re.findall(r"-v(\d+)$", n))])
    texts = {}
    for root, _, files in os.walk(dest):
        for f in files:
            if f.endswith(".xml"):
                path = os.path.join(root, f)
                texts[path] = open(path, encoding="utf-8").read()
    # aapt has no <macro>: its references take the macro's value.
    macros = dict(m for t in texts.values() for m in re.findall(r'<macro name="(\w+)">([^<]*)</macro>', t))
    for path, text in texts.items():
        new = re.sub(r'\s*<item name="android:\w+"[^>]*>[^<]*</item>',
                     lambda m: "" if NEWER.search(m.group(0)) else m.group(0), text)
        new = re.sub(r'\s+android:\w+="[^"]*"', lambda m: "" if NEWER.search(m.group(0)) else m.group(0), new)
        new = re.sub(r'\s*<attr name="android:\w+"\s*/>', lambda m: "" if NEWER.search(m.group(0)) else m.group(0), new)
        new = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', "", new)
        new = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="(\w+)"\s*/>|<id name="(\w+)"></id>',
                     lambda m: f'<item type="id" name="{m.group(1) or m.group(2)}"/>', new)
        new = re.sub(r'<attr format="\w+" name="(android:\w+)"/>', r'<attr name="\1"/>', new)
        new = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if os.sep + "layout" in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    return dest


def fingerprint(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, dirs, files in os.walk(p):
            dirs.sort()
            for f in sorted(files):
                st = os.stat(os.path.join(root, f))
                h.update(f"{root}/{f}:{st.st_size}:{int(st.st_mtime)}".encode())
    h.update(open(manifest, "rb").read())
    h.update(open(__file__, "rb").read())
    return h.hexdigest()


def main():
    extract_aars()
    libs = packages_with_res()
    stamp = os.path.join(target, "resources.stamp")
    key = fingerprint([app_res, aars] + ([assets] if os.path.isdir(assets) else []))
    if os.path.isfile(apk) and os.path.isfile(stamp) and open(stamp).read() == key:
        write_config()
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", apk, "-S", app_res]
    for name, _, res in libs:
        cmd += ["-S", patched_copy(name, res)]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = sorted({p for _, p, _ in libs} - {"com.lanrador.omnibus"})
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    open(stamp, "w").write(key)
    write_config()


def write_config():
    config = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write("android_custom_package=com.lanrador.omnibus\n")
        if os.path.isdir(assets):
            f.write(f"android_merged_assets={assets}\n")


main()
