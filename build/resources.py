#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes go into
target/classes, its res/ (rewritten where aapt v1 refuses it) is linked with src/main/res by
Debian's aapt against framework-res.apk. aapt writes R.java for the app and for each library
package with resources, and the binary resources that Robolectric loads, named in
com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R classes that the first commit holds itself: not generated a second time.
OWN_R = {"androidx.cardview"}


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def fix_layout(text):
    return re.sub(r'"@id/', '"@+id/', text)


def unpack(aar, out):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(out, name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(T, "classes"))
        res = os.path.join(dest, "res")
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            folder = os.path.basename(os.path.dirname(path))
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = fix_values(text) if folder.startswith("values") else fix_layout(text)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
    return dest


def main():
    out = os.path.join(T, "aar", "x")
    os.makedirs(out, exist_ok=True)
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, "aar", "*.aar"))):
        dest = unpack(aar, out)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
                pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
            if pkg not in OWN_R and pkg not in packages:
                packages.append(pkg)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--min-sdk-version", "23",
           "--max-res-version", "29", "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["--extra-packages", ":".join(packages), "-J", gen, "-F", apk]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode != 0:
        sys.stderr.write(done.stdout + done.stderr)
        sys.exit(done.returncode)
    conf = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zendaza.main\n"
                % (apk, os.path.join(ROOT, "src/main/AndroidManifest.xml")))


if __name__ == "__main__":
    main()
