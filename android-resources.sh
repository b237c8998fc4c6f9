#!/bin/bash
# Puts the AARs' classes on the class path and makes the R classes with aapt: Maven does neither.
set -e
cd target
mkdir -p classes r-java
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know the short form <id name="..."/>
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $dir/res"
        packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res $res -J r-java -F resources.ap_ --extra-packages "${packages#:}"
javac -nowarn -d classes $(find r-java -name R.java)
