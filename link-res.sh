#!/bin/sh
# Run by Maven (antrun) in generate-sources, from the project folder, after copy-dependencies has put the
# AARs in target/aars. Puts each AAR's classes on the class path, then links src/main/res with the AARs'
# res through Debian's aapt (v1): the app's R and each library's R into target/generated-sources/r, and
# the resource package target/app.ap_ that Robolectric reads.
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes test-classes
res="" packages=""
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    # Robolectric's own AARs are for the tests only.
    case $d in aar/monitor-*|aar/espresso-*) out=test-classes ;; *) out=classes ;; esac
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
    [ -d "$d/res" ] || continue
    # What aapt v1 rejects: <id name=...> items, and format= on android: attrs in declare-styleable.
    find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
        -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res="$res -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -J generated-sources/r -F app.ap_ --extra-packages "${packages#:}"
