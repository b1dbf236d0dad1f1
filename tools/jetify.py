#!/usr/bin/env python3
"""Build-time helper (aar.sh): what the Android build's Jetifier does for a library still
compiled against the old support library (ARouter): in the classes a jar unzipped into
CLASSES, the support-library names are rewritten to their AndroidX names (constant-pool
strings only, so the code itself is unchanged).
usage: jetify.py CLASSES JAR"""
import struct, sys, zipfile

# Jetifier's mapping for the support classes the unzipped libraries name
NAMES = [(b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
         (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
         (b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
         (b"android/support/annotation/", b"androidx/annotation/")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    out, i = b"", 0
    while i < len(text):
        for old, new in NAMES:
            # whole names only: Fragment, not FragmentActivity
            end = i + len(old)
            if text.startswith(old, i) and (old.endswith(b"/") or end == len(text) or text[end:end + 1] in b";$<"):
                out, i = out + new, end
                break
        else:
            out, i = out + text[i:i + 1], i + 1
    return out


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


classes, jar = sys.argv[1], sys.argv[2]
for name in zipfile.ZipFile(jar).namelist():
    if name.endswith(".class"):
        path = classes + "/" + name
        with open(path, "rb") as f:
            data = f.read()
        if b"android/support/" in data:
            with open(path, "wb") as f:
                f.write(jetify(data))
